/*
 * Callback payload from an H5 enterprise liveness flow: tenant and order numbers, liveness picture
 * file ids and a video file id, with orgId optional.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import lombok.Data;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

@Data
public class EnterpriseH5CallBackRequestDTO {

	@NotNull(message = "租户编号不能为空")
	private String tenantNo;

	@NotNull(message = "工单号不能为空")
	private String orderNo;

	@NotEmpty(message = "活体返回的两张图片不能为空")
	private String[] livenessPicFileId;

	@NotNull(message = "视屏id不能为空")
	private String videFileId;

	private String orgId;
}
