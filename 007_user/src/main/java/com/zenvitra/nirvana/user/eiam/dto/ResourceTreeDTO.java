/*
 * Recursive node of a resource tree. A node carries its display and routing data and nests its
 * sub-resources in children, so a whole tree travels and serializes as one object graph.
 */
package com.zenvitra.nirvana.user.eiam.dto;


import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 资源树节点（资源上传）
 */
@Data
@ApiModel(value = "资源树节点", description = "资源树节点")
public class ResourceTreeDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("资源编码")
    private String resourceCode;

    @ApiModelProperty("资源名称")
    private String resourceName;

    @ApiModelProperty("前端路由")
    private String resourceUiPath;

    @ApiModelProperty("资源url")
    private String resourceUrl;

    @ApiModelProperty("展示顺序，数字越大越靠前")
    private Integer displaySort;

    @ApiModelProperty("资源类型")
    private Integer resourceType;

    @ApiModelProperty("资源描述")
    private String description;

    @ApiModelProperty("图标")
    private String icon;

    @ApiModelProperty("树编码")
    private String treeCode;

    /**
     * Same type as the enclosing node, so nesting depth is unbounded; a leaf may hold null or an
     * empty list, and this class treats both alike.
     */
    @ApiModelProperty("子资源")
    private List<ResourceTreeDTO> children;
}
