/*
 * Unchecked business exception that stores a String return code beside its message. The Integer
 * constructor turns 1101 into "1101" and keeps a null code null rather than the text "null".
 */
package com.zenvitra.nirvana.user.exception;

/**
 * 用户/实名业务异常，携带返回码
 */
public class CuscUserException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final String code;

    public CuscUserException(String code, String msg) {
        super(msg);
        this.code = code;
    }

    public CuscUserException(Integer code, String msg) {
        this(code == null ? null : String.valueOf(code), msg);
    }

    public String getCode() {
        return code;
    }
}
