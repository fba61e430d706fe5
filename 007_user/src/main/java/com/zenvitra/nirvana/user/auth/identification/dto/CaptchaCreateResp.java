/*
 * Returns a generated captcha as a request id, a field CaptchaVerificationReq also carries, plus
 * the captcha image held as a String.
 */
package com.zenvitra.nirvana.user.auth.identification.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * <pre>
 * 验证码创建响应DTO
 * </pre>
 *
 */
@Data
@ApiModel(value = "验证码创建响应DTO", description = "验证码创建响应DTO")
public class CaptchaCreateResp implements Serializable {


    /**
     * Kept at 1L so serialized instances still read after compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 请求id
     */
    @ApiModelProperty("请求id")
    private String requestId;

    /**
     * 验证码图片
     */
    @ApiModelProperty("验证码图片")
    private String captchaImg;


}
