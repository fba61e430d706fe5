/*
 * Issues, revokes, kicks out and renews bearer tokens kept in cache. Each login gets a random
 * access id and refresh id, each stored as an expiring hash that points to the other, plus an
 * entry in a per-tenant, per-user list through which every token of a user can be found again. The
 * create methods all funnel into createToken; logout, kick-out and single-device login all go
 * through removeFromUserList. Lifetimes come from the application configuration, with class
 * defaults when unset, and cache failures are logged and returned as error responses.
 */
package com.zenvitra.nirvana.user.auth.identification.service.impl;

import com.dralafen.CacheFactory;
import com.dralafen.constants.CacheConstants;
import com.dralafen.exception.CacheException;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.auth.common.constants.AppConfigConstant;
import com.zenvitra.nirvana.user.auth.common.constants.RedisConstant;
import com.zenvitra.nirvana.user.auth.common.constants.ResponseCode;
import com.zenvitra.nirvana.user.auth.common.dto.AccessTokenHashDTO;
import com.zenvitra.nirvana.user.auth.common.dto.LogoutDTO;
import com.zenvitra.nirvana.user.auth.common.dto.RefreshTokenHashDTO;
import com.zenvitra.nirvana.user.auth.common.dto.UserTokenListDTO;
import com.zenvitra.nirvana.user.auth.common.service.AppConfigService;
import com.zenvitra.nirvana.user.auth.identification.dto.MobileLoginReq;
import com.zenvitra.nirvana.user.auth.identification.dto.Oauth2Token;
import com.zenvitra.nirvana.user.auth.identification.dto.UserNameLoginReq;
import com.zenvitra.nirvana.user.auth.identification.service.ITokenService;
import com.zenvitra.nirvana.user.eiam.dto.ApplicationDTO;
import com.zenvitra.nirvana.user.eiam.dto.UserDTO;
import com.zenvitra.nirvana.user.eiam.dto.UserOrganDTO;
import com.zenvitra.nirvana.user.eiam.service.IUserOrganService;
import com.zenvitra.nirvana.user.util.CuscStringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

/**
 * token的生成、注销、踢出与续期。
 * access-token、refresh-token各存一个hash，用户的token列表（CT:USER:AUTH:TOKEN:USER:{租户}:{用户}）记录该用户的全部token。
 */
@Service
public class TokenServiceImpl implements ITokenService {

    private static final Logger log = LoggerFactory.getLogger(TokenServiceImpl.class);

    /**
     * 应用未配置有效期时使用的默认值（秒）
     */
    private static final int DEFAULT_ACCESS_TOKEN_TERM = 7200;
    /**
     * Seven days in seconds (604800); when the refresh term is unset, createToken takes the larger
     * of this and the access term, so the default refresh token lasts at least as long as its
     * access token.
     */
    private static final int DEFAULT_REFRESH_TOKEN_TERM = 7 * 24 * 3600;

    private static final String TOKEN_TYPE = "bearer";
    private static final String SCOPE_MOBILE = "mobile";
    private static final String SCOPE_USER_NAME = "username";

    @Autowired
    private CacheFactory cacheFactory;

    @Autowired
    private AppConfigService appConfigService;

    /**
     * Spring injects a proxy that resolves the organ service on first use, in createToken's organ
     * lookup.
     */
    @Autowired
    @Lazy
    private IUserOrganService userOrganService;

    @Override
    public Response<Oauth2Token> createOauth2TokenByMobile(MobileLoginReq loginDto, UserDTO userDTO) {
        return createToken(loginDto.getApplicationId(), loginDto.getTenantNo(), userDTO.getUuid(), SCOPE_MOBILE);
    }

    @Override
    public Response<Oauth2Token> createOauth2TokenByMobileXP(MobileLoginReq loginDto, UserDTO userDTO) {
        return createToken(loginDto.getApplicationId(), loginDto.getTenantNo(), userDTO.getUuid(), SCOPE_MOBILE);
    }

    @Override
    public Response<Oauth2Token> createOauth2TokenByUserName(UserNameLoginReq loginDto, UserDTO userDTO) {
        return createToken(loginDto.getApplicationId(), loginDto.getTenantNo(), userDTO.getUuid(), SCOPE_USER_NAME);
    }

    @Override
    public Response logout(LogoutDTO logoutDTO) {
        try {
            AccessTokenHashDTO tokenInfo = getAccessToken(logoutDTO.getAccessToken());
            // The token must exist, carry a user id and belong to the calling application;
            // otherwise nothing is deleted and TOKEN_INVALID is returned.
            if (tokenInfo == null || !logoutDTO.getApplicationId().equals(tokenInfo.getAppId())) {
                return Response.createError(ResponseCode.TOKEN_INVALID.getMsg(), ResponseCode.TOKEN_INVALID.getCode());
            }
            // Deletes both hashes directly, then removeFromUserList with this access id drops its
            // list entry and repeats the deletes on keys already gone. No kick code is passed, so
            // a voluntary logout leaves no kick-out marker.
            cacheFactory.getExpireHashService().delete(RedisConstant.TOKEN_ACCESS_TOKEN_INFO + logoutDTO.getAccessToken(),
                    RedisConstant.TOKEN_REFRESH_TOKEN_INFO + tokenInfo.getRefresh());
            removeFromUserList(tokenInfo.getTenantNo(), tokenInfo.getUserId(), logoutDTO.getAccessToken(), null, null);
            return Response.createSuccess(true);
        } catch (CacheException e) {
            log.error("logout 访问redis失败：", e);
            return Response.createError(ResponseCode.LOGOUT_FAIL.getMsg(), ResponseCode.LOGOUT_FAIL.getCode());
        }
    }

    @Override
    public Response kickOutByUserId(String userId, String applicationId, String ip) {
        try {
            // 用户token列表键含租户编号，按用户id扫描各租户下的列表
            String suffix = ":" + userId;
            // The list key is prefix + tenantNo + ':' + userId, so a wildcard in the tenant
            // position finds the user's lists across tenants. For user u9 and key prefix +
            // "T01:u9", the suffix is ":u9" and the substring between prefix and suffix yields
            // tenant T01.
            for (String key : cacheFactory.getExpireListService().getKeyList(RedisConstant.TOKEN_USER_TOKEN_INFO + "*" + suffix)) {
                if (key.endsWith(suffix)) {
                    String tenantNo = key.substring(RedisConstant.TOKEN_USER_TOKEN_INFO.length(), key.length() - suffix.length());
                    // A null or empty application id becomes "", which removeFromUserList treats
                    // as every application; each removed token gets USER_FROZEN_KICK_OUT as its
                    // kick-out reason.
                    removeFromUserList(tenantNo, userId, null, CuscStringUtils.isEmpty(applicationId) ? "" : applicationId,
                            ResponseCode.USER_FROZEN_KICK_OUT.getCode());
                }
            }
            log.info("kickOutByUserId userId:{}, applicationId:{}, ip:{}", userId, applicationId, ip);
            return Response.createSuccess(true);
        } catch (CacheException e) {
            log.error("kickOutByUserId 访问redis失败：", e);
            return Response.createError(ResponseCode.KICK_OUT_FAIL.getMsg(), ResponseCode.KICK_OUT_FAIL.getCode());
        }
    }

    @Override
    public Response tokenRenewal(String accessToken, String applicationId) {
        try {
            AccessTokenHashDTO tokenInfo = getAccessToken(accessToken);
            if (tokenInfo == null) {
                return Response.createError(ResponseCode.TOKEN_INVALID.getMsg(), ResponseCode.TOKEN_INVALID.getCode());
            }
            // The renewal length comes from the given application when present, else from the
            // application that issued the token; an unknown code throws from AppConfigService,
            // outside the CacheException handler.
            ApplicationDTO app = appConfigService.getAppConfigByCode(CuscStringUtils.isEmpty(applicationId) ? tokenInfo.getAppId() : applicationId);
            Integer renewal = app.getRenewalTokenTime();
            // A null or non-positive renewal time means renewal is off: nothing is touched and the
            // call still succeeds, with false.
            if (renewal == null || renewal <= 0) {
                return Response.createSuccess(false);
            }
            // The access key's expiry is set to exactly the renewal time, which can shorten it as
            // well as lengthen it.
            cacheFactory.getExpireHashService().expireKey(RedisConstant.TOKEN_ACCESS_TOKEN_INFO + accessToken, renewal, CacheConstants.TimeType.EX);
            Long refreshTtl = cacheFactory.getExpireHashService().getKeyExpireTime(RedisConstant.TOKEN_REFRESH_TOKEN_INFO + tokenInfo.getRefresh());
            // The refresh hash and the user list are only extended, not shortened, so they keep
            // outliving the access token. With renewal 3600, a refresh TTL of 500000 stays as is,
            // while a TTL of 1000 becomes 3600.
            if (refreshTtl == null || refreshTtl < renewal) {
                cacheFactory.getExpireHashService().expireKey(RedisConstant.TOKEN_REFRESH_TOKEN_INFO + tokenInfo.getRefresh(), renewal, CacheConstants.TimeType.EX);
            }
            String listKey = userListKey(tokenInfo.getTenantNo(), tokenInfo.getUserId());
            Long listTtl = cacheFactory.getExpireListService().getKeyExpireTime(listKey);
            if (listTtl == null || listTtl < renewal) {
                cacheFactory.getExpireListService().updateExpire(listKey, renewal);
            }
            return Response.createSuccess(true);
        } catch (CacheException e) {
            log.error("tokenRenewal 访问redis失败：", e);
            return Response.createError(ResponseCode.REDIS_OPT_FAIL.getMsg(), ResponseCode.REDIS_OPT_FAIL.getCode());
        }
    }

    /**
     * 生成access-token与refresh-token；应用限制单设备登录时先踢出该用户在本应用的旧token
     */
    private Response<Oauth2Token> createToken(String appId, String tenantNo, String userId, String scope) {
        // Resolved before the try block, so a missing application throws CuscUserException to the
        // caller instead of becoming TOEKN_CREATE_FAIL.
        ApplicationDTO app = appConfigService.getAppConfigByCode(appId);
        int accessTerm = positiveOr(app.getAccessTokenTerm(), DEFAULT_ACCESS_TOKEN_TERM);
        // Null or non-positive terms fall back to defaults, and an unset refresh term uses the
        // larger of the access term and seven days. Example: access 0 and refresh null give 7200
        // and 604800; access 1000000 and refresh null give 1000000 for both.
        int refreshTerm = positiveOr(app.getRefreshTokenTerm(), Math.max(accessTerm, DEFAULT_REFRESH_TOKEN_TERM));
        try {
            if (app.getIsDeviceLogin() != null && app.getIsDeviceLogin() == AppConfigConstant.IS_DEVICE_LOGIN_1) {
                // Single-device mode: the user's existing tokens for this application are removed
                // and marked REPEAT_LOGIN_KICK_OUT before the new pair is written, so the new pair
                // is not among those removed.
                removeFromUserList(tenantNo, userId, null, appId, ResponseCode.REPEAT_LOGIN_KICK_OUT.getCode());
            }
            String access = CuscStringUtils.generateUuid();
            String refresh = CuscStringUtils.generateUuid();

            AccessTokenHashDTO accessHash = new AccessTokenHashDTO();
            accessHash.setRefresh(refresh);
            accessHash.setUserId(userId);
            accessHash.setScope(scope);
            accessHash.setAppId(appId);
            accessHash.setTenantNo(tenantNo);
            accessHash.setOrganId(findOrganId(userId, tenantNo));
            // The access hash lives accessTerm seconds and carries the refresh id, which logout
            // and renewal use to reach the refresh hash.
            cacheFactory.getExpireHashService().setExpireHash(RedisConstant.TOKEN_ACCESS_TOKEN_INFO + access, accessHash, accessTerm);

            RefreshTokenHashDTO refreshHash = new RefreshTokenHashDTO();
            refreshHash.setAccess(access);
            refreshHash.setUserId(userId);
            refreshHash.setScope(scope);
            refreshHash.setAppId(appId);
            refreshHash.setTenantNo(tenantNo);
            cacheFactory.getExpireHashService().setExpireHash(RedisConstant.TOKEN_REFRESH_TOKEN_INFO + refresh, refreshHash, refreshTerm);

            UserTokenListDTO listItem = new UserTokenListDTO();
            listItem.setAccess(access);
            listItem.setRefresh(refresh);
            listItem.setAppId(appId);
            // The list entry is written with the refresh term as its lifetime, matching the
            // longer-lived token it records.
            cacheFactory.getExpireListService().setExpireList(userListKey(tenantNo, userId), Collections.singletonList(listItem), refreshTerm);

            Oauth2Token token = new Oauth2Token();
            token.setAccessToken(access);
            token.setRefreshToken(refresh);
            token.setExpiresIn(accessTerm);
            token.setTokenType(TOKEN_TYPE);
            token.setScope(scope);
            return Response.createSuccess(token);
        } catch (CacheException e) {
            log.error("createToken 访问redis失败：", e);
            return Response.createError(ResponseCode.TOEKN_CREATE_FAIL.getMsg(), ResponseCode.TOEKN_CREATE_FAIL.getCode());
        }
    }

    /**
     * 从用户token列表中移除token：accessToken不为空时只移除该token；否则移除appId（空串为全部应用）下的全部token，
     * kickCode不为空时记下被踢出的token及原因，供鉴权时返回
     */
    private void removeFromUserList(String tenantNo, String userId, String accessToken, String appId, Integer kickCode) throws CacheException {
        String listKey = userListKey(tenantNo, userId);
        List<UserTokenListDTO> tokens = cacheFactory.getExpireListService().getList(listKey, UserTokenListDTO.class);
        if (tokens == null || tokens.isEmpty()) {
            return;
        }
        List<UserTokenListDTO> keep = new ArrayList<>();
        for (UserTokenListDTO item : tokens) {
            // An access id selects that one token; otherwise appId "" selects every entry and any
            // other appId selects only that application's entries.
            boolean remove = accessToken != null ? accessToken.equals(item.getAccess())
                    : ("".equals(appId) || appId.equals(item.getAppId()));
            if (!remove) {
                keep.add(item);
                continue;
            }
            String accessKey = RedisConstant.TOKEN_ACCESS_TOKEN_INFO + item.getAccess();
            // The remaining lifetime is read before deletion so the kick-out marker expires when
            // the token itself would have; a token with no positive TTL gets no marker.
            Long ttl = cacheFactory.getExpireHashService().getKeyExpireTime(accessKey);
            cacheFactory.getExpireHashService().delete(accessKey, RedisConstant.TOKEN_REFRESH_TOKEN_INFO + item.getRefresh());
            if (kickCode != null && ttl != null && ttl > 0) {
                cacheFactory.getExpireStringService().setExpireValue(RedisConstant.TOKEN_KICK_OUT + item.getAccess(), String.valueOf(kickCode), ttl.intValue());
            }
        }
        // The list is deleted and rebuilt from the kept entries with its previous remaining
        // lifetime; when nothing is kept, or the old lifetime was not positive, the key stays
        // deleted.
        Long listTtl = cacheFactory.getExpireListService().getKeyExpireTime(listKey);
        cacheFactory.getExpireListService().delete(listKey);
        if (!keep.isEmpty() && listTtl != null && listTtl > 0) {
            cacheFactory.getExpireListService().setExpireList(listKey, keep, listTtl.intValue());
        }
    }

    private AccessTokenHashDTO getAccessToken(String accessToken) throws CacheException {
        AccessTokenHashDTO tokenInfo = cacheFactory.getExpireHashService().getHash(RedisConstant.TOKEN_ACCESS_TOKEN_INFO + accessToken, AccessTokenHashDTO.class);
        // A hash without a user id counts as no token, so callers handle a single null case.
        return tokenInfo == null || CuscStringUtils.isEmpty(tokenInfo.getUserId()) ? null : tokenInfo;
    }

    /**
     * 用户所属组织（取用户组织关系中的第一个），无则为null
     */
    private String findOrganId(String userId, String tenantNo) {
        UserOrganDTO query = new UserOrganDTO();
        query.setUserId(userId);
        query.setTenantNo(tenantNo);
        List<UserOrganDTO> organs = userOrganService.queryByList(query);
        // Only the first relation returned is used; a user in several organs gets whichever the
        // organ service lists first.
        return organs == null || organs.isEmpty() ? null : organs.get(0).getOrganId();
    }

    private static String userListKey(String tenantNo, String userId) {
        // kickOutByUserId's wildcard pattern and its tenant substring both rely on this key shape;
        // changing it breaks that parsing.
        return RedisConstant.TOKEN_USER_TOKEN_INFO + tenantNo + ":" + userId;
    }

    private static int positiveOr(Integer value, int defaultValue) {
        return value != null && value > 0 ? value : defaultValue;
    }
}
