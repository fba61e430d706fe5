/*
 * Bundles the values of a card notice for one vehicle: the vehicle id, the current and old card
 * ids, the work order, two organisation ids, the tenant, a business type, a result code and the
 * operator. It is a plain holder with accessors and no checks. Lombok builds toString, equals and
 * hashCode from all ten fields.
 */
package com.zenvitra.nirvana.user.rnr.mg.dto;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class MgCardNoticeDTO {

    private String vin;

    private String iccid;

    private String oldIccid;

    private String orderId; //工单id

    private String orgId;

    private String manufacturerOrgId;

    private String tenantNo;

    /**
     * This is a primitive int, so it can never be null, and a notice whose type is never set reads
     * as 0.
     */
    private int rnrBizzType;

    /**
     * Starts at 3 unless setResultCode is called, so a caller that only fills the identifiers
     * still carries a result code of 3.
     */
    private int resultCode = 3;

    private String operator;

    public String getVin() {
        return vin;
    }

    public String getIccid() {
        return iccid;
    }

    public String getOldIccid() {
        return oldIccid;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getManufacturerOrgId() {
        return manufacturerOrgId;
    }

    public String getTenantNo() {
        return tenantNo;
    }

    public int getRnrBizzType() {
        return rnrBizzType;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getOperator() {
        return operator;
    }

    public void setVin(final String vin) {
        this.vin = vin;
    }

    public void setIccid(final String iccid) {
        this.iccid = iccid;
    }

    /**
     * Nothing ties this value to iccid, so the two may be equal, differ, or be null.
     */
    public void setOldIccid(final String oldIccid) {
        this.oldIccid = oldIccid;
    }

    public void setOrderId(final String orderId) {
        this.orderId = orderId;
    }

    public void setOrgId(final String orgId) {
        this.orgId = orgId;
    }

    public void setManufacturerOrgId(final String manufacturerOrgId) {
        this.manufacturerOrgId = manufacturerOrgId;
    }

    public void setTenantNo(final String tenantNo) {
        this.tenantNo = tenantNo;
    }

    public void setRnrBizzType(final int rnrBizzType) {
        this.rnrBizzType = rnrBizzType;
    }

    public void setResultCode(final int resultCode) {
        this.resultCode = resultCode;
    }

    public void setOperator(final String operator) {
        this.operator = operator;
    }
}
