/*
 * Request body naming the ICCID and VIN of one card-vehicle pair; bean validation rejects either
 * field when blank.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotBlank;

@Data
public class BindRequestDTO {

    /**
     * iccid
     */
    @ApiModelProperty("需解绑iccid")
    @NotBlank(message = "iccid不能为空")
    private String iccid;


    /**
     * vin
     */
    @ApiModelProperty("需解绑vin码")
    @NotBlank(message = "vin码不能为空")
    private String vin;

}
