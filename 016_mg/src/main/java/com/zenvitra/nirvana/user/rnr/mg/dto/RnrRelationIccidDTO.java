/*
 * Carries a tenant number, a list of ICCIDs and one lock value that applies to the whole list.
 */
package com.zenvitra.nirvana.user.rnr.mg.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * @description 实名iccid信息DTO
 */
@Data
@ApiModel(value = "实名iccid信息表", description = "实名iccid信息表")
public class RnrRelationIccidDTO implements Serializable {

    private static final long serialVersionUID = -31644503457036551L;

    @ApiModelProperty(value = "租户编号")
    private String tenantNo;

    @ApiModelProperty(value = "iccid集合信息")
    private List<String> iccidList;

    @ApiModelProperty(value = "锁定的值")
    private String value;
}
