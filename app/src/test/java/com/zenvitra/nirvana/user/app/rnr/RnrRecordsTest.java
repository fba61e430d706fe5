/*
 * Drives the real-name record endpoints end to end over HTTP, with JdbcTemplate reads where a test
 * must see the stored column itself. Each test makes its own rows with uid-suffixed ids, then
 * reads, updates, lists and deletes them through the API. The inherited ok helpers fail the test
 * unless the reply reports success, so every call is also a success check. Steps within a test
 * depend on each other: later asserts read what the earlier add and update calls wrote.
 */
package com.zenvitra.nirvana.user.app.rnr;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenvitra.nirvana.user.util.crypt.CryptKeyUtil;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The real-name records around a card: info, company, liaison, tags, files, operation log,
 * authentication results and the common configuration.
 */
class RnrRecordsTest extends RnrTestSupport {

    /**
     * The unique tenant limits the list queries to this test's row, and a query by the plain full
     * name still finds a row whose column holds ciphertext.
     */
    @Test
    void infoIsEncryptedAndFoundByPlainName() {
        String tenant = "T" + uid(), name = "李四" + uid();
        // rnrStatus starts at 0, so the later update to 1 shows up in the list result.
        String uuid = addInfo(body("fullName", name, "certType", "IDCARD", "certNumber", "3101" + uid(), "phone", "13900000000",
                "isCompany", 0, "tenantNo", tenant, "rnrStatus", 0));
        // The stored column is compared with a fresh encryptToBase64 of the same name. This only
        // holds while that encryption gives the same output for the same input.
        assertEquals(CryptKeyUtil.encryptToBase64(name),
                jdbc.queryForObject("select full_name from mg_rnr_info where uuid = ?", String.class, uuid));
        // The API answers the decrypted name although the table holds the Base64 ciphertext.
        assertEquals(name, okObject("/mgRnrInfo/getByUuid", body("uuid", uuid)).getString("fullName"));
        ok("/mgRnrInfo/update", body("uuid", uuid, "rnrStatus", 1));
        JSONArray found = okList("/mgRnrInfo/queryByList", body("fullName", name, "tenantNo", tenant));
        assertEquals(1, found.size());
        assertEquals(1, found.getJSONObject(0).getIntValue("rnrStatus"));
        // totalCount counts every matching row, not the single-row page. The check is >= 1 because
        // the table is shared with other tests.
        assertTrue(okObject("/mgRnrInfo/queryByPage", body("pageSize", 1)).getIntValue("totalCount") >= 1);
        assertEquals(Boolean.TRUE, ok("/mgRnrInfo/deleteById", body("uuid", uuid)));
        // After deleteById answers TRUE, the same name and tenant filter finds no rows.
        assertEquals(0, okList("/mgRnrInfo/queryByList", body("fullName", name, "tenantNo", tenant)).size());
    }

    @Test
    void companyIsFoundByItsNameAndDeletedCompaniesAreNot() {
        // The uid suffix makes this company name unique, so the lookup by name returns only this
        // rnrId at index 0.
        String rnrId = "rnr-" + uid(), name = "某某汽车有限公司" + uid();
        String uuid = okObject("/mgRnrCompanyInfo/add", body("rnrId", rnrId, "companyName", name, "companyCertType", "UNIFIED",
                "companyCertNumber", "9131" + uid(), "isVehicleCompany", 1, "tenantNo", "T1")).getString("uuid");
        JSONArray rnrIds = okList("/mgRnrCompanyInfo/findRnrIdsByCompanyName", body("companyName", name));
        assertEquals(rnrId, rnrIds.getString(0));
        assertEquals(name, okObject("/mgRnrCompanyInfo/getByRnrid", body("rnrId", rnrId)).getString("companyName"));
        assertEquals(1, okList("/mgRnrCompanyInfo/queryByList", body("companyName", name)).size());
        ok("/mgRnrCompanyInfo/update", body("uuid", uuid, "industryType", "2"));
        assertEquals("2", okObject("/mgRnrCompanyInfo/getByUuid", body("uuid", uuid)).getString("industryType"));
        assertEquals(Boolean.TRUE, ok("/mgRnrCompanyInfo/deleteById", body("uuid", uuid)));
        // After deletion the name lookup answers an empty list, so deleted companies are excluded
        // from it.
        assertEquals(0, okList("/mgRnrCompanyInfo/findRnrIdsByCompanyName", body("companyName", name)).size());
    }

    @Test
    void liaisonTagAndFileRecordsOfARealNameInfo() {
        // "137" plus the first 8 characters of uid gives an 11-character phone value unique to
        // this run.
        String rnrId = "rnr-" + uid(), tenant = "T" + uid(), phone = "137" + uid().substring(0, 8);
        String liaison = okObject("/mgRnrLiaisonInfo/add", body("rnrId", rnrId, "liaisonName", "王五", "liaisonPhone", phone,
                "liaisonCertNumber", "3102" + uid(), "tenantNo", tenant)).getString("uuid");
        // The liaison phone is stored encrypted in the same way as the full name.
        assertEquals(CryptKeyUtil.encryptToBase64(phone),
                jdbc.queryForObject("select liaison_phone from mg_rnr_liaison_info where uuid = ?", String.class, liaison));
        assertEquals(phone, okObject("/mgRnrLiaisonInfo/getByRnrid", body("rnrId", rnrId)).getString("liaisonPhone"));
        ok("/mgRnrLiaisonInfo/update", body("uuid", liaison, "liaisonName", "赵六"));
        assertEquals("赵六", okObject("/mgRnrLiaisonInfo/getByUuid", body("uuid", liaison)).getString("liaisonName"));
        assertEquals(Boolean.TRUE, ok("/mgRnrLiaisonInfo/deleteById", body("uuid", liaison)));
        // A lookup of a deleted uuid still succeeds but carries null data.
        assertNull(ok("/mgRnrLiaisonInfo/getByUuid", body("uuid", liaison)));

        String tag = okObject("/mgRnrTag/add", body("rnrId", rnrId, "tagName", "channel", "tagValue", "app", "tenantNo", tenant)).getString("uuid");
        ok("/mgRnrTag/update", body("uuid", tag, "tagValue", "web"));
        assertEquals("web", okObject("/mgRnrTag/getByUuid", body("uuid", tag)).getString("tagValue"));
        // An empty body applies no filter. The check is >= 1 because other rows may exist.
        assertTrue(okList("/mgRnrTag/queryByList", body()).size() >= 1);
        assertTrue(okObject("/mgRnrTag/queryByPage", body("pageSize", 5)).getIntValue("totalCount") >= 1);
        assertEquals(Boolean.TRUE, ok("/mgRnrTag/deleteById", body("uuid", tag)));
        assertNull(ok("/mgRnrTag/getByUuid", body("uuid", tag)));

        String first = okObject("/rnr/file/add", body("rnrId", rnrId, "fileType", 1, "orderNo", 1, "fileSystemId", "f1.jpg", "tenantNo", tenant)).getString("uuid");
        okObject("/rnr/file/add", body("rnrId", rnrId, "fileType", 2, "orderNo", 2, "fileSystemId", "f2.jpg", "tenantNo", tenant));
        assertEquals(2, okList("/rnr/file/getByRnrid", body("rnrId", rnrId, "tenantNo", tenant)).size());
        // Index 0 must be the file added second (orderNo 2), so a change in this list's ordering
        // breaks the check.
        assertEquals("f2.jpg", okList("/rnr/file/queryByList", body("rnrId", rnrId)).getJSONObject(0).getString("fileSystemId"));
        ok("/rnr/file/update", body("uuid", first, "fileName", "front"));
        assertEquals("front", okObject("/rnr/file/getByUuid", body("uuid", first)).getString("fileName"));
        assertEquals(Boolean.TRUE, ok("/rnr/file/deleteById", body("uuid", first)));
        // With the first file deleted, the explicit null fileType does not narrow the filter, and
        // the count drops from 2 to 1.
        assertEquals(1, okList("/rnr/file/queryByList", body("rnrId", rnrId, "fileType", null)).size());
        assertTrue(okObject("/rnr/file/queryByPage", body("pageSize", 1)).getIntValue("totalCount") >= 1);
    }

    @Test
    void operationLogAndAuthenticationResults() {
        String bizUuid = "card-" + uid();
        String log = okObject("/mgRnrOperationLog/add", body("bizUuid", bizUuid, "content", "{}", "bizType", 1, "optType", 1)).getString("uuid");
        ok("/mgRnrOperationLog/update", body("uuid", log, "content", "{\"a\":1}"));
        JSONObject stored = okObject("/mgRnrOperationLog/getByUuid", body("uuid", log));
        assertEquals(bizUuid, stored.getString("bizUuid"));
        // The content text is kept verbatim, quotes included.
        assertEquals("{\"a\":1}", stored.getString("content"));
        assertTrue(okList("/mgRnrOperationLog/queryByList", body()).size() >= 1);
        assertTrue(okObject("/mgRnrOperationLog/queryByPage", body("pageSize", 1)).getIntValue("totalCount") >= 1);

        String rnrId = "rnr-" + uid();
        String ocr = okObject("/mgRnrAuthenticationResult/add", body("rnrId", rnrId, "authWayType", "OCR", "authResult", "1")).getString("uuid");
        // A second result for the same rnrId with another authWayType is needed so the filters
        // below can be told apart.
        ok("/mgRnrAuthenticationResult/add", body("rnrId", rnrId, "authWayType", "LIVENESS", "authResult", "0"));
        ok("/mgRnrAuthenticationResult/update", body("uuid", ocr, "authResultMsg", "清晰"));
        assertEquals("清晰", okObject("/mgRnrAuthenticationResult/getByUuid", body("uuid", ocr)).getString("authResultMsg"));
        assertEquals(2, okList("/mgRnrAuthenticationResult/queryByList", body("rnrId", rnrId)).size());
        // rnrId alone yields 2 rows; adding authWayType narrows the result to the single LIVENESS
        // row.
        assertEquals(1, okList("/mgRnrAuthenticationResult/queryByList", body("rnrId", rnrId, "authWayType", "LIVENESS")).size());
    }

    @Test
    void commonConfigTreeByPathKeepsItsParentsAndIsSoftDeleted() {
        // These config rows take caller-chosen uuids instead of server-assigned ones, so the child
        // can point at its parent through parentId before either is read back.
        String root = "/rnr/" + uid(), rootUuid = uid(), childUuid = uid();
        ok("/mgRnrCommonConfig/add", body("uuid", rootUuid, "configKey", "limits", "configPath", root, "parentPath", "/", "configOrder", 1));
        // The child's parentPath equals the root's configPath, and parentId is the root's uuid.
        ok("/mgRnrCommonConfig/add", body("uuid", childUuid, "configKey", "maxCards", "configValue", "5",
                "configPath", root + "/maxCards", "parentPath", root, "parentId", rootUuid, "configOrder", 1));
        JSONObject child = okObject("/mgRnrCommonConfig/getByUuid", body("uuid", childUuid));
        assertEquals(root, child.getString("parentPath"));
        assertEquals(rootUuid, child.getString("parentId"));

        // Update and delete both send configPath along with the uuid.
        ok("/mgRnrCommonConfig/update", body("uuid", childUuid, "configPath", root + "/maxCards", "configValue", "10"));
        assertEquals("10", okObject("/mgRnrCommonConfig/getByUuid", body("uuid", childUuid)).getString("configValue"));
        assertTrue(okList("/mgRnrCommonConfig/queryByList", body()).stream()
                .anyMatch(c -> rootUuid.equals(((JSONObject) c).getString("uuid"))));
        assertEquals(Boolean.TRUE, ok("/mgRnrCommonConfig/deleteById", body("uuid", childUuid, "configPath", root + "/maxCards")));
        assertNull(ok("/mgRnrCommonConfig/getByUuid", body("uuid", childUuid)));
        // A second delete of the same uuid answers FALSE instead of failing, so callers can tell a
        // repeated delete from a successful one.
        assertEquals(Boolean.FALSE, ok("/mgRnrCommonConfig/deleteById", body("uuid", childUuid, "configPath", root + "/maxCards")));
    }
}
