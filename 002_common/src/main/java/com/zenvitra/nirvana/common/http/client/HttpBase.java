/*
 * Builds OkHttp requests and hands out shared, lazily created clients to subclasses such as
 * HttpSync. client(url) chooses a plain or a TLS client. Each client is built once under one
 * shared lock, with 10-second timeouts and its own connection pool. The request builders add the
 * caller's headers through HttpHelper.wrapTracing and use an empty body when no data is given. The
 * class also keeps a global HttpHook list and a handler chain, which initHttpHookInvokers loads
 * once with EnhancedServiceLoader and links as head, then the loaded handlers, then tail; the
 * chain must be linked before the head is invoked.
 */
package com.zenvitra.nirvana.common.http.client;

import com.zenvitra.nirvana.common.Callback;
import com.zenvitra.nirvana.common.loader.EnhancedServiceLoader;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.ConnectionPool;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.Util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * cusc http client客户端类
 *
 */
public class HttpBase {

    /**
     * logger
     */
    private static Logger logger = LoggerFactory.getLogger(HttpBase.class);

    /**
     * http 常用常量
     */
    public static final String CONTENT_TYPE = "content-type";
    public static final String HTTP_CONTENT_TYPE_JSON = "application/json;charset=UTF-8";
    public static final String CONNECTION = "Connection";
    public static final String KEEP_ALIVE = "Keep-Alive";
    public static final String CLOSE = "close";
    /**
     * Used by client(url) as a substring match, not compared against a parsed scheme.
     */
    public static final String HTTPS = "https";

    /**
     * okhttpClient
     */
    private static final OkHttpClient[] OK_HTTP_CLIENTS = new OkHttpClient[3];

    /**
     * okHttpClient index
     */
    private static final int HTTP_INDEX = 0;

    /**
     * Slot in OK_HTTP_CLIENTS for the client built by sslClient(); slot 0 holds the plain client.
     */
    private static final int HTTPS_SSL_INDEX = 1;

    private static final int HTTPS_TSL_INDEX = 2;

    /**
     * 默认超时时间10秒
     */
    private static final int DEFAULT_TIMEOUT = 10 * 1000;

    /**
     * 默认的最大空闲连接数
     */
    private static final int DEFAULT_MAX_IDLE_CONNECTIONS = 5;

    /**
     * 默认的保持时间连接时长
     */
    private static final int DEFAULT_KEEP_ALIVE_DURATION = 5;

    /**
     * 构造okHttpClient同步锁
     */
    private static final Object LOCK = new Object();

    /**
     * 空request 需要个默认值，用来做填充数据使用
     */
    protected static final byte[] DEFAULT_EMPTY = new byte[0];

    /**
     * 全局http拦截器
     */
    protected static final List<HttpHook> GLOBAL_HOOKS = new ArrayList<>();
    /**
     * Makes sure initHttpHookInvokers loads services and links the chain at most once. The flag is
     * set before loading starts, so a later call will not reload even if the first load threw.
     */
    private static final AtomicBoolean LOADED_INVOKERS = new AtomicBoolean(false);

    /**
     * invoker
     */
    private static final AbstractHttpInvokerHandler HEADER_HANDLER = new AbstractHttpInvokerHandler() {
        // Head of the invoker chain: it does no work itself and forwards to whatever
        // initHttpHookInvokers linked, so its next handler must be set before invoke is called.
        @Override
        public Response invoke(final Request request, final Callback<Response> next) throws Throwable {
            return getNext().invoke(request, next);
        }
    };
    private static final AbstractHttpInvokerHandler TAIL_HANDLER = new AbstractHttpInvokerHandler() {
        @Override
        public Response invoke(final Request request, final Callback<Response> next) throws Throwable {
            // Tail of the chain: runs the callback, which in HttpSync executes the real OkHttp
            // call; every chain linked by initHttpHookInvokers ends here.
            return next.call();
        }
    };

    /**
     * 获取OkHttpClient
     * @param url
     * @return OkHttpClient
     */
    protected static OkHttpClient client(final String url) {
        // Null, empty or whitespace-only urls are rejected before any client is created.
        if (isBlank(url)) {
            throw new IllegalArgumentException("cusc HttpBase url is blank");
        }
        if (url.toLowerCase().contains(HTTPS)) {
            return sslClient();
        }
        return client();
    }

    /**
     * 构造GET请求
     */
    protected static Request getRequest(final String url, final Map<String, String> headers) {
        // 组装请求头
        Request.Builder builder = new Request.Builder().url(url);
        HttpHelper.wrapTracing(builder, headers);
        return builder.get().build();
    }

    /**
     * 构造POST请求
     */
    protected static Request postRequest(final String url, final Map<String, String> headers, final String data, final String contentType) {
        final MediaType mediaType = MediaType.parse(contentType);
        // content-type is added first and the caller's headers after it, with addHeader, so a
        // content-type entry in headers adds a second value instead of replacing this one.
        final Request.Builder builder = new Request.Builder().url(url).addHeader(CONTENT_TYPE, contentType);
        HttpHelper.wrapTracing(builder, headers);
        // Uses isBlank, so null, "" and "   " all give a zero-length body with the given media
        // type; any other string, including one with leading spaces, is sent unchanged.
        RequestBody body = isBlank(data) ? RequestBody.create(mediaType, DEFAULT_EMPTY) : RequestBody.create(mediaType, data);
        return builder.post(body).build();
    }

    /**
     * 构造POST请求
     */
    protected static Request postRequest(final String url, final Map<String, String> headers, final byte[] data, final String contentType) {
        final MediaType mediaType = MediaType.parse(contentType);
        final Request.Builder builder = new Request.Builder().url(url).addHeader(CONTENT_TYPE, contentType);
        HttpHelper.wrapTracing(builder, headers);
        // Only null is replaced by the shared empty array; a zero-length array passes through and
        // gives the same empty body.
        RequestBody body = RequestBody.create(mediaType, null == data ? DEFAULT_EMPTY : data);
        return builder.post(body).build();
    }

    /**
     * request
     *
     * @param url
     * @param httpMethod
     * @param headers
     * @param data
     * @param contentType
     * @return request
     */
    protected static Request XRequest(final String url, final HttpMethod httpMethod, final Map<String, String> headers,
                                      final byte[] data, final String contentType) {
        // 组装请求头
        Request.Builder builder = new Request.Builder().url(url).addHeader(CONTENT_TYPE, contentType);
        HttpHelper.wrapTracing(builder, headers);
        switch (httpMethod) {
            case GET:
            case HEAD:
                // GET and HEAD get no body, but the content-type header added above is still sent.
                return builder.method(httpMethod.method, null).build();
            case PUT:
            case POST:
            case PATCH:
            case DELETE:
                MediaType mediaType = MediaType.parse(contentType);
                // A null payload becomes OkHttp's shared zero-length request body, so POST, PUT,
                // PATCH and DELETE still carry a body object; otherwise the bytes are wrapped with
                // the parsed media type.
                RequestBody body = null == data ? Util.EMPTY_REQUEST : RequestBody.create(mediaType, data);
                return builder.method(httpMethod.method, body).build();
            default:
                throw new IllegalStateException("cusc HttpBase X-Request");
        }
    }

    /**
     * request
     *
     * @param url
     * @param httpMethod
     * @param headers
     * @param body
     * @param contentType
     * @return request
     */
    protected static Request XRequest(final String url, final HttpMethod httpMethod, final Map<String, String> headers,
                                      final RequestBody body, final String contentType) {
        // 组装请求头
        Request.Builder builder = new Request.Builder().url(url).addHeader(CONTENT_TYPE, contentType);
        HttpHelper.wrapTracing(builder, headers);
        // The body is passed on with no per-method check, so whether it fits the method is left to
        // OkHttp's Request.Builder.method.
        return builder.method(httpMethod.method, body).build();
    }

    /**
     * 检查字符串是否是空的或空白的
     * <pre>
     * isBlank(null)      = true
     * isBlank("")        = true
     * isBlank(" ")       = true
     * isBlank("bob")     = false
     * isBlank("  bob  ") = false
     * </pre>
     *
     * @param cs 需要检查的字符串
     * @return 如果字符串为空或只有空格
     */
    public static boolean isBlank(final CharSequence cs) {
        int strLen;
        // The assignment inside the condition caches the length for the loop, and null or zero
        // length returns true without scanning. Example: " \t" has length 2 and both chars are
        // whitespace, so the loop ends and returns true; " a" returns false at index 1.
        if (cs == null || (strLen = cs.length()) == 0) {
            return true;
        }
        for (int i = 0; i < strLen; i++) {
            if (!Character.isWhitespace(cs.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 构造okHttpClient
     *
     * @return okHttpClient
     */
    private static OkHttpClient client() {
        // 连接池
        OkHttpClient client = OK_HTTP_CLIENTS[HTTP_INDEX];
        if (null == client) {
            // The unlocked read is the fast path; the re-read under LOCK stops two threads that
            // both saw null from each building a client.
            synchronized (LOCK) {
                client = OK_HTTP_CLIENTS[HTTP_INDEX];
                if (null == client) {
                    // Keeps up to 5 idle connections, each for up to 5 minutes; the read, connect
                    // and write timeouts are each 10,000 ms.
                    ConnectionPool pool = new ConnectionPool(DEFAULT_MAX_IDLE_CONNECTIONS,
                            DEFAULT_KEEP_ALIVE_DURATION,
                            TimeUnit.MINUTES);
                    client = new OkHttpClient().newBuilder()
                            .readTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                            .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                            .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                            .connectionPool(pool).build();
                    OK_HTTP_CLIENTS[HTTP_INDEX] = client;
                }
            }
        }
        return client;
    }

    /**
     * 构造sslOkHttpClient
     *
     * @return okHttpClient
     */
    private static OkHttpClient sslClient() {
        // 连接池
        OkHttpClient sslClient = OK_HTTP_CLIENTS[HTTPS_SSL_INDEX];
        if (null == sslClient) {
            synchronized (LOCK) {
                sslClient = OK_HTTP_CLIENTS[HTTPS_SSL_INDEX];
                if (null == sslClient) {
                    ConnectionPool pool = new ConnectionPool(DEFAULT_MAX_IDLE_CONNECTIONS,
                            DEFAULT_KEEP_ALIVE_DURATION,
                            TimeUnit.MINUTES);
                    OkHttpClient.Builder builder = new OkHttpClient.Builder()
                            .readTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                            .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                            .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                            .connectionPool(pool);
                    try {
                        // Calling init with a null KeyStore loads the JDK's default trust store,
                        // and the first trust manager returned is taken as the X509 one.
                        SSLContext sc = SSLContext.getInstance("SSL");
                        // 使用系统默认的证书校验
                        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                        tmf.init((KeyStore) null);
                        X509TrustManager defaultX509TrustManager = (X509TrustManager) tmf.getTrustManagers()[0];
                        // No key managers are passed, so no client certificate is offered.
                        sc.init(null, new TrustManager[]{defaultX509TrustManager}, new SecureRandom());
                        sslClient = builder.sslSocketFactory(sc.getSocketFactory(), defaultX509TrustManager).build();
                        // The slot is filled only on success. If one of the three caught
                        // exceptions is thrown, the stack trace is printed, the slot stays null
                        // and this call returns null, so the next call tries to build the client
                        // again.
                        OK_HTTP_CLIENTS[HTTPS_SSL_INDEX] = sslClient;
                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                    } catch (KeyManagementException e) {
                        e.printStackTrace();
                    } catch (KeyStoreException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return sslClient;
    }

    /**
     * 添加拦截器
     *
     * @param hooks HttpHook
     */
    public static void addHttpHooks(final List<HttpHook> hooks) {
        // Appends in the given order after any hooks already present, and duplicates are not
        // rejected. HttpSync runs beforeRequest and afterRequest in list order and completion in
        // reverse order, so a hook added twice runs twice.
        GLOBAL_HOOKS.addAll(hooks);
    }

    /**
     * 删除拦截器
     *
     * @param hook HttpHook
     */
    public static void removeHttpHook(final HttpHook hook) {
        // ArrayList.remove removes only the first equal entry, so a hook that was added twice
        // stays once.
        GLOBAL_HOOKS.remove(hook);
    }

    /**
     * 获取全部拦截器
     *
     * @return 拦截器列表
     */
    public static List<HttpHook> getHttpHooks() {
        // A read-only view, not a copy: later additions and removals show through it.
        return Collections.unmodifiableList(GLOBAL_HOOKS);
    }

    /**
     * 加载拦截器并初始化invoker链
     */
    public static synchronized void initHttpHookInvokers() {
        // The method is synchronized as well as CAS-guarded, so a second caller waits until the
        // first has finished linking and never sees a half-built chain.
        if (LOADED_INVOKERS.compareAndSet(false, true)) {
            List<HttpHook> interceptors = EnhancedServiceLoader.loadAll(HttpHook.class);
            // Hooks loaded here are appended after any that addHttpHooks added earlier.
            addHttpHooks(interceptors);

            List<AbstractHttpInvokerHandler> hookInvokers = EnhancedServiceLoader.loadAll(AbstractHttpInvokerHandler.class);
            // Example: with loaded handlers A and B, the links become head → A → B → tail; with
            // none, head links straight to tail.
            AbstractHttpInvokerHandler lastInvoker = HEADER_HANDLER;
            for (AbstractHttpInvokerHandler invoker : hookInvokers) {
                lastInvoker.setNext(invoker);
                lastInvoker = invoker;
            }

            lastInvoker.setNext(TAIL_HANDLER);
        }
    }

    /**
     * 获取InvokerHandler
     *
     * @return invoker
     */
    public static AbstractHttpInvokerHandler getHeaderHttpHookInvoker() {
        // Links the chain before the head is handed out, because the head only forwards to its
        // next handler.
        initHttpHookInvokers();
        return HEADER_HANDLER;
    }

}
