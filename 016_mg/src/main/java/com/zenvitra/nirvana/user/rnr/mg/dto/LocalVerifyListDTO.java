/*
 * Describes one row of a local verification listing, joining order, vehicle, card, owner, dealer
 * and status fields. Lombok's @Data supplies accessors, equals and toString.
 */
package com.zenvitra.nirvana.user.rnr.mg.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class LocalVerifyListDTO {
    @ApiModelProperty(value = "工单id")
    private String rnrOrderInfoId;

    @ApiModelProperty(value = "vin号")
    private String vin;

    @ApiModelProperty(value = "iccid号")
    private String iccid;

    @ApiModelProperty(value = "车主姓名")
    private String vinOwnerName;

    @ApiModelProperty(value = "车主电话")
    private String vinOwnerPhone;

    @ApiModelProperty(value = "实名日期")
    private String rnrDate;

    @ApiModelProperty(value = "车企名称")
    private String vinCompanyName;

    @ApiModelProperty(value = "经销商名称")
    private String orgName;

    @ApiModelProperty(value = "业务类型")
    private String orderType;

    /**
     * Unlike its neighbours, this field has no Swagger annotation, so API docs list it without a
     * description.
     */
    private String orderTypeName;

    /**
     * An Integer, so a missing status stays null rather than defaulting to zero.
     */
    @ApiModelProperty(value = "工单状态")
    private Integer orderStatus;
}
