/*
 * Maps business settings held per tenant and org on top of the shared base columns. The only
 * setting shown is rnrFailRetryCount, a boxed Integer that reads as null when the column is unset.
 */
package com.zenvitra.nirvana.user.rnr.mg.dao.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.zenvitra.nirvana.user.rnr.common.po.BaseRnrPO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 租户业务配置表
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("mg_tenant_bizz_config")
public class MgTenantBizzConfigPO extends BaseRnrPO {

    private static final long serialVersionUID = 1L;

    @TableField("uuid")
    private String uuid;

    @TableField("tenant_no")
    private String tenantNo;

    @TableField("org_id")
    private String orgId;

    @TableField("rnr_fail_retry_count")
    private Integer rnrFailRetryCount;

    @TableField("operator")
    private String operator;
}
