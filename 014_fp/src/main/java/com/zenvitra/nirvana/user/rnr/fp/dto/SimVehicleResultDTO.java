/*
 * Carries one SIM card and vehicle record as a plain mutable bean: twenty-five private fields,
 * each read by a getter and written by a setter with no checks or conversion. The equals, hashCode
 * and toString methods all go through the getters and cover every field, so any new field has to
 * be added to all three to keep equal objects hashing alike. The only field with an initial value
 * is isDelete, set to 0, so a new instance is not all-null. Annotations add Swagger descriptions,
 * Bean Validation not-null rules on orgUuid, iccid and msisdn, and a fastjson date pattern on the
 * two timestamps.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import com.alibaba.fastjson.annotation.JSONField;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import javax.validation.constraints.NotNull;

/**
 * @Description : sim卡车辆设备表
 */
public class SimVehicleResultDTO {

    /**
     * id.
     */
    private Long id;

    /**
     * uuid.
     */
    @ApiModelProperty(value = "组织业务UUID", example = "10000")
    @NotNull(message = "组织业务UUID不能为空")
    private String orgUuid;

    /**
     * 组织名称.
     */
    private String organizationName;

    /**
     * sim卡iccid.
     */
    @ApiModelProperty(value = "SIM卡的iccid")
    @NotNull(message = "iccid不能为空")
    private String iccid;

    /**
     * 电信供应商.
     */
    private String telecomSupplier;

    /**
     * 车辆VIN码.
     */
    @ApiModelProperty(value = "VIN码")
    private String vin;

    /**
     * IMSI码.
     */
    @ApiModelProperty(value = "IMSI码")
    private String imsi;

    /**
     * MSISDN号码.
     */
    @ApiModelProperty(value = "MSISDN编码")
    @NotNull(message = "msisdn不能为空")
    private String msisdn;

    /**
     * sim卡的IP地址.
     */
    @ApiModelProperty(value = "sim卡IP地址")
    private String ip;

    /**
     * 绑定状态.
     */
    @ApiModelProperty(value = "绑定状态")
    private Integer bindStatus;

    /**
     * 所属运营商.
     */
    @ApiModelProperty(value = "sim卡所属运营服务商")
    private String serviceProvider;

    /**
     * 出厂年份.
     */
    @ApiModelProperty(value = "出厂年份")
    private Integer years;

    /**
     * 品牌编码.
     */
    @ApiModelProperty(value = "sim卡所安装的品牌编码")
    private String brand;

    /**
     * 品牌名称.
     */
    @ApiModelProperty(value = "sim卡所安装的品牌名称")
    private String brandName;

    /**
     * 车型编码.
     */
    @ApiModelProperty(value = "sim卡所安装的车型编码")
    private String vehicleModel;

    /**
     * 车型名称.
     */
    @ApiModelProperty(value = "sim卡所安装的车型名称")
    private String vehicleModelName;

    /**
     * 车系编码.
     */
    @ApiModelProperty(value = "sim卡所安装的车系编码")
    private String vehicleSeries;

    /**
     * 车系名称.
     */
    @ApiModelProperty(value = "sim卡所安装的车系名称")
    private String vehicleSeriesName;

    /**
     * 安装位置.
     */
    @ApiModelProperty(value = "sim卡所安装在的位置")
    private String installLocation;

    /**
     * 业务标签uuid.
     */
    @ApiModelProperty(value = "业务标签uuid")
    private String tagUuid;

    /**
     * 是否允许车主自己实名.
     */
    @ApiModelProperty(value = "是否允许车主自己实名")
    private Boolean realBySelf;

    /**
     * 是否删除, 0:否, 1:是.
     */
    @ApiModelProperty(value = "是否删除, 0:否, 1:是")
    private Integer isDelete = 0;

    /**
     * 创建时间.
     */
    @ApiModelProperty(value = "创建时间")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date createTime;

    /**
     * 修改时间.
     */
    @ApiModelProperty(value = "修改时间")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date updateTime;

    /**
     * 创建人.
     */
    @ApiModelProperty(value = "创建人")
    private String creator;

    /**
     * Returns the stored id as is; it stays null until setId is called, and equals and hashCode
     * treat two null ids as equal.
     */
    public Long getId() {
        return id;
    }

    /**
     * May return null even though the field carries a not-null rule: that rule only takes effect
     * when a Bean Validation validator checks this object, and nothing in this class runs one.
     */
    public String getOrgUuid() {
        return orgUuid;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getIccid() {
        return iccid;
    }

    public String getTelecomSupplier() {
        return telecomSupplier;
    }

    public String getVin() {
        return vin;
    }

    public String getImsi() {
        return imsi;
    }

    /**
     * Like iccid and orgUuid, this can be null despite its not-null rule until a validator has
     * checked the object and rejected it.
     */
    public String getMsisdn() {
        return msisdn;
    }

    public String getIp() {
        return ip;
    }

    /**
     * Returns the raw status code; this class defines no allowed values or range, so callers have
     * to interpret the number themselves.
     */
    public Integer getBindStatus() {
        return bindStatus;
    }

    public String getServiceProvider() {
        return serviceProvider;
    }

    public Integer getYears() {
        return years;
    }

    public String getBrand() {
        return brand;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public String getVehicleModelName() {
        return vehicleModelName;
    }

    public String getVehicleSeries() {
        return vehicleSeries;
    }

    public String getVehicleSeriesName() {
        return vehicleSeriesName;
    }

    public String getInstallLocation() {
        return installLocation;
    }

    public String getTagUuid() {
        return tagUuid;
    }

    /**
     * Boolean wrapper, so there are three states: true, false, or null when never set; unboxing a
     * null result into a primitive boolean throws NullPointerException.
     */
    public Boolean getRealBySelf() {
        return realBySelf;
    }

    /**
     * Returns 0 for a new object because the field starts at 0; by the field's own doc 0 means not
     * deleted and 1 means deleted, though the setter accepts any Integer or null.
     */
    public Integer getIsDelete() {
        return isDelete;
    }

    /**
     * Hands back the same Date object held in the field, not a copy, so a caller that mutates it
     * also changes what equals and hashCode see for this DTO.
     */
    public Date getCreateTime() {
        return createTime;
    }

    /**
     * Shares its Date the same way as getCreateTime; the fastjson pattern on the field gives
     * second-precision text in the yyyy-MM-dd HH:mm:ss layout, dropping milliseconds, when
     * fastjson writes the object.
     */
    public Date getUpdateTime() {
        return updateTime;
    }

    public String getCreator() {
        return creator;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setOrgUuid(final String orgUuid) {
        this.orgUuid = orgUuid;
    }

    public void setOrganizationName(final String organizationName) {
        this.organizationName = organizationName;
    }

    /**
     * Stores the value with no trimming or format check; null is accepted here, and only a Bean
     * Validation run would reject it under the field's not-null rule.
     */
    public void setIccid(final String iccid) {
        this.iccid = iccid;
    }

    public void setTelecomSupplier(final String telecomSupplier) {
        this.telecomSupplier = telecomSupplier;
    }

    public void setVin(final String vin) {
        this.vin = vin;
    }

    public void setImsi(final String imsi) {
        this.imsi = imsi;
    }

    public void setMsisdn(final String msisdn) {
        this.msisdn = msisdn;
    }

    /**
     * Kept as plain text; no address parsing or validation happens here.
     */
    public void setIp(final String ip) {
        this.ip = ip;
    }

    public void setBindStatus(final Integer bindStatus) {
        this.bindStatus = bindStatus;
    }

    public void setServiceProvider(final String serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    /**
     * Accepts any Integer, including null or negative values; no year range is enforced.
     */
    public void setYears(final Integer years) {
        this.years = years;
    }

    /**
     * The brand code and brandName are separate fields with no link between them, so setting one
     * leaves the other unchanged; vehicleModel and vehicleSeries pair with their name fields in
     * the same way.
     */
    public void setBrand(final String brand) {
        this.brand = brand;
    }

    public void setBrandName(final String brandName) {
        this.brandName = brandName;
    }

    public void setVehicleModel(final String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public void setVehicleModelName(final String vehicleModelName) {
        this.vehicleModelName = vehicleModelName;
    }

    public void setVehicleSeries(final String vehicleSeries) {
        this.vehicleSeries = vehicleSeries;
    }

    public void setVehicleSeriesName(final String vehicleSeriesName) {
        this.vehicleSeriesName = vehicleSeriesName;
    }

    public void setInstallLocation(final String installLocation) {
        this.installLocation = installLocation;
    }

    public void setTagUuid(final String tagUuid) {
        this.tagUuid = tagUuid;
    }

    /**
     * null is kept as null rather than turned into false, so it stays distinct from false in
     * equals and toString.
     */
    public void setRealBySelf(final Boolean realBySelf) {
        this.realBySelf = realBySelf;
    }

    /**
     * Overwrites the default 0; passing null makes this object unequal to one left at the default,
     * because equals compares the two wrappers.
     */
    public void setIsDelete(final Integer isDelete) {
        this.isDelete = isDelete;
    }

    /**
     * Keeps the caller's Date reference rather than a copy, so later changes to that Date show
     * through getCreateTime and alter hashCode.
     */
    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(final Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setCreator(final String creator) {
        this.creator = creator;
    }

    /**
     * Starts with an identity shortcut, a type check and a canEqual handshake, then compares every
     * field and returns at the first mismatch: the numeric and Boolean wrappers first, then the
     * strings, then the two dates and creator. Two nulls count as equal, while null against a
     * value does not. For example, two objects that differ only in vin pass the nine field checks
     * before it and return false at the vin comparison.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SimVehicleResultDTO)) return false;
        final SimVehicleResultDTO other = (SimVehicleResultDTO) o;
        // Asking the other object whether it accepts this one keeps equals symmetric when a
        // subclass overrides canEqual to refuse plain SimVehicleResultDTO instances.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // The ternary tests this side for null first, so a null id matches only another null id
        // and equals is never called on null.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$bindStatus = this.getBindStatus();
        final Object other$bindStatus = other.getBindStatus();
        if (this$bindStatus == null ? other$bindStatus != null : !this$bindStatus.equals(other$bindStatus))
            return false;
        final Object this$years = this.getYears();
        final Object other$years = other.getYears();
        if (this$years == null ? other$years != null : !this$years.equals(other$years)) return false;
        final Object this$realBySelf = this.getRealBySelf();
        final Object other$realBySelf = other.getRealBySelf();
        if (this$realBySelf == null ? other$realBySelf != null : !this$realBySelf.equals(other$realBySelf))
            return false;
        final Object this$isDelete = this.getIsDelete();
        final Object other$isDelete = other.getIsDelete();
        if (this$isDelete == null ? other$isDelete != null : !this$isDelete.equals(other$isDelete)) return false;
        final Object this$orgUuid = this.getOrgUuid();
        final Object other$orgUuid = other.getOrgUuid();
        if (this$orgUuid == null ? other$orgUuid != null : !this$orgUuid.equals(other$orgUuid)) return false;
        final Object this$organizationName = this.getOrganizationName();
        final Object other$organizationName = other.getOrganizationName();
        if (this$organizationName == null ? other$organizationName != null : !this$organizationName.equals(other$organizationName))
            return false;
        final Object this$iccid = this.getIccid();
        final Object other$iccid = other.getIccid();
        if (this$iccid == null ? other$iccid != null : !this$iccid.equals(other$iccid)) return false;
        final Object this$telecomSupplier = this.getTelecomSupplier();
        final Object other$telecomSupplier = other.getTelecomSupplier();
        if (this$telecomSupplier == null ? other$telecomSupplier != null : !this$telecomSupplier.equals(other$telecomSupplier))
            return false;
        final Object this$vin = this.getVin();
        final Object other$vin = other.getVin();
        if (this$vin == null ? other$vin != null : !this$vin.equals(other$vin)) return false;
        final Object this$imsi = this.getImsi();
        final Object other$imsi = other.getImsi();
        if (this$imsi == null ? other$imsi != null : !this$imsi.equals(other$imsi)) return false;
        final Object this$msisdn = this.getMsisdn();
        final Object other$msisdn = other.getMsisdn();
        if (this$msisdn == null ? other$msisdn != null : !this$msisdn.equals(other$msisdn)) return false;
        final Object this$ip = this.getIp();
        final Object other$ip = other.getIp();
        if (this$ip == null ? other$ip != null : !this$ip.equals(other$ip)) return false;
        final Object this$serviceProvider = this.getServiceProvider();
        final Object other$serviceProvider = other.getServiceProvider();
        if (this$serviceProvider == null ? other$serviceProvider != null : !this$serviceProvider.equals(other$serviceProvider))
            return false;
        final Object this$brand = this.getBrand();
        final Object other$brand = other.getBrand();
        if (this$brand == null ? other$brand != null : !this$brand.equals(other$brand)) return false;
        final Object this$brandName = this.getBrandName();
        final Object other$brandName = other.getBrandName();
        if (this$brandName == null ? other$brandName != null : !this$brandName.equals(other$brandName)) return false;
        final Object this$vehicleModel = this.getVehicleModel();
        final Object other$vehicleModel = other.getVehicleModel();
        if (this$vehicleModel == null ? other$vehicleModel != null : !this$vehicleModel.equals(other$vehicleModel))
            return false;
        final Object this$vehicleModelName = this.getVehicleModelName();
        final Object other$vehicleModelName = other.getVehicleModelName();
        if (this$vehicleModelName == null ? other$vehicleModelName != null : !this$vehicleModelName.equals(other$vehicleModelName))
            return false;
        final Object this$vehicleSeries = this.getVehicleSeries();
        final Object other$vehicleSeries = other.getVehicleSeries();
        if (this$vehicleSeries == null ? other$vehicleSeries != null : !this$vehicleSeries.equals(other$vehicleSeries))
            return false;
        final Object this$vehicleSeriesName = this.getVehicleSeriesName();
        final Object other$vehicleSeriesName = other.getVehicleSeriesName();
        if (this$vehicleSeriesName == null ? other$vehicleSeriesName != null : !this$vehicleSeriesName.equals(other$vehicleSeriesName))
            return false;
        final Object this$installLocation = this.getInstallLocation();
        final Object other$installLocation = other.getInstallLocation();
        if (this$installLocation == null ? other$installLocation != null : !this$installLocation.equals(other$installLocation))
            return false;
        final Object this$tagUuid = this.getTagUuid();
        final Object other$tagUuid = other.getTagUuid();
        if (this$tagUuid == null ? other$tagUuid != null : !this$tagUuid.equals(other$tagUuid)) return false;
        // Date equality compares the millisecond instant, so two timestamps that look the same at
        // seconds precision can still be unequal.
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        final Object this$creator = this.getCreator();
        final Object other$creator = other.getCreator();
        if (this$creator == null ? other$creator != null : !this$creator.equals(other$creator)) return false;
        return true;
    }

    /**
     * A subclass that adds fields should override this to require its own type; otherwise a
     * subclass instance and a base instance could compare equal on the shared fields alone.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SimVehicleResultDTO;
    }

    /**
     * Folds the same twenty-five fields as equals, in the same order, so equal objects always get
     * equal hashes. Each step multiplies the running result by 59 and adds the field's hash, or 43
     * for null. Starting from 1 with id and bindStatus null, this gives 1*59+43 = 102, then
     * 102*59+43 = 6061. Later steps overflow int and wrap, which Java int arithmetic allows
     * without error.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $bindStatus = this.getBindStatus();
        result = result * PRIME + ($bindStatus == null ? 43 : $bindStatus.hashCode());
        final Object $years = this.getYears();
        result = result * PRIME + ($years == null ? 43 : $years.hashCode());
        final Object $realBySelf = this.getRealBySelf();
        result = result * PRIME + ($realBySelf == null ? 43 : $realBySelf.hashCode());
        final Object $isDelete = this.getIsDelete();
        result = result * PRIME + ($isDelete == null ? 43 : $isDelete.hashCode());
        final Object $orgUuid = this.getOrgUuid();
        result = result * PRIME + ($orgUuid == null ? 43 : $orgUuid.hashCode());
        final Object $organizationName = this.getOrganizationName();
        result = result * PRIME + ($organizationName == null ? 43 : $organizationName.hashCode());
        final Object $iccid = this.getIccid();
        result = result * PRIME + ($iccid == null ? 43 : $iccid.hashCode());
        final Object $telecomSupplier = this.getTelecomSupplier();
        result = result * PRIME + ($telecomSupplier == null ? 43 : $telecomSupplier.hashCode());
        final Object $vin = this.getVin();
        result = result * PRIME + ($vin == null ? 43 : $vin.hashCode());
        final Object $imsi = this.getImsi();
        result = result * PRIME + ($imsi == null ? 43 : $imsi.hashCode());
        final Object $msisdn = this.getMsisdn();
        result = result * PRIME + ($msisdn == null ? 43 : $msisdn.hashCode());
        final Object $ip = this.getIp();
        result = result * PRIME + ($ip == null ? 43 : $ip.hashCode());
        final Object $serviceProvider = this.getServiceProvider();
        result = result * PRIME + ($serviceProvider == null ? 43 : $serviceProvider.hashCode());
        final Object $brand = this.getBrand();
        result = result * PRIME + ($brand == null ? 43 : $brand.hashCode());
        final Object $brandName = this.getBrandName();
        result = result * PRIME + ($brandName == null ? 43 : $brandName.hashCode());
        final Object $vehicleModel = this.getVehicleModel();
        result = result * PRIME + ($vehicleModel == null ? 43 : $vehicleModel.hashCode());
        final Object $vehicleModelName = this.getVehicleModelName();
        result = result * PRIME + ($vehicleModelName == null ? 43 : $vehicleModelName.hashCode());
        final Object $vehicleSeries = this.getVehicleSeries();
        result = result * PRIME + ($vehicleSeries == null ? 43 : $vehicleSeries.hashCode());
        final Object $vehicleSeriesName = this.getVehicleSeriesName();
        result = result * PRIME + ($vehicleSeriesName == null ? 43 : $vehicleSeriesName.hashCode());
        final Object $installLocation = this.getInstallLocation();
        result = result * PRIME + ($installLocation == null ? 43 : $installLocation.hashCode());
        final Object $tagUuid = this.getTagUuid();
        result = result * PRIME + ($tagUuid == null ? 43 : $tagUuid.hashCode());
        // Because Date hashes from its millisecond value, changing createTime or any other field
        // after the object is placed in a HashSet or used as a HashMap key leaves it filed under
        // its old hash.
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final Object $creator = this.getCreator();
        result = result * PRIME + ($creator == null ? 43 : $creator.hashCode());
        return result;
    }

    /**
     * Builds one line that lists all fields in declaration order through the getters. Null fields
     * appear as the text null, and the dates use Date's own toString layout, not the fastjson
     * pattern on the fields.
     */
    @Override
    public String toString() {
        return "SimVehicleResultDTO(id=" + this.getId() + ", orgUuid=" + this.getOrgUuid() + ", organizationName=" + this.getOrganizationName() + ", iccid=" + this.getIccid() + ", telecomSupplier=" + this.getTelecomSupplier() + ", vin=" + this.getVin() + ", imsi=" + this.getImsi() + ", msisdn=" + this.getMsisdn() + ", ip=" + this.getIp() + ", bindStatus=" + this.getBindStatus() + ", serviceProvider=" + this.getServiceProvider() + ", years=" + this.getYears() + ", brand=" + this.getBrand() + ", brandName=" + this.getBrandName() + ", vehicleModel=" + this.getVehicleModel() + ", vehicleModelName=" + this.getVehicleModelName() + ", vehicleSeries=" + this.getVehicleSeries() + ", vehicleSeriesName=" + this.getVehicleSeriesName() + ", installLocation=" + this.getInstallLocation() + ", tagUuid=" + this.getTagUuid() + ", realBySelf=" + this.getRealBySelf() + ", isDelete=" + this.getIsDelete() + ", createTime=" + this.getCreateTime() + ", updateTime=" + this.getUpdateTime() + ", creator=" + this.getCreator() + ")";
    }
}
