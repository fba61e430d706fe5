/*
 * Query conditions: organization id and VIN, both required non-null when validated, plus an
 * optional filter flag.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * VIN卡查询条件
 *
 */
@Data
public class VinCardQueryDTO {

    /**
     * 组织id
     */
    @NotNull(message = "组织id不能为空")
    private String organId;

    /**
     * 车辆vin
     */
    @NotNull(message = "车辆vin不能为空")
    private String vin;


    private Boolean filter;
}
