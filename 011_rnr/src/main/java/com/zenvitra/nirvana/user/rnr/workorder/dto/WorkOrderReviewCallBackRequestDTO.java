package com.zenvitra.nirvana.user.rnr.workorder.dto;

import lombok.Data;

import java.util.Date;
import java.util.Map;

/**
 * auditResult is text here, "0" to reject and "1" to pass, while WorkOrderReviewDTO holds it as an
 * Integer, so moving values between them needs a conversion.
 */
@Data
public class WorkOrderReviewCallBackRequestDTO {

    //审核工单的用户id
    private String assignee;

    //审核备注
    private String auditNote;

    //审核结果  0：驳回  1：通过
    private String auditResult;

    //关联的业务id，操作业务表字段
    private String businessObjectId;

    //签收状态   1：未签收，2：已签收
    private Integer claimStatus;

    //签收时间
    private Date claimTime;

    //编码
    private String code;

    //扩展参数，封装扩展表字段
    private Map<String, Object> extParams;

    //【前端获取不到】审核人id     common.identity.user_id
    private String userId;

    //【前端获取不到】工单标签
    private String workOrderKey;

    //工单状态，1：待办，2：已办，3：作废
    private Integer workorderStatus;

    //【前端获取不到】工单uuid
    private String workOrderUuid;

}
