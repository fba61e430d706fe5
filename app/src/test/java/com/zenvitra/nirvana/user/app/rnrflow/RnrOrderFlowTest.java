/*
 * Drives the rnr order flows through the program's HTTP endpoints and a few of its service beans,
 * then checks the outcome in the replies, in database rows read through jdbc, in the cache and in
 * what the stub server at STUBS recorded. Each test makes its own tenant, VIN and iccid values
 * from uid(), so rows left by other tests do not match its lookups. Effects that arrive later,
 * such as notices, are polled with await, which retries a probe every 500 ms up to 60 times before
 * failing. Sending of work orders is switched through a private flag on the order service, turned
 * on only around the calls that need it and turned back off in a finally block.
 */
package com.zenvitra.nirvana.user.app.rnrflow;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dralafen.CacheFactory;
import com.zenvitra.nirvana.user.auth.common.dto.AccessTokenHashDTO;
import com.zenvitra.nirvana.user.auth.common.dto.UserTokenListDTO;
import com.zenvitra.nirvana.user.rnr.mg.service.IMgRnrCardNoticeService;
import com.zenvitra.nirvana.user.rnr.mg.service.IRnrOrderService;
import com.zenvitra.nirvana.user.rnr.notice.dto.RnrNoticeContentDTO;
import com.zenvitra.nirvana.user.rnr.notice.dto.RnrNoticeReqDTO;
import com.zenvitra.nirvana.user.rnr.notice.service.IRnrNoticeContentService;
import com.zenvitra.nirvana.user.util.crypt.CryptKeyUtil;
import com.zenvitra.nirvana.user.rnr.workorder.job.WorkOrderJob;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.util.AopTestUtils;
import org.springframework.test.util.ReflectionTestUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Orders and their flows: relations, locks, order CRUD and status, work orders and their
 * assignment job, surplus bind and confirm, card notices over Kafka, unbinding.
 */
class RnrOrderFlowTest extends RnrFlowTestSupport {

    /**
     * Only its private sendOrderSystemFlag field is used, through sendWorkOrders.
     */
    @Autowired
    private IRnrOrderService rnrOrderService;

    /**
     * assignWorkOrderJob is called by hand, so the test decides when assignment runs relative to
     * the work orders it starts.
     */
    @Autowired
    private WorkOrderJob workOrderJob;

    /**
     * Used to plant the login tokens that make approvers count as online, and to read the tenant's
     * round-robin pointer.
     */
    @Autowired
    private CacheFactory cacheFactory;

    /**
     * sendCardNotices is called directly as the notice job.
     */
    @Autowired
    private IMgRnrCardNoticeService cardNoticeService;

    @Autowired
    private IRnrNoticeContentService noticeContentService;

    /**
     * Writes "1" (on) or "0" (off) into the private sendOrderSystemFlag field.
     * getUltimateTargetObject unwraps any Spring proxies first, because a field set on a proxy
     * would not reach the bean the service calls run on. Callers put the off call in finally so
     * the flag cannot stay on for later tests.
     */
    private void sendWorkOrders(boolean on) {
        Object target = AopTestUtils.getUltimateTargetObject(rnrOrderService);
        ReflectionTestUtils.setField(target, "sendOrderSystemFlag", on ? "1" : "0");
    }

    /**
     * Saves a surplus-bind order (orderType 10, orderStatus 1) for one card and returns the
     * reply's data, which the callers use as the order id; the locally made orderId is only sent
     * in the request. Its orgId "MF" + tenantNo is the subject that noticeConfig registers.
     */
    private String surplusSave(String tenantNo, String vin, String iccid) {
        String orderId = uid();
        return ok("/rnr/surplusBind/saveRnrRelation", map(
                "info", map("uuid", uid(), "tenantNo", tenantNo, "creator", "tester"),
                "order", map("uuid", orderId, "orderType", 10, "orderStatus", 1, "tenantNo", tenantNo, "orgId", "MF" + tenantNo, "isBatchOrder", 0,
                        "orderSource", "APP", "serialNumber", uid()),
                "cardList", Collections.singletonList(map("iccid", iccid, "iotId", vin)))).getString("data");
    }

    /**
     * A bind saved through saveRnrRelation is read back by iccid and tenant, and a syncRnrRelation
     * of another person with another card binds that card too.
     */
    @Test
    void relationSaveSyncAndGet() {
        String t = "T" + uid();
        String vin = "VIN" + uid();
        String iccid = "8986" + uid();
        String orderId = bind(t, vin, iccid);
        // bind sends orderStatus 2 and the program keeps it; the one card comes out bound
        // (rnrStatus 1).
        assertEquals(2, order(orderId).getIntValue("orderStatus"));
        assertEquals(1, cardsOf(orderId).getJSONObject(0).getIntValue("rnrStatus"));
        JSONObject relation = ok("/rnr/relation/getRnrRelation", map("iccid", iccid, "tenantNo", t)).getJSONObject("data");
        assertEquals("张三", relation.getJSONObject("info").getString("fullName"));
        assertEquals(vin, relation.getJSONArray("cardList").getJSONObject(0).getString("iotId"));

        // The sync uses a fresh iccid and VIN, so it does not touch the card bound above.
        String syncOrder = uid();
        JSONObject sync = ok("/rnr/relation/syncRnrRelation", map(
                "info", map("uuid", uid(), "fullName", "李四", "tenantNo", t, "rnrStatus", 1, "userId", "U1"),
                "order", map("uuid", syncOrder, "orderType", 1, "orderStatus", 2, "sendWorkOrder", false, "tenantNo", t),
                "cardList", Collections.singletonList(map("iccid", "8986" + uid(), "iotId", "VIN" + uid()))));
        assertEquals("同步实名信息成功", sync.getString("msg"));
        assertEquals(1, cardsOf(syncOrder).getJSONObject(0).getIntValue("rnrStatus"));
    }

    /** Locks are per tenant and iccid; the status check refuses an iccid that already has a bound card. */
    @Test
    void iccidLockAndStatusCheck() {
        String t = "T" + uid();
        String a = "8986" + uid();
        String b = "8986" + uid();
        ok("/rnr/relation/lockRnrIccidList", map("tenantNo", t, "iccidList", Arrays.asList(a, b), "value", "v"));
        // Locking b a second time for the same tenant fails with code 99E000061, even with the
        // same value "v".
        JSONObject again = post("/rnr/relation/lockRnrIccidList", map("tenantNo", t, "iccidList", Collections.singletonList(b), "value", "v"));
        assertFalse(again.getBooleanValue("success"));
        assertEquals("99E000061", again.getString("code"));
        // The same iccid b locks under another tenant ("O" + t), so a lock is keyed by tenant and
        // iccid together.
        ok("/rnr/relation/lockRnrIccidList", map("tenantNo", "O" + t, "iccidList", Collections.singletonList(b), "value", "v"));
        // After both are unlocked, b can be locked again for t.
        ok("/rnr/relation/unLockRnrIccidList", map("tenantNo", t, "iccidList", Arrays.asList(a, b)));
        ok("/rnr/relation/lockRnrIccidList", map("tenantNo", t, "iccidList", Collections.singletonList(b), "value", "v"));

        String iccid = "8986" + uid();
        // An iccid with no card passes the check.
        ok("/rnr/relation/checkIccidStatus", map("tenantNo", t, "iccidList", Collections.singletonList(iccid)));
        bind(t, "VIN" + uid(), iccid);
        // a has been unlocked and has no card, so the refusal comes from the bound iccid, with the
        // same code as the lock clash.
        JSONObject check = post("/rnr/relation/checkIccidStatus", map("tenantNo", t, "iccidList", Arrays.asList(a, iccid)));
        assertFalse(check.getBooleanValue("success"));
        assertEquals("99E000061", check.getString("code"));
    }

    /** Order CRUD, a status update with the order's creation log kept, and a started work order. */
    @Test
    void orderCrudStatusLogsAndStartWorkOrder() {
        String t = "T" + uid();
        String vin = "VIN" + uid();
        String orderId = bind(t, vin, "8986" + uid());
        // Moves the bind order from status 2 to 3.
        ok("/mgRnrOrder/updateOrderStatus", map("uuid", orderId, "orderStatus", 3));
        assertEquals(3, order(orderId).getIntValue("orderStatus"));
        // The log list is fetched without a filter and searched for this order's row; its text
        // names the bind's creator "tester". If no row matches, log is null and the next line
        // throws instead of asserting.
        JSONObject log = ok("/mgRnrOrderOperationLog/queryByList", map()).getJSONArray("data").stream()
                .map(o -> (JSONObject) o).filter(o -> orderId.equals(o.getString("orderId"))).findFirst().orElse(null);
        assertEquals("本单由工号:tester创建", log.getString("updatedContent"));
        ok("/mgRnrOrderOperationLog/update", map("uuid", log.getString("uuid"), "updatedContent", "changed"));
        assertEquals("changed", ok("/mgRnrOrderOperationLog/getByUuid", map("uuid", log.getString("uuid"))).getJSONObject("data").getString("updatedContent"));
        // Adds a second log for the order; its uuid serves only as the failure message of the next
        // check.
        String added = ok("/mgRnrOrderOperationLog/add", map("orderId", orderId, "optType", 2, "tenantNo", t)).getJSONObject("data").getString("uuid");
        // At least two logs exist, the creation log and the one just added. The page query has no
        // filter, so totalCount also counts logs of other tests, hence >= rather than ==.
        assertTrue(ok("/mgRnrOrderOperationLog/queryByPage", map("currPage", 1, "pageSize", 5)).getJSONObject("data").getIntValue("totalCount") >= 2, added);

        String rnrId = order(orderId).getString("rnrId");
        // A second order for the same person (rnrId), so the list by rnrId below holds exactly 2:
        // the bind order and this one.
        String other = ok("/mgRnrOrder/add", map("orderType", 1, "rnrId", rnrId, "orderStatus", 0, "tenantNo", t)).getJSONObject("data").getString("uuid");
        ok("/mgRnrOrder/update", map("uuid", other, "comment", "c1"));
        assertEquals(2, ok("/mgRnrOrder/queryByList", map("rnrId", rnrId)).getJSONArray("data").size());
        // orderStatus 0 matches at least the order just added, which is deleted only on the next
        // line.
        assertTrue(ok("/mgRnrOrder/queryByPage", map("orderStatus", 0)).getJSONObject("data").getIntValue("totalCount") > 0);
        assertTrue(ok("/mgRnrOrder/deleteById", map("uuid", other)).getBooleanValue("data"));

        // With the flag off the call succeeds, yet the work-order stub records nothing for the
        // order.
        ok("/mgRnrOrder/startWorkOrder", map("uuid", orderId));
        assertEquals(0, stubList("/workOrder/list?businessObjectId=" + orderId).size());
        // An unknown order uuid gives the message 查询工单失败 instead of success.
        assertEquals("查询工单失败", post("/mgRnrOrder/startWorkOrder", map("uuid", uid())).getString("msg"));
        sendWorkOrders(true);
        try {
            // With the flag on a work order is created at the stub; the finally block turns the
            // flag off even if this call fails.
            ok("/mgRnrOrder/startWorkOrder", map("uuid", orderId));
        } finally {
            sendWorkOrders(false);
        }
        // The work order's name holds the phone masked as 138****0000 (bind sent 13800000000) and
        // the VIN, and its workOrderNo is stored on the order as approvalNo.
        JSONObject workOrder = stubList("/workOrder/list?businessObjectId=" + orderId).getJSONObject(0);
        assertEquals("REAL_NAME_CERTIFICATION_ORDER", workOrder.getString("workOrderKey"));
        assertTrue(workOrder.getString("name").contains("138****0000") && workOrder.getString("name").contains(vin));
        assertEquals(workOrder.getString("workOrderNo"), order(orderId).getString("approvalNo"));
    }

    /** Online approvers of the tenant accepting orders get its unclaimed orders in turn, by id. */
    @Test
    void workOrderJobAssignsRoundRobin() throws Exception {
        String t = "T" + uid();
        List<String> users = Arrays.asList("A" + uid(), "B" + uid(), "C" + uid(), "D" + uid());
        for (String user : users) {
            // Four approvers of tenant t; D gets stop_accept_order 1 and so does not accept
            // orders.
            jdbc.update("INSERT INTO mg_order_approver (user_id, tenant_no, stop_accept_order) VALUES (?, ?, ?)",
                    user, t, user.startsWith("D") ? 1 : 0);
            // Every user but C gets an access-token hash and a token list for tenant t in the
            // cache, each expiring after 600 seconds, which makes them online; C stays offline.
            if (!user.startsWith("C")) {
                String access = uid();
                AccessTokenHashDTO hash = new AccessTokenHashDTO();
                hash.setUserId(user);
                hash.setAppId("nirvana");
                cacheFactory.getExpireHashService().setExpireHash("CT:USER:AUTH:TOKEN:ACCESS_TOKEN:" + access, hash, 600);
                UserTokenListDTO token = new UserTokenListDTO();
                token.setAccess(access);
                token.setAppId("nirvana");
                cacheFactory.getExpireListService().setExpireList("CT:USER:AUTH:TOKEN:USER:" + t + ":" + user, Collections.singletonList(token), 600);
            }
        }
        List<String> orders = new ArrayList<>();
        sendWorkOrders(true);
        try {
            // Four bind orders are made, but only the first three get their work orders started
            // before the first job run.
            for (int i = 0; i < 4; i++) {
                orders.add(bind(t, "VIN" + uid(), "8986" + uid()));
                if (i < 3) {
                    ok("/mgRnrOrder/startWorkOrder", map("uuid", orders.get(i)));
                }
            }
            Thread.sleep(700);
            // Only A and B are eligible (C offline, D not accepting), so the first run gives
            // orders 0, 1 and 2 to A, B and A, in approver-id order.
            workOrderJob.assignWorkOrderJob();
            // This work order starts after the first run, so only the second run can assign it. It
            // goes to B, since the first run ended on A and the next run continues from there
            // instead of starting again at A.
            ok("/mgRnrOrder/startWorkOrder", map("uuid", orders.get(3)));
            Thread.sleep(700);
            workOrderJob.assignWorkOrderJob();
        } finally {
            sendWorkOrders(false);
        }
        List<String> assignees = new ArrayList<>();
        for (String orderId : orders) {
            assignees.add(stubList("/workOrder/list?businessObjectId=" + orderId).getJSONObject(0).getString("assignUserId"));
        }
        assertEquals(Arrays.asList(users.get(0), users.get(1), users.get(0), users.get(1)), assignees);
        // The tenant's cache key holds the id of the last assigned approver; after the second run
        // that is B's row id in mg_order_approver.
        Long lastB = jdbc.queryForObject("SELECT id FROM mg_order_approver WHERE user_id = ?", Long.class, users.get(1));
        assertEquals(lastB, cacheFactory.getStringService().getValue("CT:RNR:WOR_ORDER_ASSIGN:CONFIG:" + t, Long.class));
    }

    /** Y passes the order and binds the cards, N fails both, a timeout cancels; finished orders stay. */
    @Test
    void surplusBindConfirmYesNoAndTimeout() {
        String t = "T" + uid();
        // Notices of the org "MF" + t go to receiver, and the surplus orders made below carry that
        // org.
        String receiver = noticeConfig(t);
        // Each row is {callbackStatusEnum, expected orderStatus, expected card rnrStatus}.
        // Matching the method's javadoc, callback 1 (Y) gives order 2 and card 1, callback 2 (N)
        // gives 3 and 2, and callback 0 (timeout) gives 10 and 2.
        int[][] cases = {{1, 2, 1}, {2, 3, 2}, {0, 10, 2}};
        for (int[] c : cases) {
            String orderId = surplusSave(t, "VIN" + uid(), "8986" + uid());
            // A new surplus card starts unbound (rnrStatus 0) until it is confirmed.
            assertEquals(0, cardsOf(orderId).getJSONObject(0).getIntValue("rnrStatus"));
            ok("/rnr/surplusBind/confirm", map("orderId", orderId, "callbackStatusEnum", c[0]));
            assertEquals(c[1], order(orderId).getIntValue("orderStatus"), "callback " + c[0]);
            assertEquals(c[2], cardsOf(orderId).getJSONObject(0).getIntValue("rnrStatus"), "callback " + c[0]);
            // A second confirm with the opposite answer (2 after Y, 1 after N or timeout) still
            // succeeds but leaves the order status the first confirm set.
            ok("/rnr/surplusBind/confirm", map("orderId", orderId, "callbackStatusEnum", c[0] == 1 ? 2 : 1));
            assertEquals(c[1], order(orderId).getIntValue("orderStatus"), "finished order kept");
        }
        // Confirming an order id that does not exist fails.
        assertFalse(post("/rnr/surplusBind/confirm", map("orderId", uid(), "callbackStatusEnum", 1)).getBooleanValue("success"));
        // the Y confirm's notice reaches the order org's notice config
        await(() -> !stubList(receiver).isEmpty() ? true : null, "surplus notice at " + receiver);
    }

    /** A card notice sent through /rnr/surplusBind/sendMQ reaches the URL configured for its manufacturer org and tenant. */
    @Test
    void cardNoticeReachesConfiguredUrl() {
        String t = "T" + uid();
        // org differs from "MF" + t, the org that bind gives the order, so only the sendMQ notice
        // below matches this config.
        String org = "MF" + uid();
        String receiver = "r" + uid();
        String configId = uid();
        jdbc.update("INSERT INTO rnr_notice_config (uuid, notice_subject, tenant_no, notice_type, url_type, url, is_sign) VALUES (?, ?, ?, ?, ?, ?, ?)",
                configId, org, t, "1", 0, STUBS + "/notice/" + receiver, 0);
        String vin = "VIN" + uid();
        String iccid = "8986" + uid();
        String orderId = bind(t, vin, iccid);
        // Waits for the bind's own notice handling to mark its card sent (noticeStatus 2) before
        // the test notice goes out; that bind notice is for "MF" + t, not for this receiver.
        await(() -> cardsOf(orderId).getJSONObject(0).getIntValue("noticeStatus") == 2 ? true : null, "bind notice sent");
        // sendMQ takes a list of card notices; they travel over Kafka, so their arrival at the
        // stub is polled.
        ok("/rnr/surplusBind/sendMQ", Collections.singletonList(map("vin", vin, "iccid", iccid, "orderId", orderId,
                "manufacturerOrgId", org, "tenantNo", t, "rnrBizzType", 1)));
        // The first record at the receiver is the sendMQ notice, since the bind's notice matches
        // another org.
        JSONObject got = await(() -> {
            JSONArray list = stubList("/notice/" + receiver);
            return list.isEmpty() ? null : list.getJSONObject(0);
        }, "notice at " + receiver);
        assertEquals(vin, got.getString("vin"));
        assertEquals(iccid, got.getString("iccid"));
        // The content row linked to configId is polled too, and must hold the iccid as the JSON
        // field "iccid":"<iccid>".
        String content = await(() -> jdbc.queryForList("SELECT notice_content FROM rnr_notice_content WHERE notice_config_id = ?",
                String.class, configId).stream().findFirst().orElse(null), "notice content row");
        assertTrue(content.contains("\"iccid\":\"" + iccid + "\""), content);
    }

    /** Notices of a passed bind and of the notice job carry the order's org, so they reach the URL configured for it. */
    @Test
    void bindAndJobNoticesReachTheOrderOrgsUrl() {
        String t = "T" + uid();
        String org = "MF" + uid();
        String receiver = "r" + uid();
        jdbc.update("INSERT INTO rnr_notice_config (uuid, notice_subject, tenant_no, notice_type, url_type, url, is_sign) VALUES (?, ?, ?, ?, ?, ?, ?)",
                uid(), org, t, "1", 0, STUBS + "/notice/" + receiver, 0);
        String orderId = uid();
        // Like bind, except that orgId is org, so the bind's notice matches the config inserted
        // above.
        ok("/rnr/relation/saveRnrRelation", map(
                "info", map("uuid", uid(), "fullName", "张三", "certType", "1", "certNumber", "110101199001010000",
                        "phone", "13800000000", "tenantNo", t, "userId", "U" + orderId, "isCompany", 0),
                "order", map("uuid", orderId, "orderType", 1, "orderStatus", 2, "sendWorkOrder", false, "autoRnr", true,
                        "tenantNo", t, "orgId", org, "creator", "tester"),
                "cardList", Arrays.asList(map("iccid", "8986" + uid(), "iotId", "VIN" + uid(), "rnrBizzType", 1))));
        // Exactly one notice so far: the one from the passed bind.
        await(() -> stubList("/notice/" + receiver).size() == 1 ? true : null, "bind notice at " + receiver);
        // Marks the order's cards pending again (notice_status 1), so the job sends a second
        // notice to the same receiver and the count reaches 2.
        jdbc.update("UPDATE mg_rnr_card_info SET notice_status = 1 WHERE order_id = ?", orderId);
        cardNoticeService.sendCardNotices();
        await(() -> stubList("/notice/" + receiver).size() == 2 ? true : null, "job notice at " + receiver);
    }

    /** The notice job sends every pending card, also past its first page of 100. */
    @Test
    void noticeJobSendsEveryPendingCard() {
        String orderId = uid();
        // An order written straight into the table with its own tenant and org; no notice config
        // exists for them, so the test watches notice_status instead of a receiver.
        jdbc.update("INSERT INTO rnr_order (uuid, order_type, tenant_no, org_id) VALUES (?, 1, ?, ?)", orderId, "T" + orderId, "MF" + orderId);
        List<Object[]> cards = new ArrayList<>();
        // 150 cards, more than one page of 100, so a job that stopped after its first page would
        // leave 50 pending.
        for (int i = 0; i < 150; i++) {
            cards.add(new Object[]{uid(), orderId, CryptKeyUtil.encryptToBase64("8986" + uid()), CryptKeyUtil.encryptToBase64("VIN" + uid())});
        }
        jdbc.batchUpdate("INSERT INTO mg_rnr_card_info (uuid, order_id, iccid, iot_id, notice_status) VALUES (?, ?, ?, ?, 1)", cards);
        cardNoticeService.sendCardNotices();
        // Polls for about 30 seconds (60 tries, 500 ms apart) until all 150 rows show
        // notice_status 2.
        await(() -> jdbc.queryForObject("SELECT COUNT(*) FROM mg_rnr_card_info WHERE order_id = ? AND notice_status = 2",
                Integer.class, orderId) == 150 ? true : null, "every card sent");
    }

    /** A first notice reaches each config of its subject, and its content row can be deleted. */
    @Test
    void thirdPartyNoticeIsSentAndItsContentDeleted() {
        String subject = "NS" + uid();
        String receiver = "r" + uid();
        jdbc.update("INSERT INTO rnr_notice_config (uuid, notice_subject, tenant_no, notice_type, url_type, url, is_sign) VALUES (?, ?, ?, ?, ?, ?, ?)",
                uid(), subject, "T" + uid(), "1", 0, STUBS + "/notice/" + receiver, 0);
        // Only subject and iccid are set on the request.
        RnrNoticeReqDTO req = new RnrNoticeReqDTO();
        req.setNoticeSubject(subject);
        req.setIccid("8986" + uid());
        // The stub list is read right after this call without await, so the notice must already
        // have been sent when noticeThreePartySystem returns.
        assertTrue(noticeContentService.noticeThreePartySystem(req));
        assertEquals(req.getIccid(), stubList("/notice/" + receiver).getJSONObject(0).getString("iccid"));
        RnrNoticeContentDTO content = new RnrNoticeContentDTO();
        // queryForObject needs exactly one content row for the subject; none or two would throw.
        content.setUuid(jdbc.queryForObject("SELECT uuid FROM rnr_notice_content WHERE notice_subject = ?", String.class, subject));
        assertTrue(noticeContentService.deleteById(content));
        assertNull(noticeContentService.getByUuid(content));
    }

    @Test
    void unbindSingleCard() {
        String t = "T" + uid();
        String vin = "VIN" + uid();
        String iccid = "8986" + uid();
        // noticeConfig returns the whole path under /notice, so stubList takes it as it is.
        String receiver = noticeConfig(t);
        String bindOrder = bind(t, vin, iccid);
        // The first notice at the receiver is the bind's.
        await(() -> stubList(receiver).size() == 1 ? true : null, "bind notice at " + receiver);
        // Unbinds by VIN and iccid with the person's data; the reply's data is the new unbind
        // order's uuid.
        String unbindOrder = ok("/unbound/rnrUnbound", map("vin", vin, "iccid", iccid, "fullName", "张三", "certType", "1",
                "certNumber", "110101199001010000", "phone", "13800000000", "reason", 1)).getString("data");
        // The bind order's card moves to rnrStatus 3.
        assertEquals(3, cardsOf(bindOrder).getJSONObject(0).getIntValue("rnrStatus"));
        // Read once, before the notice wait; the status check further down uses this same read.
        JSONObject order = order(unbindOrder);
        // The unbind order has type 6 and takes the bind order's org "MF" + t, which is why its
        // notice reaches the same receiver.
        assertEquals(6, order.getIntValue("orderType"));
        assertEquals("MF" + t, order.getString("orgId"));
        // the unbind's notice reaches the org's notice config too
        await(() -> stubList(receiver).size() >= 2 ? true : null, "unbind notice at " + receiver);
        assertEquals(2, order.getIntValue("orderStatus"));
        assertEquals(3, cardsOf(unbindOrder).getJSONObject(0).getIntValue("rnrStatus"));
        // A second unbind of the same VIN and iccid fails.
        assertFalse(post("/unbound/rnrUnbound", map("vin", vin, "iccid", iccid)).getBooleanValue("success"));
    }

    /** Batch (by card ids) and second-hand unbinds free the bound cards; a manual unbind waits for review. */
    @Test
    void unbindBatchSecondHandAndManual() {
        String t = "T" + uid();
        String v2 = "VIN" + uid();
        String o2 = bind(t, v2, "8986" + uid());
        // Batch unbind takes card uuids, not iccids.
        String card2 = cardsOf(o2).getJSONObject(0).getString("uuid");
        String u2 = ok("/unbound/batchUnbound", map("cardIds", Collections.singletonList(card2), "tenantNo", t)).getString("data");
        // Batch unbind gives orderType 8; second-hand gives 7, and the single unbind in
        // unbindSingleCard gives 6.
        assertEquals(8, order(u2).getIntValue("orderType"));
        assertEquals(3, cardsOf(o2).getJSONObject(0).getIntValue("rnrStatus"));

        String v3 = "VIN" + uid();
        String i3 = "8986" + uid();
        String o3 = bind(t, v3, i3);
        // Second-hand unbind takes the new person's info with the cards, and frees the card
        // (rnrStatus 3).
        String u3 = ok("/unbound/secondHandUnBound", map("info", map("fullName", "李四", "certType", "1", "certNumber", "1101", "tenantNo", t),
                "cardList", Collections.singletonList(map("iccid", i3, "iotId", v3)))).getString("data");
        assertEquals(7, order(u3).getIntValue("orderType"));
        assertEquals(3, cardsOf(o3).getJSONObject(0).getIntValue("rnrStatus"));

        String v4 = "VIN" + uid();
        String i4 = "8986" + uid();
        String o4 = bind(t, v4, i4);
        // manualUnbind true creates an unbind order in status 0 and leaves the card bound
        // (rnrStatus 1) pending review.
        String u4 = ok("/unbound/rnrUnbound", map("vin", v4, "iccid", i4, "fullName", "王五", "manualUnbind", true)).getString("data");
        assertEquals(0, order(u4).getIntValue("orderStatus"));
        assertEquals(1, cardsOf(o4).getJSONObject(0).getIntValue("rnrStatus"));
    }
}
