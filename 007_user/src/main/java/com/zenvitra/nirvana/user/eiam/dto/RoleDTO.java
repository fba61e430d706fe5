/*
 * Holds one role's data plus several list fields, such as tenant numbers, role uuids and resource
 * uuids, so one object can carry many values of each at once. Lombok @Data generates the
 * accessors, and the Swagger annotations describe each field in the API model. It inherits further
 * fields from BaseIamPageDTO.
 */
package com.zenvitra.nirvana.user.eiam.dto;

import com.zenvitra.nirvana.user.eiam.common.BaseIamPageDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel(value = "角色信息", description = "角色信息")
public class RoleDTO extends BaseIamPageDTO {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("角色场景：1 租户角色  2 用户角色")
    private Integer roleScene;

    @ApiModelProperty("角色类型：1 平台管理员、2 租户管理员、3 审计员、4 普通角色")
    private Integer roleType;

    @ApiModelProperty("角色编码")
    private String roleCode;

    @ApiModelProperty("角色名称")
    private String roleName;

    @ApiModelProperty("角色描述")
    private String description;

    @ApiModelProperty("父级角色id")
    private String parentId;

    @ApiModelProperty("应用id")
    private String applicationId;

    @ApiModelProperty("租户编号")
    private String tenantNo;

    @ApiModelProperty("状态： 0 禁用 1启用")
    private Integer status;

    /**
     * The sense is inverted against the name: 0 masks the data and 1 shows it unmasked.
     */
    @ApiModelProperty("是否脱敏: 0 脱敏  1 不脱敏")
    private Integer hideSensitiveInfo;

    @ApiModelProperty("展示顺序，数字越大越靠前")
    private Integer displaySort;

    @ApiModelProperty("租户编号集合")
    private List<String> tenantNoList;

    @ApiModelProperty("角色uuid集合")
    private List<String> uuidList;

    @ApiModelProperty("资源uuid集合")
    private List<String> resourceUuidList;

    @ApiModelProperty("资源名称拼接")
    private String resourceNames;

    @ApiModelProperty("资源uuid")
    private String resourceUuid;

    @ApiModelProperty("资源集合")
    private List<ResourceSimpleDTO> resourceList;

    @ApiModelProperty("岗位id")
    private String positionId;

    @ApiModelProperty("用户id")
    private String userId;
}
