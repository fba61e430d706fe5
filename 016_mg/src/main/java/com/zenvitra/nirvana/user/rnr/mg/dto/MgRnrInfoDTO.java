/*
 * Carries one person's real-name record: identity-document fields, contact details, flag codes,
 * status, tenant and organisation, a routing key and a list of business keys, on top of the paging
 * fields of BaseRnrMgPageDTO. Every field is set through a plain setter with no checks or
 * conversion, so nulls and any code value are kept as given. The uuid and operator accessors
 * override ones declared in the base class, so base-class code that calls them reads and writes
 * the fields declared here. equals, hashCode and toString are all built from the 29 fields
 * declared in this class and never call the base class's versions, so base-class state plays no
 * part in equality or hashing.
 */
package com.zenvitra.nirvana.user.rnr.mg.dto;

import com.zenvitra.nirvana.user.rnr.mg.common.BaseRnrMgPageDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

/**
 * The Swagger annotations on the class and fields only feed generated API documentation; nothing
 * here reads them, so the code lists in their texts are not enforced at runtime.
 */
@ApiModel(value = "实名信息表", description = "实名信息表")
public class MgRnrInfoDTO extends BaseRnrMgPageDTO {

    /**
     * Java serialization compares this fixed id when reading an instance back, so changing it
     * makes previously written streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = -31644503457036551L;
    /**
     * getUuid and setUuid below override base-class methods, so this field, not any base-class
     * state, answers base-class calls for the business key.
     */
    @ApiModelProperty("业务主键")
    private String uuid;
    @ApiModelProperty("自然人姓名")
    private String fullName;
    @ApiModelProperty("证件类型")
    private String certType;
    @ApiModelProperty("证件号")
    private String certNumber;
    @ApiModelProperty("证件地址")
    private String certAddress;
    /**
     * The getter returns the stored Date instance itself, so a caller that mutates it changes this
     * DTO's equals and hashCode results in place.
     */
    @ApiModelProperty("证件生效时间")
    private Date effectiveDate;
    /**
     * Unlike effectiveDate this is a String, so its format is whatever the caller supplies, and
     * equals compares it character by character rather than as a point in time.
     */
    @ApiModelProperty("证件失效时间")
    private String expiredDate;
    @ApiModelProperty("发证机关")
    private String issuingAuthority;
    @ApiModelProperty("联系地址")
    private String contactAddress;
    @ApiModelProperty("手机号")
    private String phone;
    @ApiModelProperty("邮箱")
    private String email;
    /**
     * Boxed Integer with no range check in the setter; null is allowed and counts as different
     * from any number in equals.
     */
    @ApiModelProperty("性别")
    private Integer gender;
    @ApiModelProperty("出生年月")
    private Date birthday;
    @ApiModelProperty("民族")
    private String nation;
    @ApiModelProperty("国家")
    private String country;
    @ApiModelProperty("证件唯一编码")
    private String dnCode;
    /**
     * The 0/1 meaning exists only in the annotation text; the setter accepts any Integer or null,
     * and equals treats null and 0 as different values.
     */
    @ApiModelProperty("是否为企业 0 不是 1  是")
    private Integer isCompany;
    @ApiModelProperty("是否是委托实名")
    private Integer isTrust;
    @ApiModelProperty("是否是二手车实名")
    private Integer isSecondHandCar;
    @ApiModelProperty("企业uuid")
    private String rnrCompanyId;
    /**
     * Any Integer is accepted here; the status codes in the annotation are not checked anywhere in
     * this class.
     */
    @ApiModelProperty("实名状态 0 未实名 （认证中） 1 已实名  2 实名失败")
    private Integer rnrStatus;
    @ApiModelProperty("用户id（ciam_user）")
    private String userId;
    @ApiModelProperty("租户编号")
    private String tenantNo;
    @ApiModelProperty("组织id")
    private String orgId;
    /**
     * Kept as a boxed Long, so it may be null; equals and hashCode then use the null branch rather
     * than comparing numbers.
     */
    @ApiModelProperty("分表路由键")
    private Long routingKey;
    @ApiModelProperty("最后一次操作人")
    private String operator;
    /**
     * The setter keeps the caller's list reference, so later changes to that list show through
     * here; equality uses List.equals, which compares elements in order.
     */
    @ApiModelProperty("业务主键集合")
    private List<String> uuidList;
    @ApiModelProperty("公司名称")
    private String companyName;
    /**
     * Like rnrStatus, the codes in the annotation are not validated; any Integer or null is stored
     * as given.
     */
    @ApiModelProperty("业务类型：1 实名, 2 解绑, 3 换件,  4 信息变更,5 重绑")
    private Integer rnrBizzType;

    /**
     * Leaves all 29 fields null; values arrive only through the setters, and equals, hashCode and
     * toString handle the all-null state without failing.
     */
    public MgRnrInfoDTO() {
    }

    /**
     * Overrides the base-class getter, so equals, hashCode and toString here, as well as
     * base-class callers, all read the uuid field of this class.
     */
    @Override
    public String getUuid() {
        return this.uuid;
    }

    public String getFullName() {
        return this.fullName;
    }

    public String getCertType() {
        return this.certType;
    }

    public String getCertNumber() {
        return this.certNumber;
    }

    public String getCertAddress() {
        return this.certAddress;
    }

    public Date getEffectiveDate() {
        return this.effectiveDate;
    }

    public String getExpiredDate() {
        return this.expiredDate;
    }

    public String getIssuingAuthority() {
        return this.issuingAuthority;
    }

    public String getContactAddress() {
        return this.contactAddress;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getEmail() {
        return this.email;
    }

    public Integer getGender() {
        return this.gender;
    }

    public Date getBirthday() {
        return this.birthday;
    }

    public String getNation() {
        return this.nation;
    }

    public String getCountry() {
        return this.country;
    }

    public String getDnCode() {
        return this.dnCode;
    }

    public Integer getIsCompany() {
        return this.isCompany;
    }

    public Integer getIsTrust() {
        return this.isTrust;
    }

    public Integer getIsSecondHandCar() {
        return this.isSecondHandCar;
    }

    public String getRnrCompanyId() {
        return this.rnrCompanyId;
    }

    public Integer getRnrStatus() {
        return this.rnrStatus;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getTenantNo() {
        return this.tenantNo;
    }

    public String getOrgId() {
        return this.orgId;
    }

    public Long getRoutingKey() {
        return this.routingKey;
    }

    /**
     * Overrides the base-class getter; equals compares operator through this method, so a subclass
     * that overrides it changes equality as well.
     */
    @Override
    public String getOperator() {
        return this.operator;
    }

    public List<String> getUuidList() {
        return this.uuidList;
    }

    public String getCompanyName() {
        return this.companyName;
    }

    public Integer getRnrBizzType() {
        return this.rnrBizzType;
    }

    /**
     * Overrides the base-class setter, so a value set through a base-class reference lands in this
     * class's uuid field.
     */
    @Override
    public void setUuid(final String uuid) {
        this.uuid = uuid;
    }

    public void setFullName(final String fullName) {
        this.fullName = fullName;
    }

    public void setCertType(final String certType) {
        this.certType = certType;
    }

    public void setCertNumber(final String certNumber) {
        this.certNumber = certNumber;
    }

    public void setCertAddress(final String certAddress) {
        this.certAddress = certAddress;
    }

    public void setEffectiveDate(final Date effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public void setExpiredDate(final String expiredDate) {
        this.expiredDate = expiredDate;
    }

    public void setIssuingAuthority(final String issuingAuthority) {
        this.issuingAuthority = issuingAuthority;
    }

    public void setContactAddress(final String contactAddress) {
        this.contactAddress = contactAddress;
    }

    public void setPhone(final String phone) {
        this.phone = phone;
    }

    public void setEmail(final String email) {
        this.email = email;
    }

    public void setGender(final Integer gender) {
        this.gender = gender;
    }

    public void setBirthday(final Date birthday) {
        this.birthday = birthday;
    }

    public void setNation(final String nation) {
        this.nation = nation;
    }

    public void setCountry(final String country) {
        this.country = country;
    }

    public void setDnCode(final String dnCode) {
        this.dnCode = dnCode;
    }

    public void setIsCompany(final Integer isCompany) {
        this.isCompany = isCompany;
    }

    public void setIsTrust(final Integer isTrust) {
        this.isTrust = isTrust;
    }

    public void setIsSecondHandCar(final Integer isSecondHandCar) {
        this.isSecondHandCar = isSecondHandCar;
    }

    public void setRnrCompanyId(final String rnrCompanyId) {
        this.rnrCompanyId = rnrCompanyId;
    }

    public void setRnrStatus(final Integer rnrStatus) {
        this.rnrStatus = rnrStatus;
    }

    public void setUserId(final String userId) {
        this.userId = userId;
    }

    public void setTenantNo(final String tenantNo) {
        this.tenantNo = tenantNo;
    }

    public void setOrgId(final String orgId) {
        this.orgId = orgId;
    }

    public void setRoutingKey(final Long routingKey) {
        this.routingKey = routingKey;
    }

    /**
     * Overrides the base-class setter; the value is stored unchanged and without a null check.
     */
    @Override
    public void setOperator(final String operator) {
        this.operator = operator;
    }

    /**
     * Stores the given reference without copying, so the same list object is shared with the
     * caller and shows up in equals, hashCode and toString.
     */
    public void setUuidList(final List<String> uuidList) {
        this.uuidList = uuidList;
    }

    public void setCompanyName(final String companyName) {
        this.companyName = companyName;
    }

    public void setRnrBizzType(final Integer rnrBizzType) {
        this.rnrBizzType = rnrBizzType;
    }

    /**
     * Compares the fields one by one and returns false at the first difference: first the seven
     * Integer and Long fields, then the strings, dates and list. Two nulls count as equal, while
     * null and a non-null value do not. Fields of the base class are never compared.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Rejects null and unrelated types before the cast below, so the cast cannot throw
        // ClassCastException.
        if (!(o instanceof MgRnrInfoDTO)) {
            return false;
        }
        MgRnrInfoDTO other = (MgRnrInfoDTO) o;
        // Asks the other object whether it accepts this one, so a subclass that overrides canEqual
        // to require its own type keeps equals symmetric.
        if (!other.canEqual(this)) {
            return false;
        }

        // Each block below reads a field through its getter on both sides, so a subclass
        // overriding a getter changes what is compared.
        Object this$gender = getGender();
        Object other$gender = other.getGender();
        // Written out for one field: null on this side means equal only when the other side is
        // also null, otherwise the boxed equals decides; the same pattern repeats for every field
        // that follows.
        if (this$gender == null ? other$gender != null : !(this$gender.equals(other$gender))) {
            return false;
        }
        Object this$isCompany = getIsCompany();
        Object other$isCompany = other.getIsCompany();
        if (this$isCompany == null ? other$isCompany != null : !(this$isCompany.equals(other$isCompany))) {
            return false;
        }
        Object this$isTrust = getIsTrust();
        Object other$isTrust = other.getIsTrust();
        if (this$isTrust == null ? other$isTrust != null : !(this$isTrust.equals(other$isTrust))) {
            return false;
        }
        Object this$isSecondHandCar = getIsSecondHandCar();
        Object other$isSecondHandCar = other.getIsSecondHandCar();
        if (this$isSecondHandCar == null ? other$isSecondHandCar != null : !(this$isSecondHandCar.equals(other$isSecondHandCar))) {
            return false;
        }
        Object this$rnrStatus = getRnrStatus();
        Object other$rnrStatus = other.getRnrStatus();
        if (this$rnrStatus == null ? other$rnrStatus != null : !(this$rnrStatus.equals(other$rnrStatus))) {
            return false;
        }
        Object this$routingKey = getRoutingKey();
        Object other$routingKey = other.getRoutingKey();
        if (this$routingKey == null ? other$routingKey != null : !(this$routingKey.equals(other$routingKey))) {
            return false;
        }
        Object this$rnrBizzType = getRnrBizzType();
        Object other$rnrBizzType = other.getRnrBizzType();
        if (this$rnrBizzType == null ? other$rnrBizzType != null : !(this$rnrBizzType.equals(other$rnrBizzType))) {
            return false;
        }
        Object this$uuid = getUuid();
        Object other$uuid = other.getUuid();
        if (this$uuid == null ? other$uuid != null : !(this$uuid.equals(other$uuid))) {
            return false;
        }
        Object this$fullName = getFullName();
        Object other$fullName = other.getFullName();
        if (this$fullName == null ? other$fullName != null : !(this$fullName.equals(other$fullName))) {
            return false;
        }
        Object this$certType = getCertType();
        Object other$certType = other.getCertType();
        if (this$certType == null ? other$certType != null : !(this$certType.equals(other$certType))) {
            return false;
        }
        Object this$certNumber = getCertNumber();
        Object other$certNumber = other.getCertNumber();
        if (this$certNumber == null ? other$certNumber != null : !(this$certNumber.equals(other$certNumber))) {
            return false;
        }
        Object this$certAddress = getCertAddress();
        Object other$certAddress = other.getCertAddress();
        if (this$certAddress == null ? other$certAddress != null : !(this$certAddress.equals(other$certAddress))) {
            return false;
        }
        Object this$effectiveDate = getEffectiveDate();
        Object other$effectiveDate = other.getEffectiveDate();
        // Date.equals compares the millisecond values, so two Date objects for the same instant
        // count as equal even when they are separate instances.
        if (this$effectiveDate == null ? other$effectiveDate != null : !(this$effectiveDate.equals(other$effectiveDate))) {
            return false;
        }
        Object this$expiredDate = getExpiredDate();
        Object other$expiredDate = other.getExpiredDate();
        if (this$expiredDate == null ? other$expiredDate != null : !(this$expiredDate.equals(other$expiredDate))) {
            return false;
        }
        Object this$issuingAuthority = getIssuingAuthority();
        Object other$issuingAuthority = other.getIssuingAuthority();
        if (this$issuingAuthority == null ? other$issuingAuthority != null : !(this$issuingAuthority.equals(other$issuingAuthority))) {
            return false;
        }
        Object this$contactAddress = getContactAddress();
        Object other$contactAddress = other.getContactAddress();
        if (this$contactAddress == null ? other$contactAddress != null : !(this$contactAddress.equals(other$contactAddress))) {
            return false;
        }
        Object this$phone = getPhone();
        Object other$phone = other.getPhone();
        if (this$phone == null ? other$phone != null : !(this$phone.equals(other$phone))) {
            return false;
        }
        Object this$email = getEmail();
        Object other$email = other.getEmail();
        if (this$email == null ? other$email != null : !(this$email.equals(other$email))) {
            return false;
        }
        Object this$birthday = getBirthday();
        Object other$birthday = other.getBirthday();
        if (this$birthday == null ? other$birthday != null : !(this$birthday.equals(other$birthday))) {
            return false;
        }
        Object this$nation = getNation();
        Object other$nation = other.getNation();
        if (this$nation == null ? other$nation != null : !(this$nation.equals(other$nation))) {
            return false;
        }
        Object this$country = getCountry();
        Object other$country = other.getCountry();
        if (this$country == null ? other$country != null : !(this$country.equals(other$country))) {
            return false;
        }
        Object this$dnCode = getDnCode();
        Object other$dnCode = other.getDnCode();
        if (this$dnCode == null ? other$dnCode != null : !(this$dnCode.equals(other$dnCode))) {
            return false;
        }
        Object this$rnrCompanyId = getRnrCompanyId();
        Object other$rnrCompanyId = other.getRnrCompanyId();
        if (this$rnrCompanyId == null ? other$rnrCompanyId != null : !(this$rnrCompanyId.equals(other$rnrCompanyId))) {
            return false;
        }
        Object this$userId = getUserId();
        Object other$userId = other.getUserId();
        if (this$userId == null ? other$userId != null : !(this$userId.equals(other$userId))) {
            return false;
        }
        Object this$tenantNo = getTenantNo();
        Object other$tenantNo = other.getTenantNo();
        if (this$tenantNo == null ? other$tenantNo != null : !(this$tenantNo.equals(other$tenantNo))) {
            return false;
        }
        Object this$orgId = getOrgId();
        Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !(this$orgId.equals(other$orgId))) {
            return false;
        }
        Object this$operator = getOperator();
        Object other$operator = other.getOperator();
        if (this$operator == null ? other$operator != null : !(this$operator.equals(other$operator))) {
            return false;
        }
        Object this$uuidList = getUuidList();
        Object other$uuidList = other.getUuidList();
        // List equality requires the same size and pairwise equal elements in the same order, so
        // the same uuids in a different order make the DTOs unequal.
        if (this$uuidList == null ? other$uuidList != null : !(this$uuidList.equals(other$uuidList))) {
            return false;
        }
        Object this$companyName = getCompanyName();
        Object other$companyName = other.getCompanyName();
        // The last field's comparison is returned directly, so the result is true only when all 29
        // field checks have passed.
        return this$companyName == null ? other$companyName == null : this$companyName.equals(other$companyName);

    }

    /**
     * Any MgRnrInfoDTO or subclass instance passes; a subclass that adds fields would override
     * this to reject plain MgRnrInfoDTO instances.
     */
    @Override
    protected boolean canEqual(final Object other) {
        return (other instanceof MgRnrInfoDTO);
    }

    /**
     * Folds the same 29 fields in the same order as equals, so equal objects always hash alike.
     * Each step is result * 59 + fieldHash, with 43 for null, and int overflow simply wraps.
     * Worked example with every field null: 1 * 59 + 43 = 102, then 102 * 59 + 43 = 6061, and so
     * on for all 29 fields.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $gender = getGender();
        // A null field contributes the constant 43 instead of calling hashCode, which avoids a
        // NullPointerException and keeps null distinct from a field whose hash happens to be 0.
        result = result * 59 + (($gender == null) ? 43 : $gender.hashCode());
        Object $isCompany = getIsCompany();
        result = result * 59 + (($isCompany == null) ? 43 : $isCompany.hashCode());
        Object $isTrust = getIsTrust();
        result = result * 59 + (($isTrust == null) ? 43 : $isTrust.hashCode());
        Object $isSecondHandCar = getIsSecondHandCar();
        result = result * 59 + (($isSecondHandCar == null) ? 43 : $isSecondHandCar.hashCode());
        Object $rnrStatus = getRnrStatus();
        result = result * 59 + (($rnrStatus == null) ? 43 : $rnrStatus.hashCode());
        Object $routingKey = getRoutingKey();
        result = result * 59 + (($routingKey == null) ? 43 : $routingKey.hashCode());
        Object $rnrBizzType = getRnrBizzType();
        result = result * 59 + (($rnrBizzType == null) ? 43 : $rnrBizzType.hashCode());
        Object $uuid = getUuid();
        result = result * 59 + (($uuid == null) ? 43 : $uuid.hashCode());
        Object $fullName = getFullName();
        result = result * 59 + (($fullName == null) ? 43 : $fullName.hashCode());
        Object $certType = getCertType();
        result = result * 59 + (($certType == null) ? 43 : $certType.hashCode());
        Object $certNumber = getCertNumber();
        result = result * 59 + (($certNumber == null) ? 43 : $certNumber.hashCode());
        Object $certAddress = getCertAddress();
        result = result * 59 + (($certAddress == null) ? 43 : $certAddress.hashCode());
        Object $effectiveDate = getEffectiveDate();
        // Date's hash comes from its millisecond value, so mutating the stored Date changes this
        // result; an instance held in a hash-based collection would then sit in the wrong bucket.
        result = result * 59 + (($effectiveDate == null) ? 43 : $effectiveDate.hashCode());
        Object $expiredDate = getExpiredDate();
        result = result * 59 + (($expiredDate == null) ? 43 : $expiredDate.hashCode());
        Object $issuingAuthority = getIssuingAuthority();
        result = result * 59 + (($issuingAuthority == null) ? 43 : $issuingAuthority.hashCode());
        Object $contactAddress = getContactAddress();
        result = result * 59 + (($contactAddress == null) ? 43 : $contactAddress.hashCode());
        Object $phone = getPhone();
        result = result * 59 + (($phone == null) ? 43 : $phone.hashCode());
        Object $email = getEmail();
        result = result * 59 + (($email == null) ? 43 : $email.hashCode());
        Object $birthday = getBirthday();
        result = result * 59 + (($birthday == null) ? 43 : $birthday.hashCode());
        Object $nation = getNation();
        result = result * 59 + (($nation == null) ? 43 : $nation.hashCode());
        Object $country = getCountry();
        result = result * 59 + (($country == null) ? 43 : $country.hashCode());
        Object $dnCode = getDnCode();
        result = result * 59 + (($dnCode == null) ? 43 : $dnCode.hashCode());
        Object $rnrCompanyId = getRnrCompanyId();
        result = result * 59 + (($rnrCompanyId == null) ? 43 : $rnrCompanyId.hashCode());
        Object $userId = getUserId();
        result = result * 59 + (($userId == null) ? 43 : $userId.hashCode());
        Object $tenantNo = getTenantNo();
        result = result * 59 + (($tenantNo == null) ? 43 : $tenantNo.hashCode());
        Object $orgId = getOrgId();
        result = result * 59 + (($orgId == null) ? 43 : $orgId.hashCode());
        Object $operator = getOperator();
        result = result * 59 + (($operator == null) ? 43 : $operator.hashCode());
        Object $uuidList = getUuidList();
        // The list's hash depends on its elements in order, so changing the shared list after
        // insertion into a HashSet or HashMap breaks later lookups.
        result = result * 59 + (($uuidList == null) ? 43 : $uuidList.hashCode());
        Object $companyName = getCompanyName();
        // The last field is folded in and returned directly, without the base class's hashCode,
        // matching equals, which ignores base-class fields.
        return result * 59 + (($companyName == null) ? 43 : $companyName.hashCode());
    }

    @Override
    public String toString() {
        // Joins every field declared here, but none from the base class, as name=value pairs in
        // declaration order. Null fields print as "null", Date fields use Date.toString, and the
        // list prints through its own toString.
        return "MgRnrInfoDTO(uuid=" + getUuid() + ", fullName=" + getFullName() + ", certType=" + getCertType() + ", certNumber=" + getCertNumber() + ", certAddress=" + getCertAddress() + ", effectiveDate=" + getEffectiveDate() + ", expiredDate=" + getExpiredDate() + ", issuingAuthority=" + getIssuingAuthority() + ", contactAddress=" + getContactAddress() + ", phone=" + getPhone() + ", email=" + getEmail() + ", gender=" + getGender() + ", birthday=" + getBirthday() + ", nation=" + getNation() + ", country=" + getCountry() + ", dnCode=" + getDnCode() + ", isCompany=" + getIsCompany() + ", isTrust=" + getIsTrust() + ", isSecondHandCar=" + getIsSecondHandCar() + ", rnrCompanyId=" + getRnrCompanyId() + ", rnrStatus=" + getRnrStatus() + ", userId=" + getUserId() + ", tenantNo=" + getTenantNo() + ", orgId=" + getOrgId() + ", routingKey=" + getRoutingKey() + ", operator=" + getOperator() + ", uuidList=" + getUuidList() + ", companyName=" + getCompanyName() + ", rnrBizzType=" + getRnrBizzType() + ")";
    }

}
