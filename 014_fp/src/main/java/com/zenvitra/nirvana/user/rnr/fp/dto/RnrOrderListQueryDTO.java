package com.zenvitra.nirvana.user.rnr.fp.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

import javax.validation.constraints.Max;
import javax.validation.constraints.NotNull;

/**
 * 实名信息
 */
@Data
public class RnrOrderListQueryDTO {


    /**
     * 工单状态
     */
    private Integer orderStatus;

    /**
     * 租户编号
     */
    private String tenantNo;


    /**
     * 车架号
     */
    private String vin;


    /**
     * iccid
     */
    private String iccid;


    /**
     * 提交时间开始日期
     */
    private Date createTimeQueryStart;

    /**
     * 提交时间结束日期
     */
    private Date createTimeQueryEnd;


    /**
     * 当前页码
     */
    @ApiModelProperty(value = "当前页码")
    @NotNull
    private Integer currPage;

    /**
     * 页面显示行数
     */
    @ApiModelProperty(value = "页面显示行数")
    @NotNull
    @Max(value = 100, message = "页码最大100")
    private Integer pageSize;

    /**
     * 工单类型
     */
    private Integer orderType;

    /**
     * 个体户名称
     */
    private String companyName;
    /**
     * 姓名
     */
    private String fullName;
    /**
     *  手机号码
     */
    private String phone;

    /**
     *  证件号
     */
    private String certNumber;

    /**
     *  组织编码
     */
    private String organId;

    /**
     * 审核人
     */
    private String reviewUser;

    /**
     *  审核类型
     */
    private Integer auditType;

    /**
     * 审核开始时间
     */
    private Date beginAuditTime;

    /**
     *  审核结束时间
     */
    private Date endAuditTime;


    /**
     *  申请id
     */
    private String applicationId;

}
