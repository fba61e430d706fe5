/*
 * Contract for role-to-resource link records held as RoleResourcePO, inheriting MyBatis-Plus
 * IService CRUD. Every declared method takes a RoleResourceDTO, so one DTO type carries the inputs
 * for single adds, batch adds, deletes and list queries.
 */
package com.zenvitra.nirvana.user.eiam.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.zenvitra.nirvana.user.eiam.dao.entity.RoleResourcePO;
import com.zenvitra.nirvana.user.eiam.dto.RoleResourceDTO;

import java.util.List;

/**
 * <p>
 * 关联关系表 角色-资源关联关系 服务类
 * </p>
 *
 */
public interface IRoleResourceService extends IService<RoleResourcePO> {

    RoleResourceDTO add(RoleResourceDTO roleResourceDTO);

    Integer addBatchResource(RoleResourceDTO roleResourceDTO);

    boolean deleteByRoleId(RoleResourceDTO roleResourceDTO);

    boolean deleteBatchRole(RoleResourceDTO roleResourceDTO);

    /**
     * @param roleResourceDTO
     * @return List<RoleResourceDTO>
     */
    List<RoleResourceDTO> queryByList(RoleResourceDTO roleResourceDTO);

}
