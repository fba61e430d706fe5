/*
 * Carries the tenant, application, work order and task identifiers plus the user a task node is
 * assigned to, as plain mutable fields.
 */
package com.zenvitra.nirvana.user.rnr.workorder.dto;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over all six fields.
 */
@Data
public class WorkOrderAssignDTO {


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
     * 被指派节点分派人
     */
    private String assignUserId;

}
