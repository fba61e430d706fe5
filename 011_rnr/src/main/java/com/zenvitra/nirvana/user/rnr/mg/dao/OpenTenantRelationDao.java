/*
 * MyBatis-Plus mapper for OpenTenantRelationPO; all database access goes through the CRUD methods
 * inherited from BaseMapper.
 */
package com.zenvitra.nirvana.user.rnr.mg.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.OpenTenantRelationPO;

public interface OpenTenantRelationDao extends BaseMapper<OpenTenantRelationPO> {

}
