/*
 * Passes its code, description and format parameters unchanged to the BaseRuntimeException
 * constructor.
 */
package com.zenvitra.nirvana.common.exception;

/**
 * 业务异常
 *
 */
public class ServiceException extends BaseRuntimeException {
    public ServiceException(int code, String description, Object... parameters) {
        super(code, description, parameters);
    }
}
