/*
 * Row of eiam_role_tenant making a role uuid available to a tenant within an application, with the
 * role's scene stored on the link as well. RoleTenantController and IRoleTenantService create and
 * query these rows.
 */
package com.zenvitra.nirvana.user.eiam.dao.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.zenvitra.nirvana.user.eiam.common.BaseIamPO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 角色-租户关联
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName("eiam_role_tenant")
public class RoleTenantPO extends BaseIamPO {

    private static final long serialVersionUID = 1L;

    /**
     * 角色场景
     */
    private Integer roleScene;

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
