/*
 * Extends an access token's lifetime after a successful check. It reads the app's renewalTokenTime
 * through AppConfigService, using the token's appId as the code. A null or non-positive value
 * means no renewal. Otherwise it resets the access-token hash key's expiry to that value and reads
 * the hash back. It then lengthens the user's token list key when that key would expire sooner.
 * CacheException is logged and not rethrown.
 */
package com.zenvitra.nirvana.user.auth.authentication.service;

import com.dralafen.CacheFactory;
import com.dralafen.constants.CacheConstants;
import com.dralafen.exception.CacheException;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.auth.common.constants.RedisConstant;
import com.zenvitra.nirvana.user.auth.common.dto.AccessTokenHashDTO;
import com.zenvitra.nirvana.user.auth.common.service.AppConfigService;
import com.zenvitra.nirvana.user.eiam.dto.ApplicationDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;

@Service
public class TokenService {

    private static final Logger log = LoggerFactory.getLogger(TokenService.class);
    @Autowired
    private CacheFactory cacheFactory;
    @Autowired
    private AppConfigService appConfigService;

    /**
     * @param ckTokenResp
     * @param accessToken
     * @desc token续期
     */
    @Async("dataToRedisExecutor")
    public void tokenRenewal(Response<AccessTokenHashDTO> ckTokenResp, String accessToken) {
        // A failed check or a response without data does nothing, so the caller may pass any
        // checkToken result.
        if (null != ckTokenResp && ckTokenResp.isSuccess() && null != ckTokenResp.getData()) {
            AccessTokenHashDTO tokenInfo = ckTokenResp.getData();
            // The renewal time is set per application, so two tokens of different apps can be
            // extended by different amounts.
            ApplicationDTO appBean = appConfigService.getAppConfigByCode(tokenInfo.getAppId());
            // renewalTokenTime小于等于0则不续期
            if (appBean.getRenewalTokenTime() == null || appBean.getRenewalTokenTime() <= 0) {
                return;
            }
            //根据应用id查询APP配置中的token续期时间，并以此更新token的过期时间
            try {
                // The access-token key's expiry is reset to renewalTokenTime using the EX unit.
                cacheFactory.getExpireHashService().expireKey(RedisConstant.TOKEN_ACCESS_TOKEN_INFO + accessToken, appBean.getRenewalTokenTime(), CacheConstants.TimeType.EX);

                // The hash is read after the expiry reset so tenantNo and userId come from the
                // cache. If the key has already gone, this returns null and the list key is left
                // alone.
                AccessTokenHashDTO accessTokenHashDTO = cacheFactory.getExpireHashService().getHash(RedisConstant.TOKEN_ACCESS_TOKEN_INFO + accessToken, AccessTokenHashDTO.class);
                if (null != accessTokenHashDTO) {
                    // Key example: tenantNo T1 and userId 42 give CT:USER:AUTH:TOKEN:USER:T1:42. The
                    // list also holds the user's other tokens, so its expiry is only lengthened.
                    String listKey = RedisConstant.TOKEN_USER_TOKEN_INFO + accessTokenHashDTO.getTenantNo() + ":" + accessTokenHashDTO.getUserId();
                    Long listTtl = cacheFactory.getExpireListService().getKeyExpireTime(listKey);
                    // With renewal 1800 and a list TTL of 600, the list is set to 1800. A TTL of
                    // 3600 is left unchanged, and a null TTL is also set.
                    if (listTtl == null || listTtl < appBean.getRenewalTokenTime()) {
                        cacheFactory.getExpireListService().updateExpire(listKey, appBean.getRenewalTokenTime());
                    }
                }
            } catch (CacheException e) {
                // The log carries only the key prefix, not the token, and the error stays here, so
                // the caller never sees it.
                log.error("tokenRenewal 访问reids失败 key:" + RedisConstant.TOKEN_ACCESS_TOKEN_INFO + " 异常:{}", e);
            }
        }
    }
}
