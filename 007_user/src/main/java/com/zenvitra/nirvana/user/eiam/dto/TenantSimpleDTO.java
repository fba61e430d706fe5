package com.zenvitra.nirvana.user.eiam.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 租户简单对象
 */
@Data
@ApiModel(value = "租户简单对象", description = "租户简单对象")
public class TenantSimpleDTO implements Serializable {

    /**
     * 租户编码
     */
    @ApiModelProperty(value = "租户编码")
    private String tenantNo;

    /**
     * 租户名称
     */
    @ApiModelProperty(value="租户名称")
    private String tenantName;

    /**
     * 关联公司id
     */
    @ApiModelProperty(value="关联公司id")
    private String companyId;
}
