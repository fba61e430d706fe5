/*
 * Maps one row of the mg_rnr_tag table to a MyBatis-Plus entity with Lombok accessors: a
 * name/value tag linked to an rnr_id and an rnr order.
 */
package com.zenvitra.nirvana.user.rnr.mg.dao.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.zenvitra.nirvana.user.rnr.common.po.BaseRnrPO;
import lombok.Data;

/**
 * No field here names a type handler, so the default result mapping is enough and autoResultMap is
 * left unset.
 */
@TableName("mg_rnr_tag")
@Data
public class MgRnrTagPO extends BaseRnrPO {
    private static final long serialVersionUID = -35711427086134449L;
    @TableField("uuid")
    private String uuid;
    @TableField("rnr_id")
    private String rnrId;
    @TableField("rnr_order_id")
    private String rnrOrderId;
    @TableField("tag_name")
    private String tagName;
    @TableField("tag_value")
    private String tagValue;
    @TableField("tenant_no")
    private String tenantNo;
    @TableField("routing_key")
    private Long routingKey;
    @TableField("operator")
    private String operator;
    @TableField("rnr_bizz_type")
    private Integer rnrBizzType;
}
