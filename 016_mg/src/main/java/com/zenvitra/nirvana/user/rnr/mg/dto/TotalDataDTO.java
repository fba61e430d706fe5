/*
 * Row of summary data whose fields are all plain strings, with no format checks.
 */
package com.zenvitra.nirvana.user.rnr.mg.dto;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
public class TotalDataDTO {

    //品牌
    @ApiModelProperty(value = "品牌")
    private String brand;
    //创建时间
    @ApiModelProperty(value = "创建时间")
    private String creatTime;
    //运营商
    @ApiModelProperty(value = "运营商")
    private String serviceProvider;
    //实名状态
    @ApiModelProperty(value = "实名状态")
    private String rnrStatus;
}
