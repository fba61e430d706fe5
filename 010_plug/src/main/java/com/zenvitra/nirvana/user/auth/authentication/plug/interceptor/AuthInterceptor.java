/*
 * Spring MVC interceptor that authenticates requests through AccessAuthClient before the handler
 * runs and publishes the caller's identity in ThreadLocalUtil for the request's duration.
 * preHandle first checks whether this service and URI are whitelisted. If so, the request proceeds
 * whatever the token outcome; otherwise it needs a token that accessVerify accepts, or it gets a
 * JSON error and is stopped. afterCompletion removes the four keys that UserSubjectUtil reads.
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
 * 类AuthInterceptor.java的实现描述：鉴权接入拦截器
 */
public class AuthInterceptor implements HandlerInterceptor {

    private static final Logger LOGGER = LoggerFactory.getLogger(AuthInterceptor.class);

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
            LOGGER.info("AuthInterceptor serverName:{} | url:{} is white list", serverName, requestUri);
            // On a whitelisted URL a missing, unknown or rejected token is not an error: the
            // request simply proceeds with no identity stored, so the UserSubjectUtil getters
            // return null.
            if (!StringUtils.isEmpty(token)) {

                // Strips a leading "Bearer " prefix, in any letter case.
                token = token.replaceFirst("(?i)^bearer ", "");
                accessVerifyReq.setToken(token);
                Response<AccessTokenHashDTO> authResp = accessAuthClient.getUserByToken(accessVerifyReq);
                if (authResp != null && authResp.isSuccess() && authResp.getData() != null) {
                    ThreadLocalUtil.set(AuthConstant.USER_ID_NAME, authResp.getData().getUserId());
                    ThreadLocalUtil.set(AuthConstant.APP_ID_NAME, authResp.getData().getAppId());
                    ThreadLocalUtil.set(AuthConstant.TENANT_NO_NAME, authResp.getData().getTenantNo());
                    ThreadLocalUtil.set(AuthConstant.ORGAN_ID_NAME, authResp.getData().getOrganId());
                }
            }
        } else {
            LOGGER.info("AuthInterceptor url:{}", requestUri);
            // Outside the whitelist, an empty URI or an absent Authorization header ends the
            // request with a TOKEN_INVALID body; returning false keeps Spring from calling the
            // handler.
            if (StringUtils.isEmpty(requestUri) || StringUtils.isEmpty(token)) {
                this.returnJson(response,
                        JSON.toJSONString(Response.createError(ResponseCode.TOKEN_INVALID.getMsg(), ResponseCode.TOKEN_INVALID.getCode())));
                return false;
            }
            // Same prefix stripping as the whitelist branch: "Bearer abc" and "bearer abc" both
            // become "abc", while "abc" is left unchanged.
            token = token.replaceFirst("(?i)^bearer ", "");
            accessVerifyReq.setToken(token);
            Response<AccessTokenHashDTO> authResp = accessAuthClient.accessVerify(accessVerifyReq);
            // A null reply from the client is mapped to TOKEN_INVALID, whereas an unsuccessful
            // reply is serialized back to the caller unchanged, keeping its own code and message.
            if (authResp == null) {
                this.returnJson(response,
                        JSON.toJSONString(Response.createError(ResponseCode.TOKEN_INVALID.getMsg(), ResponseCode.TOKEN_INVALID.getCode())));
                return false;
            }
            if (!authResp.isSuccess()) {
                this.returnJson(response, JSON.toJSONString(authResp));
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
     * Spring calls this only for requests whose preHandle returned true, after the handler
     * finishes even if it threw; clearing the keys stops a later request served by the same thread
     * from seeing this caller's identity.
     */
    @Override
    public void afterCompletion(HttpServletRequest request, HttpServletResponse response, Object handler, Exception ex) {
        ThreadLocalUtil.removeByKey(AuthConstant.USER_ID_NAME);
        ThreadLocalUtil.removeByKey(AuthConstant.APP_ID_NAME);
        ThreadLocalUtil.removeByKey(AuthConstant.TENANT_NO_NAME);
        ThreadLocalUtil.removeByKey(AuthConstant.ORGAN_ID_NAME);
    }

    /**
     * Writes the error body; the encoding and content type are set before getWriter because a
     * writer obtained first would keep the default charset. No HTTP status is set, so the error is
     * carried only in the JSON.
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
                // Closing the writer flushes and commits the response.
                writer.close();
            }
        }
    }
}
