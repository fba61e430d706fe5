package com.zenvitra.nirvana.common.exception;

/**
 * 异常接口
 *
 */
public interface IBaseException {
    /**
     * 获取异常错误码
     * 
     * @return 异常错误码
     */
    int getCode();

    /**
     * 获取格式化参数
     * 
     * @return 格式化参数
     */
    Object[] getParameters();

    /**
     * 获取异常描述
     * 
     * @return 异常描述
     */
    String getDescription();

    /**
     * 设置异常错误码
     * 
     * @param code 异常错误码
     */
    void setCode(int code);

    /**
     * 设置异常描述
     * 
     * @param description 异常描述
     */
    void setDescription(String description);

    /**
     * 设置格式化参数
     * 
     * @param parameters 格式化参数
     */
    void setParameters(Object[] parameters);
}
