/*
 * Carries one protocol-management record between API layers as plain strings: four document groups
 * (personal agreement, company agreement, real-name notice, company authorization) plus an "other"
 * group, each in word, horizontal and vertical forms, then PC and H5 logos, tenant number, last
 * operator and call type. Lombok @Data generates the accessors, toString, equals and hashCode.
 * Because @EqualsAndHashCode sets callSuper = false, two instances that differ only in state
 * inherited from BaseRnrMgPageDTO still compare equal and hash alike. The Swagger annotations only
 * describe the fields for generated API documentation and add no checks.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import com.zenvitra.nirvana.user.rnr.mg.common.BaseRnrMgPageDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 协议管理表
 */
@ApiModel(value="${tableInfo.comment}",description = "${tableInfo.comment}")
@Data
@EqualsAndHashCode(callSuper = false)
public class FpRnrProtocolManageDTO extends BaseRnrMgPageDTO {

    /**
     * Java serialization compares this value when it reads back a serialized instance, and a
     * mismatch fails with InvalidClassException. Keep it unchanged when adding or removing fields
     * unless earlier serialized forms should be rejected.
     */
    private static final long serialVersionUID = 660172581660870804L;
    /**
     * 业务主键
     */
    @ApiModelProperty(value = "业务主键")
    private String uuid;
    /**
     * 组织id
     */
    @ApiModelProperty(value = "组织id")
    private String orgId;
    /**
     * 个人入网协议word
     */
    @ApiModelProperty(value = "个人入网协议word")
    private String peopleAgreementWord;
    /**
     * 个人入网协议横版
     */
    @ApiModelProperty(value = "个人入网协议横版")
    private String peopleAgreementHorizontal;
    /**
     * 个人入网协议竖版
     */
    @ApiModelProperty(value = "个人入网协议竖版")
    private String peopleAgreementVertical;
    /**
     * 公司入网协议word
     */
    @ApiModelProperty(value = "公司入网协议word")
    private String companyAgreementWord;
    /**
     * 公司入网协议横板
     */
    @ApiModelProperty(value = "公司入网协议横板")
    private String companyAgreementHorizontal;
    /**
     * 公司入网协议竖版
     */
    @ApiModelProperty(value = "公司入网协议竖版")
    private String companyAgreementVertical;
    /**
     * 实名制责任告知书word
     */
    @ApiModelProperty(value = "实名制责任告知书word")
    private String realnameNoticeWord;
    /**
     * 实名制责任告知书横板
     */
    @ApiModelProperty(value = "实名制责任告知书横板")
    private String realnameNoticeHorizontal;
    /**
     * 实名制责任告知书竖版
     */
    @ApiModelProperty(value = "实名制责任告知书竖版")
    private String realnameNoticeVertical;
    /**
     * 企业授权书word
     */
    @ApiModelProperty(value = "企业授权书word")
    private String companyAuthorizeWord;
    /**
     * 企业授权书横板
     */
    @ApiModelProperty(value = "企业授权书横板")
    private String companyAuthorizeHorizontal;
    /**
     * 企业授权书竖版
     */
    @ApiModelProperty(value = "企业授权书竖版")
    private String companyAuthorizeVertical;
    /**
     * 其它word
     */
    @ApiModelProperty(value = "其它word")
    private String otherWord;
    /**
     * 其它横板
     */
    @ApiModelProperty(value = "其它横板")
    private String otherHorizontal;
    /**
     * 其它竖版
     */
    @ApiModelProperty(value = "其它竖版")
    private String otherVertical;
    /**
     * pc版logo
     */
    @ApiModelProperty(value = "pc版logo")
    private String logoPc;
    /**
     * h5版logo
     */
    @ApiModelProperty(value = "h5版logo")
    private String logoH5;
    /**
     * 租户编号
     */
    @ApiModelProperty(value = "租户编号")
    private String tenantNo;
    /**
     * 最后一次操作人
     */
    @ApiModelProperty(value = "最后一次操作人")
    private String operator;
    /**
     * 调用类型
     */
    @ApiModelProperty(value = "调用类型")
    private String type;


}
