/*
 * Catches any CuscUserException thrown from controllers in the auth, ciam and eiam packages and
 * answers with an error Response. The Response carries the exception's own code and message, and
 * the exception is logged first.
 */
package com.zenvitra.nirvana.user.config;

import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.exception.CuscUserException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

/**
 * 用户服务（auth、ciam、eiam）的业务异常：以异常自带的响应码和信息回复 Response
 */
@RestControllerAdvice(basePackages = {"com.zenvitra.nirvana.user.auth", "com.zenvitra.nirvana.user.ciam", "com.zenvitra.nirvana.user.eiam"})
public class CuscUserExceptionHandler {

    private static final Logger LOGGER = LoggerFactory.getLogger(CuscUserExceptionHandler.class);

    @ExceptionHandler(CuscUserException.class)
    public Response<?> cuscUserHandler(CuscUserException e) {
        // Only the code and message are passed to the logger, so the warning carries no stack
        // trace.
        LOGGER.warn("CuscUserException code: {}, msg: {}", e.getCode(), e.getMessage());
        // Response.createError takes the message first and the code second; the controllers call
        // it in the same order.
        return Response.createError(e.getMessage(), e.getCode());
    }
}
