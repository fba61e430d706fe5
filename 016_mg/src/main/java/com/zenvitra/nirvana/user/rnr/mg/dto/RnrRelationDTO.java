/*
 * Serializable carrier that groups everything about one real-name registration: the order, the
 * person's details, the company details, and lists of cards, tags, contacts and files, plus
 * request, tenant and flag fields. Lombok generates the accessors, equals, hashCode, toString and
 * the no-argument constructor. The seven-argument constructor fills only the nested parts, so
 * callers set the remaining fields through setters. Lombok's generated equals and hashCode compare
 * only the fields declared here, not those inherited from BaseBusinessDTO.
 */
package com.zenvitra.nirvana.user.rnr.mg.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * @description 实名关系信息DTO
 */
@Data
@ApiModel(value = "实名关系信息表", description = "实名关系信息表")
@NoArgsConstructor
public class RnrRelationDTO extends BaseBusinessDTO implements Serializable {

    /**
     * A fixed version id keeps the serialized form readable after compatible field changes.
     */
    private static final long serialVersionUID = -31644503457036551L;

    @ApiModelProperty(value = "随机数")
    private String serialNumber;

    @ApiModelProperty(value = "请求id")
    private String requestId;

    @ApiModelProperty(value = "租户编号")
    private String tenantNo;

    /**
     * Integer rather than int, so null means unset, distinct from 0 (no) and 1 (yes).
     */
    @ApiModelProperty(value = "是否是委托实名 0 否   1 是")
    private Integer isTrust;

    @ApiModelProperty(value = "是否是二手车实名 0 否   1 是")
    private Integer isSecondHandCar;

    @ApiModelProperty(value = "订单信息dto")
    private RnrOrderDTO order;

    @ApiModelProperty(value = "实名信息dto")
    private MgRnrInfoDTO info;

    @ApiModelProperty(value = "实名公司信息dto")
    private MgRnrCompanyInfoDTO companyInfo;

    @ApiModelProperty(value = "实名卡信息")
    private List<MgRnrCardInfoDTO> cardList;

    @ApiModelProperty(value = "实名标签信息")
    private List<MgRnrTagDTO> rnrTagList;

    @ApiModelProperty(value = "实名联系人信息")
    private List<MgRnrLiaisonInfoDTO> rnrLiaisonList;

    @ApiModelProperty(value = "实名文件信息")
    private List<MgRnrFileDTO> rnrFileList;

    /**
     * Unlike the fields above, carNumber and orgId carry no Swagger description.
     */
    private Integer carNumber;

    private String orgId;

    /**
     * The lists are stored by reference, not copied, so changes the caller makes to them
     * afterwards show through this object; all other fields stay null.
     */
    public RnrRelationDTO(RnrOrderDTO order, MgRnrInfoDTO info, MgRnrCompanyInfoDTO companyInfo,
                          List<MgRnrCardInfoDTO> cardList, List<MgRnrTagDTO> rnrTagList,
                          List<MgRnrLiaisonInfoDTO> rnrLiaisonList, List<MgRnrFileDTO> rnrFileList) {
        this.order = order;
        this.info = info;
        this.companyInfo = companyInfo;
        this.cardList = cardList;
        this.rnrTagList = rnrTagList;
        this.rnrLiaisonList = rnrLiaisonList;
        this.rnrFileList = rnrFileList;
    }
}
