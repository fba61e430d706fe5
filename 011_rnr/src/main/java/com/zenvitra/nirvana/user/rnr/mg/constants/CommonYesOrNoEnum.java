/*
 * Names the numeric yes/no flag used across the rnr tables.
 */
package com.zenvitra.nirvana.user.rnr.mg.constants;

/**
 * 通用是否：1 是，0 否
 */
public enum CommonYesOrNoEnum {

    /**
     * YES has ordinal 0 but code 1, so store getCode() rather than ordinal().
     */
    YES(1, "是"),

    NO(0, "否");

    private final int code;
    private final String comment;

    CommonYesOrNoEnum(int code, String comment) {
        this.code = code;
        this.comment = comment;
    }

    public int getCode() {
        return code;
    }

    public String getComment() {
        return comment;
    }
}
