/*
 * Holds the settings for sending an SMS: a cap on total sends per day, a minimum gap between sends
 * in seconds, the signature, platform key and template codes, a push strategy code, a key string
 * paired with each of the two limits, plus the app id and tenant number. Lombok's @Data generates
 * accessors, equals, hashCode and toString for every field, public ones included.
 */
package com.zenvitra.nirvana.user.auth.identification.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@ApiModel(value = "短信发送配置", description = "短信发送配置")
@Data
public class SmsSendConfig implements Serializable {

    /**
     * Pins the serialization version so that instances serialized earlier still deserialize after
     * the class is rebuilt.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 短信发送总次数限制
     */
    @ApiModelProperty(value = "短信发送总次数限制（天）")
    private Integer smsTotalLimit;
    /**
     * 短信发送间隔限制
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
     * 短信模板code
     */
    @ApiModelProperty(value = "短信模板code。描述各场景（登录、忘记密码等）的短信模板")
    private String smsTemplateCode;

    /**
     * 推送策略Code
     */
    @ApiModelProperty(value = "推送策略Code")
    public String strategyCode;

    /**
     * 短信发送总次数限制KEY
     */
    @ApiModelProperty(value = "短信发送总次数限制KEY")
    public String totalLimitKey;
    /**
     * 短信发送间隔限制KEY
     */
    @ApiModelProperty(value = "短信发送间隔限制KEY")
    public String intervalLimitKey;
    /**
     * 应用id
     */
    @ApiModelProperty(value = "应用id")
    public String appId;

    /**
     * 租户编号
     */
    @ApiModelProperty(value = "租户编号")
    public String tenantNo;

}
