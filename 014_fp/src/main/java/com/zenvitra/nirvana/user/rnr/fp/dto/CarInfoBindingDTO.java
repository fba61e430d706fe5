/*
 * Request for binding a batch of vehicle-card relations under one organization. Validation
 * requires a non-blank organization id and a non-null binding list, while the tag and the creator
 * are optional.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Data
public class CarInfoBindingDTO {

    /**
     * 组织uuid
     */
    @ApiModelProperty(value = "组织uuid，该组织必须为主机厂", required = true)
    @NotBlank(message = "组织编码不能为空")
    private String organizationId;

    /**
     * 业务标签uuid
     */
    @ApiModelProperty(value = "业务标签uuid")
    private String tagUuid;

    /**
     * 车卡关系列表
     */
    @ApiModelProperty(value = "车卡关系列表")
    @NotNull(message = "车辆信息列表不能为空")
    private List<FpCarInfoDTO> bindingList;

    /**
     * 创建人
     */
    @ApiModelProperty(value = "创建人",required = false)
    private String creator;

}
