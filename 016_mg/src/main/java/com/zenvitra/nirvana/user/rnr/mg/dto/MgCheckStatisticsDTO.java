/*
 * Lombok data holder for dashboard figures: two counts as Integer, with the success rate and
 * average handling time stored as already formatted Strings; equals and hashCode cover all four
 * fields.
 */
package com.zenvitra.nirvana.user.rnr.mg.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 统计看板DTO
 **/
@ApiModel(value="MgCheckStatisticsDTO", description="统计看板DTO")
@Data
@EqualsAndHashCode
public class MgCheckStatisticsDTO {

    @ApiModelProperty(value = "自然人实名数")
    private Integer  peopleRnrNum;

    @ApiModelProperty(value = "企业实名数")
    private Integer  companyRnrNum;

    @ApiModelProperty(value = "车企实名成功率")
    private String  vehicleCompanyRnrSuccessRate;

    @ApiModelProperty(value = "车企平均处理时长")
    private String  vehicleHandleTimeAvg;



}
