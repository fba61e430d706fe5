/*
 * Holds a vin and iccid pair, plus an optional oldIccid and resultCode; Lombok @Data generates
 * accessors, equals, hashCode and toString from all four fields.
 */
package com.zenvitra.nirvana.user.rnr.mg.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotEmpty;

public @Data
class VinCardDTO {
    /**
     * The NotEmpty rules on vin and iccid act only when a validator runs on the object; the
     * constructors do not check them.
     */
    @ApiModelProperty(value = "车辆VIN号")
    @NotEmpty(message = "vin不能为空")
    private String vin;
    @ApiModelProperty(value = "ICCID编号")
    @NotEmpty(message = "iccid不能为空")
    private String iccid;
    private String oldIccid;
    private String resultCode;

    /**
     * Written out because declaring other constructors removes Java's default one.
     */
    public VinCardDTO() {
    }

    public VinCardDTO(String vin, String iccid) {
        this.vin = vin;
        this.iccid = iccid;
    }

    public VinCardDTO(String vin, String iccid, String oldIccid, String resultCode) {
        this.vin = vin;
        this.iccid = iccid;
        this.oldIccid = oldIccid;
        this.resultCode = resultCode;
    }
}
