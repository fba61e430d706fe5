/*
 * Carries one SMS send request: the gateway key, the target phone numbers, the signature, strategy
 * and template codes, and the template arguments. Lombok @Data generates its accessors.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * @Description 短信发送dto
 */
@Data
@ApiModel(value = "短信发送dto", description = "短信发送dto")
public class SmsSendDTO implements Serializable {

    /**
     * A fixed value keeps serialized instances readable while the fields stay unchanged.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "请求key，短信网关提供")
    private String accesskey;

    @ApiModelProperty(value = "手机号码集合")
    private List<String> phoneNumbers;

    @ApiModelProperty(value = "短信签名Code")
    private String signatureCode;

    @ApiModelProperty(value = "推送策略Code")
    private String strategyCode;

    @ApiModelProperty(value = "短信模板Code")
    private String templateCode;

    @ApiModelProperty(value = "短信模板参数")
    private List<String> templateParams;
}
