/*
 * Unchecked exception carrying a numeric code, a description and message parameters, which can be
 * read and changed through IBaseException.
 */
package com.zenvitra.nirvana.common.exception;

/**
 * 运行时异常基类
 */
public class BaseRuntimeException extends RuntimeException implements IBaseException {

    private int code;
    private String description;
    private Object[] parameters;

    public BaseRuntimeException(int code, String description, Object... parameters) {
        // The description also becomes the exception message, and later setDescription calls do
        // not change that message.
        super(description);
        this.code = code;
        this.description = description;
        // The varargs array is kept as given; with no parameters it is an empty array, not null.
        this.parameters = parameters;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public Object[] getParameters() {
        return parameters;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public void setParameters(Object[] parameters) {
        this.parameters = parameters;
    }
}
