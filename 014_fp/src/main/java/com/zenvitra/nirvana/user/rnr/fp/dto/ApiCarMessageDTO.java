/*
 * Carries one vehicle-information sync record between layers as a mutable, serializable bean that
 * extends a paging base DTO. It groups SIM card identifiers, a carrier code, vehicle make and
 * model data, sales and channel data, region and tenant keys, and sync bookkeeping such as a tag,
 * a failure reason and status times, each held as a raw String. Callers fill it through setters
 * and read it through getters. equals, hashCode and toString all read the 34 fields declared here
 * through those getters, in declaration order, and none of them calls the superclass version. The
 * operator getter and setter override base methods, so base code that touches operator reaches
 * this class's field.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import com.zenvitra.nirvana.user.rnr.fp.common.BaseRnrFpPageDTO;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

/**
 * Swagger reads this annotation when it builds API docs and lists the class as a model under the
 * given label. value and description carry the same text, and the annotation has no effect on
 * runtime behaviour or on serialization.
 */
@ApiModel(value = "车辆信息同步", description = "车辆信息同步")
public class ApiCarMessageDTO extends BaseRnrFpPageDTO implements Serializable {
    /**
     * Kept fixed so that Java serialization keeps accepting streams written by earlier builds of
     * this class. If it changed, reading a previously serialized instance would fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -71823877902223939L;

    /**
     * 手用户号码
     */
    private String msisdn;

    /**
     * ICCID
     */
    private String iccid;

    /**
     * 运营商：CMCC:中国移动;CUCC:中国联通;CTCC:中国电信;
     */
    private String serviceProvider;

    /**
     * 车辆vin
     */
    private String vin;

    /**
     * 车辆生产企业名称
     */
    private String nameVehicleEnterprise;

    /**
     * 车辆类型
     */
    private String vehicleType;

    /**
     * 车辆原产地
     */
    private String placeOfOriginOfVehicle;

    /**
     * 车辆所属品牌
     */
    private String vehicleDepartment;

    /**
     * 车辆所属名称
     */
    private String vehicleName;

    /**
     * 车辆型号
     */
    private String vehicleNum;

    /**
     * Has no doc comment and sits beside vehicleNum, which is the field documented as the model.
     * The two are separate values, stored and compared independently, so setting one never fills
     * the other.
     */
    private String vehicleModel;

    /**
     * 车身颜色
     */
    private String bodyColor;

    /**
     * 燃料种类
     */
    private String fuelType;

    /**
     * 发动机号
     */
    private String engineNum;

    /**
     * 电机号
     */
    private String motorNum;

    /**
     * 车辆出厂时间
     */
    private String vehicleDepartureTime;

    /**
     * 车辆销售时间
     */
    private String vehicleSalesTime;

    /**
     * 车辆销售信息修改时间
     */
    private String vehicleSalesUpdateTime;

    /**
     * 车牌号
     */
    private String licensePlateNumber;

    /**
     * 销售渠道名称
     */
    private String vehicleChannelName;

    /**
     * 渠道类型
     */
    private String vehicleChannelType;

    /**
     * 车辆销售经办人姓名
     */
    private String vehicleStaffName;

    /**
     * 车辆登入地址
     */
    private String vehicleLogginAddress;

    /**
     * 地域 对应地域表
     */
    private String orgid;

    /**
     * 所属公司id
     */
    private String tenantno;

    /**
     * 操作人
     */
    private String operator;

    /**
     * 对应快捷同步 的唯一一次编号tagId
     */
    private String tagId;

    /**
     * 对应快捷同步 的失败原因
     */
    private String failReason;

    /**
     * 开卡时间
     */
    private String startTime;

    /**
     * 最后一次用量查询时间
     */
    private String endTime;

    /**
     * 车辆销售状态
     * 1无销售信息 2已销售未接收 3已销售已接收
     */
    private String vehicleStatus;

    /**
     * 车辆销售状态修改时间
     */
    private String statusUpdateTime;

    /**
     * 车辆销售接收时间
     */
    private String acceptTime;

    /**
     * 0 小卡 1eSim
     */
    private String simType;

    /**
     * Returns the stored reference as is, which is null when it was never set. equals, hashCode
     * and toString call this getter rather than reading the field, so overriding it in a subclass
     * changes all three.
     */
    public String getMsisdn() {
        return this.msisdn;
    }

    /**
     * iccid, like every other field here, is compared by exact String equality, so values that
     * differ only in letter case or padding make two DTOs unequal.
     */
    public String getIccid() {
        return this.iccid;
    }

    /**
     * Returns whatever carrier code was set. The doc comment lists CMCC, CUCC and CTCC, but
     * nothing in this class checks the value against that list.
     */
    public String getServiceProvider() {
        return this.serviceProvider;
    }

    /**
     * The VIN is held as plain text with no length or character check, so a malformed value is
     * returned exactly as it was stored.
     */
    public String getVin() {
        return this.vin;
    }

    public String getNameVehicleEnterprise() {
        return this.nameVehicleEnterprise;
    }

    public String getVehicleType() {
        return this.vehicleType;
    }

    public String getPlaceOfOriginOfVehicle() {
        return this.placeOfOriginOfVehicle;
    }

    public String getVehicleDepartment() {
        return this.vehicleDepartment;
    }

    public String getVehicleName() {
        return this.vehicleName;
    }

    /**
     * vehicleNum and the vehicleModel getter below return two independent fields, not two views of
     * one value.
     */
    public String getVehicleNum() {
        return this.vehicleNum;
    }

    public String getVehicleModel() {
        return this.vehicleModel;
    }

    public String getBodyColor() {
        return this.bodyColor;
    }

    public String getFuelType() {
        return this.fuelType;
    }

    public String getEngineNum() {
        return this.engineNum;
    }

    public String getMotorNum() {
        return this.motorNum;
    }

    /**
     * This getter and the time getters below return text exactly as it was set, with no parsing or
     * format check. Ordering times is left to callers, and string equality treats two spellings of
     * the same instant as different.
     */
    public String getVehicleDepartureTime() {
        return this.vehicleDepartureTime;
    }

    public String getVehicleSalesTime() {
        return this.vehicleSalesTime;
    }

    public String getVehicleSalesUpdateTime() {
        return this.vehicleSalesUpdateTime;
    }

    public String getLicensePlateNumber() {
        return this.licensePlateNumber;
    }

    public String getVehicleChannelName() {
        return this.vehicleChannelName;
    }

    public String getVehicleChannelType() {
        return this.vehicleChannelType;
    }

    public String getVehicleStaffName() {
        return this.vehicleStaffName;
    }

    public String getVehicleLogginAddress() {
        return this.vehicleLogginAddress;
    }

    /**
     * orgid and tenantno are plain String keys. Whether they match a row in the region table or a
     * company record is not checked here.
     */
    public String getOrgid() {
        return this.orgid;
    }

    public String getTenantno() {
        return this.tenantno;
    }

    /**
     * Overrides the base DTO's getter, so any base-class code that reads operator sees this field,
     * and equals and hashCode include it through this call.
     */
    @Override
    public String getOperator() {
        return this.operator;
    }

    /**
     * tagId takes part in equality, so two records that are otherwise identical but carry
     * different tags compare unequal.
     */
    public String getTagId() {
        return this.tagId;
    }

    public String getFailReason() {
        return this.failReason;
    }

    public String getStartTime() {
        return this.startTime;
    }

    /**
     * Per their doc comments, startTime is the card activation time and endTime the last usage
     * query time, so they are not a range. Nothing checks that one precedes the other.
     */
    public String getEndTime() {
        return this.endTime;
    }

    /**
     * Returns the sales status as text. The doc comment defines 1, 2 and 3, yet any string,
     * including null or an unlisted code, is returned unchanged.
     */
    public String getVehicleStatus() {
        return this.vehicleStatus;
    }

    public String getStatusUpdateTime() {
        return this.statusUpdateTime;
    }

    public String getAcceptTime() {
        return this.acceptTime;
    }

    /**
     * Per the doc comment, "0" is a standard card and "1" an eSIM. Any other text is returned as
     * stored.
     */
    public String getSimType() {
        return this.simType;
    }

    /**
     * Setters store the argument reference directly with no trimming, validation or null check.
     * Null or empty input is kept as is, and toString later shows it as "null" or as nothing.
     */
    public void setMsisdn(final String msisdn) {
        this.msisdn = msisdn;
    }

    public void setIccid(final String iccid) {
        this.iccid = iccid;
    }

    /**
     * Accepts any text, so codes outside CMCC, CUCC and CTCC are stored without complaint.
     */
    public void setServiceProvider(final String serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public void setVin(final String vin) {
        this.vin = vin;
    }

    public void setNameVehicleEnterprise(final String nameVehicleEnterprise) {
        this.nameVehicleEnterprise = nameVehicleEnterprise;
    }

    public void setVehicleType(final String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setPlaceOfOriginOfVehicle(final String placeOfOriginOfVehicle) {
        this.placeOfOriginOfVehicle = placeOfOriginOfVehicle;
    }

    public void setVehicleDepartment(final String vehicleDepartment) {
        this.vehicleDepartment = vehicleDepartment;
    }

    public void setVehicleName(final String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public void setVehicleNum(final String vehicleNum) {
        this.vehicleNum = vehicleNum;
    }

    public void setVehicleModel(final String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public void setBodyColor(final String bodyColor) {
        this.bodyColor = bodyColor;
    }

    public void setFuelType(final String fuelType) {
        this.fuelType = fuelType;
    }

    public void setEngineNum(final String engineNum) {
        this.engineNum = engineNum;
    }

    public void setMotorNum(final String motorNum) {
        this.motorNum = motorNum;
    }

    /**
     * Time setters take text that is already formatted. Callers must agree on one format, because
     * equals compares the text rather than the instant.
     */
    public void setVehicleDepartureTime(final String vehicleDepartureTime) {
        this.vehicleDepartureTime = vehicleDepartureTime;
    }

    public void setVehicleSalesTime(final String vehicleSalesTime) {
        this.vehicleSalesTime = vehicleSalesTime;
    }

    public void setVehicleSalesUpdateTime(final String vehicleSalesUpdateTime) {
        this.vehicleSalesUpdateTime = vehicleSalesUpdateTime;
    }

    public void setLicensePlateNumber(final String licensePlateNumber) {
        this.licensePlateNumber = licensePlateNumber;
    }

    public void setVehicleChannelName(final String vehicleChannelName) {
        this.vehicleChannelName = vehicleChannelName;
    }

    public void setVehicleChannelType(final String vehicleChannelType) {
        this.vehicleChannelType = vehicleChannelType;
    }

    public void setVehicleStaffName(final String vehicleStaffName) {
        this.vehicleStaffName = vehicleStaffName;
    }

    public void setVehicleLogginAddress(final String vehicleLogginAddress) {
        this.vehicleLogginAddress = vehicleLogginAddress;
    }

    public void setOrgid(final String orgid) {
        this.orgid = orgid;
    }

    public void setTenantno(final String tenantno) {
        this.tenantno = tenantno;
    }

    /**
     * Overrides the base DTO's setter, so base-class code that assigns operator writes into this
     * field, which is the one equals, hashCode and toString read.
     */
    @Override
    public void setOperator(final String operator) {
        this.operator = operator;
    }

    public void setTagId(final String tagId) {
        this.tagId = tagId;
    }

    public void setFailReason(final String failReason) {
        this.failReason = failReason;
    }

    public void setStartTime(final String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(final String endTime) {
        this.endTime = endTime;
    }

    /**
     * Stores the status code without checking it against 1, 2 or 3, and does not touch
     * statusUpdateTime. A caller that changes the status must set that time itself.
     */
    public void setVehicleStatus(final String vehicleStatus) {
        this.vehicleStatus = vehicleStatus;
    }

    public void setStatusUpdateTime(final String statusUpdateTime) {
        this.statusUpdateTime = statusUpdateTime;
    }

    public void setAcceptTime(final String acceptTime) {
        this.acceptTime = acceptTime;
    }

    /**
     * Stores the card type flag as text. "0" and "1" are the documented values, but neither is
     * enforced.
     */
    public void setSimType(final String simType) {
        this.simType = simType;
    }

    /**
     * Gives field-by-field value equality over the 34 fields declared here. Fields inherited from
     * the paging base are not compared, so two DTOs that differ only in paging data are equal.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: comparing an instance with itself returns true before any field is
        // read.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException, and objects of unrelated types are rejected.
        if (!(o instanceof ApiCarMessageDTO)) return false;
        final ApiCarMessageDTO other = (ApiCarMessageDTO) o;
        // Asks the other object whether it accepts this type. A subclass that overrides canEqual
        // to accept only its own type makes equality false in both directions, which keeps equals
        // symmetric.
        if (!other.canEqual((Object) this)) return false;
        // Every field check follows the same null-safe rule: two nulls count as equal, exactly one
        // null as unequal, and otherwise String.equals decides. An empty string and null are
        // different.
        final Object this$msisdn = this.getMsisdn();
        final Object other$msisdn = other.getMsisdn();
        if (this$msisdn == null ? other$msisdn != null : !this$msisdn.equals(other$msisdn)) return false;
        final Object this$iccid = this.getIccid();
        final Object other$iccid = other.getIccid();
        if (this$iccid == null ? other$iccid != null : !this$iccid.equals(other$iccid)) return false;
        final Object this$serviceProvider = this.getServiceProvider();
        final Object other$serviceProvider = other.getServiceProvider();
        // The first field that does not match returns false at once, so later getters are not
        // called. Checks run in declaration order.
        if (this$serviceProvider == null ? other$serviceProvider != null : !this$serviceProvider.equals(other$serviceProvider))
            return false;
        final Object this$vin = this.getVin();
        final Object other$vin = other.getVin();
        if (this$vin == null ? other$vin != null : !this$vin.equals(other$vin)) return false;
        final Object this$nameVehicleEnterprise = this.getNameVehicleEnterprise();
        final Object other$nameVehicleEnterprise = other.getNameVehicleEnterprise();
        if (this$nameVehicleEnterprise == null ? other$nameVehicleEnterprise != null : !this$nameVehicleEnterprise.equals(other$nameVehicleEnterprise))
            return false;
        final Object this$vehicleType = this.getVehicleType();
        final Object other$vehicleType = other.getVehicleType();
        if (this$vehicleType == null ? other$vehicleType != null : !this$vehicleType.equals(other$vehicleType))
            return false;
        final Object this$placeOfOriginOfVehicle = this.getPlaceOfOriginOfVehicle();
        final Object other$placeOfOriginOfVehicle = other.getPlaceOfOriginOfVehicle();
        if (this$placeOfOriginOfVehicle == null ? other$placeOfOriginOfVehicle != null : !this$placeOfOriginOfVehicle.equals(other$placeOfOriginOfVehicle))
            return false;
        final Object this$vehicleDepartment = this.getVehicleDepartment();
        final Object other$vehicleDepartment = other.getVehicleDepartment();
        if (this$vehicleDepartment == null ? other$vehicleDepartment != null : !this$vehicleDepartment.equals(other$vehicleDepartment))
            return false;
        final Object this$vehicleName = this.getVehicleName();
        final Object other$vehicleName = other.getVehicleName();
        if (this$vehicleName == null ? other$vehicleName != null : !this$vehicleName.equals(other$vehicleName))
            return false;
        final Object this$vehicleNum = this.getVehicleNum();
        final Object other$vehicleNum = other.getVehicleNum();
        if (this$vehicleNum == null ? other$vehicleNum != null : !this$vehicleNum.equals(other$vehicleNum))
            return false;
        final Object this$vehicleModel = this.getVehicleModel();
        final Object other$vehicleModel = other.getVehicleModel();
        if (this$vehicleModel == null ? other$vehicleModel != null : !this$vehicleModel.equals(other$vehicleModel))
            return false;
        final Object this$bodyColor = this.getBodyColor();
        final Object other$bodyColor = other.getBodyColor();
        if (this$bodyColor == null ? other$bodyColor != null : !this$bodyColor.equals(other$bodyColor))
            return false;
        final Object this$fuelType = this.getFuelType();
        final Object other$fuelType = other.getFuelType();
        if (this$fuelType == null ? other$fuelType != null : !this$fuelType.equals(other$fuelType)) return false;
        final Object this$engineNum = this.getEngineNum();
        final Object other$engineNum = other.getEngineNum();
        if (this$engineNum == null ? other$engineNum != null : !this$engineNum.equals(other$engineNum))
            return false;
        final Object this$motorNum = this.getMotorNum();
        final Object other$motorNum = other.getMotorNum();
        if (this$motorNum == null ? other$motorNum != null : !this$motorNum.equals(other$motorNum)) return false;
        final Object this$vehicleDepartureTime = this.getVehicleDepartureTime();
        final Object other$vehicleDepartureTime = other.getVehicleDepartureTime();
        if (this$vehicleDepartureTime == null ? other$vehicleDepartureTime != null : !this$vehicleDepartureTime.equals(other$vehicleDepartureTime))
            return false;
        final Object this$vehicleSalesTime = this.getVehicleSalesTime();
        final Object other$vehicleSalesTime = other.getVehicleSalesTime();
        if (this$vehicleSalesTime == null ? other$vehicleSalesTime != null : !this$vehicleSalesTime.equals(other$vehicleSalesTime))
            return false;
        final Object this$vehicleSalesUpdateTime = this.getVehicleSalesUpdateTime();
        final Object other$vehicleSalesUpdateTime = other.getVehicleSalesUpdateTime();
        if (this$vehicleSalesUpdateTime == null ? other$vehicleSalesUpdateTime != null : !this$vehicleSalesUpdateTime.equals(other$vehicleSalesUpdateTime))
            return false;
        final Object this$licensePlateNumber = this.getLicensePlateNumber();
        final Object other$licensePlateNumber = other.getLicensePlateNumber();
        if (this$licensePlateNumber == null ? other$licensePlateNumber != null : !this$licensePlateNumber.equals(other$licensePlateNumber))
            return false;
        final Object this$vehicleChannelName = this.getVehicleChannelName();
        final Object other$vehicleChannelName = other.getVehicleChannelName();
        if (this$vehicleChannelName == null ? other$vehicleChannelName != null : !this$vehicleChannelName.equals(other$vehicleChannelName))
            return false;
        final Object this$vehicleChannelType = this.getVehicleChannelType();
        final Object other$vehicleChannelType = other.getVehicleChannelType();
        if (this$vehicleChannelType == null ? other$vehicleChannelType != null : !this$vehicleChannelType.equals(other$vehicleChannelType))
            return false;
        final Object this$vehicleStaffName = this.getVehicleStaffName();
        final Object other$vehicleStaffName = other.getVehicleStaffName();
        if (this$vehicleStaffName == null ? other$vehicleStaffName != null : !this$vehicleStaffName.equals(other$vehicleStaffName))
            return false;
        final Object this$vehicleLogginAddress = this.getVehicleLogginAddress();
        final Object other$vehicleLogginAddress = other.getVehicleLogginAddress();
        if (this$vehicleLogginAddress == null ? other$vehicleLogginAddress != null : !this$vehicleLogginAddress.equals(other$vehicleLogginAddress))
            return false;
        final Object this$orgid = this.getOrgid();
        final Object other$orgid = other.getOrgid();
        if (this$orgid == null ? other$orgid != null : !this$orgid.equals(other$orgid)) return false;
        final Object this$tenantno = this.getTenantno();
        final Object other$tenantno = other.getTenantno();
        if (this$tenantno == null ? other$tenantno != null : !this$tenantno.equals(other$tenantno)) return false;
        // Reads operator through the overriding getter, so the value compared is this class's
        // field even when code in the base class set it.
        final Object this$operator = this.getOperator();
        final Object other$operator = other.getOperator();
        if (this$operator == null ? other$operator != null : !this$operator.equals(other$operator)) return false;
        final Object this$tagId = this.getTagId();
        final Object other$tagId = other.getTagId();
        if (this$tagId == null ? other$tagId != null : !this$tagId.equals(other$tagId)) return false;
        final Object this$failReason = this.getFailReason();
        final Object other$failReason = other.getFailReason();
        if (this$failReason == null ? other$failReason != null : !this$failReason.equals(other$failReason))
            return false;
        final Object this$startTime = this.getStartTime();
        final Object other$startTime = other.getStartTime();
        if (this$startTime == null ? other$startTime != null : !this$startTime.equals(other$startTime)) return false;
        final Object this$endTime = this.getEndTime();
        final Object other$endTime = other.getEndTime();
        if (this$endTime == null ? other$endTime != null : !this$endTime.equals(other$endTime)) return false;
        final Object this$vehicleStatus = this.getVehicleStatus();
        final Object other$vehicleStatus = other.getVehicleStatus();
        if (this$vehicleStatus == null ? other$vehicleStatus != null : !this$vehicleStatus.equals(other$vehicleStatus))
            return false;
        final Object this$statusUpdateTime = this.getStatusUpdateTime();
        final Object other$statusUpdateTime = other.getStatusUpdateTime();
        if (this$statusUpdateTime == null ? other$statusUpdateTime != null : !this$statusUpdateTime.equals(other$statusUpdateTime))
            return false;
        final Object this$acceptTime = this.getAcceptTime();
        final Object other$acceptTime = other.getAcceptTime();
        if (this$acceptTime == null ? other$acceptTime != null : !this$acceptTime.equals(other$acceptTime))
            return false;
        // simType is the last field checked. A new field added to the class needs a matching check
        // here and a matching term in hashCode, or instances that differ only in that field
        // compare equal.
        final Object this$simType = this.getSimType();
        final Object other$simType = other.getSimType();
        if (this$simType == null ? other$simType != null : !this$simType.equals(other$simType)) return false;
        // Reached only when all 34 fields match under the null-safe rule.
        return true;
    }

    /**
     * Overrides the base class hook. Returning instanceof ApiCarMessageDTO lets this class and its
     * subclasses pass the check in equals unless a subclass narrows it.
     */
    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof ApiCarMessageDTO;
    }

    /**
     * Combines the same 34 fields that equals compares, so equal DTOs always get equal hash codes.
     * Because the fields are mutable, changing any of them while the DTO is a HashMap key or sits
     * in a HashSet leaves it unreachable there.
     */
    @Override
    public int hashCode() {
        // 59 multiplies the running result before each field is added. Overflow wraps silently in
        // int arithmetic, and hashing tolerates that.
        final int PRIME = 59;
        // Starts at 1, and for each field computes result times 59 plus the field's hash, or plus
        // 43 for null. With msisdn and iccid both null the result is 1*59+43 = 102, then 102*59+43
        // = 6061.
        int result = 1;
        final Object $msisdn = this.getMsisdn();
        // String.hashCode depends only on content, so two DTOs holding equal but separate strings
        // still hash alike. The empty string hashes to 0, which differs from the 43 used for null.
        result = result * PRIME + ($msisdn == null ? 43 : $msisdn.hashCode());
        final Object $iccid = this.getIccid();
        result = result * PRIME + ($iccid == null ? 43 : $iccid.hashCode());
        final Object $serviceProvider = this.getServiceProvider();
        result = result * PRIME + ($serviceProvider == null ? 43 : $serviceProvider.hashCode());
        final Object $vin = this.getVin();
        result = result * PRIME + ($vin == null ? 43 : $vin.hashCode());
        final Object $nameVehicleEnterprise = this.getNameVehicleEnterprise();
        result = result * PRIME + ($nameVehicleEnterprise == null ? 43 : $nameVehicleEnterprise.hashCode());
        final Object $vehicleType = this.getVehicleType();
        result = result * PRIME + ($vehicleType == null ? 43 : $vehicleType.hashCode());
        final Object $placeOfOriginOfVehicle = this.getPlaceOfOriginOfVehicle();
        result = result * PRIME + ($placeOfOriginOfVehicle == null ? 43 : $placeOfOriginOfVehicle.hashCode());
        final Object $vehicleDepartment = this.getVehicleDepartment();
        result = result * PRIME + ($vehicleDepartment == null ? 43 : $vehicleDepartment.hashCode());
        final Object $vehicleName = this.getVehicleName();
        result = result * PRIME + ($vehicleName == null ? 43 : $vehicleName.hashCode());
        final Object $vehicleNum = this.getVehicleNum();
        result = result * PRIME + ($vehicleNum == null ? 43 : $vehicleNum.hashCode());
        final Object $vehicleModel = this.getVehicleModel();
        result = result * PRIME + ($vehicleModel == null ? 43 : $vehicleModel.hashCode());
        final Object $bodyColor = this.getBodyColor();
        result = result * PRIME + ($bodyColor == null ? 43 : $bodyColor.hashCode());
        final Object $fuelType = this.getFuelType();
        result = result * PRIME + ($fuelType == null ? 43 : $fuelType.hashCode());
        final Object $engineNum = this.getEngineNum();
        result = result * PRIME + ($engineNum == null ? 43 : $engineNum.hashCode());
        final Object $motorNum = this.getMotorNum();
        result = result * PRIME + ($motorNum == null ? 43 : $motorNum.hashCode());
        final Object $vehicleDepartureTime = this.getVehicleDepartureTime();
        result = result * PRIME + ($vehicleDepartureTime == null ? 43 : $vehicleDepartureTime.hashCode());
        final Object $vehicleSalesTime = this.getVehicleSalesTime();
        result = result * PRIME + ($vehicleSalesTime == null ? 43 : $vehicleSalesTime.hashCode());
        final Object $vehicleSalesUpdateTime = this.getVehicleSalesUpdateTime();
        result = result * PRIME + ($vehicleSalesUpdateTime == null ? 43 : $vehicleSalesUpdateTime.hashCode());
        final Object $licensePlateNumber = this.getLicensePlateNumber();
        result = result * PRIME + ($licensePlateNumber == null ? 43 : $licensePlateNumber.hashCode());
        final Object $vehicleChannelName = this.getVehicleChannelName();
        result = result * PRIME + ($vehicleChannelName == null ? 43 : $vehicleChannelName.hashCode());
        final Object $vehicleChannelType = this.getVehicleChannelType();
        result = result * PRIME + ($vehicleChannelType == null ? 43 : $vehicleChannelType.hashCode());
        final Object $vehicleStaffName = this.getVehicleStaffName();
        result = result * PRIME + ($vehicleStaffName == null ? 43 : $vehicleStaffName.hashCode());
        final Object $vehicleLogginAddress = this.getVehicleLogginAddress();
        result = result * PRIME + ($vehicleLogginAddress == null ? 43 : $vehicleLogginAddress.hashCode());
        final Object $orgid = this.getOrgid();
        result = result * PRIME + ($orgid == null ? 43 : $orgid.hashCode());
        final Object $tenantno = this.getTenantno();
        result = result * PRIME + ($tenantno == null ? 43 : $tenantno.hashCode());
        final Object $operator = this.getOperator();
        result = result * PRIME + ($operator == null ? 43 : $operator.hashCode());
        final Object $tagId = this.getTagId();
        result = result * PRIME + ($tagId == null ? 43 : $tagId.hashCode());
        final Object $failReason = this.getFailReason();
        result = result * PRIME + ($failReason == null ? 43 : $failReason.hashCode());
        final Object $startTime = this.getStartTime();
        result = result * PRIME + ($startTime == null ? 43 : $startTime.hashCode());
        final Object $endTime = this.getEndTime();
        result = result * PRIME + ($endTime == null ? 43 : $endTime.hashCode());
        final Object $vehicleStatus = this.getVehicleStatus();
        result = result * PRIME + ($vehicleStatus == null ? 43 : $vehicleStatus.hashCode());
        final Object $statusUpdateTime = this.getStatusUpdateTime();
        result = result * PRIME + ($statusUpdateTime == null ? 43 : $statusUpdateTime.hashCode());
        final Object $acceptTime = this.getAcceptTime();
        result = result * PRIME + ($acceptTime == null ? 43 : $acceptTime.hashCode());
        final Object $simType = this.getSimType();
        // Last step: with simType "0", whose String hash is 48, the final value is the previous
        // result times 59 plus 48, compared with plus 43 when simType is null.
        result = result * PRIME + ($simType == null ? 43 : $simType.hashCode());
        // Field order matters. Swapping the values of two fields, such as vin and engineNum,
        // generally changes the hash, because each earlier term is multiplied by 59 once more for
        // every later field.
        return result;
    }

    /**
     * Builds a single line that lists every field declared here as name=value in declaration
     * order, reading each through its getter. String concatenation prints null as the text "null",
     * and inherited paging fields are left out.
     */
    @Override
    public String toString() {
        // Values are inserted verbatim with no quoting or escaping, so a value containing a comma
        // or "=" cannot be told apart from a separator. The text is meant for reading, not for
        // parsing back into fields.
        return "ApiCarMessageDTO(msisdn=" + this.getMsisdn() + ", iccid=" + this.getIccid() + ", serviceProvider=" + this.getServiceProvider() + ", vin=" + this.getVin() + ", nameVehicleEnterprise=" + this.getNameVehicleEnterprise() + ", vehicleType=" + this.getVehicleType() + ", placeOfOriginOfVehicle=" + this.getPlaceOfOriginOfVehicle() + ", vehicleDepartment=" + this.getVehicleDepartment() + ", vehicleName=" + this.getVehicleName() + ", vehicleNum=" + this.getVehicleNum() + ", vehicleModel=" + this.getVehicleModel() + ", bodyColor=" + this.getBodyColor() + ", fuelType=" + this.getFuelType() + ", engineNum=" + this.getEngineNum() + ", motorNum=" + this.getMotorNum() + ", vehicleDepartureTime=" + this.getVehicleDepartureTime() + ", vehicleSalesTime=" + this.getVehicleSalesTime() + ", vehicleSalesUpdateTime=" + this.getVehicleSalesUpdateTime() + ", licensePlateNumber=" + this.getLicensePlateNumber() + ", vehicleChannelName=" + this.getVehicleChannelName() + ", vehicleChannelType=" + this.getVehicleChannelType() + ", vehicleStaffName=" + this.getVehicleStaffName() + ", vehicleLogginAddress=" + this.getVehicleLogginAddress() + ", orgid=" + this.getOrgid() + ", tenantno=" + this.getTenantno() + ", operator=" + this.getOperator() + ", tagId=" + this.getTagId() + ", failReason=" + this.getFailReason() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", vehicleStatus=" + this.getVehicleStatus() + ", statusUpdateTime=" + this.getStatusUpdateTime() + ", acceptTime=" + this.getAcceptTime() + ", simType=" + this.getSimType() + ")";
    }
}
