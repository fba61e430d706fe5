/*
 * Answers three access questions from cached data: whether a token is live, whether a url may be
 * reached, and whether a url is whitelisted. checkToken goes through getTokenInfo and, on a miss,
 * a kick-out record. checkUrlAccess expects the token info that a successful checkToken returned,
 * and consults the application config, the whitelist and the user's url set. Cache failures are
 * handled per method: getTokenInfo throws, the kick-out lookup falls through to an expired-token
 * result, and both url checks deny.
 */
package com.zenvitra.nirvana.user.auth.authentication.service;

import com.dralafen.CacheFactory;
import com.dralafen.exception.CacheException;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.auth.authentication.dto.AccessVerifyReq;
import com.zenvitra.nirvana.user.auth.common.constants.RedisConstant;
import com.zenvitra.nirvana.user.auth.common.constants.ResponseCode;
import com.zenvitra.nirvana.user.auth.common.dto.AccessTokenHashDTO;
import com.zenvitra.nirvana.user.auth.common.service.AppConfigService;
import com.zenvitra.nirvana.user.eiam.dto.ApplicationDTO;
import com.zenvitra.nirvana.user.exception.CuscUserException;
import com.zenvitra.nirvana.user.util.CuscStringUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 接口鉴权：token有效性、url访问权限、url白名单
 */
@Service
public class AccessAuthService {

    private static final Logger log = LoggerFactory.getLogger(AccessAuthService.class);

    /**
     * 应用打开url鉴权的取值
     */
    private static final int OPEN_AUTH_YES = 1;

    @Autowired
    private CacheFactory cacheFactory;

    @Autowired
    private AppConfigService appConfigService;

    /**
     * 根据token获取token中的用户信息，token无效时返回null
     */
    public AccessTokenHashDTO getTokenInfo(AccessVerifyReq bean) {
        try {
            AccessTokenHashDTO tokenInfo = cacheFactory.getExpireHashService().getHash(RedisConstant.TOKEN_ACCESS_TOKEN_INFO + bean.getToken(), AccessTokenHashDTO.class);
            // An entry without a userId counts as no token, so a partial hash never passes as
            // logged in.
            return tokenInfo == null || CuscStringUtils.isEmpty(tokenInfo.getUserId()) ? null : tokenInfo;
        } catch (CacheException e) {
            log.error("getTokenInfo 访问redis失败：", e);
            throw new CuscUserException(ResponseCode.REDIS_OPT_FAIL.getCode(), ResponseCode.REDIS_OPT_FAIL.getMsg());
        }
    }

    /**
     * 校验token：不存在时若曾被踢出则返回踢出原因（1102-1104），否则返回token已过期（1101）
     */
    public Response<AccessTokenHashDTO> checkToken(AccessVerifyReq bean) {
        AccessTokenHashDTO tokenInfo = getTokenInfo(bean);
        if (tokenInfo != null) {
            return Response.createSuccess(tokenInfo);
        }
        try {
            String kickCode = cacheFactory.getExpireStringService().getValue(RedisConstant.TOKEN_KICK_OUT + bean.getToken(), String.class);
            if (CuscStringUtils.isNotEmpty(kickCode)) {
                // The stored kick code itself becomes the response code, with a fixed message; an
                // empty value is treated as no kick-out.
                return Response.createError(ResponseCode.REPEAT_LOGIN_KICK_OUT.getMsg(), kickCode);
            }
        } catch (CacheException e) {
            log.error("checkToken 访问redis失败：", e);
        }
        return Response.createError(ResponseCode.TOKEN_INVALID.getMsg(), ResponseCode.TOKEN_INVALID.getCode());
    }

    /**
     * 校验url访问权限：应用未打开url鉴权时放行；白名单放行；否则url须在用户的url集合中（服务名+url）
     */
    public boolean checkUrlAccess(AccessVerifyReq bean, AccessTokenHashDTO tokenInfo) {
        ApplicationDTO app = appConfigService.getAppConfigByCode(tokenInfo.getAppId());
        // A null flag or any value other than 1 leaves the application unchecked, so neither the
        // whitelist nor the user's set is read.
        if (app.getOpenAuth() == null || app.getOpenAuth() != OPEN_AUTH_YES) {
            return true;
        }
        if (isWhiteList(bean)) {
            return true;
        }
        // For tenant T1, user u1 and app A1, the key is the prefix followed by "T1:u1_A1".
        String key = RedisConstant.USER_URL_LIST + tokenInfo.getTenantNo() + ":" + tokenInfo.getUserId() + "_" + tokenInfo.getAppId();
        try {
            // Boolean.TRUE.equals turns a null answer from the cache into a denial.
            return Boolean.TRUE.equals(cacheFactory.getSetService().containsValue(key, urlMember(bean)));
        } catch (CacheException e) {
            log.error("checkUrlAccess 访问redis失败 key:{}", key, e);
            return false;
        }
    }

    /**
     * 判断url是否在白名单中（服务名+url）
     */
    public boolean isWhiteList(AccessVerifyReq bean) {
        try {
            return Boolean.TRUE.equals(cacheFactory.getSetService().containsValue(RedisConstant.URL_WHITE_LIST, urlMember(bean)));
        } catch (CacheException e) {
            log.error("isWhiteList 访问redis失败：", e);
            return false;
        }
    }

    /**
     * url集合中的成员：服务名与url直接拼接
     */
    private String urlMember(AccessVerifyReq bean) {
        // Server name "user" and url "/user/page" give "user/user/page"; a null server name leaves
        // the url alone.
        return (bean.getServerName() == null ? "" : bean.getServerName()) + bean.getUrl();
    }
}
