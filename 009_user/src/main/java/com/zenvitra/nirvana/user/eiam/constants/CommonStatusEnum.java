/*
 * Status codes: 0 for disabled and 1 for enabled. ApplicationServiceImpl writes these codes, so
 * freezing an application sets status 0.
 */
package com.zenvitra.nirvana.user.eiam.constants;

/**
 * 状态：0停用 1启用
 */
public enum CommonStatusEnum {

    DISABLE(0, "停用"),
    ENABLE(1, "启用");

    private final int code;

    private final String msg;

    CommonStatusEnum(int code, String msg) {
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
