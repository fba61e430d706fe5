/*
 * Kind of ValidateException that forwards its code, description and format parameters unchanged to
 * that constructor.
 */
package com.zenvitra.nirvana.common.exception.ext;

import com.zenvitra.nirvana.common.exception.ValidateException;

/**
 * 已存在异常
 *
 */
public class AlreadyExistedException extends ValidateException {
    public AlreadyExistedException(int code, String description, Object... parameters) {
        super(code, description, parameters);
    }
}
