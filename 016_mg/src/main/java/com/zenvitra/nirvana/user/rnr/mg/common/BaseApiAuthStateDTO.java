/*
 * Request body naming an organization, a request serial number and a non-empty list of SIM
 * entries; Bean Validation rejects it when any of the three is absent.
 */
package com.zenvitra.nirvana.user.rnr.mg.common;

import com.zenvitra.nirvana.user.rnr.mg.dto.SimInfoDTO;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import lombok.Data;

@Data
public class BaseApiAuthStateDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * NotBlank also fails on whitespace-only text, so an orgId of three spaces is rejected.
	 */
	@NotBlank(message = "组织ID不能为空")
	@ApiModelProperty(value = "组织ID")
	private String orgId; //组织ID
	@NotBlank(message = "流水号不能为空")
	@ApiModelProperty(value = "请求流水号")
	private String serialNumber;//请求流水号
	@NotEmpty(message = "iccid不能为空")
	private List<SimInfoDTO> simInfoList;

}
