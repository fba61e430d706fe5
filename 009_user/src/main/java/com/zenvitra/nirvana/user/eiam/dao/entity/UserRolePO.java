/*
 * Row of eiam_user_role assigning a role uuid to a user uuid within a tenant and application.
 * RoleController's queryRoleByUserId asks for a user's roles by the same userId and tenantNo pair.
 */
package com.zenvitra.nirvana.user.eiam.dao.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.zenvitra.nirvana.user.eiam.common.BaseIamPO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 用户-角色关联
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName("eiam_user_role")
public class UserRolePO extends BaseIamPO {

    private static final long serialVersionUID = 1L;

    /**
     * 用户uuid
     */
    private String userId;

    /**
     * 角色uuid
     */
    private String roleId;

    /**
     * 租户编号
     */
    private String tenantNo;

    /**
     * 应用编码
     */
    private String applicationId;

    /**
     * 操作人
     */
    private String operator;
}
