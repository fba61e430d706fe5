/*
 * Holds the filter values for a statistics query as a mutable bean with value semantics. Callers
 * fill fields through setters and read them back through getters. Nothing here validates, parses
 * or defaults a value, so a field left unset stays null. equals, hashCode and toString each walk
 * all ten fields, and equals works with canEqual so that equality stays symmetric with subclasses.
 * Setters store the given list references directly, so a list changed after being set also changes
 * this object's equality and hash.
 */
package com.zenvitra.nirvana.user.rnr.mg.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * @desc  统计看板查询参数DTO
 */
@ApiModel(value = "MgCheckStatisticsQueryDTO", description = "统计看板查询参数DTO")
public class MgCheckStatisticsQueryDTO {

    /**
     * Kept as raw text with no format enforced or parsed here, so two strings naming the same
     * instant in different formats make two queries unequal.
     */
    @ApiModelProperty(value = "截止时间")
    private String dateTime;

    /**
     * Compared with List.equals, so the same codes in a different order, or with a duplicate, make
     * two otherwise identical queries unequal.
     */
    @ApiModelProperty(value = "业务类型 1 实名, 2 解绑, 3 换件,  4 信息变更,5 重绑")
    private List<Integer> rnrBizzTypeList;

    /**
     * Like the business type list, this may be null, empty or hold any integers; no check limits
     * it to the codes in the label.
     */
    @ApiModelProperty(value = "实名状态： 0 未实名（认证中）  1 已实名  2 实名失败 3 已解绑")
    private List<Integer> rnrStatusList;

    /**
     * Boxed Integer, so null is a separate state from 0 in equals and hashCode; nothing limits it
     * to 0 or 1.
     */
    @ApiModelProperty(value = "是否为企业 0不是 1是")
    private Integer isCompany;

    @ApiModelProperty(value = "是否车企实名 0否 1是")
    private Integer isVehicleCompany;

    @ApiModelProperty(value = "所有下级车企组织idList")
    private List<String> orgIdList;

    @ApiModelProperty(value = "租户编号")
    private String tenantNo;

    @ApiModelProperty(value = "当前用户的车企组织")
    private String userOrgId;

    /**
     * Unlike the other fields, the two hour bounds carry no ApiModelProperty label. Nothing here
     * checks their range or that beginHour is not after endHour.
     */
    private Integer beginHour;

    private Integer endHour;

    public String getDateTime() {
        return dateTime;
    }

    public List<Integer> getRnrBizzTypeList() {
        return rnrBizzTypeList;
    }

    public List<Integer> getRnrStatusList() {
        return rnrStatusList;
    }

    public Integer getIsCompany() {
        return isCompany;
    }

    public Integer getIsVehicleCompany() {
        return isVehicleCompany;
    }

    public List<String> getOrgIdList() {
        return orgIdList;
    }

    public String getTenantNo() {
        return tenantNo;
    }

    public String getUserOrgId() {
        return userOrgId;
    }

    public Integer getBeginHour() {
        return beginHour;
    }

    public Integer getEndHour() {
        return endHour;
    }

    public void setDateTime(final String dateTime) {
        this.dateTime = dateTime;
    }

    public void setRnrBizzTypeList(final List<Integer> rnrBizzTypeList) {
        this.rnrBizzTypeList = rnrBizzTypeList;
    }

    public void setRnrStatusList(final List<Integer> rnrStatusList) {
        this.rnrStatusList = rnrStatusList;
    }

    public void setIsCompany(final Integer isCompany) {
        this.isCompany = isCompany;
    }

    public void setIsVehicleCompany(final Integer isVehicleCompany) {
        this.isVehicleCompany = isVehicleCompany;
    }

    /**
     * Stores the caller's list itself, not a copy, so later edits to that list show through
     * getOrgIdList and change hashCode.
     */
    public void setOrgIdList(final List<String> orgIdList) {
        this.orgIdList = orgIdList;
    }

    public void setTenantNo(final String tenantNo) {
        this.tenantNo = tenantNo;
    }

    public void setUserOrgId(final String userOrgId) {
        this.userOrgId = userOrgId;
    }

    public void setBeginHour(final Integer beginHour) {
        this.beginHour = beginHour;
    }

    public void setEndHour(final Integer endHour) {
        this.endHour = endHour;
    }

    /**
     * Returns false at the first field that differs. A pair counts as equal when both are null or
     * when equals holds, so a null field never equals a non-null one. Any field added to the class
     * must be added here and in hashCode together.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MgCheckStatisticsQueryDTO)) {
            return false;
        }
        MgCheckStatisticsQueryDTO other = (MgCheckStatisticsQueryDTO) o;
        // The check is made on the other object, not on this one, so a subclass that overrides
        // canEqual can refuse equality with this base type, and a.equals(b) and b.equals(a) then
        // agree.
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$isCompany = getIsCompany();
        Object other$isCompany = other.getIsCompany();
        if (this$isCompany == null ? other$isCompany != null : !this$isCompany.equals(other$isCompany)) {
            return false;
        }
        Object this$isVehicleCompany = getIsVehicleCompany();
        Object other$isVehicleCompany = other.getIsVehicleCompany();
        if (this$isVehicleCompany == null ? other$isVehicleCompany != null : !this$isVehicleCompany.equals(other$isVehicleCompany)) {
            return false;
        }
        Object this$beginHour = getBeginHour();
        Object other$beginHour = other.getBeginHour();
        if (this$beginHour == null ? other$beginHour != null : !this$beginHour.equals(other$beginHour)) {
            return false;
        }
        Object this$endHour = getEndHour();
        Object other$endHour = other.getEndHour();
        if (this$endHour == null ? other$endHour != null : !this$endHour.equals(other$endHour)) {
            return false;
        }
        Object this$dateTime = getDateTime();
        Object other$dateTime = other.getDateTime();
        if (this$dateTime == null ? other$dateTime != null : !this$dateTime.equals(other$dateTime)) {
            return false;
        }
        Object this$rnrBizzTypeList = getRnrBizzTypeList();
        Object other$rnrBizzTypeList = other.getRnrBizzTypeList();
        if (this$rnrBizzTypeList == null ? other$rnrBizzTypeList != null : !this$rnrBizzTypeList.equals(other$rnrBizzTypeList)) {
            return false;
        }
        Object this$rnrStatusList = getRnrStatusList();
        Object other$rnrStatusList = other.getRnrStatusList();
        if (this$rnrStatusList == null ? other$rnrStatusList != null : !this$rnrStatusList.equals(other$rnrStatusList)) {
            return false;
        }
        Object this$orgIdList = getOrgIdList();
        Object other$orgIdList = other.getOrgIdList();
        if (this$orgIdList == null ? other$orgIdList != null : !this$orgIdList.equals(other$orgIdList)) {
            return false;
        }
        Object this$tenantNo = getTenantNo();
        Object other$tenantNo = other.getTenantNo();
        if (this$tenantNo == null ? other$tenantNo != null : !this$tenantNo.equals(other$tenantNo)) {
            return false;
        }
        Object this$userOrgId = getUserOrgId();
        Object other$userOrgId = other.getUserOrgId();
        if (this$userOrgId == null ? other$userOrgId != null : !this$userOrgId.equals(other$userOrgId)) {
            return false;
        }
        return true;
    }

    /**
     * Keep in step with equals. A subclass that adds fields should override this to accept only
     * its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof MgCheckStatisticsQueryDTO;
    }

    /**
     * Folds every field compared in equals into one int, so equal objects always get equal hashes.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $isCompany = getIsCompany();
        // A null field contributes 43. With only the first two fields counted and both null,
        // result goes 1*59+43 = 102, then 102*59+43 = 6061. Overflow simply wraps in int
        // arithmetic.
        result = result * PRIME + ($isCompany == null ? 43 : $isCompany.hashCode());
        Object $isVehicleCompany = getIsVehicleCompany();
        result = result * PRIME + ($isVehicleCompany == null ? 43 : $isVehicleCompany.hashCode());
        Object $beginHour = getBeginHour();
        result = result * PRIME + ($beginHour == null ? 43 : $beginHour.hashCode());
        Object $endHour = getEndHour();
        result = result * PRIME + ($endHour == null ? 43 : $endHour.hashCode());
        Object $dateTime = getDateTime();
        result = result * PRIME + ($dateTime == null ? 43 : $dateTime.hashCode());
        Object $rnrBizzTypeList = getRnrBizzTypeList();
        result = result * PRIME + ($rnrBizzTypeList == null ? 43 : $rnrBizzTypeList.hashCode());
        Object $rnrStatusList = getRnrStatusList();
        result = result * PRIME + ($rnrStatusList == null ? 43 : $rnrStatusList.hashCode());
        Object $orgIdList = getOrgIdList();
        result = result * PRIME + ($orgIdList == null ? 43 : $orgIdList.hashCode());
        Object $tenantNo = getTenantNo();
        result = result * PRIME + ($tenantNo == null ? 43 : $tenantNo.hashCode());
        Object $userOrgId = getUserOrgId();
        result = result * PRIME + ($userOrgId == null ? 43 : $userOrgId.hashCode());
        return result;
    }

    /**
     * Lists print through their own toString, and null fields print as the word null.
     */
    @Override
    public String toString() {
        return "MgCheckStatisticsQueryDTO(dateTime=" + getDateTime() + ", rnrBizzTypeList=" + getRnrBizzTypeList() + ", rnrStatusList=" + getRnrStatusList() + ", isCompany=" + getIsCompany() + ", isVehicleCompany=" + getIsVehicleCompany() + ", orgIdList=" + getOrgIdList() + ", tenantNo=" + getTenantNo() + ", userOrgId=" + getUserOrgId() + ", beginHour=" + getBeginHour() + ", endHour=" + getEndHour() + ")";
    }
}
