package com.zenvitra.nirvana.user.eiam.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.user.eiam.dao.entity.UserPO;
import com.zenvitra.nirvana.user.eiam.dto.UserDTO;
import com.zenvitra.nirvana.user.eiam.dto.UserPasswordDTO;
import com.zenvitra.nirvana.user.eiam.dto.UserRoleDTO;
import com.zenvitra.nirvana.user.eiam.dto.UserSimpleDTO;

import java.util.List;

/**
 * <p>
 * 用户服务 服务类
 * </p>
 *
 */
public interface IUserService extends IService<UserPO> {

    /**
     * 新增用户
     * 
     * @param userDTO
     * @return UserDTO
     */
    UserDTO addUser(UserDTO userDTO);

    /**
     * 修改用户
     * 
     * @param userDTO
     * @return UserDTO
     */
    UserDTO updateUser(UserDTO userDTO);

    /**
     * 删除用户
     * 
     * @param userDTO
     * @return boolean
     */
    boolean deleteUser(UserDTO userDTO);

    /**
     * 根据[id]查询
     * 
     * @param userDTO
     * @return UserDTO
     */
    UserDTO getUser(UserDTO userDTO);

    /**
     * 查询user集合分页
     * 
     * @param userDTO
     * @return PageResult<UserDTO>
     */
    PageResult<UserDTO> pageListUser(UserDTO userDTO);

    /**
     * 查询user集合
     * 
     * @param userDTO
     * @return List<UserSimpleDTO>
     */
    List<UserSimpleDTO> queryListUser(UserDTO userDTO);

    /**
     * Freezes the user and returns a boolean, whereas role freezing returns a RoleDTO.
     */
    boolean frozen(UserDTO userDTO);

    /**
     * Counterpart to frozen, with the same DTO type and boolean result.
     */
    boolean unfreeze(UserDTO userDTO);

    /**
     * 通过uuid查询
     * 
     * @param t
     * @return
     */
    UserDTO getByUuid(UserDTO t);

    /**
     * 通过uuid查询
     * 
     * @param userDTO
     * @return
     */
    List<UserSimpleDTO> getByUuids(UserDTO userDTO);

    /**
     * 通过RoleId查询用户
     */
    List<UserDTO> queryUserByRoleId(UserRoleDTO userRoleDTO);

    /**
     * Changes the tenant admin from the user DTO. The boolean reports the outcome.
     */
    boolean changeTenantAdmin(UserDTO userDTO);

    /**
     * 用户所有链接写入redis
     */
    void allUserRelUrlToRedis(UserDTO userDTO);

    /**
     * 修改密码
     * 
     * @param userDTO
     * @return
     */
    boolean changePassword(UserDTO userDTO);

    /**
     * 重置密码
     * 
     * @param userPasswordDTO
     * @return
     */
    boolean resetPassword(UserPasswordDTO userPasswordDTO);

    /**
     * 用户是否在线
     */
    boolean getUserOnline(UserDTO userDTO);
    /**
     * isTenant is a primitive and so must always be supplied. It selects which admin lookup
     * applies to the given user ids.
     */
    List<UserDTO> queryAdminUserListByUserIdList(List<String> userIdList, boolean isTenant);

    /**
     * Takes the same arguments as queryAdminUserListByUserIdList and returns the same type, so
     * callers pick between them by name.
     */
    List<UserDTO> queryAdminUserListByUserIdListNew(List<String> userIdList, boolean isTenant);
}
