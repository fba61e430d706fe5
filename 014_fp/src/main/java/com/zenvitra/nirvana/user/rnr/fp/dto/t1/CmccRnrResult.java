/*
 * Carries the outcome of an operation on a card identified by iccid, as thirteen string fields:
 * the card status, an execution result with failure code and description, several time values, a
 * vin, replacement card details (newIccid, newStatus, newRnrTime), a bind-change marker and a VIN
 * binding status. Four capitalized fields have JSON keys fixed by JSONField annotations, while the
 * lower camel case fields need none. Getters and setters only store and return values without
 * checks, and equals, hashCode and toString each cover all thirteen fields in declaration order.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto.t1;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * @Description: rnr 内容
 **/
public class CmccRnrResult {

    /**
     * 操作卡号
     */
    private String iccid;

    /**
     * 移动物联网卡状态
     */
    private String status;

    /**
     * 执行结果
     */
    @JSONField(name = "OpResult")
    private String OpResult;

    /**
     * 执行失败码
     */
    @JSONField(name = "FailureCause")
    private String FailureCause;

    /**
     * 执行失败描述
     */
    @JSONField(name = "FailureDesc")
    private String FailureDesc;

    /**
     * 时间
     */
    private String datetime;

    /**
     * vin
     */
    private String vin;

    /**
     * 新卡号
     */
    private String newIccid;

    /**
     * 新状态
     */
    private String newStatus;

    /**
     * rnr 时间
     */
    private String rnrTime;

    /**
     * 新卡 rnr 时间
     */
    private String newRnrTime;

    /**
     * 绑定变更
     */
    private String bindChange;

    /**
     * VIN 绑定状态
     */
    @JSONField(name = "VinStatus")
    private String VinStatus;

    public String getIccid() {
        return iccid;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The JSONField annotation on the field fixes the JSON key to "OpResult" for writing and
     * reading, instead of a name derived from this accessor; FailureCause, FailureDesc and
     * VinStatus are fixed the same way.
     */
    public String getOpResult() {
        return OpResult;
    }

    public String getFailureCause() {
        return FailureCause;
    }

    public String getFailureDesc() {
        return FailureDesc;
    }

    /**
     * Time values such as datetime, rnrTime and newRnrTime are kept as the raw strings received;
     * no format is parsed or checked here.
     */
    public String getDatetime() {
        return datetime;
    }

    public String getVin() {
        return vin;
    }

    public String getNewIccid() {
        return newIccid;
    }

    public String getNewStatus() {
        return newStatus;
    }

    public String getRnrTime() {
        return rnrTime;
    }

    /**
     * Getter and setter order puts bindChange before newRnrTime, but equals, hashCode and toString
     * follow field declaration order.
     */
    public String getBindChange() {
        return bindChange;
    }

    public String getNewRnrTime() {
        return newRnrTime;
    }

    /**
     * Returned as stored; a null means the value was absent or never set, since nothing here
     * supplies a default.
     */
    public String getVinStatus() {
        return VinStatus;
    }

    public void setIccid(final String iccid) {
        this.iccid = iccid;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    public void setOpResult(final String OpResult) {
        this.OpResult = OpResult;
    }

    public void setFailureCause(final String FailureCause) {
        this.FailureCause = FailureCause;
    }

    public void setFailureDesc(final String FailureDesc) {
        this.FailureDesc = FailureDesc;
    }

    public void setDatetime(final String datetime) {
        this.datetime = datetime;
    }

    public void setVin(final String vin) {
        this.vin = vin;
    }

    public void setNewIccid(final String newIccid) {
        this.newIccid = newIccid;
    }

    public void setNewStatus(final String newStatus) {
        this.newStatus = newStatus;
    }

    public void setRnrTime(final String rnrTime) {
        this.rnrTime = rnrTime;
    }

    public void setBindChange(final String bindChange) {
        this.bindChange = bindChange;
    }

    public void setNewRnrTime(final String newRnrTime) {
        this.newRnrTime = newRnrTime;
    }

    public void setVinStatus(final String VinStatus) {
        this.VinStatus = VinStatus;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof CmccRnrResult)) return false;
        final CmccRnrResult other = (CmccRnrResult) o;
        // Consulting the other side's canEqual lets a subclass that overrides it decline equality,
        // so a.equals(b) and b.equals(a) agree.
        if (!other.canEqual((Object) this)) return false;
        final Object this$iccid = this.getIccid();
        final Object other$iccid = other.getIccid();
        // Fields are compared one by one in declaration order and the first mismatch returns
        // false; a null field matches only another null.
        if (this$iccid == null ? other$iccid != null : !this$iccid.equals(other$iccid)) return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$OpResult = this.getOpResult();
        final Object other$OpResult = other.getOpResult();
        if (this$OpResult == null ? other$OpResult != null : !this$OpResult.equals(other$OpResult)) return false;
        final Object this$FailureCause = this.getFailureCause();
        final Object other$FailureCause = other.getFailureCause();
        if (this$FailureCause == null ? other$FailureCause != null : !this$FailureCause.equals(other$FailureCause))
            return false;
        final Object this$FailureDesc = this.getFailureDesc();
        final Object other$FailureDesc = other.getFailureDesc();
        if (this$FailureDesc == null ? other$FailureDesc != null : !this$FailureDesc.equals(other$FailureDesc))
            return false;
        final Object this$datetime = this.getDatetime();
        final Object other$datetime = other.getDatetime();
        if (this$datetime == null ? other$datetime != null : !this$datetime.equals(other$datetime)) return false;
        final Object this$vin = this.getVin();
        final Object other$vin = other.getVin();
        if (this$vin == null ? other$vin != null : !this$vin.equals(other$vin)) return false;
        final Object this$newIccid = this.getNewIccid();
        final Object other$newIccid = other.getNewIccid();
        if (this$newIccid == null ? other$newIccid != null : !this$newIccid.equals(other$newIccid)) return false;
        final Object this$newStatus = this.getNewStatus();
        final Object other$newStatus = other.getNewStatus();
        if (this$newStatus == null ? other$newStatus != null : !this$newStatus.equals(other$newStatus)) return false;
        final Object this$rnrTime = this.getRnrTime();
        final Object other$rnrTime = other.getRnrTime();
        if (this$rnrTime == null ? other$rnrTime != null : !this$rnrTime.equals(other$rnrTime)) return false;
        final Object this$newRnrTime = this.getNewRnrTime();
        final Object other$newRnrTime = other.getNewRnrTime();
        if (this$newRnrTime == null ? other$newRnrTime != null : !this$newRnrTime.equals(other$newRnrTime))
            return false;
        final Object this$bindChange = this.getBindChange();
        final Object other$bindChange = other.getBindChange();
        if (this$bindChange == null ? other$bindChange != null : !this$bindChange.equals(other$bindChange))
            return false;
        final Object this$VinStatus = this.getVinStatus();
        final Object other$VinStatus = other.getVinStatus();
        if (this$VinStatus == null ? other$VinStatus != null : !this$VinStatus.equals(other$VinStatus)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof CmccRnrResult;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $iccid = this.getIccid();
        // Starts at 1 and each field applies result*59 plus its hash, or 43 for null; with all
        // fields null the first two steps give 102 and 6061, and across thirteen fields the
        // product passes the int range and wraps, so the hash can be negative.
        result = result * PRIME + ($iccid == null ? 43 : $iccid.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $OpResult = this.getOpResult();
        result = result * PRIME + ($OpResult == null ? 43 : $OpResult.hashCode());
        final Object $FailureCause = this.getFailureCause();
        result = result * PRIME + ($FailureCause == null ? 43 : $FailureCause.hashCode());
        final Object $FailureDesc = this.getFailureDesc();
        result = result * PRIME + ($FailureDesc == null ? 43 : $FailureDesc.hashCode());
        final Object $datetime = this.getDatetime();
        result = result * PRIME + ($datetime == null ? 43 : $datetime.hashCode());
        final Object $vin = this.getVin();
        result = result * PRIME + ($vin == null ? 43 : $vin.hashCode());
        final Object $newIccid = this.getNewIccid();
        result = result * PRIME + ($newIccid == null ? 43 : $newIccid.hashCode());
        final Object $newStatus = this.getNewStatus();
        result = result * PRIME + ($newStatus == null ? 43 : $newStatus.hashCode());
        final Object $rnrTime = this.getRnrTime();
        result = result * PRIME + ($rnrTime == null ? 43 : $rnrTime.hashCode());
        final Object $newRnrTime = this.getNewRnrTime();
        result = result * PRIME + ($newRnrTime == null ? 43 : $newRnrTime.hashCode());
        final Object $bindChange = this.getBindChange();
        result = result * PRIME + ($bindChange == null ? 43 : $bindChange.hashCode());
        final Object $VinStatus = this.getVinStatus();
        result = result * PRIME + ($VinStatus == null ? 43 : $VinStatus.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // String concatenation prints a null field as the text null, so unset fields still appear
        // by name in the output.
        return "CmccRnrResult(iccid=" + this.getIccid() + ", status=" + this.getStatus() + ", OpResult=" + this.getOpResult() + ", FailureCause=" + this.getFailureCause() + ", FailureDesc=" + this.getFailureDesc() + ", datetime=" + this.getDatetime() + ", vin=" + this.getVin() + ", newIccid=" + this.getNewIccid() + ", newStatus=" + this.getNewStatus() + ", rnrTime=" + this.getRnrTime() + ", newRnrTime=" + this.getNewRnrTime() + ", bindChange=" + this.getBindChange() + ", VinStatus=" + this.getVinStatus() + ")";
    }
}
