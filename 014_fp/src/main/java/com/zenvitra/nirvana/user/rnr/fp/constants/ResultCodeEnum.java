/*
 * Maps authentication outcomes to string status codes "3", "4" and "9", with reverse lookup by
 * code.
 */
package com.zenvitra.nirvana.user.rnr.fp.constants;

/**
 * @Desc 结果信息
 */
public enum ResultCodeEnum {

    /**
     * 认证通过
     */
    PASS("3", "通过"),
    /**
     * 认证未通过
     */
    NOT_PASS("4", "未通过"),
    /**
     * 作废
     */
    INVALID("9", "作废");


    private String code;
    private String name;

    ResultCodeEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Matches by string equality, so "3" gives PASS; a code like "5", or null, returns null.
     */
    public static ResultCodeEnum getEnumByCode(String code) {
        for (ResultCodeEnum sys : values()) {
            if (sys.getCode().equals(code)) {
                return sys;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
