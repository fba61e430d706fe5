/*
 * Uniform result wrapper holding a message, a code, data and a success flag, plus exception and
 * attachment slots. The static factories take the code from BaseEnum ("0" on success, "500" on
 * error) unless a code is given. The attachment is set only through its setter.
 */
package com.zenvitra.nirvana.common.result;

import java.io.Serializable;

/**
 * 统一返回结果
 *
 * @param <T> 数据类型
 */
public class Response<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private String msg;

    private String code;

    private T data;

    private Boolean success;

    private Object exception;

    private Object attachment;

    public Response() {
    }

    public Response(String msg, String code, T data, Boolean success, Object exception) {
        this.msg = msg;
        this.code = code;
        this.data = data;
        this.success = success;
        this.exception = exception;
    }

    public static <T> Response<T> createSuccess() {
        return new Response<>(BaseEnum.SUCCESS.getMsg(), BaseEnum.SUCCESS.getCode(), null, true, null);
    }

    public static <T> Response<T> createSuccess(T data) {
        return new Response<>(BaseEnum.SUCCESS.getMsg(), BaseEnum.SUCCESS.getCode(), data, true, null);
    }

    /**
     * 成功，只带提示信息
     */
    public static <T> Response<T> createSuccess(String msg) {
        // A String argument selects this method over createSuccess(T data), because the String
        // version is more specific. A String passed this way becomes the message, and data stays
        // null.
        return new Response<>(msg, BaseEnum.SUCCESS.getCode(), null, true, null);
    }

    public static <T> Response<T> createSuccess(String msg, T data) {
        return new Response<>(msg, BaseEnum.SUCCESS.getCode(), data, true, null);
    }

    public static <T> Response<T> createError() {
        return new Response<>(BaseEnum.ERROR.getMsg(), BaseEnum.ERROR.getCode(), null, false, null);
    }

    public static <T> Response<T> createError(String msg) {
        return new Response<>(msg, BaseEnum.ERROR.getCode(), null, false, null);
    }

    public static <T> Response<T> createError(String msg, Integer code) {
        // A null Integer code gives a null code, not the default "500".
        return new Response<>(msg, code == null ? null : String.valueOf(code), null, false, null);
    }

    public static <T> Response<T> createError(String msg, String code) {
        return new Response<>(msg, code, null, false, null);
    }

    /**
     * 失败，附带数据
     */
    @SuppressWarnings("unchecked")
    public static <T> Response<T> createError(String msg, Object data) {
        // A String second argument goes to the String code overload and an Integer to the Integer
        // one, so only other types land here as data. The cast to T is unchecked, so a type
        // mismatch shows up only where the caller uses the data.
        return new Response<>(msg, BaseEnum.ERROR.getCode(), (T) data, false, null);
    }

    public boolean isSuccess() {
        // A null success flag reads as false.
        return Boolean.TRUE.equals(success);
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public Object getException() {
        return exception;
    }

    public void setException(Object exception) {
        this.exception = exception;
    }

    public Object getAttachment() {
        return attachment;
    }

    public void setAttachment(Object attachment) {
        this.attachment = attachment;
    }

    @Override
    public String toString() {
        // The exception and attachment are left out of the text.
        return "Response{msg='" + msg + "', code='" + code + "', data=" + data + ", success=" + success + "}";
    }
}
