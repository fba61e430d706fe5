/*
 * Tests the review side of real-name orders over HTTP: the delayed card-operation queue in Redis,
 * the crypt endpoints, local manual review of person and enterprise orders, and the check-progress
 * board. Fixtures are built through the support helpers and the add endpoints, with a video
 * uploaded through IFileService so the review detail's video URL can be fetched back byte for
 * byte. Submitting a review changes order and card rows, read back through the JdbcTemplate, and
 * sends a notification that the test polls from a stub endpoint. The board test sets audit times
 * by update so the rate and average come out to known values.
 */
package com.zenvitra.nirvana.user.app.rnr;

import com.alibaba.fastjson.JSONObject;
import com.zenvitra.nirvana.user.rnr.mg.service.IFileService;
import com.zenvitra.nirvana.user.util.crypt.CryptKeyUtil;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import redis.clients.jedis.Jedis;

import java.io.ByteArrayInputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Date;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Orders as the reviewers see them: delay queue, crypt helpers, local manual review (list, detail,
 * submit with the cloud notification, retry, pending check) and the check-progress board.
 */
class RnrOrderViewTest extends RnrTestSupport {

    /**
     * Stores the test video and answers the key that the file record points at.
     */
    @Autowired
    private IFileService fileService;

    @Test
    void sendMqPutsTheOrderIntoTheDelaySet() {
        String order = uid();
        long before = System.currentTimeMillis();
        ok("/changeOrUnbin/sendMQ", body("uuid", order));
        try (Jedis jedis = new Jedis("127.0.0.1", 6379)) {
            // Redis is read directly on the local default port, in database 15.
            jedis.select(15);
            Double score = jedis.zscore("CT:USER:cusc-rnr-card-operation-delay-topic", order);
            assertNotNull(score);
            // The score is a due time in ms, the send time plus 180000 ms, so it must lie between
            // before + 180000 and now + 180000.
            assertTrue(score >= before + 180_000 && score <= System.currentTimeMillis() + 180_000, "score " + score);
        }
    }

    @Test
    void cryptValuesUseTheDataKey() {
        String plain = "v" + uid(), cipher = CryptKeyUtil.encryptToBase64(plain);
        // The cipher is placed in a URL path, where a '/' would split the segment, so a new plain
        // value is drawn until the cipher has none.
        while (cipher.contains("/")) {
            plain = "v" + uid();
            cipher = CryptKeyUtil.encryptToBase64(plain);
        }
        String base = "http://127.0.0.1:" + port + "/crypt/";
        assertEquals(cipher, http.getForObject(base + "encryptValue/" + plain, String.class));
        assertEquals(plain, http.getForObject(base + "decryptValue/" + cipher, String.class));
        // /crypt/encrypt with an empty body answers an empty object.
        assertEquals(0, ((JSONObject) ok("/crypt/encrypt", body())).size());
    }

    @Test
    void localReviewOfAPersonOrderNotifiesTheCloud() throws Exception {
        String tenant = "T" + uid(), vin = "VIN" + uid(), iccid = "898601" + uid(), name = "车主" + uid();
        // A person record, isCompany 0, which still gets company and liaison records so retry can
        // show them.
        String rnrId = addInfo(body("fullName", name, "certType", "IDCARD", "certNumber", "3101" + uid(), "phone", "13700000000",
                "gender", 1, "isTrust", 1, "isCompany", 0, "tenantNo", tenant, "rnrStatus", 0, "rnrBizzType", 1));
        ok("/mgRnrCompanyInfo/add", body("rnrId", rnrId, "companyName", "乙公司", "tenantNo", tenant));
        ok("/mgRnrLiaisonInfo/add", body("rnrId", rnrId, "liaisonName", "受托人", "liaisonGender", 1, "liaisonCertType", "IDCARD", "tenantNo", tenant));
        String order = addOrder(rnrId, 2, 0, tenant);
        addCard(rnrId, order, iccid, vin, 0, tenant);
        byte[] video = ("video-" + uid()).getBytes(StandardCharsets.UTF_8);
        String videoKey = fileService.upLoadFile(new ByteArrayInputStream(video), "mp4");
        // The upload key is recorded as fileSystemId of a file with fileType 6.
        ok("/rnr/file/add", body("rnrId", rnrId, "fileType", 6, "orderNo", 1, "fileSystemId", videoKey, "tenantNo", tenant));
        ok("/mgRnrAuthenticationResult/add", body("rnrId", rnrId, "authWayType", "LIVENESS", "authResult", "1"));

        // The order is listed by VIN and again by owner name, with the iccid in plain form.
        JSONObject page = okObject("/localverify/list", body("vin", vin, "tenantNo", tenant));
        assertEquals(1, page.getIntValue("totalCount"));
        JSONObject row = page.getJSONArray("list").getJSONObject(0);
        assertEquals(name, row.getString("vinOwnerName"));
        assertEquals(iccid, row.getString("iccid"));
        assertEquals(1, okObject("/localverify/list", body("vinOwnerName", name, "tenantNo", tenant)).getIntValue("totalCount"));

        String reviewer = okObject("/user/add", body("userName", "rv" + uid(), "phone", "135" + uid().substring(0, 8),
                "password", "Abc12345", "tenantNo", tenant, "applicationId", "rnr-test")).getString("uuid");
        JSONObject detail = okObject("/localverify/personDetail", body("rnrOrderInfoId", order, "userId", reviewer,
                "tenantNo", tenant, "applicationId", "rnr-test"));
        assertEquals(vin, detail.getJSONArray("vinCardMsg").getJSONObject(0).getString("vin"));
        assertTrue(detail.getJSONArray("authResultInfo").getJSONObject(0).getBooleanValue("success"));
        String videoUrl = detail.getJSONObject("verifyLivingMsg").getString("livingVideo");
        // The living video URL in the detail serves exactly the uploaded bytes.
        assertArrayEquals(video, http.getForObject(new URI(videoUrl), byte[].class));

        // validationRnrOrder succeeds here, before the submit, and fails for the same VIN and
        // iccid after it.
        assertTrue(post("/localverify/validationRnrOrder", body("vin", vin, "iccid", iccid)).getBooleanValue("success"));
        // retry gathers the record, its files, liaisons and company for the order.
        JSONObject retry = okObject("/localverify/retry", body("rnrOrderInfoId", order));
        assertEquals(name, retry.getJSONObject("info").getString("fullName"));
        assertEquals(1, retry.getJSONArray("rnrFileList").size());
        assertEquals(1, retry.getIntValue("isSecondHandCar"));
        assertEquals("受托人", retry.getJSONArray("rnrLiaisonList").getJSONObject(0).getString("liaisonName"));
        assertEquals("乙公司", retry.getJSONObject("companyInfo").getString("companyName"));

        // auditResult "2" sets order_status 2 on the order and rnr_status 1 on its card.
        ok("/localverify/submit", body("rnrOrderInfoId", order, "auditResult", "2", "userId", reviewer));
        assertEquals(2, (int) jdbc.queryForObject("select order_status from rnr_order where uuid = ?", Integer.class, order));
        assertEquals(1, (int) jdbc.queryForObject("select rnr_status from mg_rnr_card_info where order_id = ?", Integer.class, order));
        assertFalse(post("/localverify/validationRnrOrder", body("vin", vin, "iccid", iccid)).getBooleanValue("success"));
        // the cloud is notified asynchronously, under the order's serial number
        String serial = jdbc.queryForObject("select serial_number from rnr_order where uuid = ?", String.class, order);
        // Polls the stub's recorded notifications for one with this serial number whose first
        // VIN-card entry carries the iccid, the VIN and resultCode "2".
        eventually(() -> stubList("/user-rnr-openapi/notifications").stream().map(n -> (JSONObject) n)
                .filter(n -> serial.equals(n.getString("serialNumber"))).map(n -> n.getJSONArray("vinCardList").getJSONObject(0))
                .anyMatch(c -> iccid.equals(c.getString("iccid")) && vin.equals(c.getString("vin")) && "2".equals(c.getString("resultCode"))));
    }

    @Test
    void enterpriseReviewShowsTheChangedResponsiblePersonAndReusedFiles() {
        // shared is a file key used by both the old and the new responsible person.
        String tenant = "T" + uid(), companyCert = "9131" + uid(), shared = "shared-" + uid();
        String oldRnr = addInfo(body("fullName", "旧责任人", "certType", "IDCARD", "certNumber", "3101" + uid(), "isCompany", 1, "tenantNo", tenant));
        ok("/mgRnrCompanyInfo/add", body("rnrId", oldRnr, "companyName", "甲公司", "companyCertType", "IDCARD", "companyCertNumber", companyCert, "tenantNo", tenant));
        ok("/rnr/file/add", body("rnrId", oldRnr, "fileType", 6, "fileSystemId", shared, "tenantNo", tenant));
        // The new record shares the company certificate number with the old one, which makes the
        // old record the previous responsible person.
        String newRnr = addInfo(body("fullName", "新责任人", "certType", "IDCARD", "certNumber", "3102" + uid(), "gender", 2, "isCompany", 1, "tenantNo", tenant));
        ok("/mgRnrCompanyInfo/add", body("rnrId", newRnr, "companyName", "甲公司", "companyCertType", "IDCARD", "companyCertNumber", companyCert,
                "companyType", "3", "industryType", "2", "tenantNo", tenant));
        // The new record gets files of types 3, 4 and 6; type 6 reuses the shared key.
        for (int type : new int[]{3, 4, 6}) {
            ok("/rnr/file/add", body("rnrId", newRnr, "fileType", type, "fileSystemId", type == 6 ? shared : "f" + type + uid(), "tenantNo", tenant));
        }
        String order = addOrder(newRnr, 5, 1, tenant);
        // a change order has no card: listed beside an order with one, filtered by tenant or not
        String carOrder = addOrder(newRnr, 3, 1, tenant);
        addCard(newRnr, carOrder, "898601" + uid(), "VIN" + uid(), 0, tenant);
        // In the tenant's list the row at index 1 has iccid "", while the order with a card is
        // listed beside it.
        assertEquals("", okObject("/localverify/list", body("tenantNo", tenant)).getJSONArray("list").getJSONObject(1).getString("iccid"));
        // Without tenantNo the list spans all tenants, so it holds at least this test's two
        // orders.
        assertTrue(okObject("/localverify/list", body()).getIntValue("totalCount") >= 2);

        // This endpoint takes uuid as a query parameter and no body, so it is posted with
        // RestTemplate directly.
        JSONObject change = JSONObject.parseObject(http.postForObject("http://127.0.0.1:" + port
                + "/localverify/enterpriseRnrPersonDetail?uuid=" + order, null, String.class)).getJSONObject("data");
        assertEquals("旧责任人", change.getJSONObject("oldMgRnrInfoDto").getString("fullName"));
        assertEquals("新责任人", change.getJSONObject("newMgRnrInfoDto").getString("fullName"));
        assertEquals("甲公司", change.getJSONObject("orderDto").getString("companyName"));
        // livenessVideoForUuId names oldRnr, whose type 6 file has the key the new record also
        // uses; livenessScreenFirstForUuId stays null.
        assertEquals(oldRnr, change.getString("livenessVideoForUuId"));
        assertEquals(null, change.getString("livenessScreenFirstForUuId"));

        String reviewer = okObject("/user/add", body("userName", "rv" + uid(), "phone", "136" + uid().substring(0, 8),
                "password", "Abc12345", "tenantNo", tenant, "applicationId", "rnr-test")).getString("uuid");
        JSONObject detail = okObject("/localverify/getEnterpriseDetail", body("uuid", order, "userId", reviewer,
                "tenantNo", tenant, "applicationId", "rnr-test"));
        // companyType "3" is shown in the detail as the text 有限责任公司.
        assertEquals("有限责任公司", detail.getJSONObject("companyInfoDetail").getString("companyType"));
        assertEquals("新责任人", detail.getJSONObject("corporationInfoDetail").getString("corporationName"));
        // a record without liveness files of its own still has a detail
        String bare = addInfo(body("fullName", "无活体", "certType", "IDCARD", "certNumber", "3103" + uid(), "isCompany", 1, "tenantNo", tenant));
        ok("/mgRnrCompanyInfo/add", body("rnrId", bare, "companyName", "丙公司", "companyCertType", "IDCARD", "tenantNo", tenant));
        // bare has only a type 28 file and none of types 3, 4 or 6.
        ok("/rnr/file/add", body("rnrId", bare, "fileType", 28, "fileSystemId", "f28" + uid(), "tenantNo", tenant));
        JSONObject bareDetail = okObject("/localverify/getEnterpriseDetail", body("uuid", addOrder(bare, 5, 1, tenant), "userId", reviewer,
                "tenantNo", tenant, "applicationId", "rnr-test"));
        assertEquals("无活体", bareDetail.getJSONObject("corporationInfoDetail").getString("corporationName"));
    }

    @Test
    void checkProgressPagesOrderCardsAndCountsTheBoard() {
        String tenant = "T" + uid(), vin = "VIN" + uid(), name = "进度" + uid();
        String person = addInfo(body("fullName", name, "certType", "IDCARD", "certNumber", "3101" + uid(), "phone", "13600000000",
                "isCompany", 0, "tenantNo", tenant, "rnrStatus", 1, "rnrBizzType", 1));
        String order = addOrder(person, 1, 1, tenant);
        // Two cards of one order, only the first with the VIN searched below.
        addCard(person, order, "898601" + uid(), vin, 0, tenant);
        addCard(person, order, "898601" + uid(), "VIN" + uid(), 0, tenant);

        JSONObject byVin = okObject("/mgCheckProgress/queryByPage", body("iotId", vin, "tenantNo", tenant));
        assertEquals(1, byVin.getIntValue("totalCount"));
        assertEquals(name, byVin.getJSONArray("list").getJSONObject(0).getString("fullName"));
        assertEquals(vin, byVin.getJSONArray("list").getJSONObject(0).getString("iotId"));
        // Filtering by name finds both cards of the order, total 2, while pageSize 1 returns one.
        JSONObject byName = okObject("/mgCheckProgress/queryByPage", body("fullName", name, "pageSize", 1));
        assertEquals(2, byName.getIntValue("totalCount"));
        assertEquals(1, byName.getJSONArray("list").size());

        // The tenant now holds two person records, the one above and 个人2, which the board counts
        // as peopleRnrNum 2.
        addInfo(body("fullName", "个人2", "isCompany", 0, "tenantNo", tenant, "rnrStatus", 0));
        for (int status : new int[]{1, 2}) {
            String rnr = addInfo(body("fullName", "车企" + status, "isCompany", 1, "tenantNo", tenant, "rnrStatus", status));
            ok("/mgRnrCompanyInfo/add", body("rnrId", rnr, "companyName", "车企" + status, "isVehicleCompany", 1, "tenantNo", tenant));
            String vehicleOrder = addOrder(rnr, 4, 2, tenant);
            // Each vehicle-company order gets an audit time 30 min 30 s after now; the board
            // reports the average as "30.00".
            ok("/mgRnrOrder/update", body("uuid", vehicleOrder, "auditTime", new Date(System.currentTimeMillis() + 30 * 60_000L + 30_000)));
        }
        JSONObject board = okObject("/mgCheckProgress/queryCheckStatistics", body("tenantNo", tenant));
        assertEquals(2, board.getIntValue("peopleRnrNum"));
        assertEquals(2, board.getIntValue("companyRnrNum"));
        // The two vehicle-company records differ only in rnrStatus, 1 and 2, and the rate of
        // "50.00%" counts one of the two as successful.
        assertEquals("50.00%", board.getString("vehicleCompanyRnrSuccessRate"));
        assertEquals("30.00", board.getString("vehicleHandleTimeAvg"));
    }
}
