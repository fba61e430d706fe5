/*
 * Serializable request object for sending an SMS. Lombok @Data generates getters, setters, equals,
 * hashCode and toString, while the Swagger annotations only document the fields for the API. Phone
 * numbers and template parameters are lists, so one request can carry several numbers.
 */
package com.zenvitra.nirvana.user.eiam.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@ApiModel(value="短信发送dto",description="短信发送dto")
@Data
public class SmsSendDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	@ApiModelProperty(value = "请求key，短信网关提供")
	private String accesskey;

	@ApiModelProperty(value = "短信推送,透传字段")
	private String callbackParam;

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

	@ApiModelProperty(value = "短信推送透传字段")
	private String upstreamCallbackParam;
}
