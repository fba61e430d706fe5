/*
 * Bundles a list of resource tree nodes with the application they belong to and the creator, so a
 * whole set can be uploaded in one request.
 */
package com.zenvitra.nirvana.user.eiam.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * @description： 资源上传对象
 */
@Data
@ApiModel(value = "资源上传对象", description = "资源上传对象")
public class ResourceBatchDTO implements Serializable {

    @ApiModelProperty(value = "资源上传的对象")
    private List<ResourceTreeDTO> resourceList;

    @ApiModelProperty(value = "关联应用ID")
    private String applicationId;

    @ApiModelProperty(value = "创建人")
    private String creator;
}
