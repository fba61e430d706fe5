package com.zenvitra.nirvana.user.app.eiam;

import com.alibaba.fastjson.JSONObject;
import com.dralafen.CacheFactory;
import com.dralafen.exception.CacheException;
import com.zenvitra.nirvana.user.app.AppTestBase;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.UUID;
import java.util.function.BooleanSupplier;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Helpers of the EIAM tests: JSON bodies, success/error replies, a fresh tenant per test.
 */
abstract class EiamTestSupport extends AppTestBase {

    protected static final String APP = "eiam-test-app";

    @Autowired
    protected JdbcTemplate jdbc;

    @Autowired
    protected CacheFactory cacheFactory;

    /** A JSON object from key/value pairs. */
    protected static JSONObject body(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) {
            o.put((String) kv[i], kv[i + 1]);
        }
        return o;
    }

    protected static String tenant() {
        return "T" + UUID.randomUUID().toString().replace("-", "").substring(0, 10);
    }

    /** POSTs and asserts a success reply. */
    protected JSONObject ok(String path, Object body) {
        JSONObject reply = post(path, body);
        assertEquals(Boolean.TRUE, reply.getBoolean("success"), path + " -> " + reply);
        return reply;
    }

    /** POSTs and asserts an error reply with the given code. */
    protected void error(String path, Object body, int code) {
        JSONObject reply = post(path, body);
        assertEquals(Boolean.FALSE, reply.getBoolean("success"), path + " -> " + reply);
        assertEquals(String.valueOf(code), reply.getString("code"), path + " -> " + reply);
    }

    /** Adds a user of the tenant and answers its uuid. */
    protected String addUser(String tenantNo, String userName, String phone, String password) {
        return ok("/user/add", body("userName", userName, "phone", phone, "password", password,
                "tenantNo", tenantNo, "applicationId", APP)).getJSONObject("data").getString("uuid");
    }

    /** Whether the Redis set holds the member. */
    protected boolean inSet(String key, String member) {
        try {
            return Boolean.TRUE.equals(cacheFactory.getSetService().containsValue(key, member));
        } catch (CacheException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits up to 5 s for an asynchronous result. */
    protected static void eventually(BooleanSupplier check) throws InterruptedException {
        boolean met = check.getAsBoolean();
        for (int i = 0; i < 50 && !met; i++) {
            Thread.sleep(100);
            met = check.getAsBoolean();
        }
        assertTrue(met, "condition not met within 5 s");
    }
}
