/*
 * Maps one authentication outcome and links it to a real-name record and a work order through
 * rnrId and orderId. Since callSuper is false, only the fields declared here take part in equals
 * and hashCode. Two rows that differ only in their inherited id or timestamps therefore compare
 * equal.
 */
package com.zenvitra.nirvana.user.rnr.mg.dao.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.zenvitra.nirvana.user.rnr.common.po.BaseRnrPO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 实名认证结果（每种认证方式一条）
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("mg_rnr_authentication_result")
public class MgRnrAuthenticationResultPO extends BaseRnrPO {

    private static final long serialVersionUID = 1L;

    @TableField("uuid")
    private String uuid;

    @TableField("rnr_bizz_type")
    private Integer rnrBizzType;

    @TableField("subject_type")
    private Integer subjectType;

    @TableField("rnr_id")
    private String rnrId;

    @TableField("order_id")
    private String orderId;

    /**
     * 认证方式 AuthWayTypeEnum
     */
    @TableField("auth_way_type")
    private String authWayType;

    /**
     * 认证结果 1 成功
     */
    @TableField("auth_result")
    private String authResult;

    @TableField("auth_result_msg")
    private String authResultMsg;

    @TableField("tenant_no")
    private String tenantNo;

    /**
     * Typed Long, unlike the String identifiers around it. The card-info table uses the same
     * column name and type.
     */
    @TableField("routing_key")
    private Long routingKey;

    @TableField("operator")
    private String operator;
}
