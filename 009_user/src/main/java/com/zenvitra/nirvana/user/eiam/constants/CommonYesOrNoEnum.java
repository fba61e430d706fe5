/*
 * Generic yes/no flag codes, 0 for no and 1 for yes, each with a display label. Unlike the delete
 * enum, it carries no @EnumValue column mapping.
 */
package com.zenvitra.nirvana.user.eiam.constants;

/**
 * 是否：0否 1是
 */
public enum CommonYesOrNoEnum {

    NO(0, "否"),
    YES(1, "是");

    private final int code;

    private final String msg;

    CommonYesOrNoEnum(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
