/*
 * Row of eiam_resource_tempalte linking an application code and a role code to a resource uuid. It
 * keys on roleCode, whereas RoleResourcePO links by role uuid and tenant.
 */
package com.zenvitra.nirvana.user.eiam.dao.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.zenvitra.nirvana.user.eiam.common.BaseIamPO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 资源模板（应用+角色编码 -> 资源id）
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName("eiam_resource_tempalte")
public class ResourceTempaltePO extends BaseIamPO {

    private static final long serialVersionUID = 1L;

    /**
     * 资源uuid
     */
    private String resourceId;

    /**
     * 应用编码
     */
    private String applicationId;

    /**
     * 角色编码
     */
    private String roleCode;

    /**
     * 操作人
     */
    private String operator;
}
