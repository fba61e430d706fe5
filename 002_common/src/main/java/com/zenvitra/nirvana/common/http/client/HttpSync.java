package com.zenvitra.nirvana.common.http.client;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * okHttp 同步请求
 *
 */
@SuppressWarnings("PMD")
public class HttpSync extends HttpBase {

    /**
     * slf4j logger
     */
    static final Logger logger = LoggerFactory.getLogger(HttpSync.class);

    /**
     * get请求
     *
     * @param url url
     * @return string
     */
    public static String get(final String url) {
        // Null headers: getRequest builds a plain GET.
        return execResultWithString(url, getRequest(url, null));
    }

    /**
     * get请求
     *
     * @param url     url
     * @param headers headers
     * @return string
     */
    public static String get(final String url, final Map<String, String> headers) {
        return execResultWithString(url, getRequest(url, headers));
    }

    /**
     * post请求
     *
     * @param url  url
     * @param data data
     * @return string
     */
    public static String post(final String url, final String data) {
        // String overloads without a contentType send "application/json;charset=UTF-8". Null or
        // blank data sends a zero-length body with that type.
        return execResultWithString(url, postRequest(url, null, data, HTTP_CONTENT_TYPE_JSON));
    }

    /**
     * post请求
     *
     * @param url  url
     * @param data data
     * @return string
     */
    public static String post(final String url, final Map<String, String> headers, final String data) {
        return execResultWithString(url, postRequest(url, headers, data, HTTP_CONTENT_TYPE_JSON));
    }

    /**
     * post请求
     *
     * @param url         url
     * @param data        data
     * @param contentType contentType
     * @return string
     */
    public static String post(final String url, final String data, final String contentType) {
        return execResultWithString(url, postRequest(url, null, data, contentType));
    }

    /**
     * post请求
     *
     * @param url         url
     * @param data        data
     * @param contentType contentType
     * @return string
     */
    public static String post(final String url, final Map<String, String> headers, final String data, final String contentType) {
        return execResultWithString(url, postRequest(url, headers, data, contentType));
    }

    /**
     * 统一的请求返回值
     *
     * @param request 请求对象
     * @return String
     */
    private static String execResultWithString(final String url, final Request request) {
        try {
            final Response response = execResultWithResponse(url, request);
            // Null arrives only when the invoker chain yields null, because a hook short-circuits
            // only with a non-null response. It is passed on instead of raising.
            if (null == response) {
                return null;
            }
            String result = null;
            // A response without a body also yields null.
            if (Objects.nonNull(response.body())) {
                // string() reads the whole body into memory and decodes it using the response
                // charset.
                result = response.body().string();
                // 注意,需要手动关闭,避免资源泄露 send data or get data close
                response.body().close();
            }
            return result;
        } catch (IOException e) {
            logger.error("cusc uri: {} ex: {} ", request.url().uri().toString(), e.getMessage(), e);
            throw new RuntimeException(e);
        }
    }

    /**
     * get请求
     *
     * @param url url
     * @return bytes data
     */
    public static byte[] getWithReturnBytes(final String url) {
        return execResultWithBytes(url, getRequest(url, null));
    }

    /**
     * get请求
     *
     * @param url url
     * @return bytes data
     */
    public static byte[] getWithReturnBytes(final String url, final Map<String, String> headers) {
        return execResultWithBytes(url, getRequest(url, headers));
    }

    /**
     * post请求
     *
     * @param url  url
     * @param data data
     * @return bytes data
     */
    public static byte[] post(final String url, final byte[] data) {
        // Byte-array overloads default to the same JSON content type. Null data becomes a
        // zero-length body.
        return execResultWithBytes(url, postRequest(url, null, data, HTTP_CONTENT_TYPE_JSON));
    }

    /**
     * post请求
     *
     * @param url  url
     * @param data data
     * @return bytes data
     */
    public static byte[] post(final String url, final Map<String, String> headers, final byte[] data) {
        return execResultWithBytes(url, postRequest(url, headers, data, HTTP_CONTENT_TYPE_JSON));
    }

    /**
     * post请求
     *
     * @param url         url
     * @param data        data
     * @param contentType contentType
     * @return bytes data
     */
    public static byte[] post(final String url, final byte[] data, final String contentType) {
        // Delegates with null headers.
        return post(url, null, data, contentType);
    }

    /**
     * post请求
     *
     * @param url         url
     * @param data        data
     * @param contentType contentType
     * @return bytes data
     */
    public static byte[] post(final String url, final Map<String, String> headers, final byte[] data, final String contentType) {
        return execResultWithBytes(url, postRequest(url, headers, data, contentType));
    }

    /**
     * 统一的请求返回值
     *
     * @param request 请求对象
     * @return bytes data
     */
    private static byte[] execResultWithBytes(final String url, final Request request) {
        try {
            final Response response = execResultWithResponse(url, request);
            if (null == response) {
                return null;
            }
            byte[] bytes = null;
            if (Objects.nonNull(response.body())) {
                // bytes() loads the entire body into memory, so large downloads need matching
                // heap.
                bytes = response.body().bytes();
                response.body().close();
            }
            return bytes;
        } catch (IOException e) {
            logger.error("cusc uri: {} ex: {} ", request.url().uri().toString(), e.getMessage(), e);
            throw new RuntimeException(e);
        }
    }

    /**
     * get请求
     *
     * @param url url
     * @return response
     */
    public static Response getWithReturnResponse(final String url) {
        return getWithReturnResponse(url, null);
    }

    /**
     * get请求
     *
     * @param url url
     * @return response
     */
    public static Response getWithReturnResponse(final String url, final Map<String, String> headers) {
        return execResultWithResponse(url, getRequest(url, headers));
    }

    /**
     * post请求
     *
     * @param url  url
     * @param data data
     * @return response
     */
    public static Response postWithReturnResponse(final String url, final String data) {
        return execResultWithResponse(url, postRequest(url, null, data, HTTP_CONTENT_TYPE_JSON));
    }

    /**
     * post请求
     *
     * @param url  url
     * @param data data
     * @return response
     */
    public static Response postWithReturnResponse(final String url, final Map<String, String> headers, final String data) {
        return execResultWithResponse(url, postRequest(url, headers, data, HTTP_CONTENT_TYPE_JSON));
    }

    /**
     * post请求
     *
     * @param url         url
     * @param data        data
     * @param contentType contentType
     * @return response
     */
    public static Response postWithReturnResponse(final String url, final String data, final String contentType) {
        return execResultWithResponse(url, postRequest(url, null, data, contentType));
    }

    /**
     * post请求
     *
     * @param url         url
     * @param data        data
     * @param contentType contentType
     * @return response
     */
    public static Response postWithReturnResponse(final String url, final Map<String, String> headers, final String data, final String contentType) {
        return execResultWithResponse(url, postRequest(url, headers, data, contentType));
    }

    /**
     * post请求
     *
     * @param url  url
     * @param data data
     * @return response
     */
    public static Response postWithReturnResponse(final String url, final byte[] data) {
        return execResultWithResponse(url, postRequest(url, null, data, HTTP_CONTENT_TYPE_JSON));
    }

    /**
     * post请求
     *
     * @param url  url
     * @param data data
     * @return response
     */
    public static Response postWithReturnResponse(final String url, final Map<String, String> headers, final byte[] data) {
        return execResultWithResponse(url, postRequest(url, headers, data, HTTP_CONTENT_TYPE_JSON));
    }

    /**
     * post请求
     *
     * @param url         url
     * @param data        data
     * @param contentType contentType
     * @return response
     */
    public static Response postWithReturnResponse(final String url, final byte[] data, final String contentType) {
        return execResultWithResponse(url, postRequest(url, null, data, contentType));
    }

    /**
     * post请求
     *
     * @param url         url
     * @param data        data
     * @param contentType contentType
     * @return response
     */
    public static Response postWithReturnResponse(final String url, final Map<String, String> headers, final byte[] data, final String contentType) {
        return execResultWithResponse(url, postRequest(url, headers, data, contentType));
    }

    /**
     * 统一的请求返回值
     *
     * @param request 请求对象
     * @return response
     */
    private static Response execResultWithResponse(final String url, final Request request) {
        // The client is chosen from the URL text: either the shared TLS client or the shared plain
        // client, each built once and then reused.
        final OkHttpClient okHttpClient = client(url);
        // Every Response-returning method hands the open response to the caller, who must close
        // its body so the connection can go back to the pool.
        return execResultWithResponse(okHttpClient, request);
    }

    // 带连接池，使用方传入OkHttpClient对象

    /**
     * get请求
     *
     * @param client okHttpClient
     * @param url    url
     * @return response
     */
    public static String get(final OkHttpClient client, final String url) {
        // Uses the caller's client and skips URL-based selection. Global hooks and the invoker
        // chain still apply, so the client's own settings add to them rather than replace them.
        return execResultWithString(client, getRequest(url, null));
    }

    /**
     * get请求
     *
     * @param client  okHttpClient
     * @param url     url
     * @param headers headers
     * @return response
     */
    public static String get(final OkHttpClient client, final String url, final Map<String, String> headers) {
        return execResultWithString(client, getRequest(url, headers));
    }

    /**
     * post请求
     *
     * @param client okHttpClient
     * @param url    url
     * @param data   data
     * @return response
     */
    public static String post(final OkHttpClient client, final String url, final String data) {
        return execResultWithString(client, postRequest(url, null, data, HTTP_CONTENT_TYPE_JSON));
    }

    /**
     * post请求
     *
     * @param client okHttpClient
     * @param url    url
     * @param data   data
     * @return response
     */
    public static String post(final OkHttpClient client, final String url, final Map<String, String> headers, final String data) {
        return execResultWithString(client, postRequest(url, headers, data, HTTP_CONTENT_TYPE_JSON));
    }

    /**
     * post请求
     *
     * @param client      okHttpClient
     * @param url         url
     * @param data        data
     * @param contentType contentType
     * @return response
     */
    public static String post(final OkHttpClient client, final String url, final String data, final String contentType) {
        return execResultWithString(client, postRequest(url, null, data, contentType));
    }

    /**
     * post请求
     *
     * @param client      okHttpClient
     * @param url         url
     * @param data        data
     * @param contentType contentType
     * @return response
     */
    public static String post(final OkHttpClient client, final String url, final Map<String, String> headers, final String data, final String contentType) {
        return execResultWithString(client, postRequest(url, headers, data, contentType));
    }

    /**
     * 统一的请求返回值
     *
     * @param request 请求对象
     * @return String
     */
    private static String execResultWithString(final OkHttpClient client, final Request request) {
        try {
            // Same null and body handling as the URL-based variant, but with the given client.
            final Response response = execResultWithResponse(client, request);
            if (null == response) {
                return null;
            }
            String result = null;
            if (Objects.nonNull(response.body())) {
                result = response.body().string();
                // 注意,需要手动关闭,避免资源泄露 send data or get data close
                response.body().close();
            }
            return result;
        } catch (IOException e) {
            logger.error("cusc uri: {} ex: {} ", request.url().uri().toString(), e.getMessage(), e);
            throw new RuntimeException(e);
        }
    }

    /**
     * get请求
     *
     * @param client okHttpClient
     * @param url    url
     * @return bytes data
     */
    public static byte[] getWithReturnBytes(final OkHttpClient client, final String url) {
        return execResultWithBytes(client, getRequest(url, null));
    }

    /**
     * get请求
     *
     * @param client okHttpClient
     * @param url    url
     * @return bytes data
     */
    public static byte[] getWithReturnBytes(final OkHttpClient client, final String url, final Map<String, String> headers) {
        return execResultWithBytes(client, getRequest(url, headers));
    }

    /**
     * post请求
     *
     * @param client okHttpClient
     * @param url    url
     * @param data   data
     * @return bytes data
     */
    public static byte[] post(final OkHttpClient client, final String url, final byte[] data) {
        return execResultWithBytes(client, postRequest(url, null, data, HTTP_CONTENT_TYPE_JSON));
    }

    /**
     * post请求
     *
     * @param client okHttpClient
     * @param url    url
     * @param data   data
     * @return bytes data
     */
    public static byte[] post(final OkHttpClient client, final String url, final Map<String, String> headers, final byte[] data) {
        return execResultWithBytes(client, postRequest(url, headers, data, HTTP_CONTENT_TYPE_JSON));
    }

    /**
     * post请求
     *
     * @param client      okHttpClient
     * @param url         url
     * @param data        data
     * @param contentType contentType
     * @return bytes data
     */
    public static byte[] post(final OkHttpClient client, final String url, final byte[] data, final String contentType) {
        return execResultWithBytes(client, postRequest(url, null, data, contentType));
    }

    /**
     * post请求
     *
     * @param client      okHttpClient
     * @param url         url
     * @param data        data
     * @param contentType contentType
     * @return bytes data
     */
    public static byte[] post(final OkHttpClient client, final String url, final Map<String, String> headers, final byte[] data, final String contentType) {
        return execResultWithBytes(client, postRequest(url, headers, data, contentType));
    }

    /**
     * 统一的请求返回值
     *
     * @param request 请求对象
     * @return bytes data
     */
    private static byte[] execResultWithBytes(final OkHttpClient client, final Request request) {
        try {
            final Response response = execResultWithResponse(client, request);
            if (null == response) {
                return null;
            }
            byte[] bytes = null;
            if (Objects.nonNull(response.body())) {
                bytes = response.body().bytes();
                response.body().close();
            }
            return bytes;
        } catch (IOException e) {
            logger.error("cusc uri: {} ex: {} ", request.url().uri().toString(), e.getMessage(), e);
            throw new RuntimeException(e);
        }
    }

    /**
     * get请求
     *
     * @param client okHttpClient
     * @param url    url
     * @return response
     */
    public static Response getWithReturnResponse(final OkHttpClient client, final String url) {
        return execResultWithResponse(client, getRequest(url, null));
    }

    /**
     * get请求
     *
     * @param client okHttpClient
     * @param url    url
     * @return response
     */
    public static Response getWithReturnResponse(final OkHttpClient client, final String url, final Map<String, String> headers) {
        return execResultWithResponse(client, getRequest(url, headers));
    }

    /**
     * post请求
     *
     * @param client okHttpClient
     * @param url    url
     * @param data   data
     * @return response
     */
    public static Response postWithReturnResponse(final OkHttpClient client, final String url, final String data) {
        return execResultWithResponse(client, postRequest(url, null, data, HTTP_CONTENT_TYPE_JSON));
    }

    /**
     * post请求
     *
     * @param client okHttpClient
     * @param url    url
     * @param data   data
     * @return response
     */
    public static Response postWithReturnResponse(final OkHttpClient client, final String url, final Map<String, String> headers, final String data) {
        return execResultWithResponse(client, postRequest(url, headers, data, HTTP_CONTENT_TYPE_JSON));
    }

    /**
     * post请求
     *
     * @param client      okHttpClient
     * @param url         url
     * @param data        data
     * @param contentType contentType
     * @return response
     */
    public static Response postWithReturnResponse(final OkHttpClient client, final String url, final String data, final String contentType) {
        return execResultWithResponse(client, postRequest(url, null, data, contentType));
    }

    /**
     * post请求
     *
     * @param client      okHttpClient
     * @param url         url
     * @param data        data
     * @param contentType contentType
     * @return response
     */
    public static Response postWithReturnResponse(final OkHttpClient client, final String url, final Map<String, String> headers, final String data, final String contentType) {
        return execResultWithResponse(client, postRequest(url, headers, data, contentType));
    }

    /**
     * post请求
     *
     * @param client okHttpClient
     * @param url    url
     * @param data   data
     * @return response
     */
    public static Response postWithReturnResponse(final OkHttpClient client, final String url, final byte[] data) {
        return execResultWithResponse(client, postRequest(url, null, data, HTTP_CONTENT_TYPE_JSON));
    }

    /**
     * post请求
     *
     * @param client  okHttpClient
     * @param url     url
     * @param headers headers
     * @param data    data
     * @return response
     */
    public static Response postWithReturnResponse(final OkHttpClient client, final String url, final Map<String, String> headers, final byte[] data) {
        return execResultWithResponse(client, postRequest(url, headers, data, HTTP_CONTENT_TYPE_JSON));
    }

    /**
     * post请求
     *
     * @param client      okHttpClient
     * @param url         url
     * @param data        data
     * @param contentType contentType
     * @return response
     */
    public static Response postWithReturnResponse(final OkHttpClient client, final String url, final byte[] data, final String contentType) {
        return execResultWithResponse(client, postRequest(url, null, data, contentType));
    }

    /**
     * post请求
     *
     * @param client      okHttpClient
     * @param url         url
     * @param data        data
     * @param contentType contentType
     * @return response
     */
    public static Response postWithReturnResponse(final OkHttpClient client, final String url, final Map<String, String> headers, final byte[] data, final String contentType) {
        return execResultWithResponse(client, postRequest(url, headers, data, contentType));
    }

    /**
     * method请求
     *
     * @param client      okHttpClient
     * @param url         url
     * @param httpMethod  httpMethod
     * @param headers     headers
     * @param data        data
     * @param contentType contentType
     * @return response
     */
    public static Response method(final OkHttpClient client, final String url, final HttpMethod httpMethod,
                                  final Map<String, String> headers, final byte[] data, final String contentType) {
        // For GET and HEAD the data is dropped. For PUT, POST, PATCH and DELETE, null data becomes
        // an empty body.
        return execResultWithResponse(client, XRequest(url, httpMethod, headers, data, contentType));
    }

    /**
     * methodByBody请求
     *
     * @param client      okHttpClient
     * @param url         url
     * @param httpMethod  httpMethod
     * @param headers     headers
     * @param body        body
     * @param contentType contentType
     * @return response
     */
    public static Response methodByBody(final OkHttpClient client, final String url, final HttpMethod httpMethod,
                                        final Map<String, String> headers, final RequestBody body, final String contentType) {
        // The body is passed through unchanged and must suit the method as OkHttp requires.
        return execResultWithResponse(client, XRequest(url, httpMethod, headers, body, contentType));
    }

    /**
     * 统一的请求返回值
     *
     * @param request 请求对象
     * @return response
     */
    private static Response execResultWithResponse(final OkHttpClient client, final Request request) {
        // Hooks loaded by ServiceLoader must be in place before the count is read.
        initHttpHookInvokers();
        // The hook count is read once, so all three loops walk the same index range.
        final int size = GLOBAL_HOOKS.size();
        try {
            Response response = null;
            for (int idx = 0; idx < size; idx++) {
                final HttpHook hook = GLOBAL_HOOKS.get(idx);
                // The first hook to return a non-null response ends the call here. No network
                // request is made, no later beforeRequest runs and no afterRequest runs at all,
                // yet completion still runs for every hook in the finally block.
                response = hook.beforeRequest(request);
                if (Objects.nonNull(response)) {
                    return response;
                }
            }

            // The lambda is the only place the network call is made. It runs when the invoker
            // chain reaches its tail.
            response = getHeaderHttpHookInvoker().invoke(request, () -> client.newCall(request).execute());

            // afterRequest runs only on the path where the chain returned, in registration order,
            // and sees the same response the caller gets.
            for (int idx = 0; idx < size; idx++) {
                final HttpHook hook = GLOBAL_HOOKS.get(idx);
                hook.afterRequest(request, response);
            }
            return response;
        } catch (Throwable e) {
            logger.error("cusc uri: {} ex: {} ", request.url().uri().toString(), e.getMessage(), e);
            throw new RuntimeException(e);
        } finally {
            // Runs in reverse registration order on success, on short-circuit and on failure
            // alike.
            for (int idx = size - 1; idx >= 0; idx--) {
                final HttpHook hook = GLOBAL_HOOKS.get(idx);
                hook.completion(request);
            }
        }
    }

    /**
     * 构造方法
     */
    private HttpSync() {

    }

}
