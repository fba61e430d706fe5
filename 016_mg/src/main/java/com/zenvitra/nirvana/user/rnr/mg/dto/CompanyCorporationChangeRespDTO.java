/*
 * Carries the result of a company contact change: a success flag with an error code and message,
 * the order, the contact before and after the change, and marker strings for duplicate licence and
 * liveness hits. Lombok @Data generates getters, setters, equals, hashCode and toString for the
 * outer class and each nested class.
 */
package com.zenvitra.nirvana.user.rnr.mg.dto;

import lombok.Data;

import java.util.Date;

@Data
public class CompanyCorporationChangeRespDTO {

	/**
	 * Starts as false, so a response counts as failed until code sets it to true.
	 */
	private Boolean success = false;

	private Integer errorCode;

	private String errorMsg;

	/**
	 * 订单信息
	 */
	private OrderDto orderDto;

	/**
	 * 变更前联系人信息
	 */
	private OldMgRnrInfoDto oldMgRnrInfoDto;

	/**
	 * 变更后联系人信息
	 */
	private NewMgRnrInfoDto NewMgRnrInfoDto;

	/**
	 * 营业执照重复标志
	 */
	private String enterpriseAuthFileForUuId;

	/**
	 * 图片活体命中标志
	 */
	private String livenessScreenFirstForUuId;

	/**
	 * 视频活体命中标志
	 */
	private String livenessVideoForUuId;

	/**
	 * Order summary; updateTime is a mutable java.util.Date.
	 */
	@Data
	public static class OrderDto {
		private String orderType;

		private String organName;

		private String companyName;

		private Date updateTime;

		private Integer orderStatus;
	}


	@Data
	public static class OldMgRnrInfoDto {
		private String fullName;
		private String companyName;
	}

	@Data
	public static class NewMgRnrInfoDto {
		/**
		 * 联系人名字
		 */
		private String fullName;

		/**
		 * 性别
		 */
		private Integer gender;

		/**
		 * 证件类型
		 */
		private String certType;

		/**
		 * 证件号
		 */
		private String certNumber;

		/**
		 * 证件有效期
		 */
		private String expiredDate;

		/**
		 * 证件地址
		 */
		private String certAddress;

		/**
		 * 手机号码
		 */
		private String phone;

		/**
		 * 联系人地址
		 */
		private String contactAddress;

		/**
		 * 身份证反面重复标志
		 */
		private String identityCardBackForUuId;

		/**
		 * 身份证正面重复标志
		 */
		private String identityCardFrontForUuId;


	}
}
