/*
 * Role service over RolePO that inherits MyBatis-Plus IService CRUD and adds DTO-level operations
 * to add, update, delete, look up, page, list, freeze and unfreeze roles. Here frozen and unfreeze
 * return the RoleDTO rather than a boolean, and delete also returns a RoleDTO. Queries by user
 * take a UserRoleDTO instead of a RoleDTO.
 */
package com.zenvitra.nirvana.user.eiam.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.eiam.dao.entity.RolePO;
import com.zenvitra.nirvana.user.eiam.dto.RoleDTO;
import com.zenvitra.nirvana.user.eiam.dto.RoleSimpleDTO;
import com.zenvitra.nirvana.user.eiam.dto.UserRoleDTO;

import java.util.List;

/**
 * <p>
 * 角色信息  服务类
 * </p>
 *
 */
public interface IRoleService extends IService<RolePO> {

    /**
     * 新增
     */
    RoleDTO add(RoleDTO roleDTO);

    /**
     * 更新
     */
    RoleDTO update(RoleDTO roleDTO);


    /**
     * 删除
     */
    RoleDTO delete(RoleDTO roleDTO);

    /**
     * 查询
     */
    RoleDTO get(RoleDTO roleDTO);

    /**
     * 分页查询
     */
    PageResult<RoleDTO> page(RoleDTO roleDTO);

    /**
     * 列表查询
     */
    List<RoleSimpleDTO> query(RoleDTO roleDTO);

    /**
     * 通过uuid查询
     */
    RoleDTO getByUuid(RoleDTO t);

    /**
     * 通过uuid查询
     */
    List<RoleSimpleDTO> getByUuids(RoleDTO roleDTO);


    /**
     * 通过用户id查询角色
     */
    List<RoleDTO> queryRoleByUserId(UserRoleDTO userRoleDTO);


    /**
     * Takes a RoleDTO and, like query and getByUuids, returns the lighter RoleSimpleDTO list
     * rather than full RoleDTO objects.
     */
    List<RoleSimpleDTO> queryRoleByName(RoleDTO roleDTO);

    /**
     * 冻结角色
     */
    RoleDTO frozen(RoleDTO roleDTO);

    /**
     * 解冻角色
     */
    RoleDTO unfreeze(RoleDTO roleDTO);

    /**
     * 查询是否隐藏敏感资源
     *
     */
    Response<Boolean> queryHideSensitiveByUserId(UserRoleDTO userRoleDTO);
}
