/*
 * Kind of ValidateException that forwards its code, description and format parameters unchanged to
 * that constructor.
 */
package com.zenvitra.nirvana.common.exception.ext;

import com.zenvitra.nirvana.common.exception.ValidateException;

/**
 * 不存在异常
 *
 */
public class NotExistedException extends ValidateException {
    public NotExistedException(int code, String description, Object... parameters) {
        super(code, description, parameters);
    }
}
