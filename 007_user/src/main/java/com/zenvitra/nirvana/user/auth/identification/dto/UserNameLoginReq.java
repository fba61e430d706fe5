/*
 * Login by user name and password, scoped by application id and tenant number; requestId ties the
 * request to an earlier key request, and then the password holds ciphertext instead of plain text.
 */
package com.zenvitra.nirvana.user.auth.identification.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 用户名密码登录请求
 */
@Data
@ApiModel(value = "用户名密码登录请求", description = "用户名密码登录请求")
public class UserNameLoginReq implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("用户名")
    private String userName;

    @ApiModelProperty("密码（带requestId时为SM4密文）")
    private String password;

    @ApiModelProperty("请求id（获取密钥时返回）")
    private String requestId;

    @ApiModelProperty("应用id")
    private String applicationId;

    @ApiModelProperty("租户编号")
    private String tenantNo;
}
