package com.zenvitra.nirvana.user.rnr.mg.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgTenantBizzConfigPO;

/**
 * 入网租户配置
 */
public interface MgTenantBizzConfigDao extends BaseMapper<MgTenantBizzConfigPO> {

}
