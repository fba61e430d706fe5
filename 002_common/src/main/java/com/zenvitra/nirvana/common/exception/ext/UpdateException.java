/*
 * Kind of ServiceException that forwards its code, description and format parameters unchanged to
 * that constructor.
 */
package com.zenvitra.nirvana.common.exception.ext;

import com.zenvitra.nirvana.common.exception.ServiceException;

/**
 * 更新异常
 *
 */
public class UpdateException extends ServiceException {
    public UpdateException(int code, String description, Object... parameters) {
        super(code, description, parameters);
    }
}
