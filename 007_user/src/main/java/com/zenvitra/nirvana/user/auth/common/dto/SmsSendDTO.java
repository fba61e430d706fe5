/*
 * Carries one SMS send request: the gateway access key, recipient numbers, signature, strategy and
 * template codes with template parameter values, and two callback strings that pass through
 * uninterpreted.
 */
package com.zenvitra.nirvana.user.auth.common.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@ApiModel(value = "短信发送dto",description = "短信发送dto")
public class SmsSendDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    
    @ApiModelProperty("请求key，短信网关提供")
    private String accesskey;
    
    @ApiModelProperty("短信推送,透传字段")
    private String callbackParam;
    
    /**
     * A list, so a single request can address several recipients at once.
     */
    @ApiModelProperty("手机号码集合")
    private List<String> phoneNumbers;
    
    @ApiModelProperty("短信签名Code")
    private String signatureCode;
    
    @ApiModelProperty("推送策略Code")
    private String strategyCode;
    
    @ApiModelProperty("短信模板Code")
    private String templateCode;
    
    /**
     * Values for the template's parameters, held as plain strings.
     */
    @ApiModelProperty("短信模板参数")
    private List<String> templateParams;
    
    @ApiModelProperty("短信推送透传字段")
    private String upstreamCallbackParam;

}
