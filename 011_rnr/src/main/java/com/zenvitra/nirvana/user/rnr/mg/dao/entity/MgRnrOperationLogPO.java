/*
 * Maps one operation-log row. It records what was done (business, operation and sub-type, reason,
 * content), to which object (bizUuid) and from which source, with its own operation time.
 */
package com.zenvitra.nirvana.user.rnr.mg.dao.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.zenvitra.nirvana.user.rnr.common.po.BaseRnrPO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * 实名操作记录
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("mg_rnr_operation_log")
public class MgRnrOperationLogPO extends BaseRnrPO {

    private static final long serialVersionUID = 1L;

    @TableField("uuid")
    private String uuid;

    /**
     * 业务对象uuid（如卡uuid）
     */
    @TableField("biz_uuid")
    private String bizUuid;

    @TableField("content")
    private String content;

    @TableField("tenant_no")
    private String tenantNo;

    @TableField("biz_type")
    private Integer bizType;

    @TableField("opt_type")
    private Integer optType;

    @TableField("opt_sub_type")
    private Integer optSubType;

    /**
     * The time of the operation itself, held separately from the row's inherited createTime.
     */
    @TableField("opt_time")
    private Date optTime;

    @TableField("reason")
    private Integer reason;

    @TableField("source")
    private String source;

    @TableField("serial_number")
    private String serialNumber;

    @TableField("is_batch_order")
    private Integer isBatchOrder;
}
