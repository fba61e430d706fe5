/*
 * Kind of SystemException that forwards its code, description and format parameters unchanged to
 * that constructor.
 */
package com.zenvitra.nirvana.common.exception.ext;

import com.zenvitra.nirvana.common.exception.SystemException;

/**
 * 未找到异常
 *
 */
public class NotFoundException extends SystemException {
    public NotFoundException(int code, String description, Object... parameters) {
        super(code, description, parameters);
    }
}
