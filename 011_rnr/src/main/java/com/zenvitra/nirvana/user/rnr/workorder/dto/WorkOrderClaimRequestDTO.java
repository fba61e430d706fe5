/*
 * Carries the tenant, application, work order and task identifiers plus the user claiming the
 * task, as plain mutable fields.
 */
package com.zenvitra.nirvana.user.rnr.workorder.dto;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over all six fields.
 */
@Data
public class WorkOrderClaimRequestDTO {


    /**
     * 租户id
     */
    private String tenantUuid;
    /**
     * 供需标识
     */
    private String applicationUuid;

    /**
     * 单据标识
     */
    private String workOrderKey;

    /**
     * 工单号
     */
    private String workOrderNo;

    /**
     * 任务号
     */
    private String taskNo;

    /**
     * 认领人
     */
    private String claimUserId;

}
