/*
 * Carries the result of creating a captcha: a request id and the captcha image as a base64 string.
 * Lombok adds chained setters that return this, plus equals and hashCode over both fields.
 */
package com.zenvitra.nirvana.user.ciam.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@ApiModel(value = "验证码创建响应DTO", description = "验证码创建响应DTO")
@Data
@Accessors(chain = true)
@EqualsAndHashCode
public class CaptchaResponseDTO {

    /**
     * 请求id
     */
    @ApiModelProperty(value = "请求id")
    private String requestId;

    /**
     * 验证码图片base64
     */
    @ApiModelProperty(value = "验证码图片base64")
    private String captchaImg;
}
