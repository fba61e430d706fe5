package com.zenvitra.nirvana.user.eiam.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zenvitra.nirvana.user.eiam.dao.entity.RolePO;
import com.zenvitra.nirvana.user.eiam.dto.UserRoleDTO;

import java.util.List;

/**
 * @ClassName: RoleDao
 * @Description: 角色身份信息数据操作接口
 */
public interface RoleDao extends BaseMapper<RolePO>{
	/**
	 * 通过用户id查询角色
	 * @param userRoleDTO
	 * @return
	 */
	List<RolePO> queryRoleByUserId(UserRoleDTO userRoleDTO);

}
