/*
 * Carries the filter and paging values of one request for a list of local verification records.
 * The filters are the auditing user, application, tenant, work order, vehicle and card ids, owner
 * name and phone, business type, company and dealer names, and a date range. Every field has a
 * hand-written getter and setter with no checks. Lombok's @ToString and @EqualsAndHashCode build
 * the text form and equality from all fifteen fields.
 */
package com.zenvitra.nirvana.user.rnr.mg.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Equality covers the paging fields too, so two requests with the same filters but different
 * pages, say page 1 and page 2, are not equal and hash differently.
 */
@ToString
@EqualsAndHashCode
public class LocalVerifyListRqDTO {

    @ApiModelProperty("审核用户id")
    private String userId;

    @ApiModelProperty("应用id")
    private String applicationId;

    @ApiModelProperty("租户编号")
    private String tenantNo;

    @ApiModelProperty("工单id")
    private String rnrOrderInfoId;

    @ApiModelProperty("vin号")
    private String vin;

    @ApiModelProperty("iccid号")
    private String iccid;

    /**
     * The date range is kept as raw strings with no parsing or ordering check, so a start later
     * than the end, or an empty string, passes through unchanged.
     */
    @ApiModelProperty("实名开始日期")
    private String rnrStartDate;

    @ApiModelProperty("实名结束日期")
    private String rnrEndDate;

    @ApiModelProperty("车主姓名")
    private String vinOwnerName;

    @ApiModelProperty("车主电话")
    private String vinOwnerPhone;

    @ApiModelProperty("业务类型")
    private String orderType;

    @ApiModelProperty("车企名称")
    private String vinCompanyName;

    @ApiModelProperty("经销商名称")
    private String orgName;

    /**
     * Holds 1 when a request never sets it, and nothing here rejects 0 or negative page numbers.
     */
    @ApiModelProperty("当前页码")
    private Integer currPage = 1;

    /**
     * Holds 10 rows when unset, so a caller that omits both paging values asks for page 1 with 10
     * rows.
     */
    @ApiModelProperty("页面显示行数")
    private Integer pageSize = 10;

    public String getUserId() {
        return this.userId;
    }

    public String getApplicationId() {
        return this.applicationId;
    }

    public String getTenantNo() {
        return this.tenantNo;
    }

    public String getRnrOrderInfoId() {
        return this.rnrOrderInfoId;
    }

    public String getVin() {
        return this.vin;
    }

    public String getIccid() {
        return this.iccid;
    }

    public String getRnrStartDate() {
        return this.rnrStartDate;
    }

    public String getRnrEndDate() {
        return this.rnrEndDate;
    }

    public String getVinOwnerName() {
        return this.vinOwnerName;
    }

    public String getVinOwnerPhone() {
        return this.vinOwnerPhone;
    }

    public String getOrderType() {
        return this.orderType;
    }

    public String getVinCompanyName() {
        return this.vinCompanyName;
    }

    public String getOrgName() {
        return this.orgName;
    }

    public Integer getCurrPage() {
        return this.currPage;
    }

    public Integer getPageSize() {
        return this.pageSize;
    }

    public void setUserId(final String userId) {
        this.userId = userId;
    }

    public void setApplicationId(final String applicationId) {
        this.applicationId = applicationId;
    }

    public void setTenantNo(final String tenantNo) {
        this.tenantNo = tenantNo;
    }

    public void setRnrOrderInfoId(final String rnrOrderInfoId) {
        this.rnrOrderInfoId = rnrOrderInfoId;
    }

    public void setVin(final String vin) {
        this.vin = vin;
    }

    public void setIccid(final String iccid) {
        this.iccid = iccid;
    }

    public void setRnrStartDate(final String rnrStartDate) {
        this.rnrStartDate = rnrStartDate;
    }

    public void setRnrEndDate(final String rnrEndDate) {
        this.rnrEndDate = rnrEndDate;
    }

    public void setVinOwnerName(final String vinOwnerName) {
        this.vinOwnerName = vinOwnerName;
    }

    public void setVinOwnerPhone(final String vinOwnerPhone) {
        this.vinOwnerPhone = vinOwnerPhone;
    }

    public void setOrderType(final String orderType) {
        this.orderType = orderType;
    }

    public void setVinCompanyName(final String vinCompanyName) {
        this.vinCompanyName = vinCompanyName;
    }

    public void setOrgName(final String orgName) {
        this.orgName = orgName;
    }

    /**
     * Passing null replaces the default of 1 with null rather than restoring it, so readers of
     * getCurrPage must handle null.
     */
    public void setCurrPage(final Integer currPage) {
        this.currPage = currPage;
    }

    /**
     * As with setCurrPage, null, zero or negative values are stored as given.
     */
    public void setPageSize(final Integer pageSize) {
        this.pageSize = pageSize;
    }
}
