/*
 * Holds one stored request from the H5 real-name flow. The request body is kept as JSON text in
 * rnrRelation and tied to a serial number, real-name id and work order, together with status,
 * tenant and last operator. Paging and common row fields come from BaseRnrMgPageDTO. Lombok equals
 * and hashCode here compare only the fields declared in this class.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import com.zenvitra.nirvana.user.rnr.mg.common.BaseRnrMgPageDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 实名业务关联信息（H5 实名流程暂存的请求）
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "实名业务关联信息", description = "实名业务关联信息")
public class FpRnrRelationInfoDTO extends BaseRnrMgPageDTO {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "业务主键")
    private String uuid;

    @ApiModelProperty("流水号")
    private String serialNumber;

    @ApiModelProperty("实名id")
    private String rnrId;

    @ApiModelProperty("工单id")
    private String orderId;

    /**
     * Stored as a plain JSON string rather than a typed object, so this DTO does not fix the
     * request's shape.
     */
    @ApiModelProperty("实名请求内容（JSON）")
    private String rnrRelation;

    @ApiModelProperty("状态")
    private Integer status;

    @ApiModelProperty("租户编号")
    private String tenantNo;

    @ApiModelProperty("最后一次操作人")
    private String operator;
}
