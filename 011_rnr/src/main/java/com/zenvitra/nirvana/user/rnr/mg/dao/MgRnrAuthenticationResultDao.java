package com.zenvitra.nirvana.user.rnr.mg.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgRnrAuthenticationResultPO;

/**
 * 实名认证结果 Mapper 接口
 */
public interface MgRnrAuthenticationResultDao extends BaseMapper<MgRnrAuthenticationResultPO> {

}
