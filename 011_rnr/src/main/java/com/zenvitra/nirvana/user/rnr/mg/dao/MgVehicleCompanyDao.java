/*
 * MyBatis-Plus mapper for MgVehicleCompanyPO; all database access goes through the CRUD methods
 * inherited from BaseMapper.
 */
package com.zenvitra.nirvana.user.rnr.mg.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgVehicleCompanyPO;

public interface MgVehicleCompanyDao extends BaseMapper<MgVehicleCompanyPO> {

}
