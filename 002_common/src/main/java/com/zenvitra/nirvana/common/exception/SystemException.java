/*
 * Passes its code, description and format parameters unchanged to the BaseRuntimeException
 * constructor.
 */
package com.zenvitra.nirvana.common.exception;

/**
 * 系统异常
 *
 */
public class SystemException extends BaseRuntimeException {
    public SystemException(int code, String description, Object... parameters) {
        super(code, description, parameters);
    }
}
