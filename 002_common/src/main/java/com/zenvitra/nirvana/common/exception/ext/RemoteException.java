/*
 * Kind of ServiceException that forwards its code, description and format parameters unchanged to
 * that constructor.
 */
package com.zenvitra.nirvana.common.exception.ext;

import com.zenvitra.nirvana.common.exception.ServiceException;

/**
 * 远程调用异常
 *
 */
public class RemoteException extends ServiceException {

    public RemoteException(int code, String description, Object... parameters) {
        super(code, description, parameters);
    }

}
