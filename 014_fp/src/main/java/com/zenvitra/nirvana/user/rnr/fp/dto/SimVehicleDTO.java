/*
 * Carries one SIM-to-vehicle binding record, identified by VIN and ICCID, plus descriptive details
 * about the card and the vehicle it is fitted in. Lombok's @Data generates the getters, setters,
 * equals, hashCode and toString. The @NotBlank rules take effect only when a caller runs bean
 * validation on the object.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotBlank;

/**
 * SIM-绑定关系(SIM_VEHICLE)实体类
 */

@Data
public class SimVehicleDTO {

    @ApiModelProperty(value = "VIN码", required = true)
    @NotBlank(message = "VIN码不能为空")
    private String vin;

    @ApiModelProperty(value = "iccid", required = true)
    @NotBlank(message = "iccid不能为空")
    private String iccid;

    @ApiModelProperty(value = "msisdn")
    private String msisdn;

    @ApiModelProperty(value = "imsi")
    private String imsi;

    @ApiModelProperty(value = "ip")
    private String ip;

    /**
     * Starts as false, so a payload that leaves it out reads as not allowed rather than null.
     */
    @ApiModelProperty(value = "是否允许车主自己实名")
    private Boolean realBySelf = false;

    @ApiModelProperty(value = "返回的错误信息，作为入参时不需要传递")
    private String failReason;

    @ApiModelProperty(value = "绑定关系 0-已绑定；1-已解绑")
    private Integer bindStatus;

    @ApiModelProperty(value = "sim卡所属运营服务商")
    private String serviceProvider;

    @ApiModelProperty(value = "出厂年份")
    private Integer years;

    @ApiModelProperty(value = "sim卡所安装的品牌编码")
    private String brand;

    @ApiModelProperty(value = "sim卡所安装的品牌名称")
    private String brandName;

    @ApiModelProperty(value = "sim卡所安装的车型编码")
    private String vehicleModel;

    @ApiModelProperty(value = "sim卡所安装的车型名称")
    private String vehicleModelName;

    @ApiModelProperty(value = "sim卡所安装的车系编码")
    private String vehicleSeries;

    @ApiModelProperty(value = "sim卡所安装的车系名称")
    private String vehicleSeriesName;

    @ApiModelProperty(value = "sim卡所安装在的位置")
    private String installLocation;
}
