/*
 * Lists order kinds, each with a numeric code, a Chinese label and a business-type group, and
 * resolves a code back to its constant with either of two linear lookups.
 */
package com.zenvitra.nirvana.user.rnr.mg.constants;

import java.util.Arrays;

/**
 * @className: RnrOrderType
 * @description: 订单类型列表
 **/

public enum RnrOrderType {
    /**
     * 订单类型
     */
    NEW_VEHICLE(1, "自然人新车实名认证", 1),
    SEC_VEHICLE(2, "自然人二手车实名认证", 1),
    COMPANY_NEW_VEHICLE(3, "企业新车实名认证", 1),
    CARMAKER_NEW_VEHICLE(4, "车企新车实名认证", 1),
    COMPANY_CORPORATION_CHANGE(5, "企业责任人变更", 4),
    UNBIND(6, "车主解绑", 2),
    SEC_UNBIND(7, "二手车主解绑", 2),
    COMPANY_CORPORATION_UNBIND(8, "车企实名解绑", 2),
    TBOX_CHANGE(9, "设备更换", 3),
    ONE_CAR_MORE_CARD_BIND(10, "一车多卡绑定", 1),
    REBINDING(11, "重新绑定", 1),
    ENTERPRISEUNBIND(12, "企业解绑", 2);
    private Integer type;
    private String comment;
    /**
     * Several order kinds share a group value. For example, UNBIND, SEC_UNBIND,
     * COMPANY_CORPORATION_UNBIND and ENTERPRISEUNBIND all carry 2.
     */
    private Integer rnrBizzType;

    RnrOrderType(Integer type, String comment, Integer rnrBizzType) {
        this.type = type;
        this.comment = comment;
        this.rnrBizzType = rnrBizzType;
    }

    /**
     * Takes a primitive code and compares it with each unboxed type, so the argument can never be
     * null. It returns the first match or null.
     */
    public static RnrOrderType getTypeByCode(int code) {
        return Arrays.stream(RnrOrderType.values())
                .filter(d -> d.getCode().intValue() == code)
                .findFirst()
                .orElse(null);
    }

    /**
     * Boxed form of the same lookup, written as a loop. A null key matches nothing and yields
     * null.
     */
    public static RnrOrderType getDescription(Integer key) {
        for (RnrOrderType rnrCombine : values()) {
            if (rnrCombine.type.equals(key)) {
                return rnrCombine;
            }
        }
        return null;
    }

    public Integer getCode() {
        return type;
    }

    public String getComment() {
        return comment;
    }

    public Integer getRnrBizzType() {
        return rnrBizzType;
    }
}
