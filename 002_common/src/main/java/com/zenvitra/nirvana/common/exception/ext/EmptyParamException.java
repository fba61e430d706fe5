/*
 * Kind of ValidateException that forwards its code, description and format parameters unchanged to
 * that constructor.
 */
package com.zenvitra.nirvana.common.exception.ext;

import com.zenvitra.nirvana.common.exception.ValidateException;

/**
 * 空参异常
 *
 */
public class EmptyParamException extends ValidateException {
    public EmptyParamException(int code, String description, Object... parameters) {
        super(code, description, parameters);
    }
}
