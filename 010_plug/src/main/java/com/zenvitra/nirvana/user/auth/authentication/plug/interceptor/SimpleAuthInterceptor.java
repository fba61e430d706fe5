/*
 * Lighter Spring MVC interceptor that resolves the caller from the Authorization token through
 * AccessAuthClient and stores the identity in ThreadLocalUtil until afterCompletion clears it. The
 * whitelist check only decides whether a missing token is tolerated. Any token that is present
 * must resolve to a user with a non-empty userId, on whitelisted URLs too, or the request is
 * rejected with TOKEN_INVALID. Unlike AuthInterceptor, it never calls accessVerify, only
 * getUserByToken.
 */
package com.zenvitra.nirvana.user.auth.authentication.plug.interceptor;

import com.alibaba.fastjson.JSON;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.auth.authentication.dto.AccessVerifyReq;
import com.zenvitra.nirvana.user.auth.authentication.plug.constants.AuthConstant;
import com.zenvitra.nirvana.user.auth.authentication.plug.constants.ResponseCode;
import com.zenvitra.nirvana.user.auth.authentication.plug.util.ThreadLocalUtil;
import com.zenvitra.nirvana.user.auth.client.AccessAuthClient;
import com.zenvitra.nirvana.user.auth.common.dto.AccessTokenHashDTO;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.StringUtils;
import org.springframework.web.servlet.HandlerInterceptor;

/**
 * 类SimpleAuthInterceptor.java的实现描述：简单鉴权接入拦截器
 */
public class SimpleAuthInterceptor implements HandlerInterceptor {

    private static final Logger LOGGER = LoggerFactory.getLogger(SimpleAuthInterceptor.class);

    /**
     * 服务名称，取自spring.application.name
     */
    @Value("${spring.application.name}")
    private String serverName;

    @Autowired
    private AccessAuthClient accessAuthClient;

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) {

        String requestUri = request.getRequestURI();
        String token = request.getHeader("Authorization");
        AccessVerifyReq accessVerifyReq = new AccessVerifyReq();
        accessVerifyReq.setServerName(serverName);
        accessVerifyReq.setUrl(requestUri);
        Response<Boolean> isWhiteListResp = accessAuthClient.isWhiteList(accessVerifyReq);
        // 判断是否白名单
        if (isWhiteListResp != null && isWhiteListResp.isSuccess() && isWhiteListResp.getData()) {
            // A whitelisted URL skips only the empty-token rejection below; the token block after
            // this branch still runs.
            LOGGER.info("SimpleAuthInterceptor serverName:{} | url:{} is white list", serverName, requestUri);
        } else {
            LOGGER.info("SimpleAuthInterceptor url:{}", requestUri);
            // Outside the whitelist, an empty URI or an absent header stops the request before any
            // token lookup.
            if (StringUtils.isEmpty(requestUri) || StringUtils.isEmpty(token)) {
                this.returnJson(response,
                        JSON.toJSONString(Response.createError(ResponseCode.TOKEN_INVALID.getMsg(), ResponseCode.TOKEN_INVALID.getCode())));
                return false;
            }
        }
        // Runs for both branches. For example, a whitelisted request with no header skips this
        // block and proceeds anonymously, while one whose token resolves to no userId is refused.
        if (!StringUtils.isEmpty(token)) {
            // Strips a leading "Bearer " prefix, in any letter case.
            token = token.replaceFirst("(?i)^bearer ", "");
            accessVerifyReq.setToken(token);
            Response<AccessTokenHashDTO> authResp = accessAuthClient.getUserByToken(accessVerifyReq);
            // A null reply, a failure, missing data or an empty userId all count as an invalid
            // token; unlike AuthInterceptor, an unsuccessful reply's own code and message are not
            // relayed.
            if (authResp == null || !authResp.isSuccess() || authResp.getData() == null || StringUtils.isEmpty(authResp.getData().getUserId())) {
                this.returnJson(response,
                        JSON.toJSONString(Response.createError(ResponseCode.TOKEN_INVALID.getMsg(), ResponseCode.TOKEN_INVALID.getCode())));
                return false;
            }
            ThreadLocalUtil.set(AuthConstant.USER_ID_NAME, authResp.getData().getUserId());
            ThreadLocalUtil.set(AuthConstant.APP_ID_NAME, authResp.getData().getAppId());
            ThreadLocalUtil.set(AuthConstant.TENANT_NO_NAME, authResp.getData().getTenantNo());
            ThreadLocalUtil.set(AuthConstant.ORGAN_ID_NAME, authResp.getData().getOrganId());
        }

        return true;
    }

    /**
     * Invoked by Spring only when preHandle returned true; removing the keys keeps a later request
     * on the same thread from inheriting this identity.
     */
    @Override
    public void afterCompletion(HttpServletRequest request, HttpServletResponse response, Object handler, Exception ex) {
        ThreadLocalUtil.removeByKey(AuthConstant.USER_ID_NAME);
        ThreadLocalUtil.removeByKey(AuthConstant.APP_ID_NAME);
        ThreadLocalUtil.removeByKey(AuthConstant.TENANT_NO_NAME);
        ThreadLocalUtil.removeByKey(AuthConstant.ORGAN_ID_NAME);
    }

    /**
     * Writes the error as UTF-8 JSON, setting the charset before getWriter so it applies; no
     * status is set, and closing the writer commits the response.
     */
    private void returnJson(HttpServletResponse response, String json) {
        response.setCharacterEncoding("utf-8");
        response.setContentType("application/json; charset=utf-8");
        PrintWriter writer = null;
        try {
            writer = response.getWriter();
            writer.write(json);
        } catch (IOException e) {
            LOGGER.error("AuthInterceptor 响应json 异常： {}", e);
        } finally {
            if (writer != null) {
                writer.close();
            }
        }
    }
}
