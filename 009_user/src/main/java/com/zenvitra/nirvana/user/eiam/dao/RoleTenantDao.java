package com.zenvitra.nirvana.user.eiam.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zenvitra.nirvana.user.eiam.dao.entity.RoleTenantPO;

/**
 * 角色-租户关联数据操作接口
 */
public interface RoleTenantDao extends BaseMapper<RoleTenantPO> {

}
