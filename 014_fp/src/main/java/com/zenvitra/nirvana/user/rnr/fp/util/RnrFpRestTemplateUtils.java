/*
 * Wraps Spring RestTemplate POST and GET calls so that each one logs the outgoing request, takes
 * the reply body as a raw String, and parses it with fastjson into a type the caller chooses.
 * Every method runs the same steps: record a start time, log the request through
 * FpLogOutputJsonSerializeFilter, call exchange or getForEntity, parse, then log the result with
 * the elapsed milliseconds. The generic variants build a TypeReference from the caller's class, so
 * Response<T>, Response<PageResult<T>> and Response<List<T>> come back with typed payloads. All
 * methods are static, and the only state they share is the logger.
 */
package com.zenvitra.nirvana.user.rnr.fp.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.fp.common.FpLogOutputJsonSerializeFilter;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

/**
 * RestTemplate工具类
 */
public class RnrFpRestTemplateUtils {

    /**
     * The one logger used by every static method; the class holds no other fields, so concurrent
     * calls meet only here.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(RnrFpRestTemplateUtils.class);

    /**
     * 以object形式返回对象
     *
     * @param restTemplate
     * @param url
     * @param request
     * @param cls          返回的对象类型
     * @param urlVariables
     * @param <T>
     * @return
     */
    public static <T> Response<T> postForResponse(RestTemplate restTemplate, String url, Object request, Class<T> cls, Object... urlVariables) {
        // The clock starts before the request is serialized for logging, so the reported cost
        // covers logging, the HTTP round trip and parsing; for example, a start of 1000 and an end
        // of 1250 logs cost 250 ms.
        long startTime = System.currentTimeMillis();
        // The request is serialized here only for the log line, with
        // FpLogOutputJsonSerializeFilter shaping the output; the object sent over the wire is the
        // original request.
        LOGGER.info("postForResponse url: {},request: {}", url, JSON.toJSONString(request, new FpLogOutputJsonSerializeFilter()));
        // Asking for String.class keeps the raw body, so fastjson does the parsing rather than
        // RestTemplate's converters; urlVariables fill URI template placeholders such as {id} in
        // order.
        ResponseEntity<String> entity = restTemplate.exchange(url, HttpMethod.POST, new HttpEntity<>(request), String.class, urlVariables);
        // Passing cls into the anonymous TypeReference fills in T at runtime, so cls = User.class
        // parses the payload as User instead of leaving it untyped through erasure.
        Response<T> result = JSON.parseObject(entity.getBody(), new TypeReference<Response<T>>(cls) {
        }.getType());
        // The parsed result is logged, not the raw body, so any body fields that the Response type
        // does not map are absent from this line.
        LOGGER.info("postForResponse url: {},response: {},cost: {} ms", url, JSON.toJSONString(result, new FpLogOutputJsonSerializeFilter()), (System.currentTimeMillis() - startTime));
        return result;
    }

    /**
     * @param restTemplate
     * @param url
     * @param request
     * @param urlVariables
     * @return
     */
    public static Response postForResponse(RestTemplate restTemplate, String url, Object request, Object... urlVariables) {
        long startTime = System.currentTimeMillis();
        LOGGER.info("postForResponse url: {},request: {}", url, JSON.toJSONString(request, new FpLogOutputJsonSerializeFilter()));
        ResponseEntity<String> entity = restTemplate.exchange(url, HttpMethod.POST, new HttpEntity<>(request), String.class, urlVariables);
        // With the bare Response.class, no payload type is given, so fastjson falls back to its
        // default mapping for the payload.
        Response result = JSON.parseObject(entity.getBody(), Response.class);
        LOGGER.info("postForResponse url: {},response: {},cost: {} ms", url, JSON.toJSONString(result, new FpLogOutputJsonSerializeFilter()), (System.currentTimeMillis() - startTime));
        return result;
    }


    /**
     * @param restTemplate
     * @param url
     * @param request
     * @param urlVariables
     * @return
     */
    public static Response postOpenApiForResponse(RestTemplate restTemplate, String url, HttpEntity request, Object... urlVariables) {
        long startTime = System.currentTimeMillis();
        // The whole caller-built HttpEntity is logged, headers included, through the same filter.
        LOGGER.info("postOpenApiForResponse url: {},request: {}", url, JSON.toJSONString(request, new FpLogOutputJsonSerializeFilter()));
        // The entity is sent unchanged, so the caller's headers and body reach the server as
        // built.
        ResponseEntity<String> entity = restTemplate.exchange(url, HttpMethod.POST, request, String.class, urlVariables);
        Response result = JSON.parseObject(entity.getBody(), Response.class);
        LOGGER.info("postOpenApiForResponse url: {},response: {},cost: {} ms", url, JSON.toJSONString(result, new FpLogOutputJsonSerializeFilter()), (System.currentTimeMillis() - startTime));
        return result;
    }


    /**
     * 以object形式返回对象
     *
     * @param restTemplate
     * @param url
     * @param request
     * @param cls          返回的对象类型
     * @param urlVariables
     * @param <T>
     * @return
     */
    public static <T> Response<PageResult<T>> postForResponsePageResult(RestTemplate restTemplate, String url, Object request, Class<T> cls, Object... urlVariables) {
        long startTime = System.currentTimeMillis();
        LOGGER.info("postForResponsePageResult url: {},request: {}", url, JSON.toJSONString(request, new FpLogOutputJsonSerializeFilter()));
        ResponseEntity<String> entity = restTemplate.exchange(url, HttpMethod.POST, new HttpEntity<>(request), String.class, urlVariables);
        // cls fills the innermost type argument; for example, Order.class yields
        // Response<PageResult<Order>> with each page element parsed as Order.
        Response<PageResult<T>> result = JSON.parseObject(entity.getBody(), new TypeReference<Response<PageResult<T>>>(cls) {
        }.getType());
        LOGGER.info("postForResponsePageResult url: {},response: {},cost: {} ms", url, JSON.toJSONString(result, new FpLogOutputJsonSerializeFilter()), (System.currentTimeMillis() - startTime));
        return result;
    }


    /**
     * 以object形式返回对象
     *
     * @param restTemplate
     * @param url
     * @param request
     * @param cls          返回的对象类型
     * @param urlVariables
     * @param <T>
     * @return
     */
    public static <T> Response<List<T>> postForResponseList(RestTemplate restTemplate, String url, Object request, Class<T> cls, Object... urlVariables) {
        long startTime = System.currentTimeMillis();
        LOGGER.info("postForResponseList url: {},request: {}", url, JSON.toJSONString(request, new FpLogOutputJsonSerializeFilter()));
        ResponseEntity<String> entity = restTemplate.exchange(url, HttpMethod.POST, new HttpEntity<>(request), String.class, urlVariables);
        // Same substitution one level down: cls = Order.class gives Response<List<Order>> whose
        // list elements are Order objects.
        Response<List<T>> result = JSON.parseObject(entity.getBody(), new TypeReference<Response<List<T>>>(cls) {
        }.getType());
        LOGGER.info("postForResponseList url: {},response: {},cost: {} ms", url, JSON.toJSONString(result, new FpLogOutputJsonSerializeFilter()), (System.currentTimeMillis() - startTime));
        return result;
    }


    /**
     * @param restTemplate
     * @param url
     * @param request
     * @param cls          返回的对象类型
     * @param urlVariables
     * @param <T>
     * @return
     */
    public static <T> T postForObject(RestTemplate restTemplate, String url, Object request, Class<T> cls, Object... urlVariables) {
        long startTime = System.currentTimeMillis();
        LOGGER.info("postForObject url: {},request: {}", url, JSON.toJSONString(request, new FpLogOutputJsonSerializeFilter()));
        ResponseEntity<String> entity = restTemplate.exchange(url, HttpMethod.POST, new HttpEntity<>(request), String.class, urlVariables);
        // This logs the raw body string before parsing, so even a body that fastjson later rejects
        // is recorded; toJSONString on a String writes it quoted and escaped.
        LOGGER.info("postForObject url: {},response: {},cost: {} ms", url, JSON.toJSONString(entity.getBody(), new FpLogOutputJsonSerializeFilter()), (System.currentTimeMillis() - startTime));
        // The parse happens after logging, so a parse failure throws here with the response
        // already in the log.
        return JSON.parseObject(entity.getBody(), cls);
    }


    /**
     * @param restTemplate
     * @param url
     * @param request
     * @param cls          返回的对象类型
     * @param urlVariables
     * @param <T>
     * @return
     */
    public static <T> T postOpenApiForObject(RestTemplate restTemplate, String url, HttpEntity request, Class<T> cls, Object... urlVariables) {
        long startTime = System.currentTimeMillis();
        LOGGER.info("postOpenApiForObject url: {},request: {}", url, JSON.toJSONString(request, new FpLogOutputJsonSerializeFilter()));
        // The caller's HttpEntity goes out as is, so headers set on it reach the server.
        ResponseEntity<String> entity = restTemplate.exchange(url, HttpMethod.POST, request, String.class, urlVariables);
        // Like postForObject above, the raw body is logged before parsing rather than the parsed
        // object.
        LOGGER.info("postOpenApiForObject url: {},response: {},cost: {} ms", url, JSON.toJSONString(entity.getBody(), new FpLogOutputJsonSerializeFilter()), (System.currentTimeMillis() - startTime));
        return JSON.parseObject(entity.getBody(), cls);
    }


    /**
     * @param restTemplate
     * @param url
     * @param requestEntity
     * @param cls           返回的对象类型
     * @param urlVariables
     * @param <T>
     * @return
     */
    public static <T> T postForObject(RestTemplate restTemplate, String url, HttpEntity<?> requestEntity, Class<T> cls, Object... urlVariables) {
        // A call whose request argument is typed as HttpEntity resolves to this more specific
        // overload, not the Object one, so the entity is not wrapped again.
        long startTime = System.currentTimeMillis();
        LOGGER.info("postForObject url: {},request: {}", url, JSON.toJSONString(requestEntity, new FpLogOutputJsonSerializeFilter()));
        ResponseEntity<String> entity = restTemplate.exchange(url, HttpMethod.POST, requestEntity, String.class, urlVariables);
        T result = JSON.parseObject(entity.getBody(), cls);
        // Unlike postOpenApiForObject, this logs the parsed object, so a body that fails to parse
        // is never logged.
        LOGGER.info("postForObject url: {},response: {},cost: {} ms", url, JSON.toJSONString(result, new FpLogOutputJsonSerializeFilter()), (System.currentTimeMillis() - startTime));
        return result;
    }

    /**
     * 以object形式返回对象
     *
     * @param restTemplate
     * @param url
     * @param cls          返回的对象类型
     * @param <T>
     * @return
     */
    public static <T> T getForObject(RestTemplate restTemplate, String url, Class<T> cls) {
        long startTime = System.currentTimeMillis();
        // Only the URL is logged because a GET carries no request body.
        LOGGER.info("getForObject url: {}", url);
        // No URI variables are passed, so the url must already contain its query parameters in
        // final form.
        ResponseEntity<String> entity = restTemplate.getForEntity(url, String.class);
        T result = JSON.parseObject(entity.getBody(), cls);
        LOGGER.info("getForObject url: {},response: {},cost: {} ms", url, JSON.toJSONString(result, new FpLogOutputJsonSerializeFilter()), (System.currentTimeMillis() - startTime));
        return result;
    }

    /**
     * 以object形式返回对象
     *
     * @param restTemplate
     * @param url
     * @param cls          返回的对象类型
     * @param <T>
     * @return
     */
    public static <T> Response<T> getForResponse(RestTemplate restTemplate, String url, Class<T> cls) {
        long startTime = System.currentTimeMillis();
        LOGGER.info("getForResponse url: {}", url);
        ResponseEntity<String> entity = restTemplate.getForEntity(url, String.class);
        // The same runtime TypeReference substitution as in postForResponse; cls = User.class
        // yields Response<User>.
        Response<T> result = JSON.parseObject(entity.getBody(), new TypeReference<Response<T>>(cls) {
        }.getType());
        // The cost here spans only the GET round trip and parsing, since no request body is
        // serialized for logging.
        LOGGER.info("getForResponse url: {},response: {},cost: {} ms", url, JSON.toJSONString(result, new FpLogOutputJsonSerializeFilter()), (System.currentTimeMillis() - startTime));
        return result;
    }


}
