/*
 * Copies a caller's header map onto an OkHttp request builder through a private singleton;
 * HttpBase calls wrapTracing for each request it builds.
 */
package com.zenvitra.nirvana.common.http.client;

import java.util.Map;

import okhttp3.Request;

/**
 * http 帮助类
 *
 */
public class HttpHelper {

    private Request.Builder inheritRouteAttachment(final Request.Builder builder,
                                                     final Map<String, String> headers) {
        if (null != headers) {
            // A null map adds nothing; each entry goes through addHeader, so values already set
            // for a name are kept alongside the new one.
            headers.forEach(builder::addHeader);
        }
        return builder;
    }

    private HttpHelper() {
    }

    /**
     * SingletonInternal
     */
    static class SingletonInternal {
        static HttpHelper instance;

        static {
            instance = new HttpHelper();

        }

    }

    /**
     * default impl wrapTracing.
     *
     * @param builder builder
     * @param headers headers
     * @return Request.Builder
     */
    public static final Request.Builder wrapTracing(final Request.Builder builder, final Map<String, String> headers) {
        return SingletonInternal.instance.inheritRouteAttachment(builder, headers);
    }


}
