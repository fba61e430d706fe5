/*
 * Carries an application's settings as a plain data object: its identity and secret, token
 * lifetimes and renewal, login and password-lock rules, SMS limits, and an on/off status. Lombok
 * generates getters, setters, equals, hashCode and toString. Because callSuper is false, equals
 * and hashCode ignore any state inherited from BaseIamPageDTO, so two objects that differ only
 * there compare equal. The Swagger annotations only describe the fields for API documentation, and
 * nothing here checks the values.
 */
package com.zenvitra.nirvana.user.eiam.dto;

import com.zenvitra.nirvana.user.eiam.common.BaseIamPageDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>应用管理</p>
 *
 */
@ApiModel(value = "应用管理数据传输对象", description = "应用管理数据传输对象")
@Data
@EqualsAndHashCode(callSuper = false)
public class ApplicationDTO extends BaseIamPageDTO {

    /**
     * If instances are serialized, this fixed id must stay unchanged, or earlier serialized forms
     * will no longer deserialize.
     */
    private static final long serialVersionUID = -36413222636238414L;

    /**
     * 应用编码
     */
    @ApiModelProperty(value = "应用编码")
    private String applicationCode;

    /**
     * 应用名称
     */
    @ApiModelProperty(value = "应用名称")
    private String applicationName;

    /**
     * 访问令牌有效期（秒）
     */
    @ApiModelProperty(value = "访问令牌有效期（秒）")
    private Integer accessTokenTerm;

    /**
     * token续期时间，单位秒，大于表示需求，小于等于0则不续期
     */
    @ApiModelProperty(value = "token续期时间，单位秒，大于表示需求，小于等于0则不续期")
    private Integer renewalTokenTime;

    /**
     * 刷新令牌有效期（秒）
     */
    @ApiModelProperty(value = "刷新令牌有效期（秒）")
    private Integer refreshTokenTerm;

    /**
     * 应用秘钥
     */
    @ApiModelProperty(value = "应用秘钥")
    private String appSecret;

    /**
     * 是否限制单设备登录
     */
    @ApiModelProperty(value = "是否限制单设备登录")
    private Integer isDeviceLogin;

    /**
     * 是否打开url鉴权
     */
    @ApiModelProperty(value = "是否打开url鉴权")
    private Integer openAuth;

    /**
     * 是否强制修改密码
     */
    @ApiModelProperty(value = "是否强制修改密码")
    private Integer isForceChangePwd;

    /**
     * 密码错误期限（秒）
     */
    @ApiModelProperty(value = "密码错误期限（秒）")
    private Integer pwsErrorLockTerm;

    /**
     * 密码错误次数
     */
    @ApiModelProperty(value = "密码错误次数")
    private Integer pwsErrorLockNum;

    /**
     * 密码错误锁定时长（秒）
     */
    @ApiModelProperty(value = "密码错误锁定时长（秒）")
    private Integer pwsErrorLockTime;

    /**
     * 短信发送总次数限制（天）
     */
    @ApiModelProperty(value = "短信发送总次数限制（天）")
    private Integer smsTotalLimit;

    /**
     * 短信发送间隔限制（秒）
     */
    @ApiModelProperty(value = "短信发送间隔限制（秒）")
    private Integer smsIntervalLimit;

    /**
     * 短信签名code
     */
    @ApiModelProperty(value = "短信签名code")
    private String smsSignatureCode;

    /**
     * 短信平台key
     */
    @ApiModelProperty(value = "短信平台key")
    private String smsPlatformKey;

    /**
     * 状态： 0 禁用 1启用
     */
    @ApiModelProperty(value = "状态： 0 禁用 1启用")
    private Integer status;

}
