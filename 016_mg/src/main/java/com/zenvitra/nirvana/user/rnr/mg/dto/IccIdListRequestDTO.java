/*
 * Request body carrying a list of ICCIDs plus an optional real-name status code.
 */
package com.zenvitra.nirvana.user.rnr.mg.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

import javax.validation.constraints.NotEmpty;

/**
 * @Description: iccid列表请求参数
 */
@Data
public class IccIdListRequestDTO {

	@ApiModelProperty("iccid列表")
	@NotEmpty(message = "iccid列表不能为空")
	private List<String> iccids;

	@ApiModelProperty("实名状态： 0 未实名（认证中）  1 已实名  2 实名失败 3 已解绑")
	private Integer rnrStatus;
}
