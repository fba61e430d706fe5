/*
 * Sends a POST through a caller-supplied RestTemplate and turns the raw JSON reply into the
 * Response envelope of success flag, code, message and data. The public methods differ only in the
 * data shape they expect: a single object, a list or a PageResult. All three share the private
 * post, which performs the exchange, logs the url, HTTP status and elapsed time, and returns the
 * body as a String. Parsing happens afterward with fastjson, so the HTTP call never needs the
 * target type.
 */
package com.zenvitra.nirvana.user.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

/**
 * RestTemplate工具类：POST 请求，响应体按字符串读取后用 fastjson 解析为 Response
 */
public final class RestTemplateUtils {

    private static final Logger LOGGER = LoggerFactory.getLogger(RestTemplateUtils.class);

    private RestTemplateUtils() {
    }

    /**
     * 返回 Response&lt;T&gt;，data 按 cls 解析
     */
    public static <T> Response<T> postForResponse(RestTemplate restTemplate, String url, Object request, Class<T> cls, Object... urlVariables) {
        String body = post(restTemplate, url, request, urlVariables);
        // Passing cls to TypeReference substitutes it for T, so data is parsed into cls instances
        // instead of generic JSON objects.
        return JSON.parseObject(body, new TypeReference<Response<T>>(cls) {
        }.getType());
    }

    /**
     * 返回 Response&lt;List&lt;T&gt;&gt;
     */
    public static <T> Response<List<T>> postForResponseList(RestTemplate restTemplate, String url, Object request, Class<T> cls, Object... urlVariables) {
        String body = post(restTemplate, url, request, urlVariables);
        return JSON.parseObject(body, new TypeReference<Response<List<T>>>(cls) {
        }.getType());
    }

    /**
     * 返回 Response&lt;PageResult&lt;T&gt;&gt;
     */
    public static <T> Response<PageResult<T>> postForResponsePageResult(RestTemplate restTemplate, String url, Object request, Class<T> cls, Object... urlVariables) {
        String body = post(restTemplate, url, request, urlVariables);
        return JSON.parseObject(body, new TypeReference<Response<PageResult<T>>>(cls) {
        }.getType());
    }

    private static String post(RestTemplate restTemplate, String url, Object request, Object... urlVariables) {
        long startTime = System.currentTimeMillis();
        // request becomes the entity body and may be null. urlVariables fill {placeholders} in
        // order, so "/get/{id}" with 7 becomes "/get/7".
        ResponseEntity<String> entity = restTemplate.exchange(url, HttpMethod.POST, new HttpEntity<>(request), String.class, urlVariables);
        LOGGER.info("post url: {}, status: {}, cost: {} ms", url, entity.getStatusCodeValue(), System.currentTimeMillis() - startTime);
        return entity.getBody();
    }
}
