/*
 * Request body for changing the responsible person on an enterprise's RNR account. It carries the
 * tenant and company, the previous person's name, and the new person's document details, contact
 * data, SMS code, pictures and liveness video. Lombok @Data generates accessors, equals, hashCode
 * and toString, and the Bean Validation annotations reject incomplete requests.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

/**
 * 企业变更RNR账户责任人
 */
@Data
public class EnterpriseChangeRnrPersonDTO {
	/**
	 * Every field except source must be non-blank (non-empty for lists) for validation to pass.
	 */
	@ApiModelProperty("租户编号")
	@NotBlank(message = "租户编号不能为空")
	private String tenantNo;

	@ApiModelProperty("企业名称")
	@NotBlank(message = "企业名称不能为空")
	private String companyName;
	
	/**
	 * 原责任人姓名
	 */
	@ApiModelProperty("原责任人姓名")
	@NotBlank(message = "原责任人姓名不能为空")
	private String origCorporationName;

	@ApiModelProperty("责任人姓名")
	@NotBlank(message = "责任人姓名不能为空")
	private String corporationName;

	@ApiModelProperty("性别")
	@NotBlank(message = "性别不能为空")
	private String corporationGender;

	@ApiModelProperty("责任人证件类型")
	@NotBlank(message = "责任人证件类型不能为空")
	private String corporationCertType;

	@ApiModelProperty("责任人证件号")
	@NotBlank(message = "责任人证件号不能为空")
	private String corporationCertNumber;

	@ApiModelProperty("责任人证件地址")
	@NotBlank(message = "责任人证件地址不能为空")
	private String corporationCertAddress;

	@ApiModelProperty("责任人证件图片集合，身份证第一张必须是人像面")
	@NotEmpty(message = "责任人证件图片不能为空")
	private List<String> corporationCertPic;

	/**
	 * Both validity dates are plain strings, so no date format is checked here.
	 */
	@ApiModelProperty("责任人证件有效期开始时间")
	@NotBlank(message = "责任人证件有效期开始时间不能为空")
	private String corporationCertEffectiveDate;

	@ApiModelProperty("责任人证件有效期")
	@NotBlank(message = "责任人证件有效期不能为空")
	private String corporationCertExpirationDate;

	@ApiModelProperty("责任人通讯地址")
	@NotBlank(message = "责任人通讯地址不能为空")
	private String corporationContactAddress;

	@ApiModelProperty("责任人手机号码")
	@NotBlank(message = "责任人手机号码不能为空")
	private String corporationPhone;

	/**
	 * Only the captcha's presence is checked by these annotations.
	 */
	@ApiModelProperty("短信验证码")
	@NotBlank(message = "短信验证码不能为空")
	private String captcha;

	@ApiModelProperty("企业实名认证授权书")
	@NotEmpty(message = "企业实名认证授权书不能为空")
	private List<String> authorizationLetterPic;

	@ApiModelProperty("责任人活体视频")
	@NotBlank(message = "责任人活体视频不能为空")
	private String corporationVideo;

	@ApiModelProperty(value = "创建人")
	@NotBlank(message = "创建人id")
	String creator;

	/**
	 * No constraint here, so null passes validation.
	 */
	@ApiModelProperty(value = "修改实名信息途径来源 参考枚举 RnrOrderSourceEnum")
	private String source;
}
