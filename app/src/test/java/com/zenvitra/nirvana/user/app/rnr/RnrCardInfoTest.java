/*
 * Exercises the /mgRnrCardInfo endpoints through the support helpers, which add cards, orders and
 * real-name records and unwrap reply data as objects or lists. Cards are checked over HTTP and
 * also straight in mg_rnr_card_info through the JdbcTemplate, where iccid is held as CryptKeyUtil
 * ciphertext while replies and filters use plain values. Ids built from uid() keep each test's
 * rows apart, so counts only see cards made in that test. The tests cover the lookup filters,
 * paging totals, status changes by rnr id or in batch, per-user and per-certificate counts, and
 * the notice flag.
 */
package com.zenvitra.nirvana.user.app.rnr;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenvitra.nirvana.user.util.crypt.CryptKeyUtil;
import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

/**
 * /mgRnrCardInfo: cards are stored with iccid and vin encrypted and are found by their plain values.
 */
class RnrCardInfoTest extends RnrTestSupport {

    @Test
    void cardIsStoredEncryptedFoundByPlainValuesAndSoftDeleted() {
        // Random iccid, VIN and tenant values keep each lookup below to this one card.
        String tenant = "T" + uid(), iccid = "898601" + uid(), vin = "VIN" + uid();
        String uuid = addCard("rnr-" + uid(), "order-" + uid(), iccid, vin, 1, tenant);
        // The column is compared with a fresh encryption of the plain iccid, so the encryption
        // must give the same Base64 text each time.
        assertEquals(CryptKeyUtil.encryptToBase64(iccid),
                jdbc.queryForObject("select iccid from mg_rnr_card_info where uuid = ?", String.class, uuid));

        JSONObject card = okObject("/mgRnrCardInfo/getByUuid", body("uuid", uuid));
        assertEquals(iccid, card.getString("iccid"));
        // The VIN travels as iotId in replies and in filters.
        assertEquals(vin, card.getString("iotId"));
        assertEquals(1, okList("/mgRnrCardInfo/queryByList", body("iccid", iccid)).size());
        assertEquals(1, okList("/mgRnrCardInfo/queryBindListByVin", body("iotId", vin)).size());
        assertEquals(1, okList("/mgRnrCardInfo/queryBindListByVinAndBizType", body("iotId", vin, "rnrBizzType", 1)).size());
        assertEquals(1, okList("/mgRnrCardInfo/getBindsByVinsAndIccids",
                body("vinList", Collections.singletonList(vin), "iccidList", Collections.singletonList(iccid))).size());
        // An empty vinList gives no rows even with a matching iccid.
        assertEquals(0, okList("/mgRnrCardInfo/getBindsByVinsAndIccids",
                body("vinList", Collections.emptyList(), "iccidList", Collections.singletonList(iccid))).size());
        assertEquals(uuid, okObject("/mgRnrCardInfo/getOneByIccid", body("iccid", iccid, "tenantNo", tenant)).getString("uuid"));
        assertEquals(Boolean.FALSE, ok("/mgRnrCardInfo/checkStatus", body("iccid", iccid)));

        // With rnrStatus 2 the card stays in queryListByVin but drops out of queryBindListByVin,
        // so the bind query filters on status.
        ok("/mgRnrCardInfo/update", body("uuid", uuid, "iccid", iccid, "iotId", vin, "rnrStatus", 2));
        assertEquals(1, okList("/mgRnrCardInfo/queryListByVin", body("iotId", vin)).size());
        assertEquals(0, okList("/mgRnrCardInfo/queryBindListByVin", body("iotId", vin)).size());

        // deleteById answers true and the card drops out of reads, but the row stays with
        // is_delete 1.
        assertEquals(Boolean.TRUE, ok("/mgRnrCardInfo/deleteById", body("uuid", uuid)));
        assertNull(ok("/mgRnrCardInfo/getByUuid", body("uuid", uuid)));
        assertEquals(0, okList("/mgRnrCardInfo/queryByList", body("iccid", iccid)).size());
        assertEquals(1, (int) jdbc.queryForObject("select is_delete from mg_rnr_card_info where uuid = ?", Integer.class, uuid));
    }

    @Test
    void pageTotalsCountAllCardsOfTheOrder() {
        String order = "order-" + uid(), tenant = "T" + uid();
        // insertBeans takes a JSON array of cards and answers how many it inserted, 3.
        assertEquals(3, ok("/mgRnrCardInfo/insertBeans", Arrays.asList(
                body("orderId", order, "iccid", "898600" + uid(), "iotId", "V1", "rnrStatus", 0, "tenantNo", tenant),
                body("orderId", order, "iccid", "898600" + uid(), "iotId", "V2", "rnrStatus", 0, "tenantNo", tenant),
                body("orderId", order, "iccid", "898600" + uid(), "iotId", "V3", "rnrStatus", 0, "tenantNo", tenant))));
        // Page 2 of size 2 over three cards holds only the third, while totalCount still counts
        // all three.
        JSONObject page = okObject("/mgRnrCardInfo/queryByPage", body("orderId", order, "currPage", 2, "pageSize", 2));
        assertEquals(3, page.getIntValue("totalCount"));
        assertEquals(1, page.getJSONArray("list").size());
    }

    @Test
    void cardStatusChangesByRnrIdAndBatchUnbind() {
        String rnrId = "rnr-" + uid(), tenant = "T" + uid(), vin = "VIN" + uid();
        String first = addCard(rnrId, "o1", "898601" + uid(), vin, 1, tenant);
        String second = addCard(rnrId, "o1", "898601" + uid(), vin, 1, tenant);
        String other = addCard("rnr-" + uid(), "o2", "898601" + uid(), vin, 1, tenant);

        // Only the two cards of rnrId move to status 2; the card of another rnr id keeps status 1.
        ok("/mgRnrCardInfo/updateCardStatusByRnrId", body("rnrId", rnrId, "rnrStatus", 2));
        JSONArray cards = okList("/mgRnrCardInfo/queryByList", body("rnrId", rnrId));
        assertEquals(2, cards.size());
        cards.forEach(c -> assertEquals(2, ((JSONObject) c).getIntValue("rnrStatus")));
        assertEquals(1, okObject("/mgRnrCardInfo/getByUuid", body("uuid", other)).getIntValue("rnrStatus"));

        // updateBeans gets only uuids, sets each listed card's rnrStatus to 3 and answers 2;
        // second is not listed and stays at 2.
        assertEquals(2, ok("/mgRnrCardInfo/updateBeans", Arrays.asList(body("uuid", first), body("uuid", other))));
        assertEquals(3, okObject("/mgRnrCardInfo/getByUuid", body("uuid", first)).getIntValue("rnrStatus"));
        assertEquals(3, okObject("/mgRnrCardInfo/getByUuid", body("uuid", other)).getIntValue("rnrStatus"));
        assertEquals(2, okObject("/mgRnrCardInfo/getByUuid", body("uuid", second)).getIntValue("rnrStatus"));
    }

    @Test
    void cardsOfAUserAndBoundUnicomCardsOfACertificate() {
        String tenant = "T" + uid(), userId = "user-" + uid(), cert = "3101" + uid();
        // addInfo answers the real-name record's id, used below as the rnrId of all three cards.
        String rnrId = addInfo(body("fullName", "张三", "certType", "IDCARD", "certNumber", cert, "phone", "13800000000",
                "userId", userId, "isCompany", 0, "tenantNo", tenant, "rnrStatus", 1));
        String unicom = "898601" + uid();
        addCard(rnrId, "o", unicom, "V" + uid(), 1, tenant);
        addCard(rnrId, "o", "898600" + uid(), "V" + uid(), 1, tenant);
        addCard(rnrId, "o", "898609" + uid(), "V" + uid(), 3, tenant);

        // All three cards count toward the user's total, while pageSize 2 returns two of them.
        JSONObject page = okObject("/mgRnrCardInfo/queryPageByUserId", body("userId", userId, "pageSize", 2));
        assertEquals(3, page.getIntValue("totalCount"));
        assertEquals(2, page.getJSONArray("list").size());
        // iccid comes back as a non-empty plain value.
        assertFalse(page.getJSONArray("list").getJSONObject(0).getString("iccid").isEmpty());
        // Of the three cards on this certificate, getNumWithUnload counts one.
        assertEquals(1, ok("/mgRnrCardInfo/getNumWithUnload", body("certNumber", cert)));
    }

    @Test
    void cardNoticeIsSentForTheOrderAndMarked() {
        String tenant = "T" + uid();
        // The card below has a different rnr id from the order, so it is tied to the order only
        // through orderId.
        String order = addOrder("rnr-" + uid(), 1, 2, tenant);
        String uuid = addCard("rnr-" + uid(), order, "898601" + uid(), "V" + uid(), 1, tenant);
        // The card's noticeStatus is set to 1 before the notice is sent.
        ok("/mgRnrCardInfo/update", body("uuid", uuid, "noticeStatus", 1));
        ok("/mgRnrCardInfo/sendCardNotice", body("orderId", order));
        // Sending the order's notices sets the card's notice_status to 2, read straight from the
        // table.
        assertEquals(2, (int) jdbc.queryForObject("select notice_status from mg_rnr_card_info where uuid = ?", Integer.class, uuid));
    }
}
