/*
 * Maps one row of the rnr_order work-order table through MyBatis-Plus, with each field bound to
 * its column by @TableField and Lombok generating accessors, equals, hashCode and toString. Order
 * type, audit type, status, batch flag and updated code are stored as plain integer codes whose
 * meanings appear in the field comments, so callers compare raw numbers. The source field is a
 * String even though its listed codes are numeric. With callSuper set to false, equals and
 * hashCode ignore fields inherited from BaseRnrPO, so two orders that differ only in those fields
 * compare equal.
 */
package com.zenvitra.nirvana.user.rnr.mg.dao.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.zenvitra.nirvana.user.rnr.common.po.BaseRnrPO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * <p>
 * 工单表
 * </p>
 *
 */
@TableName("rnr_order")
@Data
@EqualsAndHashCode(callSuper = false)
public class RnrOrderPO extends BaseRnrPO {

    /**
     * A fixed value keeps the serialized form stable; changing it makes instances serialized
     * earlier fail to deserialize.
     */
    private static final long serialVersionUID = -20240993652689774L;

    /**
     * 主键标识
     */
    @TableField("uuid")
    private String uuid;
    /**
     * 1:进件；2:复审；3:变更；4:复核
     */
    @TableField("order_type")
    private Integer orderType;

    /**
     * 进件或变更ID
     */
    @TableField("rnr_id")
    private String rnrId;

    /**
     * 审核类型：1初审、2终审，3.初复审（扫描件或变更核单）
     */
    @TableField("audit_type")
    private Integer auditType;
    /**
     * 工单来源 1 用户提交，2内部提交，3api，4银盾修复
     */
    @TableField("order_source")
    private String orderSource;
    /**
     * 工单状态  1、待审核；2、审核中；3、审核通过；4、审核不通过；5、已提交银盾, 6. API处理中, 7.  从进件数据构建工单中 8.驳回检验中 9. 驳回构建中
     */
    @TableField("order_status")
    private Integer orderStatus;
    /**
     * 是否批量入网的工单，0非 1是
     */
    @TableField("is_batch_order")
    private Integer isBatchOrder;
    /**
     * 取自银盾返回，创建工单成功获取。只有提交银盾才能获取。 未创建工单时不能获取到
     */
    @TableField("serial_number")
    private String serialNumber;

    /**
     * 审批编号
     */
    @TableField("approval_no")
    private String approvalNo;

    /**
     * 工单分配时间
     */
    @TableField("allocate_time")
    private Date allocateTime;

    /**
     * 初审审核完成时间
     */
    @TableField("audit_time")
    private Date auditTime;

    /**
     * 终审审核完成时间
     */
    @TableField("final_approve_time")
    private Date finalApproveTime;

    /**
     * 1-原文件修改；
     * 2-非原文件修改；
     * 3-原文件及非原文件修改
     * 4-本地文件上传
     */
    @TableField("updated_code")
    private Integer updatedCode;

    /**
     * 校验意见
     */
    @TableField("verify_comments")
    private String verifyComments;

    /**
     * 变更原因描述
     */
    @TableField("comment")
    private String comment;

    /**
     * 接入类型，上传的时候，上传渠道的简称
     */
    @TableField("channel_id")
    private String channelId;

    /**
     * 租户:来源入网
     */
    @TableField("tenant_no")
    private String tenantNo;

    /**
     * A Long wrapper rather than long, so an unset routing key stays null instead of becoming 0.
     */
    @TableField("routing_key")
    private Long routingKey;

    @TableField("org_id")
    private String orgId;

    /**
     * 提交入网用户;来源入网
     */
    @TableField("operator")
    private String operator;

    /**
     * 提交入网来源:来源入网
     */
    @TableField("rnr_bizz_type")
    private Integer rnrBizzType;


}
