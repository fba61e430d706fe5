/*
 * Test link of the invoker chain: for a POST the header reads tagged-POST. The copy is built only
 * after getNext() returns, so an exception further down passes through untagged.
 */
package com.zenvitra.nirvana.common.http.client;

import com.zenvitra.nirvana.common.Callback;

import okhttp3.Request;
import okhttp3.Response;

/** 测试用调用链节点：继续调用链，并在应答上标记经过的方法 */
public class TaggingInvoker extends AbstractHttpInvokerHandler {

    @Override
    public Response invoke(Request request, Callback<Response> next) throws Throwable {
        Response response = getNext().invoke(request, next);
        return response.newBuilder().header("X-Chain", "tagged-" + request.method()).build();
    }
}
