/*
 * Authentication block of a T1 request, holding the platform identifier and the signature value.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import com.alibaba.fastjson.annotation.JSONField;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * @Description 认证信息dto
 */
@Data
@ApiModel(value = "认证信息DTO", description = "认证信息DTO")
public class T1AuthDTO implements Serializable {

    private static final long serialVersionUID = -36413222636238414L;

    @ApiModelProperty(value = "平台标识")
    @JSONField(name = "PlatformID")
    private String PlatformID;

    @ApiModelProperty(value = "签名值")
    @JSONField(name = "SignNature")
    private String SignNature;
}
