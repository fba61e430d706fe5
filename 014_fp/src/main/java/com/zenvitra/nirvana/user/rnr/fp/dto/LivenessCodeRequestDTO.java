/*
 * Request for a liveness code, identified by customer, tenant, serial number and organization.
 * Only the serial number is required, and NotBlank enforces this when a validator runs. Equality,
 * hashing and the text form cover all four fields in declaration order.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import javax.validation.constraints.NotBlank;

/**
 * 获取liveness校验码请求DTO
 **/
public class LivenessCodeRequestDTO {

    /**
     * 客户编号
     */
    private String bizUuid;

    /**
     * 租户
     */
    private String tenantNo;

    /**
     * 流水号
     */
    @NotBlank(message = "流水号不能为空")
    private String serialNumber;

    /**
     * 组织
     */
    private String orgId;

    public String getBizUuid() {
        return this.bizUuid;
    }

    public String getTenantNo() {
        return this.tenantNo;
    }

    public String getSerialNumber() {
        return this.serialNumber;
    }

    public String getOrgId() {
        return this.orgId;
    }

    public void setBizUuid(String bizUuid) {
        this.bizUuid = bizUuid;
    }

    public void setTenantNo(String tenantNo) {
        this.tenantNo = tenantNo;
    }

    /**
     * Nothing is checked here: a blank serial number is caught only when Bean Validation runs on
     * the object.
     */
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof LivenessCodeRequestDTO))
            return false;
        final LivenessCodeRequestDTO other = (LivenessCodeRequestDTO) o;
        // other.canEqual(this) lets a subclass refuse comparison with a plain instance, which
        // keeps equals symmetric.
        if (!other.canEqual((Object) this))
            return false;
        final Object this$bizUuid = this.getBizUuid();
        final Object other$bizUuid = other.getBizUuid();
        if (this$bizUuid == null ? other$bizUuid != null : !this$bizUuid.equals(other$bizUuid))
            return false;
        final Object this$tenantNo = this.getTenantNo();
        final Object other$tenantNo = other.getTenantNo();
        if (this$tenantNo == null ? other$tenantNo != null : !this$tenantNo.equals(other$tenantNo))
            return false;
        final Object this$serialNumber = this.getSerialNumber();
        final Object other$serialNumber = other.getSerialNumber();
        // Strings compare by content and are case-sensitive, so serial numbers that differ only in
        // letter case count as different.
        if (this$serialNumber == null ? other$serialNumber != null : !this$serialNumber.equals(other$serialNumber))
            return false;
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof LivenessCodeRequestDTO;
    }

    @Override
    public int hashCode() {
        // The four fields fold in order as result*59 plus their hash, with 43 for null. With all
        // four null the result is 21100921. Order matters, so swapping two values changes the
        // hash.
        int result = 1;
        final Object $bizUuid = this.getBizUuid();
        result = result * 59 + ($bizUuid == null ? 43 : $bizUuid.hashCode());
        final Object $tenantNo = this.getTenantNo();
        result = result * 59 + ($tenantNo == null ? 43 : $tenantNo.hashCode());
        final Object $serialNumber = this.getSerialNumber();
        result = result * 59 + ($serialNumber == null ? 43 : $serialNumber.hashCode());
        final Object $orgId = this.getOrgId();
        result = result * 59 + ($orgId == null ? 43 : $orgId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Every field is printed, and unset fields appear as the text null.
        return "LivenessCodeRequestDTO(bizUuid=" + this.getBizUuid() + ", tenantNo=" + this.getTenantNo() + ", serialNumber=" + this.getSerialNumber() + ", orgId=" + this.getOrgId() + ")";
    }
}
