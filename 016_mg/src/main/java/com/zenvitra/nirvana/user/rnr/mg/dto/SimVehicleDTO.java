/*
 * Carries one SIM-to-vehicle binding row, used both as input and as a result row with failReason
 * filled in.
 */
package com.zenvitra.nirvana.user.rnr.mg.dto;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * @Description: SIM卡车辆关系信息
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
     * Defaults to false when the caller omits it, but an explicit null still overrides it.
     */
    @ApiModelProperty(value = "是否允许车主自己实名")
    private Boolean realBySelf = false;

    @ApiModelProperty(value = "返回的错误信息，作为入参时不需要传递")
    private String failReason;

    /**
     * Has no validation, so it may be null or any integer.
     */
    @ApiModelProperty(value = "绑定关系 0-已绑定；1-已解绑")
    private Integer bindingStatus;

    @ApiModelProperty(value = "运营商类型")
    private String mbCode;
}
