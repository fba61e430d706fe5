/*
 * Describes a resource and inherits page input that defaults to page 1 of 10 rows. Besides code,
 * route, url, name, icon and description, it places the resource in a tree through parentId and
 * treeCode. displaySort orders it, larger numbers first. roleId or userId links it to a grantee,
 * with authType 1 for a role grant and 2 for a direct user grant.
 */
package com.zenvitra.nirvana.user.eiam.dto;

import com.zenvitra.nirvana.user.eiam.common.BaseIamPageDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "资源信息", description = "资源信息")
public class ResourceDTO extends BaseIamPageDTO {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("资源编码")
    private String resourceCode;

    @ApiModelProperty("前端路由")
    private String resourceUiPath;

    @ApiModelProperty("资源url")
    private String resourceUrl;

    @ApiModelProperty("资源名称")
    private String resourceName;

    @ApiModelProperty("展示顺序，数字越大越靠前")
    private Integer displaySort;

    @ApiModelProperty("父级资源id")
    private String parentId;

    @ApiModelProperty("资源类型")
    private Integer resourceType;

    @ApiModelProperty("资源描述")
    private String description;

    @ApiModelProperty("图标")
    private String icon;

    @ApiModelProperty("应用id")
    private String applicationId;

    @ApiModelProperty("状态： 0 禁用 1启用")
    private Integer status;

    @ApiModelProperty("树编码，记录资源的树形结构")
    private String treeCode;

    /**
     * Primitive boolean, so it defaults to false and Lombok names its getter isAllChild.
     */
    @ApiModelProperty("是否包含全部子资源")
    private boolean allChild;

    @ApiModelProperty("角色id")
    private String roleId;

    @ApiModelProperty("用户id")
    private String userId;

    @ApiModelProperty("租户编号")
    private String tenantNo;

    @ApiModelProperty("授权类型：1 角色授权 2 用户直接授权")
    private Integer authType;
}
