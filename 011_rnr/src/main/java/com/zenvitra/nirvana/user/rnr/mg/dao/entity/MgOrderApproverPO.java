/*
 * Maps a mg_order_approver row linking a user to a tenant, plus a stop-accept-order flag, on top
 * of the shared base columns. Because callSuper is false, equals and hashCode ignore inherited
 * fields such as id.
 */
package com.zenvitra.nirvana.user.rnr.mg.dao.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.zenvitra.nirvana.user.rnr.common.po.BaseRnrPO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 工单审批人表
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("mg_order_approver")
public class MgOrderApproverPO extends BaseRnrPO {

    private static final long serialVersionUID = 1L;

    @TableField("user_id")
    private String userId;

    @TableField("tenant_no")
    private String tenantNo;

    @TableField("stop_accept_order")
    private Integer stopAcceptOrder;
}
