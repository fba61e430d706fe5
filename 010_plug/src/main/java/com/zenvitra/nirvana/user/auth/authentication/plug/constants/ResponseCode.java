/*
 * Enumerates the result codes the auth plugin returns, each pairing a numeric code with its
 * message text.
 */
package com.zenvitra.nirvana.user.auth.authentication.plug.constants;

/**
 * 鉴权插件返回码（与用户服务的鉴权返回码一致）
 */
public enum ResponseCode {

    /**
     * The interceptor tests expect this code, 1101, when a request carries no token.
     */
    TOKEN_INVALID(1101, "token已过期");

    private final Integer code;
    private final String msg;

    ResponseCode(Integer code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
