/*
 * Tests the HTTP requests LocalVerifyClient sends and how it returns responses. A
 * MockRestServiceServer is bound to a plain RestTemplate, which reflection places in the client,
 * so each test checks the outgoing URL, method and body and feeds back a scripted JSON response.
 */
package com.zenvitra.nirvana.user.rnr.mg.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.content;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.jsonPath;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.method;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.requestTo;
import static org.springframework.test.web.client.response.MockRestResponseCreators.withSuccess;

import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.mg.dto.CompanyCorporationChangeRespDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.LocalVerifyListRqDTO;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.test.web.client.MockRestServiceServer;
import org.springframework.web.client.RestTemplate;

class LocalVerifyClientTest {

    /**
     * The client is built directly rather than by Spring, so its dependencies must be injected by
     * hand.
     */
    private final LocalVerifyClient client = new LocalVerifyClient();
    private MockRestServiceServer server;

    @BeforeEach
    void setUp() {
        RestTemplate restTemplate = new RestTemplate();
        // Binding replaces the template's request factory, so every request it makes goes to the
        // mock server and none goes over the network.
        server = MockRestServiceServer.bindTo(restTemplate).build();
        // The field name must match the client's field exactly; renaming that field makes setup
        // fail.
        ReflectionTestUtils.setField(client, "restTemplateRnrMg", restTemplate);
    }

    /** 服务端按请求参数 uuid 读取，请求体为空 */
    @Test
    void enterpriseRnrPersonDetailSendsUuidAsParameter() {
        // The space in "o 1" must appear as %20 in the query, and the body must be empty, so the
        // uuid travels only as a request parameter.
        server.expect(requestTo("http://local-rnr-mg/localverify/enterpriseRnrPersonDetail?uuid=o%201"))
                .andExpect(method(HttpMethod.POST))
                .andExpect(content().string(""))
                .andRespond(withSuccess("{\"success\":true,\"code\":\"0\",\"data\":{\"success\":true,\"livenessVideoForUuId\":\"f9\"}}",
                        MediaType.APPLICATION_JSON));

        Response<CompanyCorporationChangeRespDTO> ret = client.enterpriseRnrPersonDetail("o 1");

        // The nested success and livenessVideoForUuId values must come back from the data object
        // intact.
        assertTrue(ret.getData().getSuccess());
        assertEquals("f9", ret.getData().getLivenessVideoForUuId());
        // Fails if an expected request was never made.
        server.verify();
    }

    /** 服务端按 vin / iccid 校验是否有未结束工单 */
    @Test
    void validationRnrOrderSendsVinAndIccid() {
        // Checks the JSON body fields, not the method, so only the vin and iccid values are
        // verified.
        server.expect(requestTo("http://local-rnr-mg/localverify/validationRnrOrder"))
                .andExpect(jsonPath("$.vin").value("LVIN0001"))
                .andExpect(jsonPath("$.iccid").value("8986002"))
                .andRespond(withSuccess("{\"success\":false,\"code\":\"1\",\"msg\":\"fail\"}", MediaType.APPLICATION_JSON));
        LocalVerifyListRqDTO rq = new LocalVerifyListRqDTO();
        rq.setVin("LVIN0001");
        rq.setIccid("8986002");

        // The client returns that failure unchanged instead of throwing, which the two assertions
        // below confirm.
        Response ret = client.validationRnrOrder(rq);

        assertFalse(ret.isSuccess());
        assertEquals("1", ret.getCode());
        server.verify();
    }
}
