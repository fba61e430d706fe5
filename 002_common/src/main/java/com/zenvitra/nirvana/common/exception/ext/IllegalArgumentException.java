/*
 * Kind of ValidateException, distinct from java.lang.IllegalArgumentException, that forwards code,
 * description and parameters unchanged.
 */
package com.zenvitra.nirvana.common.exception.ext;

import com.zenvitra.nirvana.common.exception.ValidateException;

/**
 * 非法参数异常
 *
 */
public class IllegalArgumentException extends ValidateException {
    public IllegalArgumentException(int code, String description, Object... parameters) {
        super(code, description, parameters);
    }
}
