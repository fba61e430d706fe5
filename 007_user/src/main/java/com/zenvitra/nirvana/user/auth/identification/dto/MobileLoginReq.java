/*
 * Collects what a phone-number login may need: the phone and captcha, an optional image-captcha
 * check through checkCaptchaImg with captchaImage and requestId, expiry, application and tenant
 * scope, SMS settings, user type and a login-type marker. Lombok @Data generates the accessors, so
 * each primitive boolean gets an isX getter.
 */
package com.zenvitra.nirvana.user.auth.identification.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 手机号登录请求
 *
 */
@Data
@ApiModel(value = "手机号登录请求", description = "手机号登录请求")
public class MobileLoginReq implements Serializable {

    /**
     * Both check flags are primitive booleans, so an omitted flag reads false; captchaExpire and
     * userType are Integer and may be null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 手机号
     */
    @ApiModelProperty(value = "手机号", example = "130xxxxxxxx")
    private String phone;

    /**
     * 验证码
     */
    @ApiModelProperty(value = "验证码", example = "3456/sujd")
    private String captcha;


    /**
     * 是否验证验证码  true 验证  false 不验证
     */
    @ApiModelProperty(value = "是否验证图形验证码 true 验证  false 不验证", example = "默认 true ")
    private boolean checkCaptcha;

    /**
     * 验证码失效时间  秒
     */
    @ApiModelProperty("验证码失效时间（秒）")
    private Integer captchaExpire;

    /**
     * 应用id
     */
    @ApiModelProperty(value = "应用id", example = "1")
    private String applicationId;

    /**
     * 租户编号
     */
    @ApiModelProperty(value = "租户编号", example = "1")
    private String tenantNo;

    /**
     * 是否验证图形验证码   true 验证  false 不验证  默认为false
     */
    @ApiModelProperty(value = "是否验证图形验证码 true 验证  false 不验证", example = "默认 false ")
    private boolean checkCaptchaImg;

    /**
     * 图形验证码 captchaImg
     */
    @ApiModelProperty(value = "图形验证码", example = "3456/sujd")
    private String captchaImage;

    /**
     * 请求id
     */
    @ApiModelProperty(value = "请求id", example = "c2d4819083cb40dba35bbe007779ba6a")
    private String requestId;

    /**
     * Nested SMS settings; null when omitted, and a non-null value must itself be Serializable for
     * this request to serialize.
     */
    @ApiModelProperty("短信发送配置")
    private SmsSendConfig smsSendConfig;

    /**
     * 用户类型，参考枚举：UserTypeEnum
     */
    @ApiModelProperty("用户类型，参考枚举：UserTypeEnum")
    private Integer userType;

    /**
     * 用于区分是否需要跳过用户校验
     */
    @ApiModelProperty("用于区分是否需要跳过用户校验")
    private String loginType;

}
