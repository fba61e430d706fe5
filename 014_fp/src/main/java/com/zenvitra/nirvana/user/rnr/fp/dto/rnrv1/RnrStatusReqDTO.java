/*
 * Request for a single vehicle, keyed by iccid and vin, with an organization id and a nested Exts
 * holding operator and brand ids.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto.rnrv1;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 车辆主驾身份-身份 request DTO
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class RnrStatusReqDTO {
    /**iccid*/
    private String iccid;
    /**vin*/
    private String vin;
    /**扩展字段*/
    private Exts exts;

    /** 认证/敏感相应的标识 */
    private String orgId;

    /**
     * Lombok adds a no-argument constructor and a two-argument (abilityUserId, brandId)
     * constructor.
     */
    @Getter
    @Setter
    @EqualsAndHashCode
    @ToString
    @AllArgsConstructor
    @NoArgsConstructor
    public static class Exts {
        /**
         * 操作人
         */
        private String abilityUserId;
        /**
         * 品牌ID
         */
        private String brandId;

        /**
         * Leaves brandId null; the single parameter keeps this signature distinct from the
         * two-argument one.
         */
        public Exts(String abilityUserId) {
            this.abilityUserId = abilityUserId;
        }
    }
}
