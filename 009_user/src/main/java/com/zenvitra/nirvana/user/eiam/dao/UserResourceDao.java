/*
 * Mapper for UserResourcePO; it declares no methods beyond BaseMapper's generic CRUD.
 */
package com.zenvitra.nirvana.user.eiam.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zenvitra.nirvana.user.eiam.dao.entity.UserResourcePO;

public interface UserResourceDao extends BaseMapper<UserResourcePO> {

}
