/*
 * Holds one vehicle record as plain mutable String properties with Swagger descriptions: maker,
 * VIN, model details, engine and motor numbers, plate, sales channel data, and organisation and
 * tenant codes. It also carries query inputs (a start time, an end time and a VIN list), a batch
 * tag and a failure message. All values go in and come out through the getters and setters.
 * equals, hashCode and toString read every field through those getters, so a new field must be
 * added to all three to keep them consistent. The uuid and operator accessors override those of
 * the superclass, and no superclass method is consulted for equality.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import com.zenvitra.nirvana.user.rnr.fp.common.BaseRnrFpPageDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * Swagger reads this annotation and the field-level ones to describe the model in generated API
 * documentation; they do not affect runtime behaviour.
 */
@ApiModel(value="车辆信息表",description="车辆信息表")
public class FpCarInfoDTO extends BaseRnrFpPageDTO{
	/**
	 * Java serialization checks this fixed value when reading a stream, so changing it makes
	 * previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = -71823877902223939L;

	/**
	 * getUuid and setUuid override the superclass accessors, so superclass code that calls them
	 * reads and writes this field.
	 */
	@ApiModelProperty(value = "${column.comment}")
	private String uuid;
	/**
	 * Because the first two letters of the accessor suffix are capitals, JavaBeans introspection
	 * names this property MSISDN rather than lower-casing it.
	 */
	@ApiModelProperty(value = "")
	private String MSISDN;
	@ApiModelProperty(value = "道路机动 车辆生产企业名称")
	private String nameVehicleEnterprise;
	/**
	 * Holds a single code, while vinList holds many. The two are independent: setting one never
	 * fills the other.
	 */
	@ApiModelProperty(value = "车辆识别代号或车架号")
	private String vin;
	/**
	 * The description lists codes 1 to 10, but the value is a free String with no check here.
	 * Equality is textual, so "1" and "01" count as different types in equals.
	 */
	@ApiModelProperty(value = "车辆类型（1表示乘用车及客车，2表示货车，3表 示半挂车牵引车，4表示半挂车，5表示 - 12 - 两轮摩托车和两轮轻便摩托车，6表示 三轮摩托车和三轮轻便摩托车，7表示 三轮汽车，8表示低速货车，9表示专用 汽车，10表示非《公告》车辆产品。）")
	private String vehicleType;
	@ApiModelProperty(value = "车辆产地")
	private String placeOfOriginOfVehicle;
	@ApiModelProperty(value = "车辆品牌")
	private String vehicleDepartment;
	@ApiModelProperty(value = "车辆名称")
	private String vehicleName;
	@ApiModelProperty(value = "车辆型号")
	private String vehicleNum;
	@ApiModelProperty(value = "车型通用名称")
	private String vehicleModel;
	@ApiModelProperty(value = "车身颜色")
	private String bodyColor;
	@ApiModelProperty(value = "燃料种类")
	private String fuelType;
	@ApiModelProperty(value = "发动机号码")
	private String engineNum;
	@ApiModelProperty(value = "电动机序列号")
	private String motorNum;
	/**
	 * This and the other time fields are kept as raw text with no parsing or format check in this
	 * class. Two values for the same instant written differently therefore make equals return
	 * false.
	 */
	@ApiModelProperty(value = "车辆出厂时间")
	private String vehicleDepartureTime;
	@ApiModelProperty(value = "车辆销售时间")
	private String vehicleSalesTime;

	@ApiModelProperty(value = "车辆销售信息变更时间")
	private String vehicleSalesUpdateTime;

	@ApiModelProperty(value = "车牌号码")
	private String licensePlateNumber;
	/**
	 * The Swagger description contains a stray space; it is only documentation text and does not
	 * change the property name.
	 */
	@ApiModelProperty(value = "车辆销售 渠道名称")
	private String vehicleChannelName;

	@ApiModelProperty(value = "车辆销售渠道类型")
	private String vehicleChannelType;

	@ApiModelProperty(value = "车辆销售渠道员工姓名")
	private String vehicleStaffName;

	@ApiModelProperty(value = "车辆销售渠道地址")
	private String vehicleLogginAddress;
	/**
	 * orgid and tenantno take part in equals and hashCode like every other field. Records that
	 * differ only in these codes are never equal.
	 */
	@ApiModelProperty(value = "组织编码")
	private String orgid;
	@ApiModelProperty(value = "租户编码")
	private String tenantno;
	/**
	 * getOperator and setOperator override the superclass pair, so this field is the one the
	 * superclass sees through those methods.
	 */
	@ApiModelProperty(value = "更新人")
	private String operator;

	/**
	 * The description calls this a batch number. It is an ordinary String with no generation or
	 * check here.
	 */
	@ApiModelProperty(value = "批次号")
	private String tagId;

	/**
	 * Per its description, this field is filled on output and left empty on input. It still counts
	 * in equals and hashCode, so an otherwise identical record with a failure message is unequal
	 * to one without.
	 */
	@ApiModelProperty(value = "返回的错误信息，作为入参时不需要传递")
	private String failReason;

	/**
	 * startTime and endTime are stored independently. Nothing here checks that the start precedes
	 * the end or that either one parses.
	 */
	@ApiModelProperty(value = "开始时间")
	private String startTime;

	@ApiModelProperty(value = "结束时间")
	private String endTime;

	/**
	 * The list reference passed to setVinList is stored as given, so later changes to that list
	 * are visible here and alter hashCode and equals results.
	 */
	@ApiModelProperty(value = "vin码集合")
	private List<String> vinList;

	/**
	 * This field and the two below carry no Swagger description, unlike the fields above, but they
	 * still join equals, hashCode and toString.
	 */
	private String vehicleStatus;

	private String statusUpdateTime;

	private String acceptTime;

	/**
	 * Returns this class's own field rather than a superclass one.
	 */
	@Override
	public String getUuid() {
		return uuid;
	}

	public String getMSISDN() {
		return MSISDN;
	}

	public String getNameVehicleEnterprise() {
		return nameVehicleEnterprise;
	}

	public String getVin() {
		return vin;
	}

	public String getVehicleType() {
		return vehicleType;
	}

	public String getPlaceOfOriginOfVehicle() {
		return placeOfOriginOfVehicle;
	}

	public String getVehicleDepartment() {
		return vehicleDepartment;
	}

	public String getVehicleName() {
		return vehicleName;
	}

	public String getVehicleNum() {
		return vehicleNum;
	}

	public String getVehicleModel() {
		return vehicleModel;
	}

	public String getBodyColor() {
		return bodyColor;
	}

	public String getFuelType() {
		return fuelType;
	}

	public String getEngineNum() {
		return engineNum;
	}

	public String getMotorNum() {
		return motorNum;
	}

	public String getVehicleDepartureTime() {
		return vehicleDepartureTime;
	}

	public String getVehicleSalesTime() {
		return vehicleSalesTime;
	}

	public String getVehicleSalesUpdateTime() {
		return vehicleSalesUpdateTime;
	}

	public String getLicensePlateNumber() {
		return licensePlateNumber;
	}

	public String getVehicleChannelName() {
		return vehicleChannelName;
	}

	public String getVehicleChannelType() {
		return vehicleChannelType;
	}

	public String getVehicleStaffName() {
		return vehicleStaffName;
	}

	public String getVehicleLogginAddress() {
		return vehicleLogginAddress;
	}

	public String getOrgid() {
		return orgid;
	}

	public String getTenantno() {
		return tenantno;
	}

	/**
	 * Returns this class's own operator field rather than a superclass one.
	 */
	@Override
	public String getOperator() {
		return operator;
	}

	public String getTagId() {
		return tagId;
	}

	public String getFailReason() {
		return failReason;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	/**
	 * Returns the stored list itself, so a caller that adds or removes VINs changes this object's
	 * state.
	 */
	public List<String> getVinList() {
		return vinList;
	}

	public String getVehicleStatus() {
		return vehicleStatus;
	}

	public String getStatusUpdateTime() {
		return statusUpdateTime;
	}

	public String getAcceptTime() {
		return acceptTime;
	}

	/**
	 * Overrides the superclass setter and writes this class's field.
	 */
	@Override
	public void setUuid(final String uuid) {
		this.uuid = uuid;
	}

	public void setMSISDN(final String MSISDN) {
		this.MSISDN = MSISDN;
	}

	public void setNameVehicleEnterprise(final String nameVehicleEnterprise) {
		this.nameVehicleEnterprise = nameVehicleEnterprise;
	}

	public void setVin(final String vin) {
		this.vin = vin;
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
	 * Overrides the superclass setter and writes this class's field.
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
	 * Keeps the caller's list without copying. Null is accepted, and equals and hashCode treat it
	 * like any other null field.
	 */
	public void setVinList(final List<String> vinList) {
		this.vinList = vinList;
	}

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
	 * Compares every field declared here in declaration order, treating two nulls as equal, and
	 * returns false at the first mismatch. It does not call super.equals, so any state held only
	 * in the superclass is ignored.
	 */
	@Override
	public boolean equals(final Object o) {
		// Same reference: equal without comparing fields.
		if (o == this) return true;
		// Null and unrelated types fail this instanceof test, so equals(null) returns false.
		if (!(o instanceof FpCarInfoDTO)) return false;
		final FpCarInfoDTO other = (FpCarInfoDTO) o;
		// Asks the other object whether it accepts this class. A subclass that overrides canEqual
		// can refuse, which keeps a.equals(b) and b.equals(a) in agreement.
		if (!other.canEqual((Object) this)) return false;
		final Object this$uuid = this.getUuid();
		final Object other$uuid = other.getUuid();
		// This null-safe pattern repeats for each field: both null means a match, one null means a
		// mismatch, and otherwise String.equals decides.
		if (this$uuid == null ? other$uuid != null : !this$uuid.equals(other$uuid)) return false;
		final Object this$MSISDN = this.getMSISDN();
		final Object other$MSISDN = other.getMSISDN();
		if (this$MSISDN == null ? other$MSISDN != null : !this$MSISDN.equals(other$MSISDN)) return false;
		final Object this$nameVehicleEnterprise = this.getNameVehicleEnterprise();
		final Object other$nameVehicleEnterprise = other.getNameVehicleEnterprise();
		if (this$nameVehicleEnterprise == null ? other$nameVehicleEnterprise != null : !this$nameVehicleEnterprise.equals(other$nameVehicleEnterprise))
			return false;
		final Object this$vin = this.getVin();
		final Object other$vin = other.getVin();
		if (this$vin == null ? other$vin != null : !this$vin.equals(other$vin)) return false;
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
		if (this$bodyColor == null ? other$bodyColor != null : !this$bodyColor.equals(other$bodyColor)) return false;
		final Object this$fuelType = this.getFuelType();
		final Object other$fuelType = other.getFuelType();
		if (this$fuelType == null ? other$fuelType != null : !this$fuelType.equals(other$fuelType)) return false;
		final Object this$engineNum = this.getEngineNum();
		final Object other$engineNum = other.getEngineNum();
		if (this$engineNum == null ? other$engineNum != null : !this$engineNum.equals(other$engineNum)) return false;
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
		final Object this$vinList = this.getVinList();
		final Object other$vinList = other.getVinList();
		// List.equals compares size and elements in order, so the same VINs in a different order
		// make the records unequal.
		if (this$vinList == null ? other$vinList != null : !this$vinList.equals(other$vinList)) return false;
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
		// Reached only when every field matched.
		return true;
	}

	/**
	 * Any instance of this class or a subclass is accepted unless the subclass overrides this
	 * method. equals calls it on the other object.
	 */
	@Override
	protected boolean canEqual(final Object other) {
		return other instanceof FpCarInfoDTO;
	}

	/**
	 * Folds each field's hash in the same order and over the same fields as equals, so equal
	 * objects always produce equal hashes. Since every field is mutable, changing one while the
	 * object sits in a HashMap or HashSet leaves it stored under a stale hash.
	 */
	@Override
	public int hashCode() {
		// Each step multiplies the running result by 59 before adding the next field's
		// contribution. Int overflow simply wraps around.
		final int PRIME = 59;
		// Starting at 1 means an all-null object still gets a nonzero, reproducible hash.
		int result = 1;
		final Object $uuid = this.getUuid();
		// A null field contributes 43. With uuid and MSISDN both null, the result goes 1*59+43 =
		// 102, then 102*59+43 = 6061.
		result = result * PRIME + ($uuid == null ? 43 : $uuid.hashCode());
		final Object $MSISDN = this.getMSISDN();
		result = result * PRIME + ($MSISDN == null ? 43 : $MSISDN.hashCode());
		final Object $nameVehicleEnterprise = this.getNameVehicleEnterprise();
		result = result * PRIME + ($nameVehicleEnterprise == null ? 43 : $nameVehicleEnterprise.hashCode());
		final Object $vin = this.getVin();
		result = result * PRIME + ($vin == null ? 43 : $vin.hashCode());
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
		final Object $vinList = this.getVinList();
		// Uses List.hashCode, which depends on element order, matching the order-sensitive list
		// comparison in equals.
		result = result * PRIME + ($vinList == null ? 43 : $vinList.hashCode());
		final Object $vehicleStatus = this.getVehicleStatus();
		result = result * PRIME + ($vehicleStatus == null ? 43 : $vehicleStatus.hashCode());
		final Object $statusUpdateTime = this.getStatusUpdateTime();
		result = result * PRIME + ($statusUpdateTime == null ? 43 : $statusUpdateTime.hashCode());
		final Object $acceptTime = this.getAcceptTime();
		result = result * PRIME + ($acceptTime == null ? 43 : $acceptTime.hashCode());
		// The same field values always give this same int, whatever other fields exist in the
		// superclass.
		return result;
	}

	/**
	 * Joins every field as name=value in declaration order. Null fields print as the text null,
	 * and vinList prints in List.toString bracket form.
	 */
	@Override
	public String toString() {
		// Phone number, staff name, address and failure text are all included verbatim in the
		// output string.
		return "FpCarInfoDTO(uuid=" + this.getUuid() + ", MSISDN=" + this.getMSISDN() + ", nameVehicleEnterprise=" + this.getNameVehicleEnterprise() + ", vin=" + this.getVin() + ", vehicleType=" + this.getVehicleType() + ", placeOfOriginOfVehicle=" + this.getPlaceOfOriginOfVehicle() + ", vehicleDepartment=" + this.getVehicleDepartment() + ", vehicleName=" + this.getVehicleName() + ", vehicleNum=" + this.getVehicleNum() + ", vehicleModel=" + this.getVehicleModel() + ", bodyColor=" + this.getBodyColor() + ", fuelType=" + this.getFuelType() + ", engineNum=" + this.getEngineNum() + ", motorNum=" + this.getMotorNum() + ", vehicleDepartureTime=" + this.getVehicleDepartureTime() + ", vehicleSalesTime=" + this.getVehicleSalesTime() + ", vehicleSalesUpdateTime=" + this.getVehicleSalesUpdateTime() + ", licensePlateNumber=" + this.getLicensePlateNumber() + ", vehicleChannelName=" + this.getVehicleChannelName() + ", vehicleChannelType=" + this.getVehicleChannelType() + ", vehicleStaffName=" + this.getVehicleStaffName() + ", vehicleLogginAddress=" + this.getVehicleLogginAddress() + ", orgid=" + this.getOrgid() + ", tenantno=" + this.getTenantno() + ", operator=" + this.getOperator() + ", tagId=" + this.getTagId() + ", failReason=" + this.getFailReason() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", vinList=" + this.getVinList() + ", vehicleStatus=" + this.getVehicleStatus() + ", statusUpdateTime=" + this.getStatusUpdateTime() + ", acceptTime=" + this.getAcceptTime() + ")";
	}
}
