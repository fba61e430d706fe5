/*
 * Maps one row of open_tenant_relation, linking an open-platform tenant id to a tenant number,
 * through MyBatis-Plus. Lombok generates the accessors, and equals/hashCode compare only the
 * fields declared here.
 */
package com.zenvitra.nirvana.user.rnr.mg.dao.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.zenvitra.nirvana.user.rnr.common.po.BaseRnrPO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 开放平台租户与租户编号关系表
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("open_tenant_relation")
public class OpenTenantRelationPO extends BaseRnrPO {

    private static final long serialVersionUID = 1L;

    @TableField("uuid")
    private String uuid;

    /**
     * Identifier on the open-platform side. The relation pairs it with tenantNo below, and
     * operator records who made the link.
     */
    @TableField("open_tenant_id")
    private String openTenantId;

    @TableField("tenant_no")
    private String tenantNo;

    @TableField("operator")
    private String operator;
}
