/*
 * Wraps a list of VinCardVerityResult entries as a response. equals and hashCode delegate to the
 * list's own contract, so they depend on element order and on the element type's equals. The
 * list-taking constructor and the no-argument constructor are declared after toString.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import java.util.List;

public class VerifyVinCardResponseDTO {

    private List<VinCardVerityResult> iccidVerifyResults;

    public List<VinCardVerityResult> getIccidVerifyResults() {
        return this.iccidVerifyResults;
    }

    public void setIccidVerifyResults(final List<VinCardVerityResult> iccidVerifyResults) {
        this.iccidVerifyResults = iccidVerifyResults;
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof VerifyVinCardResponseDTO)) {
            return false;
        } else {
            // The cast is reached only after the instanceof check, so it cannot throw.
            VerifyVinCardResponseDTO other = (VerifyVinCardResponseDTO)o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$iccidVerifyResults = this.getIccidVerifyResults();
                Object other$iccidVerifyResults = other.getIccidVerifyResults();
                if (this$iccidVerifyResults == null) {
                    if (other$iccidVerifyResults != null) {
                        return false;
                    }
                } else if (!this$iccidVerifyResults.equals(other$iccidVerifyResults)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof VerifyVinCardResponseDTO;
    }

    /**
     * With a null list the result is 1 * 59 + 43 = 102; otherwise it is 59 plus the list's hash,
     * and an empty list hashes to 1, which gives 60.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $iccidVerifyResults = this.getIccidVerifyResults();
        result = result * 59 + ($iccidVerifyResults == null ? 43 : $iccidVerifyResults.hashCode());
        return result;
    }

    public String toString() {
        return "VerifyVinCardResponseDTO(iccidVerifyResults=" + this.getIccidVerifyResults() + ")";
    }

    /**
     * This stores the given list reference without copying it, so the caller and this object share
     * the list.
     */
    public VerifyVinCardResponseDTO(final List<VinCardVerityResult> iccidVerifyResults) {
        this.iccidVerifyResults = iccidVerifyResults;
    }

    public VerifyVinCardResponseDTO() {
    }
}
