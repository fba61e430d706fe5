/*
 * One row of a real-name work-order list. It flattens order, tenant, vehicle and card, subscriber
 * or company, and audit data into plain fields, and leaves the Integer type and status codes
 * undecoded.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import java.util.Date;

import lombok.Data;

/**
 * 实名工单列表项
 */
@Data
public class RnrOrderListResponseDTO {

    private String orderId;
    private Integer orderType;
    private Integer orderStatus;
    private Integer auditType;
    private String tenantNo;
    private String tenantName;
    private String vin;
    private String iccid;
    private String fullName;
    private String phone;
    private String certNumber;
    private String companyName;
    private String reviewUser;
    private Date auditTime;
    private Date createTime;
}
