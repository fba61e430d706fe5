/*
 * Holds what a caller submits to check a captcha answer: the application and tenant scope, the
 * entered value, and the request id also found in CaptchaCreateResp. All fields are Strings, so
 * any may arrive null.
 */
package com.zenvitra.nirvana.user.auth.identification.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * <pre>
 *  验证码验证请求dto 用于验证一个验证码的正确性
 * </pre>
 *
 */
@Data
@ApiModel(value = "验证码验证请求dto", description = "验证码验证请求dto")
public class CaptchaVerificationReq implements Serializable {

    /**
     * Java serialization compares this on reading; changing it breaks older serialized instances.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 应用id
     */
    @ApiModelProperty("应用id")
    private String applicationId;

    /**
     * 租户编号
     */
    @ApiModelProperty("租户编号")
    private String tenantNo;

    /**
     * 验证码的值
     */
    @ApiModelProperty("验证码的值")
    private String captchaValue;

    /**
     * 请求id
     */
    @ApiModelProperty("请求id")
    private String requestId;

}
