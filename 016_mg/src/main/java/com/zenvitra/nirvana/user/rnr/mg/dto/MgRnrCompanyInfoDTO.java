/*
 * Carries one company record tied to a real-name business entry, plus a list of entry ids, as a
 * mutable bean built on BaseRnrMgDTO. It overrides the base type's uuid and operator accessors
 * with its own fields, so the values set through those accessors are the ones equals, hashCode and
 * toString read. Equality and hashing cover the fifteen fields declared here and nothing else,
 * because neither method calls super. Setters do no validation or copying, so a list set here is
 * shared with the caller.
 */
package com.zenvitra.nirvana.user.rnr.mg.dto;

import com.zenvitra.nirvana.user.rnr.mg.common.BaseRnrMgDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * @desc 实名公司信息表
 */
@ApiModel(value = "实名公司信息表", description = "实名公司信息表")
public class MgRnrCompanyInfoDTO extends BaseRnrMgDTO {

    /**
     * Fixed serialization id; keeping the value unchanged lets previously serialized forms still
     * be read after compatible edits.
     */
    private static final long serialVersionUID = 308383184801280441L;

    /**
     * Backs the overridden getUuid and setUuid, so callers using those accessors read and write
     * this field.
     */
    @ApiModelProperty("业务主键")
    private String uuid;

    /**
     * A single entry id. rnrIdList below holds several, and the two are independent: setting one
     * never touches the other.
     */
    @ApiModelProperty("实名业务主键")
    private String rnrId;

    @ApiModelProperty("企业名称")
    private String companyName;

    @ApiModelProperty("证件类型")
    private String companyCertType;

    /**
     * As a String, leading zeros and letters are kept exactly as given; toString prints it as
     * stored.
     */
    @ApiModelProperty("证件号码")
    private String companyCertNumber;

    @ApiModelProperty("证件地址")
    private String companyCertAddress;

    @ApiModelProperty("企业通讯地址")
    private String companyContactAddress;

    @ApiModelProperty("公司类型")
    private String companyType;

    @ApiModelProperty("产业类型")
    private String industryType;

    @ApiModelProperty("租户编号")
    private String tenantNo;

    /**
     * Boxed Long, so null and 0 are different states in equals and hashCode.
     */
    @ApiModelProperty("分表路由键")
    private Long routingKey;

    /**
     * Stored as given; nothing limits it to 0 or 1, and null is allowed.
     */
    @ApiModelProperty("是否车企实名 0 否 1是")
    private Integer isVehicleCompany;

    /**
     * Backs the overridden operator accessors, in the same way as uuid.
     */
    @ApiModelProperty("最后一次操作人")
    private String operator;

    /**
     * A single code with no check against the values listed in the label.
     */
    @ApiModelProperty("业务类型：1 实名, 2 解绑, 3 换件,  4 信息变更,5 重绑")
    private Integer rnrBizzType;

    /**
     * Has no ApiModelProperty label. It is compared with List.equals, so element order and
     * duplicates matter.
     */
    private List<String> rnrIdList;

    /**
     * Overrides the base accessor and returns this class's field. equals and hashCode reach uuid
     * through this method.
     */
    @Override
    public String getUuid() {
        return uuid;
    }

    public String getRnrId() {
        return rnrId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyCertType() {
        return companyCertType;
    }

    public String getCompanyCertNumber() {
        return companyCertNumber;
    }

    public String getCompanyCertAddress() {
        return companyCertAddress;
    }

    public String getCompanyContactAddress() {
        return companyContactAddress;
    }

    public String getCompanyType() {
        return companyType;
    }

    public String getIndustryType() {
        return industryType;
    }

    public String getTenantNo() {
        return tenantNo;
    }

    public Long getRoutingKey() {
        return routingKey;
    }

    public Integer getIsVehicleCompany() {
        return isVehicleCompany;
    }

    @Override
    public String getOperator() {
        return operator;
    }

    public Integer getRnrBizzType() {
        return rnrBizzType;
    }

    public List<String> getRnrIdList() {
        return rnrIdList;
    }

    /**
     * Writes only this class's field, which is what getUuid, equals and hashCode then see.
     */
    @Override
    public void setUuid(final String uuid) {
        this.uuid = uuid;
    }

    public void setRnrId(final String rnrId) {
        this.rnrId = rnrId;
    }

    public void setCompanyName(final String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyCertType(final String companyCertType) {
        this.companyCertType = companyCertType;
    }

    public void setCompanyCertNumber(final String companyCertNumber) {
        this.companyCertNumber = companyCertNumber;
    }

    public void setCompanyCertAddress(final String companyCertAddress) {
        this.companyCertAddress = companyCertAddress;
    }

    public void setCompanyContactAddress(final String companyContactAddress) {
        this.companyContactAddress = companyContactAddress;
    }

    public void setCompanyType(final String companyType) {
        this.companyType = companyType;
    }

    public void setIndustryType(final String industryType) {
        this.industryType = industryType;
    }

    public void setTenantNo(final String tenantNo) {
        this.tenantNo = tenantNo;
    }

    public void setRoutingKey(final Long routingKey) {
        this.routingKey = routingKey;
    }

    public void setIsVehicleCompany(final Integer isVehicleCompany) {
        this.isVehicleCompany = isVehicleCompany;
    }

    @Override
    public void setOperator(final String operator) {
        this.operator = operator;
    }

    public void setRnrBizzType(final Integer rnrBizzType) {
        this.rnrBizzType = rnrBizzType;
    }

    /**
     * Keeps the caller's list reference, so edits the caller makes later change this object's hash
     * and equality.
     */
    public void setRnrIdList(final List<String> rnrIdList) {
        this.rnrIdList = rnrIdList;
    }

    /**
     * Compares field by field and stops at the first difference. Two nulls match, but a null never
     * matches a value. Nothing from the base class is compared, so two objects that differ only in
     * inherited state are equal here.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MgRnrCompanyInfoDTO)) {
            return false;
        }
        MgRnrCompanyInfoDTO other = (MgRnrCompanyInfoDTO) o;
        // The check runs on the other object, so a subclass overriding canEqual can decline
        // equality, and the result stays the same whichever side equals is called on.
        if (!other.canEqual(this)) {
            return false;
        }
        // Long.equals compares values, so two distinct Long objects holding 7 match here, where ==
        // would compare references.
        Object this$routingKey = getRoutingKey();
        Object other$routingKey = other.getRoutingKey();
        if (this$routingKey == null ? other$routingKey != null : !this$routingKey.equals(other$routingKey)) {
            return false;
        }
        Object this$isVehicleCompany = getIsVehicleCompany();
        Object other$isVehicleCompany = other.getIsVehicleCompany();
        if (this$isVehicleCompany == null ? other$isVehicleCompany != null : !this$isVehicleCompany.equals(other$isVehicleCompany)) {
            return false;
        }
        Object this$rnrBizzType = getRnrBizzType();
        Object other$rnrBizzType = other.getRnrBizzType();
        if (this$rnrBizzType == null ? other$rnrBizzType != null : !this$rnrBizzType.equals(other$rnrBizzType)) {
            return false;
        }
        // getUuid resolves to the override above, so this compares the subclass field.
        Object this$uuid = getUuid();
        Object other$uuid = other.getUuid();
        if (this$uuid == null ? other$uuid != null : !this$uuid.equals(other$uuid)) {
            return false;
        }
        Object this$rnrId = getRnrId();
        Object other$rnrId = other.getRnrId();
        if (this$rnrId == null ? other$rnrId != null : !this$rnrId.equals(other$rnrId)) {
            return false;
        }
        Object this$companyName = getCompanyName();
        Object other$companyName = other.getCompanyName();
        if (this$companyName == null ? other$companyName != null : !this$companyName.equals(other$companyName)) {
            return false;
        }
        Object this$companyCertType = getCompanyCertType();
        Object other$companyCertType = other.getCompanyCertType();
        if (this$companyCertType == null ? other$companyCertType != null : !this$companyCertType.equals(other$companyCertType)) {
            return false;
        }
        Object this$companyCertNumber = getCompanyCertNumber();
        Object other$companyCertNumber = other.getCompanyCertNumber();
        if (this$companyCertNumber == null ? other$companyCertNumber != null : !this$companyCertNumber.equals(other$companyCertNumber)) {
            return false;
        }
        Object this$companyCertAddress = getCompanyCertAddress();
        Object other$companyCertAddress = other.getCompanyCertAddress();
        if (this$companyCertAddress == null ? other$companyCertAddress != null : !this$companyCertAddress.equals(other$companyCertAddress)) {
            return false;
        }
        Object this$companyContactAddress = getCompanyContactAddress();
        Object other$companyContactAddress = other.getCompanyContactAddress();
        if (this$companyContactAddress == null ? other$companyContactAddress != null : !this$companyContactAddress.equals(other$companyContactAddress)) {
            return false;
        }
        Object this$companyType = getCompanyType();
        Object other$companyType = other.getCompanyType();
        if (this$companyType == null ? other$companyType != null : !this$companyType.equals(other$companyType)) {
            return false;
        }
        Object this$industryType = getIndustryType();
        Object other$industryType = other.getIndustryType();
        if (this$industryType == null ? other$industryType != null : !this$industryType.equals(other$industryType)) {
            return false;
        }
        Object this$tenantNo = getTenantNo();
        Object other$tenantNo = other.getTenantNo();
        if (this$tenantNo == null ? other$tenantNo != null : !this$tenantNo.equals(other$tenantNo)) {
            return false;
        }
        // Reads through the overridden getOperator, so this compares this class's operator field.
        Object this$operator = getOperator();
        Object other$operator = other.getOperator();
        if (this$operator == null ? other$operator != null : !this$operator.equals(other$operator)) {
            return false;
        }
        Object this$rnrIdList = getRnrIdList();
        Object other$rnrIdList = other.getRnrIdList();
        if (this$rnrIdList == null ? other$rnrIdList != null : !this$rnrIdList.equals(other$rnrIdList)) {
            return false;
        }
        return true;
    }

    /**
     * Overrides the base check so that only this type, or a subclass, passes. A subclass that adds
     * fields should override it again.
     */
    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof MgRnrCompanyInfoDTO;
    }

    /**
     * Uses the same fields as equals, with null counted as 43, so objects equal under equals
     * always hash equal.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $routingKey = getRoutingKey();
        // Long's hash folds its high and low 32 bits together. A routingKey of 7 hashes to 7, so
        // result becomes 1*59+7 = 66 before the next field is added.
        result = result * PRIME + ($routingKey == null ? 43 : $routingKey.hashCode());
        Object $isVehicleCompany = getIsVehicleCompany();
        result = result * PRIME + ($isVehicleCompany == null ? 43 : $isVehicleCompany.hashCode());
        Object $rnrBizzType = getRnrBizzType();
        result = result * PRIME + ($rnrBizzType == null ? 43 : $rnrBizzType.hashCode());
        Object $uuid = getUuid();
        result = result * PRIME + ($uuid == null ? 43 : $uuid.hashCode());
        Object $rnrId = getRnrId();
        result = result * PRIME + ($rnrId == null ? 43 : $rnrId.hashCode());
        Object $companyName = getCompanyName();
        result = result * PRIME + ($companyName == null ? 43 : $companyName.hashCode());
        Object $companyCertType = getCompanyCertType();
        result = result * PRIME + ($companyCertType == null ? 43 : $companyCertType.hashCode());
        Object $companyCertNumber = getCompanyCertNumber();
        result = result * PRIME + ($companyCertNumber == null ? 43 : $companyCertNumber.hashCode());
        Object $companyCertAddress = getCompanyCertAddress();
        result = result * PRIME + ($companyCertAddress == null ? 43 : $companyCertAddress.hashCode());
        Object $companyContactAddress = getCompanyContactAddress();
        result = result * PRIME + ($companyContactAddress == null ? 43 : $companyContactAddress.hashCode());
        Object $companyType = getCompanyType();
        result = result * PRIME + ($companyType == null ? 43 : $companyType.hashCode());
        Object $industryType = getIndustryType();
        result = result * PRIME + ($industryType == null ? 43 : $industryType.hashCode());
        Object $tenantNo = getTenantNo();
        result = result * PRIME + ($tenantNo == null ? 43 : $tenantNo.hashCode());
        Object $operator = getOperator();
        result = result * PRIME + ($operator == null ? 43 : $operator.hashCode());
        Object $rnrIdList = getRnrIdList();
        // Intermediate products overflow and wrap silently, and any int, including a negative one,
        // is a valid result.
        result = result * PRIME + ($rnrIdList == null ? 43 : $rnrIdList.hashCode());
        return result;
    }

    /**
     * Prints every field declared here, including the certificate number and both addresses, as
     * stored. Inherited state appears only through the overridden uuid and operator accessors.
     */
    @Override
    public String toString() {
        return "MgRnrCompanyInfoDTO(uuid=" + getUuid() + ", rnrId=" + getRnrId() + ", companyName=" + getCompanyName() + ", companyCertType=" + getCompanyCertType() + ", companyCertNumber=" + getCompanyCertNumber() + ", companyCertAddress=" + getCompanyCertAddress() + ", companyContactAddress=" + getCompanyContactAddress() + ", companyType=" + getCompanyType() + ", industryType=" + getIndustryType() + ", tenantNo=" + getTenantNo() + ", routingKey=" + getRoutingKey() + ", isVehicleCompany=" + getIsVehicleCompany() + ", operator=" + getOperator() + ", rnrBizzType=" + getRnrBizzType() + ", rnrIdList=" + getRnrIdList() + ")";
    }
}
