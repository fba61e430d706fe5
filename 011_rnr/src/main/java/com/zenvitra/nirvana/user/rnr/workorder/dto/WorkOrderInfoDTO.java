/*
 * Holds the identifiers of a work order, its task, tenant, application and business object.
 */
package com.zenvitra.nirvana.user.rnr.workorder.dto;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * Chained accessors make each generated setter return this, so setters can be called in one
 * expression.
 */
@Data
@Accessors(chain = true)
public class WorkOrderInfoDTO {

    private String workOrderNo;

    private String taskNo;

    private String tenantUuid;

    private String businessObjectId;

    private String workOrderKey;

    private String applicationUuid;
}
