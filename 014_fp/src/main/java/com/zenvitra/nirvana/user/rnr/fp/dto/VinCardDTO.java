/*
 * Carries a vehicle VIN and its ICCID, plus an optional previous ICCID and result code; vin and
 * iccid are checked as non-empty only when validated.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotEmpty;

import lombok.Data;
import lombok.ToString;

/**
 * VIN号信息
 *
 */

@ToString
@Data
public class VinCardDTO {


    /**
     * 车架号
     */
    @ApiModelProperty(value = "车辆VIN号")
    @NotEmpty(message = "vin不能为空")
    private String vin;


    /**
     * ICCID编号
     */
    @ApiModelProperty(value = "ICCID编号")
    @NotEmpty(message = "iccid不能为空")
    private String iccid;


    /**
     * 旧的iccid
     */
    private String oldIccid;

    private String resultCode;


    public VinCardDTO(String vin, String iccid) {
        this.vin = vin;
        this.iccid = iccid;
    }

    /**
     * The two-argument form leaves oldIccid and resultCode null.
     */
    public VinCardDTO(String vin, String iccid, String oldIccid, String resultCode) {
        this.vin = vin;
        this.iccid = iccid;
        this.oldIccid = oldIccid;
        this.resultCode = resultCode;
    }

    /**
     * Declaring the other constructors removes the default one, so it is written out here.
     */
    public VinCardDTO() {}
}
