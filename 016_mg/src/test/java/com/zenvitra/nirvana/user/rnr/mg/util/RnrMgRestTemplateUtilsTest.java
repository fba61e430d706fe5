/*
 * Runs the utility methods against a MockRestServiceServer bound to a fresh RestTemplate, so no
 * network is used. Each test queues expected requests with canned JSON replies and calls the
 * helpers in the same order. It ends with verify, which proves every expected request was made.
 * The tests cover typed single, list and page replies, GET replies including an error, and
 * postForObject with caller headers and a url template variable.
 */
package com.zenvitra.nirvana.user.rnr.mg.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.content;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.header;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.jsonPath;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.method;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.requestTo;
import static org.springframework.test.web.client.response.MockRestResponseCreators.withSuccess;

import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrCardInfoDTO;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.test.web.client.MockRestServiceServer;
import org.springframework.web.client.RestTemplate;

class RnrMgRestTemplateUtilsTest {

    private static final String URL = "http://local-rnr-mg/mgRnrCardInfo/";

    private RestTemplate restTemplate;
    private MockRestServiceServer server;

    /**
     * A new RestTemplate and server for each test keeps queued expectations from leaking between
     * tests.
     */
    @BeforeEach
    void setUp() {
        restTemplate = new RestTemplate();
        server = MockRestServiceServer.bindTo(restTemplate).build();
    }

    /**
     * Every POST expectation also checks that RestTemplate wrote the request body as JSON carrying
     * the iccid set by card().
     */
    private void expectPost(String path, String body) {
        server.expect(requestTo(URL + path)).andExpect(method(HttpMethod.POST))
                .andExpect(jsonPath("$.iccid").value("8986001"))
                .andRespond(withSuccess(body, MediaType.APPLICATION_JSON));
    }

    /**
     * Only iccid is set, matching the jsonPath check in expectPost.
     */
    private static MgRnrCardInfoDTO card() {
        MgRnrCardInfoDTO dto = new MgRnrCardInfoDTO();
        dto.setIccid("8986001");
        return dto;
    }

    @Test
    void unwrapsTypedListAndPageResponses() {
        // Expectations are matched in the order they are queued, so the three calls below must run
        // in this same order.
        expectPost("getByUuid", "{\"success\":true,\"code\":\"0\",\"msg\":\"ok\",\"data\":{\"uuid\":\"c1\",\"iccid\":\"8986001\",\"rnrStatus\":1,\"routingKey\":7}}");
        expectPost("queryByList", "{\"success\":true,\"code\":\"0\",\"data\":[{\"uuid\":\"c1\"},{\"uuid\":\"c2\",\"bizTypeList\":[1,2]}]}");
        expectPost("queryByPage", "{\"success\":true,\"code\":\"0\",\"data\":{\"list\":[{\"uuid\":\"c3\"}],\"totalCount\":11,\"pageSize\":10,\"currPage\":2}}");

        Response<MgRnrCardInfoDTO> one = RnrMgRestTemplateUtils.postForResponse(restTemplate, URL + "getByUuid", card(), MgRnrCardInfoDTO.class);
        assertTrue(one.isSuccess());
        assertEquals("0", one.getCode());
        assertEquals("c1", one.getData().getUuid());
        // rnrStatus 1 in the JSON becomes Integer 1 and routingKey 7 becomes Long 7, showing that
        // data was resolved to MgRnrCardInfoDTO.
        assertEquals(1, one.getData().getRnrStatus());
        assertEquals(7L, one.getData().getRoutingKey());

        Response<List<MgRnrCardInfoDTO>> list = RnrMgRestTemplateUtils.postForResponseList(restTemplate, URL + "queryByList", card(), MgRnrCardInfoDTO.class);
        assertEquals("c2", list.getData().get(1).getUuid());
        // Nested lists resolve too: element 1 has bizTypeList [1,2], which gives 2 at index 1.
        assertEquals(2, list.getData().get(1).getBizTypeList().get(1));

        Response<PageResult<MgRnrCardInfoDTO>> page = RnrMgRestTemplateUtils.postForResponsePageResult(restTemplate, URL + "queryByPage", card(), MgRnrCardInfoDTO.class);
        // totalCount 11 with pageSize 10 puts one card on currPage 2, matching the single-element
        // list.
        assertEquals(11, page.getData().getTotalCount());
        assertEquals(2, page.getData().getCurrPage());
        MgRnrCardInfoDTO first = page.getData().getList().get(0);
        assertEquals("c3", first.getUuid());
        server.verify();
    }

    @Test
    void getUnwrapsErrorAndList() {
        // The query string is part of the expected URL, since getForResponse takes the url already
        // built.
        server.expect(requestTo("http://local-rnr-mg/orgSimRel/getIccidByVin?vin=V1")).andExpect(method(HttpMethod.GET))
                .andRespond(withSuccess("{\"success\":false,\"code\":\"99E001\",\"msg\":\"no card\",\"data\":null}", MediaType.APPLICATION_JSON));
        server.expect(requestTo("http://local-rnr-mg/orgSimRel/list")).andExpect(method(HttpMethod.GET))
                .andRespond(withSuccess("{\"success\":true,\"code\":\"0\",\"data\":[{\"iccid\":\"a\"}]}", MediaType.APPLICATION_JSON));

        Response<MgRnrCardInfoDTO> error = RnrMgRestTemplateUtils.getForResponse(restTemplate, "http://local-rnr-mg/orgSimRel/getIccidByVin?vin=V1", MgRnrCardInfoDTO.class);
        // A failure reply is parsed, not thrown: success false, its code and its msg come back to
        // the caller, with null data.
        assertFalse(error.isSuccess());
        assertEquals("99E001", error.getCode());
        assertEquals("no card", error.getMsg());

        Response<List<MgRnrCardInfoDTO>> list = RnrMgRestTemplateUtils.getForResponseList(restTemplate, "http://local-rnr-mg/orgSimRel/list", MgRnrCardInfoDTO.class);
        assertEquals("a", list.getData().get(0).getIccid());
        server.verify();
    }

    @Test
    void postForObjectSendsCallerHeadersAndUrlVariables() {
        // Expects the exact text body and the caller's appid header, showing that the given
        // HttpEntity is sent as is rather than rebuilt or re-serialized as JSON.
        server.expect(requestTo("http://notice.example/hook/T1")).andExpect(method(HttpMethod.POST))
                .andExpect(header("appid", "app-1"))
                .andExpect(content().string("vin=V1"))
                .andRespond(withSuccess("{\"success\":true,\"code\":\"0\",\"data\":\"done\"}", MediaType.APPLICATION_JSON));
        HttpHeaders headers = new HttpHeaders();
        headers.set("appid", "app-1");
        headers.setContentType(MediaType.TEXT_PLAIN);

        // {tenant} is filled from the trailing "T1" url variable, which is why the expected URL
        // ends in /hook/T1.
        Response ret = RnrMgRestTemplateUtils.postForObject(restTemplate, "http://notice.example/hook/{tenant}", new HttpEntity<>("vin=V1", headers), Response.class, "T1");
        assertTrue(ret.isSuccess());
        // With the raw Response.class, string data stays a plain String.
        assertEquals("done", ret.getData());
        server.verify();
    }
}
