/*
 * Holds one SIM card's identifiers and a VIN in a Lombok data class; bean validation rejects it
 * only when iccid or msisdn is blank.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotBlank;

/**
 * SIM卡信息
 */
@Data
public class SimDTO {

	@ApiModelProperty(value = "iccid", required = true)
	@NotBlank(message = "iccid不能为空")
	private String iccid;

	@ApiModelProperty(value = "msisdn", required = true)
	@NotBlank(message = "msisdn不能为空")
	private String msisdn;

	/**
	 * Required only in the API docs; blank values pass validation.
	 */
	@ApiModelProperty(value = "imsi", required = true)
	private String imsi;

	@ApiModelProperty(value = "ip", required = true)
	private String ip;

	@ApiModelProperty(value = "返回的错误信息，作为入参时不需要传递", required = false)
	private String failReason;

	@ApiModelProperty(value = "vin", required = true)
	private String vin;

}
