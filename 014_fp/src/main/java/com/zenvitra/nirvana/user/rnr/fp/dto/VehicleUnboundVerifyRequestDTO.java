/*
 * Request payload naming a list of VinCardDTO entries together with a tenant number and a user id.
 * equals and hashCode compare the list through List.equals and List.hashCode, which are sensitive
 * to order and rely on VinCardDTO's own equals and hashCode for each element.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import java.util.List;

public class VehicleUnboundVerifyRequestDTO {
    /**
     * The setter stores the caller's list reference, so later changes the caller makes to that
     * list show up here and change this object's hash.
     */
    private List<VinCardDTO> cardDTOS;
    private String tenantNo;
    private String userId;

    public VehicleUnboundVerifyRequestDTO() {
    }

    public List<VinCardDTO> getCardDTOS() {
        return this.cardDTOS;
    }

    public String getTenantNo() {
        return this.tenantNo;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setCardDTOS(final List<VinCardDTO> cardDTOS) {
        this.cardDTOS = cardDTOS;
    }

    public void setTenantNo(final String tenantNo) {
        this.tenantNo = tenantNo;
    }

    public void setUserId(final String userId) {
        this.userId = userId;
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof VehicleUnboundVerifyRequestDTO)) {
            return false;
        } else {
            VehicleUnboundVerifyRequestDTO other = (VehicleUnboundVerifyRequestDTO)o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                // List.equals requires the same size and pairwise-equal elements in the same
                // order, so the same cards in a different order make the requests unequal.
                Object this$cardDTOS = this.getCardDTOS();
                Object other$cardDTOS = other.getCardDTOS();
                if (this$cardDTOS == null) {
                    if (other$cardDTOS != null) {
                        return false;
                    }
                } else if (!this$cardDTOS.equals(other$cardDTOS)) {
                    return false;
                }

                Object this$tenantNo = this.getTenantNo();
                Object other$tenantNo = other.getTenantNo();
                if (this$tenantNo == null) {
                    if (other$tenantNo != null) {
                        return false;
                    }
                } else if (!this$tenantNo.equals(other$tenantNo)) {
                    return false;
                }

                Object this$userId = this.getUserId();
                Object other$userId = other.getUserId();
                if (this$userId == null) {
                    if (other$userId != null) {
                        return false;
                    }
                } else if (!this$userId.equals(other$userId)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof VehicleUnboundVerifyRequestDTO;
    }

    /**
     * With all three fields null this gives 1 → 102 → 6061 → 357642.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $cardDTOS = this.getCardDTOS();
        result = result * 59 + ($cardDTOS == null ? 43 : $cardDTOS.hashCode());
        Object $tenantNo = this.getTenantNo();
        result = result * 59 + ($tenantNo == null ? 43 : $tenantNo.hashCode());
        Object $userId = this.getUserId();
        result = result * 59 + ($userId == null ? 43 : $userId.hashCode());
        return result;
    }

    /**
     * The list prints through its own toString, which in turn depends on VinCardDTO.toString.
     */
    public String toString() {
        return "VehicleUnboundVerifyRequestDTO(cardDTOS=" + this.getCardDTOS() + ", tenantNo=" + this.getTenantNo() + ", userId=" + this.getUserId() + ")";
    }
}
