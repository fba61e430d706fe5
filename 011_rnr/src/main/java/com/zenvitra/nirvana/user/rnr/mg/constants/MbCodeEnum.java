/*
 * Identifies a mobile carrier from the first six characters of an ICCID by looking them up in each
 * constant's prefix list.
 */
package com.zenvitra.nirvana.user.rnr.mg.constants;

import java.util.Arrays;
import java.util.List;

/**
 * 运营商：按 ICCID 前6位（89 + 国家码86 + 运营商码）识别
 */
public enum MbCodeEnum {

    CMCC("中国移动", Arrays.asList("898600", "898602", "898604", "898607", "898608", "898613")),

    CUCC("中国联通", Arrays.asList("898601", "898606", "898609")),

    CTCC("中国电信", Arrays.asList("898603", "898611", "898612")),

    OTHER("其他", Arrays.asList());

    /**
     * This label is separate from Enum.name(): getName() returns the display text, while name()
     * returns the constant's name.
     */
    private final String name;
    private final List<String> prefixes;

    MbCodeEnum(String name, List<String> prefixes) {
        this.name = name;
        this.prefixes = prefixes;
    }

    public String getName() {
        return name;
    }

    /**
     * 按 ICCID 前6位查运营商，识别不了的返回 OTHER
     */
    public static MbCodeEnum get(String iccid) {
        // Null or shorter input skips the lookup. "8986011234" yields the prefix "898601" and so
        // CUCC. OTHER's empty list never matches, so OTHER is reached only as the fallback.
        if (iccid != null && iccid.length() >= 6) {
            String prefix = iccid.substring(0, 6);
            for (MbCodeEnum item : values()) {
                if (item.prefixes.contains(prefix)) {
                    return item;
                }
            }
        }
        return OTHER;
    }
}
