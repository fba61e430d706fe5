/*
 * Enumerates captcha character sets, each with a numeric code from 1 to 6 and a description;
 * getCode gives the number and getMsg the text.
 */
package com.zenvitra.nirvana.user.auth.common.constants;

/**
 * 图形验证码字符类型（code 对应 easy-captcha 的 charType）
 */
public enum CaptchaTypeEnum {
    DEFAULT(1, "数字和字母混合"),
    ONLY_NUMBER(2, "纯数字"),
    ONLY_CHAR(3, "纯字母"),
    ONLY_UPPER(4, "纯大写字母"),
    ONLY_LOWER(5, "纯小写字母"),
    NUM_AND_UPPER(6, "数字和大写字母");

    private final int code;
    private final String msg;

    CaptchaTypeEnum(int code, String msg) {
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
