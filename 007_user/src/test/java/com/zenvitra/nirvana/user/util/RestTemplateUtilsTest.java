/*
 * Tests RestTemplateUtils end to end against MockRestServiceServer, which replaces the
 * RestTemplate's HTTP layer and replies with canned JSON. Expectations are matched in the order
 * they are declared, so two expectations on the same url serve the first and second calls in turn.
 * Each test ends with server.verify(), which fails if any declared request was never made.
 */
package com.zenvitra.nirvana.user.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.content;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.method;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.requestTo;
import static org.springframework.test.web.client.response.MockRestResponseCreators.withSuccess;

import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.auth.authentication.dto.AccessVerifyReq;
import com.zenvitra.nirvana.user.auth.common.dto.AccessTokenHashDTO;
import com.zenvitra.nirvana.user.eiam.dto.UserDTO;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.test.web.client.MockRestServiceServer;
import org.springframework.web.client.RestTemplate;

class RestTemplateUtilsTest {

    private RestTemplate restTemplate;

    private MockRestServiceServer server;

    @BeforeEach
    void setUp() {
        restTemplate = new RestTemplate();
        // Rebuilt before each test so that expectations from one test cannot leak into another.
        server = MockRestServiceServer.bindTo(restTemplate).build();
    }

    /**
     * Registers one POST expectation with a JSON reply; it does not check the request body.
     */
    private void expect(String url, String reply) {
        server.expect(requestTo(url)).andExpect(method(HttpMethod.POST))
                .andRespond(withSuccess(reply, MediaType.APPLICATION_JSON));
    }

    @Test
    void unwrapsTypedDataAndErrors() {
        AccessVerifyReq req = new AccessVerifyReq();
        req.setToken("t1");
        // Only this expectation also checks the body. content().json compares leniently, so the
        // serialized AccessVerifyReq must carry token "t1" but may hold other fields.
        server.expect(requestTo("http://user/auth/accessVerify")).andExpect(method(HttpMethod.POST))
                .andExpect(content().json("{\"token\":\"t1\"}"))
                .andRespond(withSuccess("{\"success\":true,\"code\":\"0\",\"msg\":\"ok\",\"data\":{\"userId\":\"u1\",\"tenantNo\":\"T1\"}}",
                        MediaType.APPLICATION_JSON));
        // Same url as above; the ordered server answers the second call with this failure.
        expect("http://user/auth/accessVerify", "{\"success\":false,\"code\":1101,\"msg\":\"token已过期\"}");
        expect("http://user/user/get/7", "{\"success\":true,\"code\":\"0\",\"data\":{\"uuid\":\"x\"}}");

        Response<AccessTokenHashDTO> ok = RestTemplateUtils.postForResponse(restTemplate, "http://user/auth/accessVerify", req, AccessTokenHashDTO.class);
        assertTrue(ok.isSuccess());
        assertEquals("u1", ok.getData().getUserId());
        assertEquals("T1", ok.getData().getTenantNo());

        Response<AccessTokenHashDTO> bad = RestTemplateUtils.postForResponse(restTemplate, "http://user/auth/accessVerify", req, AccessTokenHashDTO.class);
        assertFalse(bad.isSuccess());
        // The numeric code 1101 in the reply reads back as the String "1101", and the absent data
        // field leaves data null.
        assertEquals("1101", bad.getCode());
        assertNull(bad.getData());

        // 请求体可为空，url 变量按位置展开
        Response<UserDTO> byVar = RestTemplateUtils.postForResponse(restTemplate, "http://user/user/get/{id}", null, UserDTO.class, 7);
        // The placeholder {id} took the value 7, which is why the /user/get/7 expectation matched.
        assertEquals("x", byVar.getData().getUuid());
        server.verify();
    }

    @Test
    void unwrapsListsAndPages() {
        expect("http://user/user/queryUserByRoleId", "{\"success\":true,\"code\":\"0\",\"data\":[{\"uuid\":\"a\",\"userName\":\"n1\"},{\"uuid\":\"b\"}]}");
        // A totalCount of 11 with a pageSize of 10 makes this reply page 2, holding the single
        // leftover user.
        expect("http://user/user/page", "{\"success\":true,\"code\":\"0\",\"data\":{\"totalCount\":11,\"currPage\":2,\"pageSize\":10,"
                + "\"list\":[{\"uuid\":\"c\",\"phone\":\"13800000000\"}]}}");

        // Parses a two-element array; the second element lacks userName, which stays null while
        // its uuid is still read.
        Response<List<UserDTO>> list = RestTemplateUtils.postForResponseList(restTemplate, "http://user/user/queryUserByRoleId", new UserDTO(), UserDTO.class);
        assertEquals(2, list.getData().size());
        assertEquals("n1", list.getData().get(0).getUserName());
        assertEquals("b", list.getData().get(1).getUuid());

        Response<PageResult<UserDTO>> page = RestTemplateUtils.postForResponsePageResult(restTemplate, "http://user/user/page", new UserDTO(), UserDTO.class);
        assertEquals(11, page.getData().getTotalCount());
        assertEquals(2, page.getData().getCurrPage());
        UserDTO first = page.getData().getList().get(0);
        assertEquals("13800000000", first.getPhone());
        server.verify();
    }
}
