/*
 * Passes its code, description and format parameters unchanged to the BaseRuntimeException
 * constructor.
 */
package com.zenvitra.nirvana.common.exception;

/**
 * 校验异常
 *
 */
public class ValidateException extends BaseRuntimeException {
    public ValidateException(int code, String description, Object... parameters) {
        super(code, description, parameters);
    }
}
