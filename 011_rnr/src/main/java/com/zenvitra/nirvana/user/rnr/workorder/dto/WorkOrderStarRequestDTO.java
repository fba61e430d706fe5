/*
 * Bundles tenant, application, business object, starting user, work order key and a list of
 * request parameters into one request object.
 */
package com.zenvitra.nirvana.user.rnr.workorder.dto;

import lombok.Data;

import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for these fields.
 */
@Data
public class WorkOrderStarRequestDTO {

    private String tenantUuid;

    private String applicationUuid;

    private String businessObjectId;

    private String tag;

    private String name;

    private String startUserId;

    private String workOrderKey;

    private List<WorkOrderRequestParamDTO> params;

}
