/*
 * Maps one row of org_business_tag through MyBatis-Plus: a business tag (code, name, description)
 * attached to an organisation within a tenant. Lombok's equals/hashCode ignore inherited fields
 * such as the row id.
 */
package com.zenvitra.nirvana.user.rnr.mg.dao.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.zenvitra.nirvana.user.rnr.common.po.BaseRnrPO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 组织业务标签表
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("org_business_tag")
public class OrgBusinessTagPO extends BaseRnrPO {

    private static final long serialVersionUID = 1L;

    @TableField("uuid")
    private String uuid;

    @TableField("tenant_no")
    private String tenantNo;

    /**
     * Organisation the tag belongs to. tenantNo scopes it further, so the same orgUuid and tagCode
     * can occur under different tenants.
     */
    @TableField("org_uuid")
    private String orgUuid;

    @TableField("tag_code")
    private String tagCode;

    @TableField("tag_name")
    private String tagName;

    @TableField("description")
    private String description;
}
