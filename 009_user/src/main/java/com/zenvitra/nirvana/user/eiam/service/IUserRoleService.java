package com.zenvitra.nirvana.user.eiam.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.eiam.dao.entity.UserRolePO;
import com.zenvitra.nirvana.user.eiam.dto.UserRoleDTO;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * <p>
 * 用户-角色关联关系 服务类
 * </p>
 *
 */
public interface IUserRoleService extends IService<UserRolePO> {

    /**
     * 新增
     */
    UserRoleDTO add(UserRoleDTO userRoleDTO);

    /**
     * 新增list
     */
    Response addBatchRole(UserRoleDTO userRoleDTO);

    /**
     * 删除
     */
    Response deleteByUser(UserRoleDTO userRoleDTO);

    /**
     * 删除角色下所有用户关联关系
     */
    Response deleteByRole(UserRoleDTO userRoleDTO);

    /**
     * 查询list
     */
    Map<String, Set<String>> queryRoleListByUserId(String userId, String applicationId, String source);

    /**
     * 批量删除
     * 
     * @param userRoleDTO
     * @return
     */
    boolean delBatchUser(UserRoleDTO userRoleDTO);

    /**
     * 用户对应角色级联变更
     * 
     * @param userRoleDTO
     */
    void updateByUserId(UserRoleDTO userRoleDTO);

    /**
     * 通过userIdList查询用户角色
     * 
     * @param userRoleDTO
     * @return
     */
    List<UserRoleDTO> queryListByUserIdList(UserRoleDTO userRoleDTO);

    /**
     * 查询用户角色列表
     * 
     * @param userRoleDTO
     * @return
     */
    List<UserRoleDTO> queryByList(UserRoleDTO userRoleDTO);
}
