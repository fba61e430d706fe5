/*
 * Exercises the rnr configuration and relation endpoints over HTTP, reading each reply's data
 * field; a few lookups go through GET with get. One table-driven test runs the same add, update,
 * read, list, page and delete sequence over five controllers. The others check rules specific to
 * one controller: secret-key caching, seen through the CacheFactory expiring string store;
 * per-tenant tag code uniqueness; org-SIM binding and VIN changes; SIM file history; company
 * paging; and operation-log deletion. Each test builds uid-suffixed tenant, org, ICCID or VIN
 * values, so its counts and lookups see only its own rows.
 */
package com.zenvitra.nirvana.user.app.rnrflow;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dralafen.CacheFactory;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgSecretKeyDTO;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Configuration and relation endpoints of the rnr service: secret keys, tenant settings, vehicle
 * companies, open-tenant relations, notice templates, business tags, org-SIM relations, SIM file
 * history, company-info paging and operation-log delete.
 */
class RnrConfigTest extends RnrFlowTestSupport {

    /**
     * Gives the test direct access to the cache store, so it can read, seed and time entries the
     * secret-key lookup uses.
     */
    @Autowired
    private CacheFactory cacheFactory;

    /**
     * Issues a GET against the running app and parses the body without checking success, so
     * callers inspect data themselves.
     */
    private JSONObject get(String pathAndQuery) {
        return JSON.parseObject(http.getForObject("http://127.0.0.1:" + port + pathAndQuery, String.class));
    }

    /**
     * Answers true when any element's uuid equals the given one. Elements are cast to JSONObject,
     * so a list of other types throws ClassCastException.
     */
    private static boolean contains(JSONArray list, String uuid) {
        return list.stream().anyMatch(o -> uuid.equals(((JSONObject) o).getString("uuid")));
    }

    /** The plain CRUD controllers: add, update, getByUuid, queryByList, queryByPage, deleteById. */
    @Test
    void crudControllers() {
        String t = "T" + uid();
        // Each row holds the base path, the add body, the field to change and its new value. For
        // example, the second row adds rnrFailRetryCount 3, updates it to 5 and expects "5" back.
        Object[][] cases = {
                {"/mgSecretKey", map("tenantNo", t, "orgId", "O1", "openApiKey", "K1"), "openApiKey", "K2"},
                {"/mgTenantBizzConfig", map("tenantNo", t, "orgId", "O1", "rnrFailRetryCount", 3), "rnrFailRetryCount", 5},
                {"/mgVehicleCompany", map("tenantNo", t, "orgId", "O1", "companyName", "甲运输" + t), "companyName", "乙运输" + t},
                {"/openTenantRelation", map("tenantNo", t, "openTenantId", "OPEN-" + t), "openTenantId", "OPEN2-" + t},
                {"/rnrNoticeTemplateConfig", map("tenantNo", t, "rnrBizzType", 1, "noticeWay", 1, "tagcode", "TAG",
                        "templateCode", "TPL", "templateContent", "hello"), "templateContent", "bye"},
        };
        for (Object[] c : cases) {
            String p = (String) c[0];
            String uuid = ok(p + "/add", c[1]).getJSONObject("data").getString("uuid");
            ok(p + "/update", map("uuid", uuid, c[2], c[3]));
            // String.valueOf lets numeric new values such as 5 be compared with the string the
            // reply answers.
            assertEquals(String.valueOf(c[3]), ok(p + "/getByUuid", map("uuid", uuid)).getJSONObject("data").getString((String) c[2]), p);
            assertTrue(contains(ok(p + "/queryByList", map("tenantNo", t)).getJSONArray("data"), uuid), p);
            assertTrue(ok(p + "/queryByPage", map("tenantNo", t, "currPage", 1, "pageSize", 10)).getJSONObject("data").getIntValue("totalCount") > 0, p);
            // Only the vehicle-company controller has these extra lookups. The name filter must
            // match the updated name, so exactly 1 row is expected.
            if (p.equals("/mgVehicleCompany")) {
                assertEquals(uuid, ok(p + "/getVehicleCompany", map("tenantNo", t, "orgId", "O1")).getJSONObject("data").getString("uuid"));
                assertEquals(1, ok(p + "/queryByList", map("tenantNo", t, "companyName", "乙运输" + t)).getJSONArray("data").size());
            }
            assertTrue(ok(p + "/deleteById", map("uuid", uuid)).getBooleanValue("data"), p);
            // A deleted uuid reads back as null data, not as a failure.
            assertNull(ok(p + "/getByUuid", map("uuid", uuid)).get("data"), p);
        }
    }

    /** getByTenantNoAndOrgan reads CT:RNR:SECRET_KEY:{tenant}:{org or 0} (8 h) before the table. */
    @Test
    void secretKeyIsCachedInRedisPerTenantAndOrg() throws Exception {
        // The unique tenant ensures no cache entry exists for this tenant before the first lookup.
        String t = "T" + uid();
        String orgKey = ok("/mgSecretKey/add", map("tenantNo", t, "orgId", "ORG", "openApiKey", "ORGKEY")).getJSONObject("data").getString("uuid");
        JSONObject first = ok("/mgSecretKey/getByTenantNoAndOrgan", map("tenantNo", t, "orgId", "ORG")).getJSONObject("data");
        assertEquals("ORGKEY", first.getString("openApiKey"));
        String key = "CT:RNR:SECRET_KEY:" + t + ":ORG";
        assertEquals("ORGKEY", cacheFactory.getExpireStringService().getValue(key, MgSecretKeyDTO.class).getOpenApiKey());
        long ttl = cacheFactory.getExpireStringService().getKeyExpireTime(key);
        // 8 h is 28800 s. The lower bound of 28000 leaves 800 s for time passed between the write
        // and this read.
        assertTrue(ttl > 28000 && ttl <= 28800, "ttl " + ttl);
        // the cached entry answers, not the table
        MgSecretKeyDTO cached = new MgSecretKeyDTO();
        cached.setTenantNo(t);
        cached.setOpenApiKey("FROM-CACHE");
        // The entry is overwritten with a different key value and a 60 s life. The next lookup
        // answering FROM-CACHE proves the cache is read before the table.
        cacheFactory.getExpireStringService().setExpireValue(key, cached, 60);
        assertEquals("FROM-CACHE", ok("/mgSecretKey/getByTenantNoAndOrgan", map("tenantNo", t, "orgId", "ORG"))
                .getJSONObject("data").getString("openApiKey"));
        // a deleted key leaves the cache
        ok("/mgSecretKey/deleteById", map("uuid", orgKey));
        // Deleting the row also drops the cached entry; otherwise the seeded FROM-CACHE value
        // would still be answered.
        assertNull(ok("/mgSecretKey/getByTenantNoAndOrgan", map("tenantNo", t, "orgId", "ORG")).get("data"));
        // without an org the key of the default org 0 is read, never another org's, and kept under org 0
        ok("/mgSecretKey/add", map("tenantNo", t, "orgId", "OTHER", "openApiKey", "OTHERKEY"));
        // Only the OTHER org has a key, and a lookup without orgId does not fall back to it.
        assertNull(ok("/mgSecretKey/getByTenantNoAndOrgan", map("tenantNo", t)).get("data"));
        ok("/mgSecretKey/add", map("tenantNo", t, "orgId", "0", "openApiKey", "DEFAULTKEY"));
        assertEquals("DEFAULTKEY", ok("/mgSecretKey/getByTenantNoAndOrgan", map("tenantNo", t)).getJSONObject("data").getString("openApiKey"));
        assertEquals("DEFAULTKEY", cacheFactory.getExpireStringService().getValue("CT:RNR:SECRET_KEY:" + t + ":0", MgSecretKeyDTO.class).getOpenApiKey());
        // Adding another key for org 0 removes the cached DEFAULTKEY entry.
        ok("/mgSecretKey/add", map("tenantNo", t, "orgId", "0", "openApiKey", "NEWKEY"));
        assertNull(cacheFactory.getExpireStringService().getValue("CT:RNR:SECRET_KEY:" + t + ":0", MgSecretKeyDTO.class), "a new key evicts the cached one");
        // an unknown tenant caches nothing
        String none = "NONE" + uid();
        assertNull(ok("/mgSecretKey/getByTenantNoAndOrgan", map("tenantNo", none)).get("data"));
        // A miss leaves no cache entry behind, so a key added later for that tenant is found.
        assertNull(cacheFactory.getExpireStringService().getValue("CT:RNR:SECRET_KEY:" + none + ":0", MgSecretKeyDTO.class));
        // A lookup without tenantNo is rejected with success false.
        assertFalse(post("/mgSecretKey/getByTenantNoAndOrgan", map("orgId", "ORG")).getBooleanValue("success"));
    }

    /** Tag codes are unique among a tenant's live tags; another tenant or a deleted tag frees the code. */
    @Test
    void businessTagCodeIsUniquePerTenant() {
        String t1 = "T" + uid();
        String t2 = "T" + uid();
        String vip = ok("/businessTag/add", map("tenantNo", t1, "orgUuid", "ORG", "tagCode", "VIP", "tagName", "贵宾"))
                .getJSONObject("data").getString("uuid");
        // A second VIP code in the same tenant is refused with the expected message text.
        JSONObject dup = post("/businessTag/add", map("tenantNo", t1, "orgUuid", "ORG", "tagCode", "VIP", "tagName", "重复"));
        assertFalse(dup.getBooleanValue("success"));
        assertEquals("标签编码已经存在，请核实！", dup.getString("msg"));
        assertTrue(ok("/businessTag/add", map("tenantNo", t2, "tagCode", "VIP", "tagName", "贵宾")).getJSONObject("data") != null);
        String gold = ok("/businessTag/add", map("tenantNo", t1, "orgUuid", "ORG", "tagCode", "GOLD", "tagName", "金"))
                .getJSONObject("data").getString("uuid");
        // Changing GOLD's code to VIP is refused because VIP is live in t1. Keeping GOLD's own
        // code passes, so the check leaves out the record being updated.
        assertFalse(post("/businessTag/update", map("uuid", gold, "tenantNo", t1, "tagCode", "VIP", "tagName", "金")).getBooleanValue("success"));
        assertEquals("金卡", ok("/businessTag/update", map("uuid", gold, "tenantNo", t1, "tagCode", "GOLD", "tagName", "金卡"))
                .getJSONObject("data").getString("tagName"));
        assertEquals(2, ok("/businessTag/query", map("tenantNo", t1, "orgUuid", "ORG")).getJSONArray("data").size());
        assertEquals("VIP", get("/businessTag/getByUuid?uuid=" + vip).getJSONObject("data").getString("tagCode"));
        assertEquals(1, ok("/businessTag/delete", map("uuid", vip)).getIntValue("data"));
        // delete answers the number of rows removed: 1 the first time, 0 for an already deleted
        // tag.
        assertEquals(0, ok("/businessTag/delete", map("uuid", vip)).getIntValue("data"));
        // Once the first VIP tag is deleted, its code can be reused in t1.
        assertTrue(ok("/businessTag/add", map("tenantNo", t1, "tagCode", "VIP", "tagName", "新贵宾")).getJSONObject("data") != null);
    }

    @Test
    void orgSimRelJobs() {
        String org = "ORG" + uid();
        String i1 = "8986" + uid();
        String i2 = "8986" + uid();
        String vin = "VIN" + uid();
        // Only this first relation carries a tagUuid; the batch one below has none, and both share
        // the VIN.
        String uuid = ok("/orgSimRel/add", map("orgUuid", org, "iccid", i1, "msisdn", "1440", "vin", vin, "bindStatus", 0,
                "tagUuid", "TAG-" + org)).getJSONObject("data").getString("uuid");
        // addBatch answers the count of relations added, 1 here.
        assertEquals(1, ok("/orgSimRel/addBatch", map("orgSimRels", Collections.singletonList(
                map("orgUuid", org, "iccid", i2, "msisdn", "1441", "vin", vin, "bindStatus", 0)))).getIntValue("data"));
        ok("/orgSimRel/update", map("uuid", uuid, "orgUuid", org, "msisdn", "1442"));
        assertEquals("1442", get("/orgSimRel/getByIccid?iccid=" + i1).getJSONObject("data").getString("msisdn"));
        assertEquals(2, ok("/orgSimRel/queryByVin", map("vin", vin)).getJSONArray("data").size());
        JSONObject page = ok("/orgSimRel/queryByPage", map("orgUuid", org, "tagUuid", "TAG-" + org)).getJSONObject("data");
        // Only the tagged relation matches, so the tag filter leaves 1 of the org's 2 rows.
        assertEquals(1, page.getIntValue("totalCount"));
        assertEquals(2, ok("/orgSimRel/queryByList", map("iccids", Arrays.asList(i1, i2))).getJSONArray("data").size());
        assertTrue(ok("/orgSimRel/updateBindStatus", map("iccid", i2, "vin", vin, "bindStatus", 1)).getBooleanValue("data"));
        assertTrue(ok("/orgSimRel/updateBindIccid", Collections.singletonList(i1)).getBooleanValue("data"));
        // After these two updates queryByVin no longer returns either row, so its result depends
        // on the binding state they change.
        assertEquals(0, ok("/orgSimRel/queryByVin", map("vin", vin)).getJSONArray("data").size());
        // updateVin takes iccid/iotId pairs, and the iotId becomes the relation's vin field.
        ok("/orgSimRel/updateVin", Collections.singletonList(map("iccid", i1, "iotId", "NEW" + vin)));
        assertEquals("NEW" + vin, get("/orgSimRel/getByUuid?uuid=" + uuid).getJSONObject("data").getString("vin"));
        // Delete must name the owning orgUuid. With another org it answers false and the row
        // stays.
        assertFalse(ok("/orgSimRel/delete", map("uuid", uuid, "orgUuid", "OTHER")).getBooleanValue("data"));
        assertTrue(ok("/orgSimRel/delete", map("uuid", uuid, "orgUuid", org)).getBooleanValue("data"));
        assertNull(get("/orgSimRel/getByUuid?uuid=" + uuid).get("data"));
    }

    @Test
    void simFileHistoryJobs() {
        String org = "ORG" + uid();
        String uuid = ok("/simFileHistory/add", map("orgUuid", org, "fileName", "sim.xlsx", "fileType", 0, "status", 0,
                "totalCount", 10)).getJSONObject("data").getString("uuid");
        ok("/simFileHistory/update", map("uuid", uuid, "status", 1, "errorCount", 0));
        assertEquals(1, get("/simFileHistory/getByUuid?uuid=" + uuid).getJSONObject("data").getIntValue("status"));
        // The page filter matches only after status moved from 0 to 1, so the count is 1.
        assertEquals(1, ok("/simFileHistory/queryByPage", map("orgUuid", org, "fileType", 0, "status", 1))
                .getJSONObject("data").getIntValue("totalCount"));
        // As with org-SIM relations, delete takes the owning orgUuid along with the uuid.
        assertTrue(ok("/simFileHistory/delete", map("uuid", uuid, "orgUuid", org)).getBooleanValue("data"));
        assertNull(get("/simFileHistory/getByUuid?uuid=" + uuid).get("data"));
    }

    @Test
    void companyInfoPageAndOperationLogDelete() {
        String rnrId = uid();
        ok("/mgRnrCompanyInfo/add", map("rnrId", rnrId, "tenantNo", "T1", "companyName", "甲公司"));
        JSONObject page = ok("/mgRnrCompanyInfo/queryByPage", map("rnrId", rnrId)).getJSONObject("data");
        assertEquals(1, page.getIntValue("totalCount"));
        // The paged reply holds its rows under list, next to totalCount.
        assertEquals("甲公司", page.getJSONArray("list").getJSONObject(0).getString("companyName"));
        Map<String, Object> log = map("bizUuid", rnrId, "content", "c", "tenantNo", "T1", "bizType", 1, "optType", 1);
        String uuid = ok("/mgRnrOperationLog/add", log).getJSONObject("data").getString("uuid");
        assertTrue(ok("/mgRnrOperationLog/deleteById", map("uuid", uuid)).getBooleanValue("data"));
        assertNull(ok("/mgRnrOperationLog/getByUuid", map("uuid", uuid)).get("data"));
        // Deleting an already deleted log answers false instead of failing.
        assertFalse(ok("/mgRnrOperationLog/deleteById", map("uuid", uuid)).getBooleanValue("data"));
    }
}
