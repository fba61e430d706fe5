package com.zenvitra.nirvana.user.app.rnr;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenvitra.nirvana.user.app.AppTestBase;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.UUID;
import java.util.function.BooleanSupplier;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Helpers of the rnr management tests: JSON bodies, success replies, records made through the API.
 */
abstract class RnrTestSupport extends AppTestBase {

    static final String STUBS = "http://127.0.0.1:18190";

    @Autowired
    protected JdbcTemplate jdbc;

    static String uid() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 16);
    }

    /** A JSON object from key/value pairs. */
    static JSONObject body(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) {
            o.put((String) kv[i], kv[i + 1]);
        }
        return o;
    }

    /** POSTs, asserts success and answers the data. */
    Object ok(String path, Object body) {
        JSONObject reply = post(path, body);
        assertEquals(Boolean.TRUE, reply.getBoolean("success"), path + " -> " + reply);
        return reply.get("data");
    }

    JSONObject okObject(String path, Object body) {
        return (JSONObject) ok(path, body);
    }

    JSONArray okList(String path, Object body) {
        return (JSONArray) ok(path, body);
    }

    JSONArray stubList(String path) {
        return JSON.parseArray(http.getForObject(STUBS + path, String.class));
    }

    /** Waits up to 10 s for an asynchronous result. */
    static void eventually(BooleanSupplier check) throws InterruptedException {
        for (int i = 0; i < 100 && !check.getAsBoolean(); i++) {
            Thread.sleep(100);
        }
        assertTrue(check.getAsBoolean(), "condition not met within 10 s");
    }

    /** Adds a card (plain iccid and vin) and answers its uuid. */
    String addCard(String rnrId, String orderId, String iccid, String vin, int rnrStatus, String tenantNo) {
        return okObject("/mgRnrCardInfo/add", body("rnrId", rnrId, "orderId", orderId, "iccid", iccid, "iotId", vin,
                "rnrStatus", rnrStatus, "rnrBizzType", 1, "tenantNo", tenantNo)).getString("uuid");
    }

    /** Adds real-name info and answers its uuid. */
    String addInfo(JSONObject info) {
        return okObject("/mgRnrInfo/add", info).getString("uuid");
    }

    /** Adds an order of the type for the real-name info and answers its uuid. */
    String addOrder(String rnrId, int orderType, int orderStatus, String tenantNo) {
        return okObject("/mgRnrOrder/add", body("uuid", uid(), "rnrId", rnrId, "orderType", orderType,
                "orderStatus", orderStatus, "auditType", 1, "rnrBizzType", 1, "tenantNo", tenantNo,
                "orgId", "org-" + tenantNo, "serialNumber", "SN" + uid())).getString("uuid");
    }
}
