/*
 * Drives AuthInterceptor and SimpleAuthInterceptor through MockMvc, with a real AccessAuthClient
 * whose RestTemplate talks to a mocked user service. Each test first wires an interceptor with
 * mvc(), then queues the user-service replies in the order the interceptor will call them. It then
 * fires requests and calls verify() to prove every queued call happened. After each test, the
 * thread-local subject must be empty again.
 */
package com.zenvitra.nirvana.user.auth.authentication.plug.interceptor;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.content;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.jsonPath;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.requestTo;
import static org.springframework.test.web.client.response.MockRestResponseCreators.withSuccess;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.zenvitra.nirvana.user.auth.authentication.plug.user.UserSubjectUtil;
import com.zenvitra.nirvana.user.auth.client.AccessAuthClient;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.test.web.client.MockRestServiceServer;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultMatcher;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.servlet.HandlerInterceptor;

/**
 * 拦截器经 AccessAuthClient 调用用户服务（MockRestServiceServer 充当用户服务），放行后业务方用 UserSubjectUtil 读取用户信息
 */
class AuthInterceptorTest {

    /**
     * Expectations match full URLs, so the client must build its calls from this base.
     */
    private static final String USER = "http://local-rnr-user";

    private static final String WHITE = "{\"success\":true,\"code\":\"0\",\"data\":true}";

    private static final String NOT_WHITE = "{\"success\":true,\"code\":\"0\",\"data\":false}";

    /**
     * The four data fields reappear in this order in the controller's "u1|4|T1|o1" output.
     */
    private static final String USER_DATA = "{\"success\":true,\"code\":\"0\",\"data\":"
            + "{\"userId\":\"u1\",\"appId\":\"4\",\"tenantNo\":\"T1\",\"organId\":\"o1\"}}";

    private MockRestServiceServer userService;

    /**
     * Echoes the four subject values so the response body shows exactly what the interceptor
     * stored. "null|null|null|null" means no user was set.
     */
    @RestController
    static class SubjectController {
        @GetMapping("/api/subject")
        public String subject() {
            return UserSubjectUtil.getUserId() + "|" + UserSubjectUtil.getAppId() + "|"
                    + UserSubjectUtil.getTenantNo() + "|" + UserSubjectUtil.getOrganId();
        }
    }

    /**
     * Rebinds userService to a fresh RestTemplate on every call, so expectations must be queued
     * after mvc() returns. The serverName set here is the value the tests expect in request
     * bodies.
     */
    private MockMvc mvc(HandlerInterceptor interceptor) {
        RestTemplate restTemplate = new RestTemplate();
        userService = MockRestServiceServer.bindTo(restTemplate).build();
        AccessAuthClient client = new AccessAuthClient();
        ReflectionTestUtils.setField(client, "restTemplateUser", restTemplate);
        ReflectionTestUtils.setField(interceptor, "accessAuthClient", client);
        ReflectionTestUtils.setField(interceptor, "serverName", "host-app");
        return MockMvcBuilders.standaloneSetup(new SubjectController()).addInterceptors(interceptor).build();
    }

    private void reply(String path, String json) {
        // Queues one expected call. A default MockRestServiceServer expects calls in queued order,
        // each exactly once.
        userService.expect(requestTo(USER + path)).andRespond(withSuccess(json, MediaType.APPLICATION_JSON));
    }

    /**
     * Fully qualified because content and jsonPath are already statically imported from
     * MockRestRequestMatchers for checking outgoing requests.
     */
    private static ResultMatcher body(String expected) {
        return org.springframework.test.web.servlet.result.MockMvcResultMatchers.content().string(expected);
    }

    private static ResultMatcher code(String expected) {
        return org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath("$.code").value(expected);
    }

    /**
     * MockMvc runs the request on the test thread, so these asserts see whatever the interceptor
     * left in the thread-local after afterCompletion.
     */
    @AfterEach
    void contextCleared() {
        // afterCompletion 清理线程内用户信息
        assertNull(UserSubjectUtil.getUserId());
        assertNull(UserSubjectUtil.getTenantNo());
    }

    @Test
    void tokenVerifiedAndUserContextReadable() throws Exception {
        MockMvc mvc = mvc(new AuthInterceptor());
        // The whitelist call carries the server name and the request path. Only after a
        // not-whitelisted answer is the token sent to accessVerify.
        userService.expect(requestTo(USER + "/auth/isWhiteList"))
                .andExpect(jsonPath("$.serverName").value("host-app")).andExpect(jsonPath("$.url").value("/api/subject"))
                .andRespond(withSuccess(NOT_WHITE, MediaType.APPLICATION_JSON));
        // 标准 "Bearer <token>" 头，只去掉前缀
        userService.expect(requestTo(USER + "/auth/accessVerify"))
                .andExpect(content().json("{\"token\":\"tk-bearer-1\",\"url\":\"/api/subject\",\"serverName\":\"host-app\"}"))
                .andRespond(withSuccess(USER_DATA, MediaType.APPLICATION_JSON));
        mvc.perform(get("/api/subject").header("Authorization", "Bearer tk-bearer-1"))
                .andExpect(status().isOk()).andExpect(body("u1|4|T1|o1"));
        userService.verify();
    }

    @Test
    void missingOrRejectedTokenAnsweredAsJson() throws Exception {
        MockMvc mvc = mvc(new AuthInterceptor());
        reply("/auth/isWhiteList", NOT_WHITE);
        reply("/auth/isWhiteList", NOT_WHITE);
        // 用户服务的失败（如无权访问该 url）原样返回
        reply("/auth/accessVerify", "{\"success\":false,\"code\":\"1050\",\"msg\":\"无权限\"}");
        // With no token, the request consumes one whitelist reply and is answered with 1101
        // without calling accessVerify. The second request then uses the second whitelist reply.
        mvc.perform(get("/api/subject")).andExpect(code("1101"));
        // The lowercase "bearer" header still reaches accessVerify.
        mvc.perform(get("/api/subject").header("Authorization", "bearer tk2")).andExpect(code("1050"));
        userService.verify();
    }

    @Test
    void whitelistPassesWithOrWithoutToken() throws Exception {
        MockMvc mvc = mvc(new AuthInterceptor());
        // Three whitelisted requests follow. The tokenless one consumes a single isWhiteList reply
        // and makes no getUserByToken call.
        reply("/auth/isWhiteList", WHITE);
        reply("/auth/isWhiteList", WHITE);
        // Only this expectation checks the token. Its failure reply belongs to the tk3 request.
        userService.expect(requestTo(USER + "/auth/getUserByToken")).andExpect(jsonPath("$.token").value("tk3"))
                .andRespond(withSuccess("{\"success\":false,\"code\":\"1101\"}", MediaType.APPLICATION_JSON));
        reply("/auth/isWhiteList", WHITE);
        reply("/auth/getUserByToken", "");
        mvc.perform(get("/api/subject")).andExpect(body("null|null|null|null"));
        // 白名单上 token 无效也放行，只是没有用户信息
        mvc.perform(get("/api/subject").header("Authorization", "Bearer tk3")).andExpect(body("null|null|null|null"));
        // 用户服务无应答体时同样放行
        mvc.perform(get("/api/subject").header("Authorization", "Bearer tk4")).andExpect(body("null|null|null|null"));
        userService.verify();
    }

    @Test
    void simpleInterceptorChecksTokenEvenOnWhitelist() throws Exception {
        MockMvc mvc = mvc(new SimpleAuthInterceptor());
        // Here a whitelist answer does not skip the token lookup: tk4 is looked up even though its
        // path is whitelisted. tk5 is resolved through getUserByToken rather than accessVerify,
        // even though its path is not whitelisted.
        reply("/auth/isWhiteList", WHITE);
        reply("/auth/getUserByToken", "{\"success\":true,\"code\":\"0\",\"data\":{\"appId\":\"4\"}}");
        reply("/auth/isWhiteList", NOT_WHITE);
        reply("/auth/getUserByToken", USER_DATA);
        reply("/auth/isWhiteList", WHITE);
        // 没有 userId 的应答被拒绝
        mvc.perform(get("/api/subject").header("Authorization", "Bearer tk4")).andExpect(code("1101"));
        mvc.perform(get("/api/subject").header("Authorization", "Bearer tk5")).andExpect(body("u1|4|T1|o1"));
        // Without a token on a whitelisted path, the simple interceptor lets the request through
        // with no user and makes no getUserByToken call.
        mvc.perform(get("/api/subject")).andExpect(body("null|null|null|null"));
        userService.verify();
    }
}
