/*
 * Gender values with numeric codes and Chinese display names, plus lookups from name or code.
 */
package com.zenvitra.nirvana.user.rnr.mg.constants;

import java.util.Arrays;

/**
 * <p>
 * 性别枚举
 * </p>
 */
public enum GenderEnum {
    MALE(1, "男"),
    FEMALE(2, "女"),
    UNKOWN(0, "未知");

    private Integer code;
    private String name;

    /**
     * Any unmatched name, null included, falls back to UNKOWN rather than null.
     */
    public static GenderEnum findByName(String genderName) {
        return Arrays.stream(GenderEnum.values()).filter(genderEnum -> genderEnum.getName().equals(genderName)).findFirst()
                .orElse(UNKOWN);
    }


    /**
     * Falls back to UNKOWN for an unmatched code, whereas findNameByCode returns null in that
     * case.
     */
    public static GenderEnum findByCode(Integer code) {
        return Arrays.stream(GenderEnum.values()).filter(genderEnum -> genderEnum.getCode() == code).findFirst()
                .orElse(UNKOWN);
    }

    /**
     * 根据code获取名称
     * @param code
     * @return
     */
    public static String findNameByCode(Integer code) {
        // Inside the enum sys.name reads the field, so this yields the display name, such as 男 for
        // code 1, not the constant name MALE.
        for (GenderEnum sys : GenderEnum.values()) {
            if (sys.getCode() == code)
                return sys.name;
        }
        return null;
    }

    GenderEnum(Integer code, String name) {
        this.code = code;
        this.name = name;

    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

}
