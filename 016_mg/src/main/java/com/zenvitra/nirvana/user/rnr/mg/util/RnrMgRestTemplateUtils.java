/*
 * Wraps RestTemplate calls so that each call logs a masked request, a masked parsed reply and its
 * elapsed time. Every public POST builds or takes an HttpEntity and goes through post, which logs
 * the body and exchanges it with the reply read as a String. fastjson then parses that String into
 * the caller's shape, and the result is returned through logResult. The GET methods skip post but
 * parse and log the same way. The only state is the logger and the shared log filter.
 */
package com.zenvitra.nirvana.user.rnr.mg.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.serializer.ValueFilter;
import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.mg.constants.MgLogOutputConstants;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

/**
 * rnr-mg 调用的 RestTemplate 工具类：请求体由 RestTemplate 序列化，应答按字符串读取后用 fastjson 解析为 Response
 */
public class RnrMgRestTemplateUtils {

    private static final Logger LOGGER = LoggerFactory.getLogger(RnrMgRestTemplateUtils.class);

    /**
     * 日志打印时忽略字节流字段，敏感字段打码
     */
    private static final ValueFilter LOG_FILTER = (object, name, value) -> {
        // This check runs first, so a name found in both lists gets the base64 placeholder rather
        // than the mask, and the placeholder replaces the value even when it is null.
        if (MgLogOutputConstants.IGNORE_BASE64_FIELD_LIST.contains(name)) {
            return "ignore base64 string";
        }
        // Masking applies only to present values; a null stays null.
        if (value != null && MgLogOutputConstants.ENCRYPTION_FIELD_LIST.contains(name)) {
            return "******";
        }
        return value;
    };

    private RnrMgRestTemplateUtils() {
    }

    /**
     * Used for log lines only; it never affects what is sent or returned.
     */
    private static String toLog(Object obj) {
        return JSON.toJSONString(obj, LOG_FILTER);
    }

    /**
     * Every POST helper uses this method, and method serves only as a label in the log line. Only
     * the entity body is logged, so headers the caller sets never reach the log.
     */
    private static String post(RestTemplate restTemplate, String url, HttpEntity<?> request, String method, Object... urlVariables) {
        LOGGER.info("{} url: {},request: {}", method, url, toLog(request.getBody()));
        // Reading the reply as a String leaves conversion to fastjson, so each caller's
        // TypeReference decides the target types. urlVariables fill placeholders in url; for
        // example, {tenant} with "T1" gives /hook/T1.
        ResponseEntity<String> entity = restTemplate.exchange(url, HttpMethod.POST, request, String.class, urlVariables);
        return entity.getBody();
    }

    /**
     * Each caller takes startTime before post, so cost covers logging, the exchange and the parse.
     * The result is returned unchanged so callers can log and return in one expression.
     */
    private static <R> R logResult(String method, String url, R result, long startTime) {
        LOGGER.info("{} url: {},response: {},cost: {} ms", method, url, toLog(result), (System.currentTimeMillis() - startTime));
        return result;
    }

    /**
     * 以 Response&lt;T&gt; 形式返回
     */
    public static <T> Response<T> postForResponse(RestTemplate restTemplate, String url, Object request, Class<T> cls, Object... urlVariables) {
        long startTime = System.currentTimeMillis();
        String body = post(restTemplate, url, new HttpEntity<>(request), "postForResponse", urlVariables);
        // Passing cls to TypeReference fills the T in Response<T>, so data becomes a cls instance
        // rather than a generic JSONObject.
        Response<T> result = JSON.parseObject(body, new TypeReference<Response<T>>(cls) {
        }.getType());
        return logResult("postForResponse", url, result, startTime);
    }

    /**
     * 以原始 Response 形式返回，data 为 fastjson 的通用对象
     */
    public static Response postForResponse(RestTemplate restTemplate, String url, Object request, Object... urlVariables) {
        // A Class passed as the fourth argument selects the typed overload instead, because Java
        // prefers the more specific Class<T> parameter over Object varargs.
        long startTime = System.currentTimeMillis();
        String body = post(restTemplate, url, new HttpEntity<>(request), "postForResponse", urlVariables);
        return logResult("postForResponse", url, JSON.parseObject(body, Response.class), startTime);
    }

    /**
     * 以 Response&lt;PageResult&lt;T&gt;&gt; 形式返回
     */
    public static <T> Response<PageResult<T>> postForResponsePageResult(RestTemplate restTemplate, String url, Object request, Class<T> cls, Object... urlVariables) {
        long startTime = System.currentTimeMillis();
        String body = post(restTemplate, url, new HttpEntity<>(request), "postForResponsePageResult", urlVariables);
        // The type argument reaches two levels down, so each element of the page's list becomes a
        // cls instance.
        Response<PageResult<T>> result = JSON.parseObject(body, new TypeReference<Response<PageResult<T>>>(cls) {
        }.getType());
        return logResult("postForResponsePageResult", url, result, startTime);
    }

    /**
     * 以 Response&lt;List&lt;T&gt;&gt; 形式返回
     */
    public static <T> Response<List<T>> postForResponseList(RestTemplate restTemplate, String url, Object request, Class<T> cls, Object... urlVariables) {
        long startTime = System.currentTimeMillis();
        String body = post(restTemplate, url, new HttpEntity<>(request), "postForResponseList", urlVariables);
        Response<List<T>> result = JSON.parseObject(body, new TypeReference<Response<List<T>>>(cls) {
        }.getType());
        return logResult("postForResponseList", url, result, startTime);
    }

    /**
     * 应答整体解析为 cls
     */
    public static <T> T postForObject(RestTemplate restTemplate, String url, Object request, Class<T> cls, Object... urlVariables) {
        // new HttpEntity<>(request) has static type HttpEntity, so this call resolves to the
        // overload below rather than to itself; it adds no headers of its own.
        return postForObject(restTemplate, url, new HttpEntity<>(request), cls, urlVariables);
    }

    /**
     * 使用调用方给出的 HttpEntity（含请求头），应答整体解析为 cls
     */
    public static <T> T postForObject(RestTemplate restTemplate, String url, HttpEntity<?> requestEntity, Class<T> cls, Object... urlVariables) {
        long startTime = System.currentTimeMillis();
        String body = post(restTemplate, url, requestEntity, "postForObject", urlVariables);
        // The whole body is parsed as cls with no Response wrapper assumed; with cls =
        // Response.class, data stays untyped, as in the call that returns "done".
        return logResult("postForObject", url, JSON.parseObject(body, cls), startTime);
    }

    /**
     * GET，以 Response&lt;T&gt; 形式返回；url 须已拼好参数
     */
    public static <T> Response<T> getForResponse(RestTemplate restTemplate, String url, Class<T> cls) {
        long startTime = System.currentTimeMillis();
        // Only the url is logged, since a GET sends no body.
        LOGGER.info("getForResponse url: {}", url);
        ResponseEntity<String> entity = restTemplate.getForEntity(url, String.class);
        Response<T> result = JSON.parseObject(entity.getBody(), new TypeReference<Response<T>>(cls) {
        }.getType());
        return logResult("getForResponse", url, result, startTime);
    }

    /**
     * GET，以 Response&lt;List&lt;T&gt;&gt; 形式返回；url 须已拼好参数
     */
    public static <T> Response<List<T>> getForResponseList(RestTemplate restTemplate, String url, Class<T> cls) {
        long startTime = System.currentTimeMillis();
        LOGGER.info("getForResponseList url: {}", url);
        ResponseEntity<String> entity = restTemplate.getForEntity(url, String.class);
        Response<List<T>> result = JSON.parseObject(entity.getBody(), new TypeReference<Response<List<T>>>(cls) {
        }.getType());
        return logResult("getForResponseList", url, result, startTime);
    }
}
