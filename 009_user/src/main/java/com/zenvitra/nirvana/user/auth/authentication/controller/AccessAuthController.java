/*
 * Serves three POST endpoints under /auth that check access tokens for other services.
 * accessVerify is the main path. It rejects an empty token or url, then gets the token's data from
 * AccessAuthService.checkToken. It copies appId and tenantNo from that data into the request and
 * asks checkUrlAccess whether the URL is allowed. Only after both checks pass does it start token
 * renewal in TokenService. getUserByToken and isWhiteList each make one service call after their
 * own input check.
 */
package com.zenvitra.nirvana.user.auth.authentication.controller;

import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.auth.authentication.dto.AccessVerifyReq;
import com.zenvitra.nirvana.user.auth.authentication.service.AccessAuthService;
import com.zenvitra.nirvana.user.auth.authentication.service.TokenService;
import com.zenvitra.nirvana.user.auth.common.constants.ResponseCode;
import com.zenvitra.nirvana.user.auth.common.dto.AccessTokenHashDTO;
import com.zenvitra.nirvana.user.util.CuscStringUtils;

import io.swagger.annotations.ApiOperation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 接口安全校验服务
 *
 */
@RestController
@RequestMapping("/auth")
public class AccessAuthController {

    private static final Logger log = LoggerFactory.getLogger(AccessAuthController.class);
    @Autowired
    private AccessAuthService accessAuthService;

    @Autowired
    private TokenService tokenService;

    @PostMapping("/getUserByToken")
    @ApiOperation(value = "通过token获取用户信息", notes = "通过token获取用户信息")
    public Response getUserByToken(@RequestBody AccessVerifyReq bean) {
        // An empty token gives a success response with no data, not an error, so callers must look
        // at the data to tell the two cases apart.
        if (bean == null || CuscStringUtils.isEmpty(bean.getToken())) {
            return Response.createSuccess();
        }
        return Response.createSuccess(accessAuthService.getTokenInfo(bean));
    }

    @PostMapping("/accessVerify")
    @ApiOperation(value = "请求鉴权", notes = "请求鉴权")
    public Response accessVerify(@RequestBody AccessVerifyReq bean) {
        // 参数校验
        if (bean == null || CuscStringUtils.isEmpty(bean.getToken()) || CuscStringUtils.isEmpty(bean.getUrl())) {
            // Both an empty token and an empty url give the same AUTHENTICATION_FAIL (1051)
            // response.
            return Response.createError(ResponseCode.AUTHENTICATION_FAIL.getMsg(), ResponseCode.AUTHENTICATION_FAIL.getCode());
        }
        // 校验token的有效性
        Response<AccessTokenHashDTO> ckTokenResp = accessAuthService.checkToken(bean);
        if (!ckTokenResp.isSuccess()) {
            // A failed token check is returned as it is, so its own code and message reach the
            // caller.
            return ckTokenResp;
        }
        // The token's appId and tenantNo overwrite whatever the client sent, so checkUrlAccess
        // receives the values bound to the token.
        bean.setAppId(ckTokenResp.getData().getAppId());
        bean.setTenantNo(ckTokenResp.getData().getTenantNo());
        boolean checkUrl = accessAuthService.checkUrlAccess(bean, ckTokenResp.getData());
        if (!checkUrl) {
            // A valid token on a URL it may not use gets UNAUTHORIZED (1050), not the 1051 given
            // for bad input.
            return Response.createError(ResponseCode.UNAUTHORIZED.getMsg(), ResponseCode.UNAUTHORIZED.getCode());
        }
        // token续期
        tokenService.tokenRenewal(ckTokenResp, bean.getToken());
        // The caller gets the checkToken response, with the token data, not a new one.
        return ckTokenResp;
    }

    @PostMapping("/isWhiteList")
    @ApiOperation(value = "判断是否是白名单", notes = "判断是否是白名单")
    public Response isWhiteList(@RequestBody AccessVerifyReq bean) {
        // 参数校验
        if (bean == null || CuscStringUtils.isEmpty(bean.getServerName()) || CuscStringUtils.isEmpty(bean.getUrl())) {
            // An empty serverName or url gives WHITE_LIST_AUTHENTICATION_FAIL (1055).
            return Response.createError(ResponseCode.WHITE_LIST_AUTHENTICATION_FAIL.getMsg(), ResponseCode.WHITE_LIST_AUTHENTICATION_FAIL.getCode());
        }
        return Response.createSuccess(accessAuthService.isWhiteList(bean));
    }
}
