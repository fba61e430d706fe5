/*
 * Kind of ServiceException that forwards its code, description and format parameters unchanged to
 * that constructor.
 */
package com.zenvitra.nirvana.common.exception.ext;

import com.zenvitra.nirvana.common.exception.ServiceException;

/**
 * 插入异常
 *
 */
public class InsertException extends ServiceException {
    public InsertException(int code, String description, Object... parameters) {
        super(code, description, parameters);
    }
}
