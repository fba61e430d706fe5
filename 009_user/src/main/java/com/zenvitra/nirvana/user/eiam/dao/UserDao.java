/*
 * Mapper for UserPO whose one custom query takes a UserRoleDTO and returns UserDTO rows rather
 * than UserPO entities.
 */
package com.zenvitra.nirvana.user.eiam.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zenvitra.nirvana.user.eiam.dao.entity.UserPO;
import com.zenvitra.nirvana.user.eiam.dto.UserDTO;
import com.zenvitra.nirvana.user.eiam.dto.UserRoleDTO;

import java.util.List;

public interface UserDao extends BaseMapper<UserPO> {
	List<UserDTO> queryUserByRoleId(UserRoleDTO userRoleDTO);
}
