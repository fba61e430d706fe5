/*
 * Turns exceptions thrown from Spring MVC controllers into Response error bodies. A
 * CuscUserException is answered with HTTP 200 and keeps its own code and message. Every other
 * exception goes to a catch-all that answers with HTTP 500 and picks its message by exception
 * type. Spring chooses the most specific matching @ExceptionHandler, so a CuscUserException never
 * reaches the catch-all. @Order(0) ranks this advice ahead of advice classes with a higher order
 * value.
 */
package com.zenvitra.nirvana.user.rnr.common.handler;

import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.exception.CuscUserException;

import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.ConstraintViolationException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.annotation.Order;
import org.springframework.http.HttpStatus;
import org.springframework.http.converter.HttpMessageNotReadableException;
import org.springframework.validation.BindException;
import org.springframework.web.HttpRequestMethodNotSupportedException;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * 描述: 业务层异常处理
 */
@ControllerAdvice
@Order(0)
public class RnrMgExceptionHandler {

    private final static Logger LOGGER = LoggerFactory.getLogger(RnrMgExceptionHandler.class);

    /**
     * 描述：自定义业务异常
     *
     * @param e the e
     * @return response
     */
    @ExceptionHandler(value = CuscUserException.class)
    @ResponseBody
    @ResponseStatus(HttpStatus.OK)
    public Response<?> cuscUserHandler(CuscUserException e) {
        // Logged at warn level without a stack trace; the exception's message and code go back to
        // the caller unchanged.
        LOGGER.warn("cuscRnrHandler Handler code: {}, msg: {}", e.getCode(), e.getMessage());
        return Response.createError(e.getMessage(), e.getCode());
    }

    @ExceptionHandler(value = {Exception.class})
    @ResponseBody
    @ResponseStatus(HttpStatus.INTERNAL_SERVER_ERROR)
    public Response validExceptionHandle(Exception ex) {
        String message;
        if (ex instanceof BindException) {
            BindException bingException = (BindException) ex;
            // Only the first binding error's default message is reported; any further field errors
            // appear only in the logged exception.
            message = bingException.getAllErrors().get(0).getDefaultMessage();
        } else if (ex instanceof HttpMessageNotReadableException) {
            HttpMessageNotReadableException notReadableException = (HttpMessageNotReadableException) ex;
            message = notReadableException.getMessage();
        } else if (ex instanceof ConstraintViolationException) {
            ConstraintViolationException validationException = (ConstraintViolationException) ex;
            Set<ConstraintViolation<?>> violationErrors = validationException.getConstraintViolations();
            // Violations arrive as a Set, so the one reported follows the set's iteration order,
            // not the order the constraints were declared in.
            ConstraintViolation<?> error = violationErrors.iterator().next();
            message = error.getMessage();
        } else if (ex instanceof HttpRequestMethodNotSupportedException) {
            HttpRequestMethodNotSupportedException  methodNotSupportedException = (HttpRequestMethodNotSupportedException) ex;
            message = methodNotSupportedException.getMessage();
        } else {
            // Any other exception type gets this fixed generic message, so its own text reaches
            // only the log.
            message = "系统繁忙，请稍后重试！";
        }
        // Every branch, validation failures included, is logged at error level with the full stack
        // trace.
        LOGGER.error(message, ex);
        return Response.createError(message);
    }

}
