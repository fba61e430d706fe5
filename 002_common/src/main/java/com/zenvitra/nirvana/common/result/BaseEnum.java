/*
 * Shared result codes with default messages, "0" for success and "500" for error, read by
 * Response's factory methods.
 */
package com.zenvitra.nirvana.common.result;

/**
 * 通用返回码
 */
public enum BaseEnum {
    SUCCESS("0", "成功"),
    ERROR("500", "服务忙");

    private final String code;
    private final String msg;

    BaseEnum(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
