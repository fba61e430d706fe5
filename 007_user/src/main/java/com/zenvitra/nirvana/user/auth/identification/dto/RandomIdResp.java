/*
 * Returns a request id together with the secret key issued for it, both as strings; Lombok @Data
 * supplies the accessors.
 */
package com.zenvitra.nirvana.user.auth.identification.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 随机请求id及其密钥
 */
@Data
@ApiModel(value = "随机请求id响应", description = "随机请求id响应")
public class RandomIdResp implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("请求id")
    private String requestId;

    @ApiModelProperty("密钥")
    private String secretKey;
}
