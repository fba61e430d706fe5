/*
 * Request body that narrows a resource-template query by resource id, application id and role
 * code, on top of what BaseIamPageDTO carries; Lombok @Data supplies the accessors.
 */
package com.zenvitra.nirvana.user.eiam.dto;

import com.zenvitra.nirvana.user.eiam.common.BaseIamPageDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "资源模板", description = "资源模板")
public class ResourceTempalteDTO extends BaseIamPageDTO {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("资源id")
    private String resourceId;

    @ApiModelProperty("应用id")
    private String applicationId;

    @ApiModelProperty("角色编码")
    private String roleCode;
}
