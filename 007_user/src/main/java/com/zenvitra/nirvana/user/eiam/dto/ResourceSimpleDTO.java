/*
 * Carries a flat view of one resource record for transfer and API docs. Lombok's @Data generates
 * getters, setters, equals, hashCode and toString, and Serializable lets instances be serialized.
 * No field is validated here, so any may be null.
 */
package com.zenvitra.nirvana.user.eiam.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * @ClassName ResourceSimpleDTO.java
 * @Description 资源简单对象
 */
@Data
@ApiModel(value = "资源简单对象", description = "资源简单对象")
public class ResourceSimpleDTO implements Serializable {

    @ApiModelProperty("资源id")
    private String uuid;

    @ApiModelProperty("资源编码")
    private String resourceCode;

    @ApiModelProperty("资源页面path，定位ui元素使用")
    private String resourceUiPath;

    @ApiModelProperty("资源对应url")
    private String resourceUrl;

    @ApiModelProperty("资源名称")
    private String resourceName;

    @ApiModelProperty("展示顺序")
    private Integer displaySort;

    @ApiModelProperty("父节点资源")
    private String parentId;

    /**
     * This is a boxed Integer, so an unset type stays null instead of defaulting to 0, which would
     * read as a menu.
     */
    @ApiModelProperty("资源类型：0-菜单；1-页面元素；2-接口")
    private Integer resourceType;

    @ApiModelProperty("关联应用")
    private String applicationId;

    @ApiModelProperty("租户编号")
    private String tenantNo;

}
