/*
 * Maps a mg_secret_key row tying an open-API key to an org and a tenant. Unlike the card-info
 * table, no column here declares a type handler.
 */
package com.zenvitra.nirvana.user.rnr.mg.dao.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.zenvitra.nirvana.user.rnr.common.po.BaseRnrPO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 实名密钥管理表
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("mg_secret_key")
public class MgSecretKeyPO extends BaseRnrPO {

    private static final long serialVersionUID = 1L;

    @TableField("uuid")
    private String uuid;

    @TableField("org_id")
    private String orgId;

    @TableField("open_api_key")
    private String openApiKey;

    @TableField("tenant_no")
    private String tenantNo;

    @TableField("operator")
    private String operator;
}
