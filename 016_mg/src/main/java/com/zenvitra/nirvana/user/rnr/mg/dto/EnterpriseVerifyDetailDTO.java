/*
 * Holds the enterprise real-name verification detail as one serializable response object, with
 * each section in its own static nested class, and Swagger annotations label every field in the
 * API docs. Lombok @Data generates the getters, setters, equals, hashCode and toString. Most
 * sections start as empty instances, so callers can fill fields through the getters without null
 * checks, while the list fields start out null.
 */
package com.zenvitra.nirvana.user.rnr.mg.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 企业实名认证详情
 */
@Data
public class EnterpriseVerifyDetailDTO implements Serializable{

    /**
     * The fixed value keeps Java serialization compatible across field changes; changing it makes
     * earlier serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 8325801116331488860L;
    @ApiModelProperty("请求ID")
    private String requestId;
	@ApiModelProperty("车卡详情")
	private List<VinCardMsg> vinCardMsg;
	@ApiModelProperty("工单详情")
	private RnrOrderDetail rnrOrderDetail = new RnrOrderDetail();
	@ApiModelProperty("企业信息")
	private CompanyInfoDetail companyInfoDetail = new CompanyInfoDetail();
	@ApiModelProperty("企业责任人信息")
	private CorporationInfoDetail corporationInfoDetail = new CorporationInfoDetail();
	@ApiModelProperty("认证信息")
	private VerifyLivingMsg verifyLivingMsg = new VerifyLivingMsg();
	@ApiModelProperty("认证结果")
	private List<AuthResult> authResultInfo;
	@ApiModelProperty("审核信息")
	private VerifyMsg verifyMsg = new VerifyMsg();


	/**
	 * The Lombok all-args constructor takes vin, iccid and status in declaration order, so
	 * reordering the fields changes which argument goes to which field.
	 */
	@Data
	@AllArgsConstructor
	@NoArgsConstructor
	public static class VinCardMsg{
		@ApiModelProperty("vin号")
		private String vin;
		@ApiModelProperty("iccid号")
		private String iccid;
		@ApiModelProperty("信息校验")
		private String status;
	}




	@Data
	public static class RnrOrderDetail{
		@ApiModelProperty("经销商名称")
		private String orgName;
		@ApiModelProperty("车企名称")
		private String vinCompanyName;
		@ApiModelProperty("业务类型")
		private String rnrBizzName;
		@ApiModelProperty("实名日期")
		private String rnrDate;
	}

	@Data
	public static class CompanyInfoDetail{
		@ApiModelProperty("企业名称")
		private String companyName;
		@ApiModelProperty("企业性质")
		private String companyType;
		@ApiModelProperty("行业性质")
		private String industryType;
		@ApiModelProperty("企业证件类型")
		private String companyCertType;
		@ApiModelProperty("企业证件类型名称")
		private String companyCertTypeName;
		@ApiModelProperty("企业证件号码")
		private String companyCertNumber;
		@ApiModelProperty("证件地址")
		private String companyCertAddress;
		@ApiModelProperty("企业通讯地址")
		private String companyContactAddress;
		@ApiModelProperty("营业执照照片")
		private String licensePic;
		@ApiModelProperty("企业证件照片")
		private List<MgRnrFileDTO> companyLicenseFiles;
	}

	@Data
	public static class CorporationInfoDetail{
		@ApiModelProperty("责任人姓名")
		private String corporationName;
		/**
		 * The numeric code sits next to its display name in corporationGenderName, and nothing
		 * here keeps the two in step.
		 */
		@ApiModelProperty("性别")
		private Integer corporationGender;
		@ApiModelProperty("性别名称")
		private String corporationGenderName;
		@ApiModelProperty("责任人证件类型")
		private String corporationCertType;
		@ApiModelProperty("责任人证件号")
		private String corporationCertNumber;
		@ApiModelProperty("责任人证件地址")
		private String corporationCertAddress;
		@ApiModelProperty("责任人证件正面")
		private MgRnrFileDTO corporationCertFrontPic;
		@ApiModelProperty("责任人证件反面")
		private MgRnrFileDTO corporationCertBackPic;
		@ApiModelProperty("责任人证件有效期")
		private String corporationCertExpirationDate;
		@ApiModelProperty("责任人活体照片")
		private String corporationPhoto;
		@ApiModelProperty("责任人通讯地址")
		private String corporationContactAddress;
		@ApiModelProperty("责任人手机号码")
		private String corporationPhone;
		@ApiModelProperty("企业实名认证授权书")
		private List<MgRnrFileDTO> authorizationLetterPic;
		@ApiModelProperty("合同集合")
		private List<String> fileSystemList;
	}

	@Data
	public static class VerifyLivingMsg{
		@ApiModelProperty("人脸图片")
		private List<MgRnrFileDTO> faceImages = new ArrayList<>();
		@ApiModelProperty("活体认证视频")
		private MgRnrFileDTO livingVideo;
	}

	@Data
	public static class AuthResult{
		@ApiModelProperty("认证动作")
		private String tpAction;
		@ApiModelProperty("认证动作描述")
		private String tpActionName;
		/**
		 * Being a Boolean, it may be true, false or null when no result was set.
		 */
		@ApiModelProperty("是否成功")
		private Boolean success;
		@ApiModelProperty("结果描述")
		private String message;
	}

	@Data
	public static class VerifyMsg{
		@ApiModelProperty("审核人员")
		private String reviewer;
		@ApiModelProperty("审核日期")
		private String reviewDate;
		@ApiModelProperty("审核意见")
		private List<String> verifyComments;
		@ApiModelProperty("其他意见")
		private String otherComments;
		/**
		 * Boxed Integer, so it is null until assigned.
		 */
		@ApiModelProperty("工单状态")
		private Integer orderStatus;
	}
}
