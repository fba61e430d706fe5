package com.zenvitra.nirvana.user.rnr.mg.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgRnrCommonConfigPO;

/**
 * @Description 通用配置Mapper
 */
public interface MgRnrCommonConfigDao extends BaseMapper<MgRnrCommonConfigPO> {

}
