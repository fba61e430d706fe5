package com.zenvitra.nirvana.user.rnr.workorder.dto;

import lombok.Data;

/**
 * auditResult is an Integer here: 0 rejects, 1 approves.
 */
@Data
public class WorkOrderReviewDTO {

    private String tenantUuid;

    //应用uuid
    private String applicationUuid;

    //工单流程id
    private String taskNo;

    //审核结果 0：驳回 1:通过
    private Integer auditResult;

    //备注信息
    private String auditNote;

    //审核用户id
    private String reviewUserId;

}
