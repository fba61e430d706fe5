/*
 * Carries the parameters for generating one captcha: the owning application, a CaptchaTypeEnum
 * type, and the image width, height and character count. Lombok @Data generates the accessors,
 * equals, hashCode and toString.
 */
package com.zenvitra.nirvana.user.auth.identification.dto;

import com.zenvitra.nirvana.user.auth.common.constants.CaptchaTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * <pre>
 *  验证码创建请求dto 用于生产一个验证码
 * </pre>
 *
 */
@Data
@ApiModel(value = "验证码创建请求dto", description = "验证码创建请求dto")
public class CaptchaCreateReq implements Serializable {


    /**
     * Java serialization checks this fixed version; the size fields are primitive int, so an
     * omitted width, height or length reads as 0, not null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 应用id
     */
    @ApiModelProperty("应用id")
    private String applicationId;

    /**
     * 验证码类型
     */
    @ApiModelProperty("验证码类型")
    private CaptchaTypeEnum captchaType;


    /**
     * 验证码宽度
     */
    @ApiModelProperty("验证码宽度")
    private int captchaWidth;

    /**
     * 验证码高度
     */
    @ApiModelProperty("验证码高度")
    private int captchaHeight;

    /**
     * 验证码长度 字符数
     */
    @ApiModelProperty("验证码长度")
    private int captchaLength;


}
