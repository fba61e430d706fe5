/*
 * Records each hook callback as a text event in a static list the HTTP tests read. When
 * answerLocally is set, it answers a request itself with a 200 text response of local: plus the
 * request path. The tests read that as skipping the network.
 */
package com.zenvitra.nirvana.common.http.client;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** 测试用全局钩子，经 META-INF/services 加载 */
public class RecordingHook implements HttpHook {

    /**
     * Copy-on-write, so the test thread can read and compare events appended during a call without
     * locking.
     */
    static final List<String> EVENTS = new CopyOnWriteArrayList<>();
    static volatile boolean answerLocally;

    @Override
    public Response beforeRequest(Request request) {
        EVENTS.add("before " + request.url().encodedPath());
        if (!answerLocally) {
            // Returning null lets the request go on to the network.
            return null;
        }
        return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.parse("text/plain"), "local:" + request.url().encodedPath())).build();
    }

    @Override
    public void afterRequest(Request request, Response response) {
        EVENTS.add("after " + response.code());
    }

    @Override
    public void completion(Request request) {
        EVENTS.add("completion");
    }
}
