/*
 * Holds SMS sending settings: daily total and per-second interval limits with their key names,
 * signature, platform, template and strategy codes, and owning application and tenant.
 */
package com.zenvitra.nirvana.user.eiam.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 短信发送配置
 */
@Data
@ApiModel(value = "短信发送配置", description ="短信发送配置")
public class SmsSendConfig implements Serializable {

    /**
     * Changing this value stops older serialized instances from deserializing.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value ="短信发送总次数限制（天）")
    private Integer smsTotalLimit;

    @ApiModelProperty(value ="短信发送间隔限制（秒）")
    private Integer smsIntervalLimit;

    @ApiModelProperty(value ="短信签名code")
    private String smsSignatureCode;

    @ApiModelProperty(value ="短信平台key")
    private String smsPlatformKey;

    @ApiModelProperty(value ="短信模板code。描述各场景（登录、忘记密码等）的短信模板")
    private String smsTemplateCode;

    @ApiModelProperty(value ="推送策略Code")
    public String strategyCode;


    @ApiModelProperty(value ="短信发送总次数限制KEY")
    public String totalLimitKey;

    @ApiModelProperty(value ="短信发送间隔限制KEY")
    public String intervalLimitKey;


    @ApiModelProperty(value ="应用id")
    public String appId;

    @ApiModelProperty(value ="租户编号")
    public String tenantNo;

}
