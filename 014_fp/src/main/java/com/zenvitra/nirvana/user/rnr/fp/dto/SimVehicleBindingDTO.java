/*
 * Request body for binding SIM cards to vehicles under one organization; bean validation checks
 * the organization id and that a binding list is present.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * sim卡VIN绑定条件
 */
@Data
public class SimVehicleBindingDTO {

	@ApiModelProperty(value = "组织uuid，该组织必须为主机厂", required = true)
	@NotBlank(message = "组织编码不能为空")
	private String organizationId;

	@ApiModelProperty(value = "业务标签uuid")
	private String tagUuid;

	/**
	 * NotNull still accepts an empty list, so a request with no pairs passes validation.
	 */
	@ApiModelProperty(value = "车卡关系列表")
	@NotNull(message = "车卡关系列表不能为空")
	private List<SimVehicleDTO> bindingList;

	@ApiModelProperty(value = "创建人", required = false)
	private String creator;

	@ApiModelProperty(value = "绑定状态")
	private String bindStatus;

	@ApiModelProperty(value = "车企名录")
	private String companyCode;
}
