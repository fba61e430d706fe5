/*
 * Request body for a personal real-name authentication, extending BaseRnrMgReqDTO. It holds the
 * applicant's identity and contact details, certificate pictures, tags and liaisons, and the
 * ICCIDs the request covers. No field carries a validation constraint.
 */
package com.zenvitra.nirvana.user.rnr.mg.dto;

import com.zenvitra.nirvana.user.rnr.mg.common.BaseRnrMgReqDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

/**
 * @desc 个人实名认证实体
 */
@Data
@ApiModel(value = "个人实名认证实体")
public class PersonalRnrDTO extends BaseRnrMgReqDTO {
    /**
     * A fixed serial version keeps serialized instances compatible across recompiles as long as
     * this value stays the same.
     */
    private static final long serialVersionUID = 308383184801280441L;
    /**
     * One request can name several cards, so ICCIDs are held as a list.
     */
    @ApiModelProperty("Iccid编号集合")
    private List<String> iccidList;

    @ApiModelProperty("姓名")
    private String fullName;
    @ApiModelProperty("证件类型")
    private String certType;

    @ApiModelProperty("证件号码")
    private String certNumber;

    @ApiModelProperty("证件地址")
    private String certAddress;

    @ApiModelProperty("联系地址")
    private String contactAddress;

    @ApiModelProperty("联系电话")
    private String phone;

    @ApiModelProperty("邮箱")
    private String email;

    @ApiModelProperty("性别")
    private String gender;

    /**
     * Each picture is a single string, separate from the structured rnrImageList below.
     */
    @ApiModelProperty("证件正面")
    private String certFrontPic;

    @ApiModelProperty("证件反面")
    private String certBackPic;

    @ApiModelProperty("手持证件照")
    private String faceCertPic;

    @ApiModelProperty("网文照/芯片照")
    private String baseImg;

    /**
     * Images can also arrive as MgRnrFileDTO entries alongside the single-string picture fields.
     */
    @ApiModelProperty("实名图片")
    private List<MgRnrFileDTO> rnrImageList;

    @ApiModelProperty("业务区分")
    private String channelId;

    @ApiModelProperty("实名标签")
    private List<MgRnrTagDTO> rnrTagList;

    @ApiModelProperty("联系人信息集合")
    private List<MgRnrLiaisonInfoDTO> rnrLiaisonList;

    @ApiModelProperty("租户编号")
    private String tenantNo;

    @ApiModelProperty("操作人")
    private String operator;

    /**
     * The delay setting is a plain string, and no format is enforced here.
     */
    @ApiModelProperty("订单延迟配置")
    private String orderDelay;

}
