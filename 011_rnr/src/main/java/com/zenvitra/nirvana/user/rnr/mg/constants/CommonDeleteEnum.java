/*
 * Maps the logical-delete flag stored in isDelete to named constants. The code is a boxed Integer,
 * so compare it with equals rather than ==.
 */
package com.zenvitra.nirvana.user.rnr.mg.constants;

/**
 * 逻辑删除标识：0 正常，1 已删除
 */
public enum CommonDeleteEnum {

    NORMAL(0, "正常"),

    DELETED(1, "已删除");

    private final Integer code;
    private final String comment;

    CommonDeleteEnum(Integer code, String comment) {
        this.code = code;
        this.comment = comment;
    }

    public Integer getCode() {
        return code;
    }

    public String getComment() {
        return comment;
    }
}
