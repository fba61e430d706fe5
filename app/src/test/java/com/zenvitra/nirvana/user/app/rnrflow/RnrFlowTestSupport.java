package com.zenvitra.nirvana.user.app.rnrflow;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenvitra.nirvana.user.app.AppTestBase;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

/**
 * Helpers of the rnr order-flow and config tests: JSON bodies, success checks, waiting, and a bound
 * card made through /rnr/relation/saveRnrRelation.
 */
abstract class RnrFlowTestSupport extends AppTestBase {

    static final String STUBS = "http://127.0.0.1:18190";

    @Autowired
    protected JdbcTemplate jdbc;

    static String uid() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 16);
    }

    /** Map from alternating keys and values. */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    JSONObject ok(String path, Object body) {
        JSONObject reply = post(path, body);
        assertTrue(reply.getBooleanValue("success"), path + " -> " + reply);
        return reply;
    }

    JSONArray stubList(String path) {
        return JSON.parseArray(http.getForObject(STUBS + path, String.class));
    }

    static <T> T await(Supplier<T> probe, String what) {
        for (int i = 0; i < 60; i++) {
            T value = probe.get();
            if (value != null) {
                return value;
            }
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
        return null;
    }

    /** Cards of an order as the program returns them. */
    JSONArray cardsOf(String orderId) {
        return ok("/mgRnrCardInfo/queryByList", map("orderId", orderId)).getJSONArray("data");
    }

    JSONObject order(String orderId) {
        return ok("/mgRnrOrder/getByUuid", map("uuid", orderId)).getJSONObject("data");
    }

    /** A notice config of the org "MF" + tenantNo that the bind and surplus orders carry; answers its receiver's path. */
    String noticeConfig(String tenantNo) {
        String receiver = "/notice/r" + uid();
        jdbc.update("INSERT INTO rnr_notice_config (uuid, notice_subject, tenant_no, notice_type, url_type, url, is_sign) VALUES (?, ?, ?, ?, ?, ?, ?)",
                uid(), "MF" + tenantNo, tenantNo, "1", 0, STUBS + receiver, 0);
        return receiver;
    }

    /** A person bound (rnr_status 1) to vin/iccid by an automatic, passed bind order of the org "MF" + tenantNo; answers the order uuid. */
    String bind(String tenantNo, String vin, String iccid) {
        String rnrId = uid();
        String orderId = uid();
        ok("/rnr/relation/saveRnrRelation", map(
                "info", map("uuid", rnrId, "fullName", "张三", "certType", "1", "certNumber", "11010119900101" + uid().substring(0, 4),
                        "phone", "13800000000", "tenantNo", tenantNo, "userId", "U" + rnrId, "isCompany", 0),
                "order", map("uuid", orderId, "orderType", 1, "orderStatus", 2, "sendWorkOrder", false, "autoRnr", true,
                        "tenantNo", tenantNo, "orgId", "MF" + tenantNo, "creator", "tester"),
                "cardList", Arrays.asList(map("iccid", iccid, "iotId", vin, "rnrBizzType", 1))));
        return orderId;
    }
}
