/*
 * Runs HttpSync against a local MockWebServer and checks, through the events RecordingHook logs,
 * that a call passes the global hook as before, after and completion, that a hook answer replaces
 * the network call, and that a failure still reaches completion. The hook keeps its state in
 * static fields, so every test resets it first. The order annotation fixes which test makes the
 * class's first HttpSync call.
 */
package com.zenvitra.nirvana.common.http.client;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.jupiter.api.Assertions.*;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class HttpSyncTest {

    private MockWebServer server;

    /**
     * A new server per test, with the shared events cleared and local answers off, since
     * RecordingHook keeps both in static fields.
     */
    @BeforeEach
    void start() throws Exception {
        server = new MockWebServer();
        server.start();
        RecordingHook.EVENTS.clear();
        RecordingHook.answerLocally = false;
    }

    @AfterEach
    void stop() throws Exception {
        server.shutdown();
    }

    @Test
    @Order(1)
    void getAndPostPassThroughHooksAndInvokerChain() throws Exception {
        // Queued responses are served in order, so the GET, POST and PUT below receive one each.
        server.enqueue(new MockResponse().setBody("pong"));
        server.enqueue(new MockResponse().setBody("{\"ok\":true}"));
        server.enqueue(new MockResponse().setResponseCode(204));

        // 第一次请求就要经过 ServiceLoader 加载的钩子
        assertEquals("pong", HttpSync.get(server.url("/ping").toString()));
        assertEquals(Arrays.asList("before /ping", "after 200", "completion"), RecordingHook.EVENTS);
        assertEquals("GET", server.takeRequest().getMethod());

        Response resp = HttpSync.postWithReturnResponse(server.url("/sms/send").toString(),
                Collections.singletonMap("SIGN", "ABC123"), "{\"phone\":\"13800000000\"}");
        assertEquals("{\"ok\":true}", resp.body().string());
        // The header is added by TaggingInvoker, showing the invoker chain ran for this POST.
        assertEquals("tagged-POST", resp.header("X-Chain"));
        RecordedRequest post = server.takeRequest();
        assertEquals("POST", post.getMethod());
        assertEquals("{\"phone\":\"13800000000\"}", post.getBody().readUtf8());
        assertEquals("ABC123", post.getHeader("SIGN"));
        assertTrue(post.getHeader("content-type").startsWith("application/json"));

        // The general method takes its own client, no headers, a raw byte body and an explicit
        // media type.
        Response put = HttpSync.method(new OkHttpClient(), server.url("/obj").toString(), HttpMethod.PUT,
                null, "data".getBytes(StandardCharsets.UTF_8), "text/plain");
        assertEquals(204, put.code());
        RecordedRequest putReq = server.takeRequest();
        assertEquals("PUT", putReq.getMethod());
        assertEquals("data", putReq.getBody().readUtf8());
    }

    @Test
    @Order(2)
    void hookAnswerSkipsNetworkButStillCompletes() {
        RecordingHook.answerLocally = true;
        assertEquals("local:/cached", HttpSync.get(server.url("/cached").toString()));
        // No request reached the server and no after event was logged, yet completion still ran.
        assertEquals(0, server.getRequestCount());
        assertEquals(Arrays.asList("before /cached", "completion"), RecordingHook.EVENTS);
    }

    @Test
    @Order(3)
    void unreachableServerRaisesAndStillCompletes() throws Exception {
        String url = server.url("/down").toString();
        // Shutting the server down first makes the connection fail; HttpSync raises a
        // RuntimeException, and the events show completion without an after step.
        server.shutdown();
        assertThrows(RuntimeException.class, () -> HttpSync.get(url));
        assertEquals(Arrays.asList("before /down", "completion"), RecordingHook.EVENTS);
    }
}
