/*
 * Groups a refresh token and an access token with the app id they belong to; Lombok @Data supplies
 * accessors, equals, hashCode and toString.
 */
package com.zenvitra.nirvana.user.auth.common.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel(value = "用户令牌list对象",description = "用户令牌list对象")
public class UserTokenListDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("刷新token")
    private String refresh;

    @ApiModelProperty("访问token")
    private String access;

    @ApiModelProperty("应用id")
    private String appId;
}
