/*
 * Logout request naming the access token to end, with its application id and tenant number; Lombok
 * @Data supplies accessors, equals and hashCode.
 */
package com.zenvitra.nirvana.user.auth.common.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel(value = "登出请求", description = "登出请求")
public class LogoutDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("访问token")
    private String accessToken;

    @ApiModelProperty("应用id")
    private String applicationId;

    @ApiModelProperty("租户编号")
    private String tenantNo;
}
