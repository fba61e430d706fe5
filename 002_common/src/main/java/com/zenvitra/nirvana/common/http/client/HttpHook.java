package com.zenvitra.nirvana.common.http.client;

import okhttp3.Request;
import okhttp3.Response;

/**
 * http请求拦截器支持
 *
 */
public interface HttpHook {

    /**
     * 在请求前置时被触发的函数
     * 注意：返回非null值时不会发出http请求，注意自己实现好这种短路逻辑
     *
     * @param request 请求
     * @return 返回非null值时不会发出http请求
     */
    Response beforeRequest(Request request);

    /**
     * 在请求返回后被触发的函数.
     *
     * @param request 请求
     * @param response 返回结果
     */
    void afterRequest(Request request, Response response);

    /**
     * 已完成本次请求
     *
     * @param request 请求
     */
    void completion(Request request);

}
