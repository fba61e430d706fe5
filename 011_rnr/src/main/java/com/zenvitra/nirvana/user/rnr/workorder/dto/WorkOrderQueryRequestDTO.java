/*
 * Filters a work order query by tenant, application, work order key and claiming user, on top of
 * the fields inherited from BaseRnrMgPageDTO.
 */
package com.zenvitra.nirvana.user.rnr.workorder.dto;

import com.zenvitra.nirvana.user.rnr.mg.common.BaseRnrMgPageDTO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper true, equals and hashCode include the inherited fields, so two requests that
 * differ only in those fields are not equal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class WorkOrderQueryRequestDTO extends BaseRnrMgPageDTO {

    /**
     * 租户id
     */
    private String tenantUuid;
    /**
     * 供需标识
     */
    private String applicationUuid;
    /**
     * 工单标识
     */
    private String workOrderKey;
    /**
     * 认领人id
     */
    private String claimUserId;

}
