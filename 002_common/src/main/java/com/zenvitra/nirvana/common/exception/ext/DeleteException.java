/*
 * Kind of ServiceException that forwards its code, description and format parameters unchanged to
 * that constructor.
 */
package com.zenvitra.nirvana.common.exception.ext;

import com.zenvitra.nirvana.common.exception.ServiceException;

/**
 * 删除异常
 *
 */
public class DeleteException extends ServiceException {
    public DeleteException(int code, String description, Object... parameters) {
        super(code, description, parameters);
    }
}
