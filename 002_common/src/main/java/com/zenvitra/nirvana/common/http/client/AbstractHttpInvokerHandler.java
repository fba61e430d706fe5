/*
 * A link in a chain of HTTP handlers. Each node keeps a reference to the following node, and
 * invoke receives the request plus a callback that carries the call onward.
 */
package com.zenvitra.nirvana.common.http.client;

import com.zenvitra.nirvana.common.Callback;

import okhttp3.Request;
import okhttp3.Response;

/**
 * http 调用链节点，由 ServiceLoader 加载后按顺序串联
 */
public abstract class AbstractHttpInvokerHandler {

    private AbstractHttpInvokerHandler next;

    public abstract Response invoke(Request request, Callback<Response> next) throws Throwable;

    public AbstractHttpInvokerHandler getNext() {
        return next;
    }

    public void setNext(AbstractHttpInvokerHandler next) {
        this.next = next;
    }
}
