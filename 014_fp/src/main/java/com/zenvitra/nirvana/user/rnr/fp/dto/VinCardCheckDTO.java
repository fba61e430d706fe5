/*
 * Input for a card check that is keyed by a VIN. It carries an integer business type, the current
 * iccid list, an rnrId, a fileId and a second list, newIccidList. equals and hashCode cover all
 * six fields, and the two lists compare by order and content through List.equals. The rnrId check
 * is written as a labelled block but has the same effect as the null-aware checks on the other
 * fields.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import java.util.List;

public class VinCardCheckDTO {
    /**
     * This is a boxed Integer, so it may be null; Integer.equals matches only another Integer with
     * the same value.
     */
    private Integer businessType;
    private String vin;
    private List<String> iccidList;
    private String rnrId;
    private String fileId;
    /**
     * This list is compared and hashed on its own, so a pair of objects whose iccidList values are
     * equal can still differ here.
     */
    private List<String> newIccidList;

    public VinCardCheckDTO() {
    }

    public Integer getBusinessType() {
        return this.businessType;
    }

    public String getVin() {
        return this.vin;
    }

    public List<String> getIccidList() {
        return this.iccidList;
    }

    public String getRnrId() {
        return this.rnrId;
    }

    public String getFileId() {
        return this.fileId;
    }

    public List<String> getNewIccidList() {
        return this.newIccidList;
    }

    public void setBusinessType(final Integer businessType) {
        this.businessType = businessType;
    }

    public void setVin(final String vin) {
        this.vin = vin;
    }

    public void setIccidList(final List<String> iccidList) {
        this.iccidList = iccidList;
    }

    public void setRnrId(final String rnrId) {
        this.rnrId = rnrId;
    }

    public void setFileId(final String fileId) {
        this.fileId = fileId;
    }

    public void setNewIccidList(final List<String> newIccidList) {
        this.newIccidList = newIccidList;
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof VinCardCheckDTO)) {
            return false;
        } else {
            VinCardCheckDTO other = (VinCardCheckDTO)o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$businessType = this.getBusinessType();
                Object other$businessType = other.getBusinessType();
                if (this$businessType == null) {
                    if (other$businessType != null) {
                        return false;
                    }
                } else if (!this$businessType.equals(other$businessType)) {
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

                Object this$iccidList = this.getIccidList();
                Object other$iccidList = other.getIccidList();
                // Both lists being null counts as a match; a null list against an empty list does
                // not match.
                if (this$iccidList == null) {
                    if (other$iccidList != null) {
                        return false;
                    }
                } else if (!this$iccidList.equals(other$iccidList)) {
                    return false;
                }

                // A break leaves the block when both rnrId values are null or equal, so control
                // reaches return false only when exactly one is null or the two strings differ.
                rnrIdMatches: {
                    Object this$rnrId = this.getRnrId();
                    Object other$rnrId = other.getRnrId();
                    if (this$rnrId == null) {
                        if (other$rnrId == null) {
                            break rnrIdMatches;
                        }
                    } else if (this$rnrId.equals(other$rnrId)) {
                        break rnrIdMatches;
                    }

                    return false;
                }

                Object this$fileId = this.getFileId();
                Object other$fileId = other.getFileId();
                if (this$fileId == null) {
                    if (other$fileId != null) {
                        return false;
                    }
                } else if (!this$fileId.equals(other$fileId)) {
                    return false;
                }

                Object this$newIccidList = this.getNewIccidList();
                Object other$newIccidList = other.getNewIccidList();
                if (this$newIccidList == null) {
                    if (other$newIccidList != null) {
                        return false;
                    }
                } else if (!this$newIccidList.equals(other$newIccidList)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof VinCardCheckDTO;
    }

    /**
     * Integer.hashCode is the int value itself. With businessType 1 and everything else null, the
     * steps 60 → 3583 → 211440 → 12475003 → 736025220 → 43425488023 wrap in int arithmetic to
     * 475815063.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $businessType = this.getBusinessType();
        result = result * 59 + ($businessType == null ? 43 : $businessType.hashCode());
        Object $vin = this.getVin();
        result = result * 59 + ($vin == null ? 43 : $vin.hashCode());
        Object $iccidList = this.getIccidList();
        result = result * 59 + ($iccidList == null ? 43 : $iccidList.hashCode());
        Object $rnrId = this.getRnrId();
        result = result * 59 + ($rnrId == null ? 43 : $rnrId.hashCode());
        Object $fileId = this.getFileId();
        result = result * 59 + ($fileId == null ? 43 : $fileId.hashCode());
        Object $newIccidList = this.getNewIccidList();
        result = result * 59 + ($newIccidList == null ? 43 : $newIccidList.hashCode());
        return result;
    }

    /**
     * The lists print through their own toString, and null fields print as "null".
     */
    public String toString() {
        return "VinCardCheckDTO(businessType=" + this.getBusinessType() + ", vin=" + this.getVin() + ", iccidList=" + this.getIccidList() + ", rnrId=" + this.getRnrId() + ", fileId=" + this.getFileId() + ", newIccidList=" + this.getNewIccidList() + ")";
    }
}
