/*
 * Token set handed out after login: the access and refresh tokens, the access token's lifetime in
 * seconds as a nullable Integer, the token type such as bearer, and the scope. Lombok @Data
 * generates the accessors.
 */
package com.zenvitra.nirvana.user.auth.identification.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 登录成功后下发的token
 */
@Data
@ApiModel(value = "oauth2 token", description = "oauth2 token")
public class Oauth2Token implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("访问token")
    private String accessToken;

    @ApiModelProperty("刷新token")
    private String refreshToken;

    @ApiModelProperty("访问token有效期（秒）")
    private Integer expiresIn;

    @ApiModelProperty(value = "token类型", example = "bearer")
    private String tokenType;

    @ApiModelProperty("作用域")
    private String scope;
}
