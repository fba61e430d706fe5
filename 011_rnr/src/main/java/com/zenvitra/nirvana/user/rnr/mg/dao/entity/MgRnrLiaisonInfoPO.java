/*
 * Maps one row of the mg_rnr_liaison_info table to a MyBatis-Plus entity whose Lombok-generated
 * accessors hold a liaison's details tied to an rnr_id. The name, certificate number, certificate
 * address, contact address and phone are converted through EncryptDataTypeHandler on the way to
 * and from the database.
 */
package com.zenvitra.nirvana.user.rnr.mg.dao.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.zenvitra.nirvana.user.rnr.common.po.BaseRnrPO;
import com.zenvitra.nirvana.user.rnr.mg.dao.handler.EncryptDataTypeHandler;
import lombok.Data;

/**
 * autoResultMap = true lets MyBatis-Plus build a result map from these annotations, so the field
 * type handlers also run when rows are selected, not only when they are written.
 */
@TableName(value = "mg_rnr_liaison_info", autoResultMap = true)
@Data
public class MgRnrLiaisonInfoPO extends BaseRnrPO {
    private static final long serialVersionUID = 999054643538533027L;
    @TableField("uuid")
    private String uuid;
    @TableField("rnr_id")
    private String rnrId;
    @TableField("liaison_type")
    private Integer liaisonType;
    /**
     * Converted by EncryptDataTypeHandler in both directions, like the other four fields that name
     * it.
     */
    @TableField(value = "liaison_name", typeHandler = EncryptDataTypeHandler.class)
    private String liaisonName;
    @TableField("liaison_cert_type")
    private String liaisonCertType;
    @TableField("liaison_gender")
    private Integer liaisonGender;
    @TableField("liaison_expired_date")
    private String liaisonExpiredDate;
    @TableField(value = "liaison_cert_number", typeHandler = EncryptDataTypeHandler.class)
    private String liaisonCertNumber;
    @TableField(value = "liaison_cert_address", typeHandler = EncryptDataTypeHandler.class)
    private String liaisonCertAddress;
    @TableField(value = "liaison_contact_address", typeHandler = EncryptDataTypeHandler.class)
    private String liaisonContactAddress;
    @TableField(value = "liaison_phone", typeHandler = EncryptDataTypeHandler.class)
    private String liaisonPhone;
    @TableField("tenant_no")
    private String tenantNo;
    @TableField("routing_key")
    private Long routingKey;
    @TableField("operator")
    private String operator;
    @TableField("rnr_bizz_type")
    private Integer rnrBizzType;
}
