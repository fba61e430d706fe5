/*
 * Request for a random request id, giving the application id, a request id and a lifetime in
 * seconds; the Integer lifetime stays null when not sent.
 */
package com.zenvitra.nirvana.user.auth.identification.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 随机请求id请求
 */
@Data
@ApiModel(value = "随机请求id请求", description = "随机请求id请求")
public class RandomIdReq implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("应用id")
    private String applicationId;

    @ApiModelProperty("请求id")
    private String requestId;

    @ApiModelProperty("有效期（秒）")
    private Integer expireTime;
}
