package com.zenvitra.nirvana.user.app.auth;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dralafen.CacheFactory;
import com.zenvitra.nirvana.user.app.AppTestBase;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Shared set-up of the auth and ciam tests: applications (fresh code per call, so cached configs and counters
 * never carry over), users, SMS codes read back from the SMS gateway stand-in, logins.
 */
public abstract class AuthTestSupport extends AppTestBase {

    protected static final String TENANT = "T1";

    @Autowired
    protected JdbcTemplate jdbc;

    @Autowired
    protected CacheFactory cacheFactory;

    /** JSON object from key/value pairs. */
    protected static JSONObject json(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) {
            o.put((String) kv[i], kv[i + 1]);
        }
        return o;
    }

    protected static String rnd(int digits) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            sb.append(ThreadLocalRandom.current().nextInt(10));
        }
        return sb.toString();
    }

    protected static String phone() {
        return "139" + rnd(8);
    }

    /** Inserts an application with the given column values over the defaults; answers its code. */
    protected String newApp(Object... columns) {
        Map<String, Object> cols = new LinkedHashMap<>();
        String code = "app" + rnd(9);
        Object[] defaults = {"application_code", code, "access_token_term", 600, "renewal_token_time", 0, "refresh_token_term", 3600,
                "is_device_login", 0, "open_auth", 0, "pws_error_lock_term", 600, "pws_error_lock_num", 3, "pws_error_lock_time", 600,
                "sms_total_limit", 10, "sms_interval_limit", 1, "sms_signature_code", "SIG", "sms_platform_key", "KEY"};
        for (int i = 0; i < defaults.length; i += 2) {
            cols.put((String) defaults[i], defaults[i + 1]);
        }
        for (int i = 0; i < columns.length; i += 2) {
            cols.put((String) columns[i], columns[i + 1]);
        }
        jdbc.update("INSERT INTO eiam_application (" + String.join(",", cols.keySet()) + ") VALUES ("
                + String.join(",", Collections.nCopies(cols.size(), "?")) + ")", cols.values().toArray());
        return code;
    }

    /** Adds an enterprise (eiam) user through the user API; answers its uuid. */
    protected String newUser(String app, String phone, String userName, String password) {
        JSONObject r = post("/user/add", json("applicationId", app, "tenantNo", TENANT, "phone", phone, "userName", userName,
                "password", password, "status", 1));
        assertTrue(r.getBooleanValue("success"), r.toJSONString());
        return r.getJSONObject("data").getString("uuid");
    }

    /** A mobile request: application, tenant, phone, an empty SMS config, then extra fields. */
    protected static JSONObject mobileReq(String app, String phone, Object... extra) {
        JSONObject o = json("applicationId", app, "tenantNo", TENANT, "phone", phone, "smsSendConfig", new JSONObject());
        o.putAll(json(extra));
        return o;
    }

    /** The SMS messages the gateway stand-in received for a phone. */
    protected JSONArray smsMessages(String phone) {
        return JSON.parseArray(http.getForObject("http://127.0.0.1:18190/sms/messages?phone=" + phone, String.class));
    }

    /** The code in the last SMS sent to a phone. */
    protected String lastSmsCode(String phone) {
        JSONArray list = smsMessages(phone);
        return list.getJSONObject(list.size() - 1).getJSONArray("templateParams").getString(0);
    }

    /** Sends an SMS code and logs in with it; answers the access token. */
    protected String smsLogin(String app, String phone) {
        JSONObject sent = post("/login/sendSmsCaptcha", mobileReq(app, phone));
        assertTrue(sent.getBooleanValue("success"), sent.toJSONString());
        JSONObject r = post("/login/mobile", mobileReq(app, phone, "checkCaptcha", true, "captcha", lastSmsCode(phone)));
        assertTrue(r.getBooleanValue("success"), r.toJSONString());
        return r.getJSONObject("data").getString("accessToken");
    }

    protected JSONObject verify(String token, String serverName, String url) {
        return post("/auth/accessVerify", json("token", token, "serverName", serverName, "url", url));
    }

    protected static void assertCode(Object code, JSONObject reply) {
        assertEquals(String.valueOf(code), reply.getString("code"), reply.toJSONString());
    }
}
