/*
 * Row of eiam_role_resource granting a resource uuid to a role uuid within one application and
 * tenant. It is the role-based counterpart of UserResourcePO.
 */
package com.zenvitra.nirvana.user.eiam.dao.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.zenvitra.nirvana.user.eiam.common.BaseIamPO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 角色-资源关联
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName("eiam_role_resource")
public class RoleResourcePO extends BaseIamPO {

    private static final long serialVersionUID = 1L;

    /**
     * 角色uuid
     */
    private String roleId;

    /**
     * 资源uuid
     */
    private String resourceId;

    /**
     * 应用编码
     */
    private String applicationId;

    /**
     * 租户编号
     */
    private String tenantNo;

    /**
     * 操作人
     */
    private String operator;
}
