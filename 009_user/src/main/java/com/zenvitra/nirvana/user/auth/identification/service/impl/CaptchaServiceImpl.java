/*
 * Issues image captchas and checks them, and keeps a per-phone error counter for SMS captchas, all
 * held in the cache from CacheFactory. generateCaptcha stores the lowercased captcha text under a
 * key built from a fresh request id and the application id. verificationCaptcha rebuilds that same
 * key from the caller's request id and application id, so the client must send back the id it was
 * given. The SMS methods share a key pattern of phone, tenant number and app id joined by
 * underscores.
 */
package com.zenvitra.nirvana.user.auth.identification.service.impl;

import com.dralafen.CacheFactory;
import com.dralafen.exception.CacheException;
import com.zenvitra.nirvana.user.auth.common.constants.RedisConstant;
import com.zenvitra.nirvana.user.auth.common.constants.ResponseCode;
import com.zenvitra.nirvana.user.auth.identification.dto.CaptchaCreateReq;
import com.zenvitra.nirvana.user.auth.identification.dto.CaptchaCreateResp;
import com.zenvitra.nirvana.user.auth.identification.dto.CaptchaVerificationReq;
import com.zenvitra.nirvana.user.auth.identification.service.ICaptchaService;
import com.zenvitra.nirvana.user.config.SmsPropertyConfig;
import com.zenvitra.nirvana.user.exception.CuscUserException;
import com.wf.captcha.SpecCaptcha;

import java.awt.FontFormatException;
import java.io.IOException;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Package com.zenvitra.nirvana.user.auth.identification.service.impl
 */
@Service
public class CaptchaServiceImpl implements ICaptchaService {
    private static final Logger log = LoggerFactory.getLogger(CaptchaServiceImpl.class);

    /**
     * Works out to 10800 and is passed as the expiry argument to setExpireValue.
     */
    private static final int CAPTCHA_EXPIRE_TIME = 3 * 60 * 60;

    @Autowired
    private CacheFactory cacheFactory;

    @Autowired
    private SmsPropertyConfig smsPropertyConfig;

    @Override
    public CaptchaCreateResp generateCaptcha(CaptchaCreateReq bean) {
        CaptchaCreateResp ret = new CaptchaCreateResp();

        // The random request id becomes part of the cache key and is returned to the caller, who
        // must supply it again for verification.
        ret.setRequestId(UUID.randomUUID().toString());

        SpecCaptcha captcha = new SpecCaptcha(bean.getCaptchaWidth(), bean.getCaptchaHeight(), bean.getCaptchaLength());
        // The text is lowercased before storage so that verification can lowercase the user's
        // input and compare case-insensitively.
        captcha.setCharType(bean.getCaptchaType().getCode());String code = captcha.text().toLowerCase();
        try {
            cacheFactory.getExpireStringService().setExpireValue("CT:USER:AUTH:CAPTCHA:IMAGE:"
                            + ret.getRequestId() + "_" + bean.getApplicationId(),
                    code, CAPTCHA_EXPIRE_TIME);
        } catch (CacheException e) {
            log.error("generateCaptcha 请求reids失败 ：", e);
            // A cache failure aborts generation, so no image is returned for a code that was never
            // stored.
            throw new CuscUserException(
                    ResponseCode.REDIS_OPT_FAIL.getCode() + "", ResponseCode.REDIS_OPT_FAIL.getMsg());
        }
        // Font errors are only logged and image rendering still goes ahead, because the stored
        // text does not depend on the font.
        try{
            captcha.setFont(1);
        }catch(IOException e){
            log.error("generateCaptcha IOException 设置字体失败 ：", e);
        }catch(FontFormatException e){
            log.error("generateCaptcha FontFormatException 设置字体失败 ：", e);
        }
        ret.setCaptchaImg(captcha.toBase64());
        return ret;
    }

    @Override
    public boolean verificationCaptcha(CaptchaVerificationReq bean) {
        String redisCode="";
        try {
            // The key must match the pattern used in generateCaptcha exactly, or the lookup finds
            // nothing.
            String imageCaptchaKey = "CT:USER:AUTH:CAPTCHA:IMAGE:" + bean.getRequestId() + "_" + bean.getApplicationId();
            redisCode = cacheFactory.getExpireStringService().getValue(imageCaptchaKey, String.class);
            // The entry is deleted whether or not the answer matches, so each request id can be
            // verified only once.
            cacheFactory.getExpireStringService().delete(imageCaptchaKey);
        } catch (CacheException e) {
            log.error("verificationCaptcha 请求reids失败 ：", e);
            throw new CuscUserException(
                    ResponseCode.REDIS_OPT_FAIL.getCode() + "", ResponseCode.REDIS_OPT_FAIL.getMsg());
        }

        // A missing entry leaves redisCode null, and the comparison is then false. getCaptchaValue
        // must be non-null here.
        if(bean.getCaptchaValue().toLowerCase().equals(redisCode)){
            return true;
        }
        log.info("verificationCaptcha false . param requestId:{} , input code:{} , redis code:{} ",
                bean.getRequestId(),bean.getCaptchaValue(),redisCode);
        return false;

    }

    @Override
    public void checkSmsCaptchaErrorCount(String phone, String tenantNo, String appId) {
        try {
            String redisKey = "CT:USER:AUTH:SMS:CAPTCHA:ERROR_COUNT:" + phone + "_" + tenantNo + "_" + appId;
            // An absent counter counts as zero, so the first failure stores 1.
            Integer errorCount = cacheFactory.getExpireStringService().getValue(redisKey, Integer.class);
            if (errorCount == null) {
                errorCount = 0;
            }
            errorCount++;
            // For example, with a configured limit of 3 and a stored count of 3, the count becomes
            // 4 and exceeds the limit. The SMS code and the counter are then both removed, so the
            // user must request a new code.
            if (errorCount > smsPropertyConfig.errorCount) {
                cacheFactory.getExpireStringService().delete("CT:USER:AUTH:SMS:CAPTCHA:" + phone + "_" + tenantNo + "_" + appId);
                cacheFactory.getExpireStringService().delete(redisKey);
            } else {
                cacheFactory.getExpireStringService().setExpireValue(redisKey, errorCount, RedisConstant.SMS_CAPTCHA_ERROR_COUNT_EXPIRE);
            }
        } catch (CacheException e) {
            // Cache errors are swallowed here, so a failed count never blocks the caller.
            log.error("checkSmsCaptchaErrorCount 检查短信验证码验证错误次数 访问redis异常：", e);
        }
    }

    @Override
    public void delSmsCaptchaErrorCount(String phone, String tenantNo, String appId) {
        try {
            // Clears the counter, typically after a successful check. As in the method above, any
            // cache error is only logged.
            cacheFactory.getExpireStringService().delete("CT:USER:AUTH:SMS:CAPTCHA:ERROR_COUNT:" + phone + "_" + tenantNo + "_" + appId);
        } catch (CacheException e) {
            log.error("delSmsCaptchaErrorCount 检查短信验证码验证错误次数 访问redis异常：", e);
        }
    }
}
