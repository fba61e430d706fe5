/*
 * Request body carrying an organization ID, a serial number and a list of car records, with Bean
 * Validation constraints that apply when the object is validated.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

@Data
public class ApiCarInfoDTO implements Serializable {
	
	private static final long serialVersionUID = -5712879585098743410L;
    @NotBlank(message = "组织ID不能为空")
	@ApiModelProperty("组织ID")
    private String orgId;

    @NotBlank(message = "流水号不能为空")
    @ApiModelProperty("请求流水号")
    private String serialNumber;

	/**
	 * creator carries no constraint or API annotation, so it may be absent from the request and is
	 * not described in the generated API docs.
	 */
	private String creator;

    @ApiModelProperty("车辆信息表集合")
    @NotEmpty(message = "车辆信息不能为空")
    private List<ApiCarMessageDTO> carInfoList;

}
