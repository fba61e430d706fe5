/*
 * Carries what an access check needs: the token, the requested url, and the application, tenant
 * and service it targets. Lombok @Data generates the accessors, and the fixed serialVersionUID
 * keeps the serialized form's version stable.
 */
package com.zenvitra.nirvana.user.auth.authentication.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 请求鉴权参数
 */
@Data
@ApiModel(value = "请求鉴权参数", description = "请求鉴权参数")
public class AccessVerifyReq implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("访问token")
    private String token;

    @ApiModelProperty("请求url")
    private String url;

    @ApiModelProperty("应用id")
    private String appId;

    @ApiModelProperty("租户编号")
    private String tenantNo;

    @ApiModelProperty("服务名称")
    private String serverName;
}
