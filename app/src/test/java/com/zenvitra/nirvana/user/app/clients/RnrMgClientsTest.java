/*
 * Drives the typed rnr management clients and checks that each reply unwraps into the expected
 * Java type: an untyped map for some writes, a DTO, a list or a PageResult. Each test builds its
 * own rows with random uid values in keys, tenants and ids, so queries filtered on those values
 * see only rows that test made. Outcomes go through ok and fails, shared from UserClientsTest,
 * which check isSuccess and the code before data is used; a validation failure that comes back as
 * a server error is caught as HttpServerErrorException instead.
 */
package com.zenvitra.nirvana.user.app.clients;

import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.app.AppTestBase;
import com.zenvitra.nirvana.user.rnr.mg.client.LocalVerifyClient;
import com.zenvitra.nirvana.user.rnr.mg.client.MgRnrCardInfoClient;
import com.zenvitra.nirvana.user.rnr.mg.client.MgRnrCommonConfigClient;
import com.zenvitra.nirvana.user.rnr.mg.client.MgRnrCompanyInfoClient;
import com.zenvitra.nirvana.user.rnr.mg.client.MgRnrInfoClient;
import com.zenvitra.nirvana.user.rnr.mg.client.MgRnrUnboundClient;
import com.zenvitra.nirvana.user.rnr.mg.client.OrgBusinessTagClient;
import com.zenvitra.nirvana.user.rnr.mg.client.RnrOrderClient;
import com.zenvitra.nirvana.user.rnr.mg.dto.CompanyCorporationChangeRespDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrCardInfoDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrCommonConfigDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrCompanyInfoDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrInfoDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.OrgBusinessTagDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.OrgBusinessTagQueryDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.RnrOrderDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.RnrUnbindDTO;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.client.HttpServerErrorException;

import java.util.Map;
import java.util.UUID;

import static com.zenvitra.nirvana.user.app.clients.UserClientsTest.fails;
import static com.zenvitra.nirvana.user.app.clients.UserClientsTest.ok;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The rnr management libraries (012 with 016's DTOs): each client posts (or GETs) its path on local-rnr-mg through
 * the load-balanced restTemplateRnrMg and unwraps the reply into a typed object, list or page.
 */
class RnrMgClientsTest extends AppTestBase {

    @Autowired private MgRnrCardInfoClient cardClient;
    @Autowired private MgRnrCommonConfigClient configClient;
    @Autowired private OrgBusinessTagClient tagClient;
    @Autowired private MgRnrInfoClient infoClient;
    @Autowired private MgRnrCompanyInfoClient companyClient;
    @Autowired private RnrOrderClient orderClient;
    @Autowired private LocalVerifyClient localVerifyClient;
    @Autowired private MgRnrUnboundClient unboundClient;

    /**
     * The first sixteen characters of a random UUID with its dashes removed, used to keep ids,
     * tenants and ICCID suffixes unique per run; a UUID starting 3f2a9c1e-7b4d-41aa gives
     * 3f2a9c1e7b4d41aa.
     */
    private static String uid() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 16);
    }

    /** The uuid in the untyped data of a write reply. */
    private static String uuidOf(Response<?> reply) {
        // These writes answer untyped data, read as a Map for its uuid key; ok asserts success
        // first, and data that is not a map throws on the cast.
        return (String) ((Map<?, ?>) ok(reply)).get("uuid");
    }

    /**
     * Cards of one order share a tenant built from the order id, while each gets its own random
     * iotId; rnrStatus starts at 0.
     */
    private static MgRnrCardInfoDTO card(String orderId, String iccid) {
        MgRnrCardInfoDTO card = new MgRnrCardInfoDTO();
        card.setOrderId(orderId);
        card.setIccid(iccid);
        card.setIotId("VIN" + uid());
        card.setRnrStatus(0);
        card.setTenantNo("T" + orderId);
        return card;
    }

    @Test
    void cardClientUnwrapsObjectsListsAndPages() {
        // Three cards share one order so paging can be traced; only the first card's uuid and
        // iccid are kept for the lookups.
        String order = uid(), iccid = "898602" + uid();
        String uuid = uuidOf(cardClient.add(card(order, iccid)));
        ok(cardClient.add(card(order, "898602" + uid())));
        ok(cardClient.add(card(order, "898602" + uid())));

        MgRnrCardInfoDTO query = new MgRnrCardInfoDTO();
        query.setUuid(uuid);
        // Each lookup builds a new DTO holding a single key, so the uuid, iccid and orderId
        // filters are each checked alone.
        assertEquals(iccid, ok(cardClient.getByUuid(query)).getIccid());
        query = new MgRnrCardInfoDTO();
        query.setIccid(iccid);
        assertEquals(uuid, ok(cardClient.queryByList(query)).get(0).getUuid());
        query = new MgRnrCardInfoDTO();
        query.setOrderId(order);
        // Three cards match the order; with pageSize 2, page 2 holds only the third, yet
        // totalCount still reports all 3.
        query.setCurrPage(2);
        query.setPageSize(2);
        PageResult<MgRnrCardInfoDTO> page = ok(cardClient.queryByPage(query));
        assertEquals(3, page.getTotalCount());
        assertEquals(order, page.getList().get(0).getOrderId());
    }

    @Test
    void commonConfigClientAddsFindsAndDeletes() {
        MgRnrCommonConfigDTO config = new MgRnrCommonConfigDTO();
        // The uuid is set by the test rather than taken from the reply, so the same DTO serves as
        // the key for getByUuid and deleteById.
        config.setUuid(uid());
        config.setConfigKey("clients.key");
        config.setConfigValue("on");
        config.setConfigPath("/clients/" + uid());
        ok(configClient.add(config));
        assertEquals("on", ok(configClient.getByUuid(config)).getConfigValue());
        // An empty DTO lists all configs, so the check only looks for this one among them.
        assertTrue(ok(configClient.queryByList(new MgRnrCommonConfigDTO())).stream().anyMatch(c -> config.getUuid().equals(c.getUuid())));
        assertEquals(Boolean.TRUE, ok(configClient.deleteById(config)));
        // After deletion the lookup still succeeds, with null data rather than a failure code.
        assertNull(ok(configClient.getByUuid(config)));
    }

    @Test
    void businessTagClientReadsByGetAndSurfacesValidationFailures() {
        OrgBusinessTagDTO tag = new OrgBusinessTagDTO();
        tag.setTenantNo("T" + uid());
        tag.setOrgUuid("org-" + uid());
        tag.setTagCode("vip");
        tag.setTagName("VIP");
        // Tag add answers a typed DTO, and getByUuid takes the uuid string itself rather than a
        // DTO.
        String uuid = ok(tagClient.add(tag)).getUuid();
        assertEquals("VIP", ok(tagClient.getByUuid(uuid)).getTagName());
        OrgBusinessTagQueryDTO query = new OrgBusinessTagQueryDTO();
        query.setTenantNo(tag.getTenantNo());
        // The random tenant matches only this tag, so its uuid is first in the list.
        assertEquals(uuid, ok(tagClient.query(query)).get(0).getUuid());

        tag.setTagCode("");
        // An empty tagCode is refused by the service's validation, and the client throws
        // HttpServerErrorException instead of answering a failed Response; the body must carry the
        // validation message.
        HttpServerErrorException e = assertThrows(HttpServerErrorException.class, () -> tagClient.add(tag));
        assertTrue(e.getResponseBodyAsString().contains("标签编码不能为空"), e.getResponseBodyAsString());
    }

    @Test
    void localVerifyClientShowsTheEnterpriseChangeOfOrdersMadeThroughClients() {
        // Builds the chain the change detail reads: an info row, a company tied to it by rnrId,
        // and an order on the same rnrId, all under one random tenant.
        String tenant = "T" + uid();
        MgRnrInfoDTO info = new MgRnrInfoDTO();
        info.setFullName("新责任人");
        info.setTenantNo(tenant);
        String rnrId = uuidOf(infoClient.add(info));
        MgRnrCompanyInfoDTO company = new MgRnrCompanyInfoDTO();
        company.setRnrId(rnrId);
        company.setCompanyName("乙公司");
        company.setCompanyCertNumber("9131" + uid());
        company.setTenantNo(tenant);
        ok(companyClient.add(company));
        RnrOrderDTO order = new RnrOrderDTO();
        order.setUuid(uid());
        order.setRnrId(rnrId);
        order.setOrderType(5);
        order.setOrderStatus(1);
        order.setTenantNo(tenant);
        ok(orderClient.add(order));

        // For the order's uuid the detail answers the info row's full name and the company's name
        // on the order view, so both rows were reached through the order's rnrId.
        CompanyCorporationChangeRespDTO change = ok(localVerifyClient.enterpriseRnrPersonDetail(order.getUuid()));
        assertEquals("新责任人", change.getNewMgRnrInfoDto().getFullName());
        assertEquals("乙公司", change.getOrderDto().getCompanyName());
        // An unknown order uuid answers a failed Response with a message, not an exception.
        Response<CompanyCorporationChangeRespDTO> missing = localVerifyClient.enterpriseRnrPersonDetail(uid());
        assertFalse(missing.isSuccess());
        assertEquals("工单不存在", missing.getMsg());
    }

    @Test
    void unboundClientAnswersTheServiceCodeForAnEmptyIccid() {
        RnrUnbindDTO unbind = new RnrUnbindDTO();
        unbind.setVin("VIN" + uid());
        unbind.setIccid("");
        // An empty iccid yields a failed reply with code 1825 rather than an unbind.
        fails(1825, unboundClient.rnrUnbound(unbind));
    }
}
