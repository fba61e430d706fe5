/*
 * Mapper for UserRolePO with one custom query listing role links for a userId within a tenantNo
 * and appId, each bound by @Param.
 */
package com.zenvitra.nirvana.user.eiam.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zenvitra.nirvana.user.eiam.dao.entity.UserRolePO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface UserRoleDao extends BaseMapper<UserRolePO> {
    //查询用户的所有role
    List<UserRolePO> queryRoleListByUserId(@Param("userId") String userId, @Param("tenantNo") String tenantNo, @Param("appId") String appId);

}
