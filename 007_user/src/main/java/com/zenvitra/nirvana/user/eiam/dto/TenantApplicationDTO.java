/*
 * Links a tenant number to one application id or a list of them, with Lombok's @Data supplying the
 * accessors.
 */
package com.zenvitra.nirvana.user.eiam.dto;

import com.zenvitra.nirvana.user.eiam.common.BaseIamDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel(value = "TenantApplicationDTO对象", description ="租户-应用关联表")
public class TenantApplicationDTO extends BaseIamDTO {

    /**
     * 应用ID
     */
    @ApiModelProperty(value ="应用id")
    private String applicationId;

    /**
     * 租户编号
     */
    @ApiModelProperty(value ="租户id")
    private String tenantNo;

    /**
     * 应用id集合
     */
    @ApiModelProperty(value = "应用id集合")
    private List<String> appIdList;
}
