/*
 * Carries a query key paired with a Long routing value; Lombok generates accessors, and equality
 * ignores inherited BaseRnrDTO fields.
 */
package com.zenvitra.nirvana.user.rnr.base.dto;

import com.zenvitra.nirvana.user.rnr.base.common.BaseRnrDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 系统路由表 前端交互
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "系统路由表(用于分库分表)", description = "系统路由表(用于分库分表)")
public class BaseSystemRoutingDTO extends BaseRnrDTO {

    /**
     * Fixed Java serialization version id; changing it makes older serialized instances fail to
     * load.
     */
    private static final long serialVersionUID = 610634894516022502L;

    /**
     * 查询键
     */
    @ApiModelProperty(value = "查询键")
    private  String queryKey ;

    /**
     * 路由值
     */
    @ApiModelProperty(value = "路由值")
    private  Long routingValue ;
}
