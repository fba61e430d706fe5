package com.zenvitra.nirvana.user.rnr.mg.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgRnrCompanyInfoPO;

/**
 * @param: 入网企业信息
 * @return: 入网企业信息Mapper
 * @description theme: 入网企业信息
 */
public interface MgRnrCompanyInfoDao extends BaseMapper<MgRnrCompanyInfoPO> {

}
