/*
 * Maps a card row linking a card to its real-name record, its work order and, through oldCardId,
 * the card it replaced. It also carries the status fields. Two columns are read and written
 * through EncryptDataTypeHandler. autoResultMap makes MyBatis-Plus build a result map that applies
 * those type handlers when reading rows, not only when writing them.
 */
package com.zenvitra.nirvana.user.rnr.mg.dao.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.zenvitra.nirvana.user.rnr.common.po.BaseRnrPO;
import com.zenvitra.nirvana.user.rnr.mg.dao.handler.EncryptDataTypeHandler;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 实名卡信息表（iccid、iot_id 加密存储）
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName(value = "mg_rnr_card_info", autoResultMap = true)
public class MgRnrCardInfoPO extends BaseRnrPO {

    private static final long serialVersionUID = 1L;

    @TableField("uuid")
    private String uuid;

    /**
     * 实名信息id
     */
    @TableField("rnr_id")
    private String rnrId;

    /**
     * 工单id
     */
    @TableField("order_id")
    private String orderId;

    /**
     * 换件前的卡id
     */
    @TableField("old_card_id")
    private String oldCardId;

    /**
     * Converted by EncryptDataTypeHandler in both directions. Without autoResultMap on the table,
     * select results would bypass the handler.
     */
    @TableField(value = "iccid", typeHandler = EncryptDataTypeHandler.class)
    private String iccid;

    /**
     * 物联网唯一标识（车辆vin）
     */
    @TableField(value = "iot_id", typeHandler = EncryptDataTypeHandler.class)
    private String iotId;

    /**
     * 实名状态 RnrStatus
     */
    @TableField("rnr_status")
    private Integer rnrStatus;

    /**
     * 通知状态 NoticeStatusEnum
     */
    @TableField("notice_status")
    private Integer noticeStatus;

    @TableField("t1_upload_status")
    private Integer t1UploadStatus;

    @TableField("rnr_bizz_type")
    private Integer rnrBizzType;

    @TableField("tenant_no")
    private String tenantNo;

    @TableField("routing_key")
    private Long routingKey;

    @TableField("lang")
    private String lang;

    @TableField("comment")
    private String comment;

    @TableField("operator")
    private String operator;
}
