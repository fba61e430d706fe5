/*
 * Plain bean pairing a vehicle with a card, built from six string fields: company uuid, iccid,
 * model id, model number, model uuid and vin. It has no annotations and does not implement
 * Serializable. equals and hashCode cover all six fields in declaration order, and toString prints
 * them in the same order.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

public class VehicleCardDTO {
    private String companyUuid;
    private String iccid;
    private String modelId;
    private String modelNum;
    private String modelUuid;
    private String vin;

    /**
     * Leaves every field null until the setters are called.
     */
    public VehicleCardDTO() {
    }

    public String getCompanyUuid() {
        return this.companyUuid;
    }

    public String getIccid() {
        return this.iccid;
    }

    public String getModelId() {
        return this.modelId;
    }

    public String getModelNum() {
        return this.modelNum;
    }

    public String getModelUuid() {
        return this.modelUuid;
    }

    public String getVin() {
        return this.vin;
    }

    public void setCompanyUuid(final String companyUuid) {
        this.companyUuid = companyUuid;
    }

    public void setIccid(final String iccid) {
        this.iccid = iccid;
    }

    public void setModelId(final String modelId) {
        this.modelId = modelId;
    }

    public void setModelNum(final String modelNum) {
        this.modelNum = modelNum;
    }

    public void setModelUuid(final String modelUuid) {
        this.modelUuid = modelUuid;
    }

    public void setVin(final String vin) {
        this.vin = vin;
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof VehicleCardDTO)) {
            return false;
        } else {
            VehicleCardDTO other = (VehicleCardDTO)o;
            // This defers to the other object's canEqual so that a subclass overriding canEqual
            // can reject a base instance in both directions.
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$companyUuid = this.getCompanyUuid();
                Object other$companyUuid = other.getCompanyUuid();
                // When this side's value is null, the check passes only if the other side is also
                // null; when it is non-null, String.equals decides, and that returns false against
                // a null argument.
                if (this$companyUuid == null) {
                    if (other$companyUuid != null) {
                        return false;
                    }
                } else if (!this$companyUuid.equals(other$companyUuid)) {
                    return false;
                }

                Object this$iccid = this.getIccid();
                Object other$iccid = other.getIccid();
                if (this$iccid == null) {
                    if (other$iccid != null) {
                        return false;
                    }
                } else if (!this$iccid.equals(other$iccid)) {
                    return false;
                }

                Object this$modelId = this.getModelId();
                Object other$modelId = other.getModelId();
                if (this$modelId == null) {
                    if (other$modelId != null) {
                        return false;
                    }
                } else if (!this$modelId.equals(other$modelId)) {
                    return false;
                }

                Object this$modelNum = this.getModelNum();
                Object other$modelNum = other.getModelNum();
                if (this$modelNum == null) {
                    if (other$modelNum != null) {
                        return false;
                    }
                } else if (!this$modelNum.equals(other$modelNum)) {
                    return false;
                }

                Object this$modelUuid = this.getModelUuid();
                Object other$modelUuid = other.getModelUuid();
                if (this$modelUuid == null) {
                    if (other$modelUuid != null) {
                        return false;
                    }
                } else if (!this$modelUuid.equals(other$modelUuid)) {
                    return false;
                }

                Object this$vin = this.getVin();
                Object other$vin = other.getVin();
                if (this$vin == null) {
                    if (other$vin != null) {
                        return false;
                    }
                } else if (!this$vin.equals(other$vin)) {
                    return false;
                }

                // This is reached only after all six fields have passed, so two freshly
                // constructed instances with all fields null are equal.
                return true;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof VehicleCardDTO;
    }

    /**
     * Each field adds 59 times the running result plus its hash, or 43 when null. With all six
     * fields null, the int result wraps to 437864549.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $companyUuid = this.getCompanyUuid();
        result = result * 59 + ($companyUuid == null ? 43 : $companyUuid.hashCode());
        Object $iccid = this.getIccid();
        result = result * 59 + ($iccid == null ? 43 : $iccid.hashCode());
        Object $modelId = this.getModelId();
        result = result * 59 + ($modelId == null ? 43 : $modelId.hashCode());
        Object $modelNum = this.getModelNum();
        result = result * 59 + ($modelNum == null ? 43 : $modelNum.hashCode());
        Object $modelUuid = this.getModelUuid();
        result = result * 59 + ($modelUuid == null ? 43 : $modelUuid.hashCode());
        Object $vin = this.getVin();
        result = result * 59 + ($vin == null ? 43 : $vin.hashCode());
        return result;
    }

    /**
     * Null fields print as "null", so an unset vin cannot be told apart from the literal string
     * "null".
     */
    public String toString() {
        return "VehicleCardDTO(companyUuid=" + this.getCompanyUuid() + ", iccid=" + this.getIccid() + ", modelId=" + this.getModelId() + ", modelNum=" + this.getModelNum() + ", modelUuid=" + this.getModelUuid() + ", vin=" + this.getVin() + ")";
    }
}
