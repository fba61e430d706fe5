/*
 * Holds the filters for an audit-progress query together with the paging fields inherited from
 * BaseRnrMgPageDTO. Lombok generates the getters, setters, toString, equals and hashCode. Dates
 * are kept as plain strings, and this class checks no format or range.
 */
package com.zenvitra.nirvana.user.rnr.mg.dto;

import com.zenvitra.nirvana.user.rnr.mg.common.BaseRnrMgPageDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * Because callSuper is false, equals and hashCode compare only the fields declared here, so two
 * queries that differ only in inherited paging fields are equal.
 */
@ApiModel(value="审核进度查询信息", description="审核进度查询信息")
@Data
@EqualsAndHashCode(callSuper = false)
public class MgCheckProgressDTO extends BaseRnrMgPageDTO{

    @ApiModelProperty(value = "车辆vin号")
    private String iotId;

    @ApiModelProperty(value = "关联iccid")
    private String iccid;

    @ApiModelProperty(value = "业务类型")
    private String orderType;

    @ApiModelProperty(value = "审核进度")
    private String orderStatus;

    @ApiModelProperty(value = "审核人")
    private String checkUser;

    @ApiModelProperty(value = "提审日期 ")
    private String startCheckDate;

    @ApiModelProperty(value = "审核日期 ")
    private String endCheckDate;

    @ApiModelProperty(value = "组织id ")
    private String orgId;

    @ApiModelProperty(value = "车主/责任人")
    private String fullName;

    @ApiModelProperty(value = "车主/责任人手机")
    private String phone;

    @ApiModelProperty(value = "企业名称")
    private String companyName;

    /**
     * Boxed, so it can stay null when unset; the documented codes are 0 for no and 1 for yes.
     */
    @ApiModelProperty(value = "是否车企实名 0 否 1是")
    private Integer isVehicleCompany;

    @ApiModelProperty(value = "经销商名称")
    private String orgName;

    /**
     * This field and startCheckEnd form a range for the submission date, separate from the single
     * startCheckDate value.
     */
    @ApiModelProperty("提审开始日期")
    private String startCheckBegin;

    @ApiModelProperty("提审结束日期")
    private String startCheckEnd;

    @ApiModelProperty(value = "审核开始日期 ")
    private String endCheckBegin;

    @ApiModelProperty(value = "审核结束日期 ")
    private String endCheckEnd;

    @ApiModelProperty(value = "租户编号")
    private String tenantNo;

    /**
     * Nothing here enforces a size limit or rejects null entries.
     */
    @ApiModelProperty(value = "所有下级车企组织idList")
    private List<String> orgIdList;

    @ApiModelProperty(value = "卡实名状态")
    private Integer cardStatus;
}
