/*
 * Flat, serializable summary of one role: its identity by uuid and code, its display name, the
 * scene, type and enable flag as Integer codes, and the application and tenant it belongs to.
 * Lombok @Data generates accessors, equals, hashCode and toString over all eight instance fields.
 */
package com.zenvitra.nirvana.user.eiam.dto;


import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel(value = "角色简要信息", description = "角色简要信息")
public class RoleSimpleDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("角色uuid")
    private String uuid;

    @ApiModelProperty("角色编码")
    private String roleCode;

    @ApiModelProperty("角色名称")
    private String roleName;

    @ApiModelProperty("角色场景：1 租户角色  2 用户角色")
    private Integer roleScene;

    @ApiModelProperty("角色类型")
    private Integer roleType;

    @ApiModelProperty("状态： 0 禁用 1启用")
    private Integer status;

    @ApiModelProperty("应用id")
    private String applicationId;

    @ApiModelProperty("租户编号")
    private String tenantNo;
}
