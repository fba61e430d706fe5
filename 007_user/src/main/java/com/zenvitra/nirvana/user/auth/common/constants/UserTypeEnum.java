/*
 * Two user kinds, EIAM with code 1 and CIAM with code 2, each carrying a display text.
 */
package com.zenvitra.nirvana.user.auth.common.constants;

/**
 * 用户类型
 */
public enum UserTypeEnum {
    EIAM(1, "企业用户"),
    CIAM(2, "终端用户");

    private final int code;
    private final String msg;

    UserTypeEnum(int code, String msg) {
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
