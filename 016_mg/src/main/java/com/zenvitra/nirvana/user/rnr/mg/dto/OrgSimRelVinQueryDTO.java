/*
 * Request body for looking up the vehicle–card relation by VIN; the blank check names no group, so
 * it runs under default validation.
 */
package com.zenvitra.nirvana.user.rnr.mg.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * 按VIN查询车卡关系
 */
@Data
public class OrgSimRelVinQueryDTO implements Serializable {
    private static final long serialVersionUID = 1L;
    @ApiModelProperty("VIN码")
    @NotBlank(message = "vin不能为空")
    private String vin;
}
