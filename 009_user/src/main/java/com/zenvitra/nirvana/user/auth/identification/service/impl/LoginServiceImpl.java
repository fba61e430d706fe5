/*
 * Implements the login service. It issues and verifies six-digit SMS codes, checks that EIAM or
 * CIAM users exist and are enabled, verifies username passwords, and passes the resolved user to
 * ITokenService to create an OAuth2 token. All shared state lives in the cache from CacheFactory,
 * under keys made of a prefix plus phone or username, tenant number and application id joined by
 * underscores. A send method must store a code before checkSmsCaptcha can match it, and a
 * successful match deletes the code so it can be used only once. Username login keeps a failure
 * counter and a lock key in the same cache; checkPwdFailCount writes them and checkUserNameLock
 * reads the lock on the next attempt.
 */
package com.zenvitra.nirvana.user.auth.identification.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.dralafen.CacheFactory;
import com.dralafen.exception.CacheException;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.auth.common.constants.RedisConstant;
import com.zenvitra.nirvana.user.auth.common.constants.ResponseCode;
import com.zenvitra.nirvana.user.auth.common.constants.UserTypeEnum;
import com.zenvitra.nirvana.user.auth.common.dto.SmsResponseDTO;
import com.zenvitra.nirvana.user.auth.common.service.AppConfigService;
import com.zenvitra.nirvana.user.auth.identification.dto.CaptchaVerificationReq;
import com.zenvitra.nirvana.user.auth.identification.dto.MobileLoginReq;
import com.zenvitra.nirvana.user.auth.identification.dto.Oauth2Token;
import com.zenvitra.nirvana.user.auth.identification.dto.SmsSendConfig;
import com.zenvitra.nirvana.user.auth.identification.dto.UserNameLoginReq;
import com.zenvitra.nirvana.user.auth.identification.service.ICaptchaService;
import com.zenvitra.nirvana.user.auth.identification.service.ILoginService;
import com.zenvitra.nirvana.user.auth.identification.service.IRandomIdService;
import com.zenvitra.nirvana.user.auth.identification.service.ISmsService;
import com.zenvitra.nirvana.user.auth.identification.service.ITokenService;
import com.zenvitra.nirvana.user.ciam.dto.CiamUserDTO;
import com.zenvitra.nirvana.user.ciam.service.ICiamUserService;
import com.zenvitra.nirvana.user.eiam.constants.CommonStatusEnum;
import com.zenvitra.nirvana.user.eiam.dto.ApplicationDTO;
import com.zenvitra.nirvana.user.eiam.dto.EiamUrlDTO;
import com.zenvitra.nirvana.user.eiam.dto.UserDTO;
import com.zenvitra.nirvana.user.eiam.service.IUrlService;
import com.zenvitra.nirvana.user.eiam.service.IUserService;
import com.zenvitra.nirvana.user.exception.CuscUserException;
import com.zenvitra.nirvana.user.util.CuscRandomUtils;
import com.zenvitra.nirvana.user.util.CuscStringUtils;
import com.zenvitra.nirvana.user.util.crypt.Sm4Util;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LoginServiceImpl implements ILoginService {

    private static final Logger log = LoggerFactory.getLogger(LoginServiceImpl.class);

    /**
     * Supplies the expiring string store and the lock service that hold SMS codes, password
     * failure counters and username locks.
     */
    @Autowired
    private CacheFactory cacheFactory;

    /**
     * Looks up EIAM users by phone or username, scoped by tenant and application id.
     */
    @Autowired
    private IUserService userClient;

    /**
     * Loads a user's role and resource URL data into the cache after an EIAM login succeeds.
     */
    @Autowired
    private IUrlService eiamUrlClient;

    @Autowired
    private ITokenService tokenService;

    @Autowired
    private ISmsService smsService;

    @Autowired
    private ICaptchaService captchaService;

    @Autowired
    private AppConfigService appConfigService;

    /**
     * Holds one-time secret keys per request id, which are used to decrypt passwords sent by the
     * client.
     */
    @Autowired
    private IRandomIdService randomIdService;

    /**
     * Looks up CIAM users by phone and tenant, and creates them through addOrGet.
     */
    @Autowired
    private ICiamUserService ciamUserClient;

    /**
     * The SMS code is checked first, then the EIAM user; the role data is loaded into the cache
     * before the token is created.
     */
    @Override
    public Response<Oauth2Token> mobileLogin(MobileLoginReq bean) {
        // Returned as it is so the caller gets the captcha error code and message; when
        // isCheckCaptcha is false this check always passes.
        Response ret = checkSmsCaptcha(bean);
        if (!ret.isSuccess()) {
            return ret;
        }
        Response<UserDTO> retUser = checkUserByPhone(bean);
        if (!retUser.isSuccess()) {
            // Rebuilt with the same message and code, so the result has the Oauth2Token type.
            return Response.createError(retUser.getMsg(), retUser.getCode());
        }
        //用户角色资源路径等信息的初始化
        eiamUrlClient.userRoleResUrlToRedis(retUser.getData().getUuid(), bean.getTenantNo(), bean.getApplicationId());

        return tokenService.createOauth2TokenByMobile(bean, retUser.getData());
    }

    /**
     * Same code check as mobileLogin, but the user comes from CIAM and no role data is loaded into
     * the cache.
     */
    @Override
    public Response<Oauth2Token> ciamMobileLogin(MobileLoginReq bean) {
        Response ret = checkSmsCaptcha(bean);
        if (!ret.isSuccess()) {
            return ret;
        }

        Response<CiamUserDTO> userResp = checkCiamUserByPhone(bean);
        if (!userResp.isSuccess()) {
            return Response.createError(userResp.getMsg(), userResp.getCode());
        }

        CiamUserDTO ciamUser = userResp.getData();
        // The token service takes a UserDTO, so one is built from the CIAM record, with
        // application id and tenant taken from the request.
        UserDTO userDTO = new UserDTO();
        userDTO.setApplicationId(bean.getApplicationId());
        userDTO.setTenantNo(bean.getTenantNo());
        userDTO.setPhone(ciamUser.getPhoneNum());
        userDTO.setUuid(ciamUser.getUuid());

        return tokenService.createOauth2TokenByMobile(bean, userDTO);
    }

    /**
     * 手机号直接登录，不校验验证码，用户不存在则自动新建
     *
     * @param bean
     * @return
     */
    @Override
    public Response<Oauth2Token> ciamMobileLoginXP(MobileLoginReq bean) {
        UserDTO userDTO = new UserDTO();

        CiamUserDTO ciamUser = new CiamUserDTO();
        ciamUser.setPhoneNum(bean.getPhone());
        ciamUser.setTenantNo(bean.getTenantNo());
        CiamUserDTO selectCiamUserDTO = ciamUserClient.getUserByPhoneTenantNo(ciamUser);
        System.out.println(JSONObject.toJSONString(selectCiamUserDTO));
        // An existing record must be enabled; a missing one is created through addOrGet, and a
        // null result ends the login with REGISTER_PHONE_FAIL.
        if (null != selectCiamUserDTO) {
            // 停用的账号不能直接登录
            if (CommonStatusEnum.ENABLE.getCode() != selectCiamUserDTO.getStatus()) {
                return Response.createError(ResponseCode.LOGIN_NAME_STOP.getMsg(), ResponseCode.LOGIN_NAME_STOP.getCode());
            }
            userDTO.setPhone(selectCiamUserDTO.getPhoneNum());
            userDTO.setUuid(selectCiamUserDTO.getUuid());
        } else {
            CiamUserDTO insertBean = new CiamUserDTO();
            insertBean.setPhoneNum(bean.getPhone());
            insertBean.setTenantNo(bean.getTenantNo());
            CiamUserDTO insertReturnBean = ciamUserClient.addOrGet(insertBean);
            if (insertReturnBean == null) {
                return Response.createError(ResponseCode.REGISTER_PHONE_FAIL.getMsg(), ResponseCode.REGISTER_PHONE_FAIL.getCode());
            }
            userDTO.setPhone(insertReturnBean.getPhoneNum());
            userDTO.setUuid(insertReturnBean.getUuid());
        }
        // Application id and tenant come from the request in both branches, because the CIAM
        // record does not carry an application id.
        userDTO.setApplicationId(bean.getApplicationId());
        userDTO.setTenantNo(bean.getTenantNo());

        return tokenService.createOauth2TokenByMobile(bean, userDTO);
    }

    /**
     * 手机验证码登录，无则自动添加用户
     *
     * @param bean
     * @return
     */
    @Override
    public Response<Oauth2Token> userLoginAdd(MobileLoginReq bean) {
        Response ret = checkSmsCaptcha(bean);
        if (!ret.isSuccess()) {
            return ret;
        }

        //校验手机号是否存在
        Response<CiamUserDTO> userResp = checkCiamUserByPhone(bean);

        String uuid;
        // Any failed lookup other than a stopped account, such as an unknown phone, falls through
        // to creating the user.
        if (!userResp.isSuccess()) {
            //如果提示账号被停用了
            if (String.valueOf(ResponseCode.LOGIN_NAME_STOP.getCode()).equals(userResp.getCode())) {
                return Response.createError(userResp.getMsg(), userResp.getCode());
            }
            //没有此账户，新建账户并返回相关信息
            CiamUserDTO userDTO = new CiamUserDTO();
            userDTO.setPhoneNum(bean.getPhone());
            userDTO.setTenantNo(bean.getTenantNo());
            CiamUserDTO ciamUser = ciamUserClient.addOrGet(userDTO);
            // A user created without a uuid can't be given a token, so it is treated as a failed
            // registration.
            if (ciamUser == null || CuscStringUtils.isEmpty(ciamUser.getUuid())) {
                return Response.createError(ResponseCode.REGISTER_PHONE_FAIL.getMsg(), ResponseCode.REGISTER_PHONE_FAIL.getCode());
            }
            uuid = ciamUser.getUuid();
        } else {
            //账户已存在，取其uuid
            if (CuscStringUtils.isEmpty(userResp.getData().getUuid())) {
                return Response.createError(ResponseCode.REGISTER_PHONE_FAIL.getMsg(), ResponseCode.REGISTER_PHONE_FAIL.getCode());
            }
            uuid = userResp.getData().getUuid();
        }

        UserDTO userDTO = new UserDTO();
        userDTO.setApplicationId(bean.getApplicationId());
        userDTO.setTenantNo(bean.getTenantNo());
        // The phone is taken from the request, which also covers a user that was just created.
        userDTO.setPhone(bean.getPhone());
        userDTO.setUuid(uuid);

        return tokenService.createOauth2TokenByMobile(bean, userDTO);

    }


    /**
     * Runs only when the request asks for a code check; otherwise it returns success without
     * reading the cache.
     */
    @Override
    public Response<Boolean> checkSmsCaptcha(MobileLoginReq bean) {

        if (bean.isCheckCaptcha()) {
            try {
                // The key must match the one that sendSmsCaptcha and sendSmsCaptchaNew write, for
                // example phone P, tenant T and app A give the suffix P_T_A.
                String redisKey = "CT:USER:AUTH:SMS:CAPTCHA:" + bean.getPhone() + "_" + bean.getTenantNo() + "_" + bean.getApplicationId();
                String smsCaptcha = cacheFactory.getExpireStringService().getValue(redisKey, String.class);
                // A missing or expired code is handled like a wrong one: the error counter in
                // captchaService is updated and SMS_CAPTCHA_INVALID is returned.
                if (CuscStringUtils.isEmpty(smsCaptcha) || !smsCaptcha.equals(bean.getCaptcha())) {
                    captchaService.checkSmsCaptchaErrorCount(bean.getPhone(), bean.getTenantNo(), bean.getApplicationId());
                    return Response.createError(ResponseCode.SMS_CAPTCHA_INVALID.getMsg(), ResponseCode.SMS_CAPTCHA_INVALID.getCode() + "");
                }
                // Deleting the code after a match makes each code usable once, and the error
                // counter is cleared as well.
                cacheFactory.getExpireStringService().delete(redisKey);
                captchaService.delSmsCaptchaErrorCount(bean.getPhone(), bean.getTenantNo(), bean.getApplicationId());
            } catch (CacheException e) {
                log.error("checkSmsCaptcha 获取reids失败 ：", e);
                return Response.createError(ResponseCode.SMS_GET_CAPTCHA_FAIL.getMsg(), ResponseCode.SMS_GET_CAPTCHA_FAIL.getCode() + "");
            }
        }
        return Response.createSuccess(true);
    }

    /**
     * Checks the lock, decrypts the password if needed, looks up the user, compares the
     * SM4-encrypted password, and counts every failure toward a lock.
     */
    @Override
    public Response<Oauth2Token> userNameLogin(UserNameLoginReq bean) {
        // The application config supplies the failure-count and lock settings used by
        // checkPwdFailCount.
        ApplicationDTO appBean = appConfigService.getAppConfigByCode(bean.getApplicationId());
        // Throws CuscUserException while the lock key exists, before any password work is done.
        checkUserNameLock(bean);
        String respPwd = bean.getPassword();
        // With a request id, the password arrives SM4-encrypted with a one-time key; the key is
        // deleted after it is read, so the same request id can't be used again.
        if (CuscStringUtils.isNotEmpty(bean.getRequestId())) {
            String secretKey = randomIdService.getByRequestId(bean.getRequestId(), bean.getApplicationId());
            if (CuscStringUtils.isEmpty(secretKey)) {
                return Response.createError(ResponseCode.REQUEST_ID_SECRET_KEY_INVALID.getMsg(), ResponseCode.REQUEST_ID_SECRET_KEY_INVALID.getCode());
            }
            //删除随机秘钥
            randomIdService.delRequestIdRedis(bean.getRequestId(), bean.getApplicationId());

            respPwd = Sm4Util.decryptEcbPadding(secretKey, respPwd);
        }
        // An unknown or disabled username also counts toward the lock, so guessing usernames is
        // limited in the same way as wrong passwords.
        Response<UserDTO> retUser = checkUserByUserName(bean);
        if (!retUser.isSuccess()) {
            try {
                // A cache error here is only logged; the login is still rejected with the
                // user-lookup error.
                checkPwdFailCount(bean, appBean);
            } catch (CacheException e) {
                log.error("保存密码失败次数至redis异常：", e);
            }
            return Response.createError(retUser.getMsg(), retUser.getCode());
        }

        //当前解密后密码进行sm4加密 对比
        respPwd = Sm4Util.encryptEcbPadding(retUser.getData().getUuid().substring(16), respPwd);
        // The plaintext was re-encrypted with SM4 ECB, keyed by the uuid from index 16 onward (a
        // 32-character uuid gives its last 16 characters), and must equal the stored password
        // exactly.
        if (!respPwd.equals(retUser.getData().getPassword())) {
            try {
                checkPwdFailCount(bean, appBean);
            } catch (CacheException e) {
                log.error("保存密码失败次数至redis异常：", e);
            }
            return Response.createError(ResponseCode.LOGIN_USER_NAME_PASSWORD_INVALID.getMsg(), ResponseCode.LOGIN_USER_NAME_PASSWORD_INVALID.getCode());
        }
        EiamUrlDTO urlDTO = new EiamUrlDTO();
        urlDTO.setUserId(retUser.getData().getUuid());
        urlDTO.setApplicationId(bean.getApplicationId());
        urlDTO.setTenantNo(bean.getTenantNo());
        //用户角色资源路径等信息的初始化
        eiamUrlClient.userRoleResUrlToRedis(retUser.getData().getUuid(), bean.getTenantNo(), bean.getApplicationId());
        // The password check passed: the role data was cached and the token is built from the
        // stored user.
        return tokenService.createOauth2TokenByUserName(bean, retUser.getData());

    }


    /**
     * Checks the image captcha if needed, checks the send limits and the user, stores a new code
     * with an expiry, and only then sends the SMS.
     */
    @Override
    public Response<Boolean> sendSmsCaptcha(MobileLoginReq bean) {
        ApplicationDTO appBean = appConfigService.getAppConfigByCode(bean.getApplicationId());
        // The request's SmsSendConfig is changed in place with application settings, app id and
        // tenant, and is then passed to the limit check and the sender.
        SmsSendConfig smsConfig = bean.getSmsSendConfig();
        smsService.convertToSmsConfig(appBean, smsConfig);
        smsConfig.setAppId(bean.getApplicationId());
        smsConfig.setTenantNo(bean.getTenantNo());

        // The image captcha is checked before anything is written to the cache, so a failed
        // captcha doesn't use up the send limits.
        if (bean.isCheckCaptchaImg()) {
            CaptchaVerificationReq cv = new CaptchaVerificationReq();
            cv.setRequestId(bean.getRequestId());
            cv.setCaptchaValue(bean.getCaptchaImage());
            cv.setApplicationId(bean.getApplicationId());
            boolean checkCaptchaImg = captchaService.verificationCaptcha(cv);
            if (!checkCaptchaImg) {
                return Response.createError(ResponseCode.CAPTCHA_IMAGGE_CHECK_FAIL.getMsg(), ResponseCode.CAPTCHA_IMAGGE_CHECK_FAIL.getCode());
            }
        }

        String smsCaptcha;
        try {
            // Both the daily total key and the interval key are set before checkSmsSendLimit,
            // which receives them through smsConfig.
            smsConfig.setTotalLimitKey("CT:USER:AUTH:SMS:DAY:CAPTCHA:");
            smsConfig.setIntervalLimitKey("CT:USER:AUTH:SMS:INTERVAL:CAPTCHA:");
            smsService.checkSmsSendLimit(bean.getPhone(), smsConfig);

            Response ret;
            // A missing user type is treated as EIAM; any other value checks the CIAM user table
            // instead.
            if (bean.getUserType() == null || UserTypeEnum.EIAM.getCode() == bean.getUserType()) {
                ret = checkUserByPhone(bean);
            } else {
                ret = checkCiamUserByPhone(bean);
            }
            if (!ret.isSuccess()) {
                return ret;
            }
            // The code is six random digits, stored under the same key that checkSmsCaptcha reads.
            smsCaptcha = CuscRandomUtils.randomNumeric(6);
            int captchaExpire = RedisConstant.SMS_CAPTCHA_EXPIRE;

            // A per-request expiry replaces RedisConstant.SMS_CAPTCHA_EXPIRE; it is passed
            // unchanged to the cache.
            if (bean.getCaptchaExpire() != null) {
                captchaExpire = bean.getCaptchaExpire();
            }
            // Writing the key again replaces any earlier code for the same phone, tenant and app,
            // so only the latest one matches.
            cacheFactory.getExpireStringService().setExpireValue("CT:USER:AUTH:SMS:CAPTCHA:" + bean.getPhone() + "_" + bean.getTenantNo() + "_" + bean.getApplicationId(), smsCaptcha, captchaExpire);
        } catch (CacheException e) {
            log.error("sendSmsCaptcha 存放reids失败：", e);
            return Response.createError(ResponseCode.SMS_CREATE_CAPTCHA_FAIL.getMsg(), ResponseCode.SMS_CREATE_CAPTCHA_FAIL.getCode());
        }
        smsConfig.setIntervalLimitKey("CT:USER:AUTH:SMS:INTERVAL:CAPTCHA:");
        SmsResponseDTO ret = smsService.sendSms(bean.getPhone(), smsCaptcha, smsConfig);
        // A null reply from the SMS service means the send failed; any non-null reply counts as
        // success.
        if (ret == null) {
            return Response.createError(ResponseCode.SMS_CAPTCHA_SEND_FAIL.getMsg(), ResponseCode.SMS_CAPTCHA_SEND_FAIL.getCode());
        }

        return Response.createSuccess(true);
    }

    /**
     * 发送短信验证码
     *
     * @param bean
     * @return
     */
    @Override
    public Response<Boolean> sendSmsCaptchaNew(MobileLoginReq bean) {
        ApplicationDTO appBean = appConfigService.getAppConfigByCode(bean.getApplicationId());
        SmsSendConfig smsConfig = bean.getSmsSendConfig();
        smsService.convertToSmsConfig(appBean, smsConfig);
        smsConfig.setAppId(bean.getApplicationId());
        smsConfig.setTenantNo(bean.getTenantNo());

        if (bean.isCheckCaptchaImg()) {
            CaptchaVerificationReq cv = new CaptchaVerificationReq();
            cv.setRequestId(bean.getRequestId());
            cv.setCaptchaValue(bean.getCaptchaImage());
            cv.setApplicationId(bean.getApplicationId());
            boolean checkCaptchaImg = captchaService.verificationCaptcha(cv);
            if (!checkCaptchaImg) {
                return Response.createError(ResponseCode.CAPTCHA_IMAGGE_CHECK_FAIL.getMsg(), ResponseCode.CAPTCHA_IMAGGE_CHECK_FAIL.getCode());
            }
        }
        String smsCaptcha;
        try {
            // An active interval lock for phone_tenant_app rejects the request before the daily
            // limit is checked.
            if (cacheFactory.getLockService().containsLock("CT:USER:AUTH:SMS:INTERVAL:CAPTCHA:" + bean.getPhone() + "_" + bean.getTenantNo() + "_" + bean.getApplicationId())) {
                return Response.createError(ResponseCode.SMS_CAPTCHA_INTERVAL_FAIL.getMsg(), ResponseCode.SMS_CAPTCHA_INTERVAL_FAIL.getCode());
            }
            // Only the total key is set at this point, so checkSmsSendLimit gets no interval key
            // from this method.
            smsConfig.setTotalLimitKey("CT:USER:AUTH:SMS:DAY:CAPTCHA:");
            smsService.checkSmsSendLimit(bean.getPhone(), smsConfig);
            Response ret;
            if (bean.getUserType() == null || UserTypeEnum.EIAM.getCode() == bean.getUserType()) {
                ret = checkUserByPhone(bean);
            } else {
                ret = checkCiamUserByPhone(bean);
            }
            /**登录类型为allow时，未注册的手机号也允许发送验证码*/
            if (!ret.isSuccess() && !StringUtils.isEmpty(bean.getLoginType()) && "allow".equals(bean.getLoginType())) {
                // This changes the returned Response in place; every failed user check, including
                // LOGIN_NAME_STOP for a stopped account, turns into success here.
                ret.setSuccess(true);
            }

            if (!ret.isSuccess()) {
                return ret;
            }
            smsCaptcha = CuscRandomUtils.randomNumeric(6);
            int captchaExpire = RedisConstant.SMS_CAPTCHA_EXPIRE;

            if (bean.getCaptchaExpire() != null) {
                captchaExpire = bean.getCaptchaExpire().intValue();
            }
            cacheFactory.getExpireStringService().setExpireValue("CT:USER:AUTH:SMS:CAPTCHA:" + bean.getPhone() + "_" + bean.getTenantNo() + "_" + bean.getApplicationId(), smsCaptcha, captchaExpire);
        } catch (CacheException e) {
            log.error("sendSmsCaptcha 存放reids失败：", e);
            return Response.createError(ResponseCode.SMS_CREATE_CAPTCHA_FAIL.getMsg(), ResponseCode.SMS_CREATE_CAPTCHA_FAIL.getCode());
        }
        // The interval key is set only now, just before smsService.sendSms receives smsConfig.
        smsConfig.setIntervalLimitKey("CT:USER:AUTH:SMS:INTERVAL:CAPTCHA:");
        SmsResponseDTO ret = smsService.sendSms(bean.getPhone(), smsCaptcha, smsConfig);
        if (ret == null) {
            return Response.createError(ResponseCode.SMS_CAPTCHA_SEND_FAIL.getMsg(), ResponseCode.SMS_CAPTCHA_SEND_FAIL.getCode());
        }

        return Response.createSuccess(true);
    }

    /**
     * 校验用户是否存在
     *
     * @param bean
     * @return
     */
    private Response<UserDTO> checkUserByPhone(MobileLoginReq bean) {
        // The EIAM lookup is scoped by phone, tenant and application id.
        UserDTO user = new UserDTO();
        user.setPhone(bean.getPhone());
        user.setTenantNo(bean.getTenantNo());
        user.setApplicationId(bean.getApplicationId());
        UserDTO userResp = userClient.getUser(user);
        // A missing record and a record without a phone both return the same error as a wrong
        // username or password.
        if (userResp == null || CuscStringUtils.isEmpty(userResp.getPhone())) {
            return Response.createError(ResponseCode.LOGIN_USER_NAME_PASSWORD_INVALID.getMsg(), ResponseCode.LOGIN_USER_NAME_PASSWORD_INVALID.getCode());
        }
        user = userResp;
        // A user who exists but is not enabled gets LOGIN_NAME_STOP, which callers can tell apart
        // from a missing user.
        if (CommonStatusEnum.ENABLE.getCode() != user.getStatus()) {
            return Response.createError(ResponseCode.LOGIN_NAME_STOP.getMsg(), ResponseCode.LOGIN_NAME_STOP.getCode());
        }
        return Response.createSuccess(user);
    }

    /**
     * 校验用户是否存在 因为ciam表没有application_id等字段  所以只校验手机号等相关信息
     *
     * @param bean
     * @return
     */
    private Response<CiamUserDTO> checkCiamUserByPhone(MobileLoginReq bean) {
        CiamUserDTO ciamUser = new CiamUserDTO();
        ciamUser.setPhoneNum(bean.getPhone());
        ciamUser.setTenantNo(bean.getTenantNo());
        CiamUserDTO userResp = ciamUserClient.getUserByPhoneTenantNo(ciamUser);
        // Only phone and tenant are used in the lookup; the same checks and error codes apply as
        // in checkUserByPhone.
        if (userResp == null || CuscStringUtils.isEmpty(userResp.getPhoneNum())) {
            return Response.createError(ResponseCode.LOGIN_USER_NAME_PASSWORD_INVALID.getMsg(), ResponseCode.LOGIN_USER_NAME_PASSWORD_INVALID.getCode());
        }
        ciamUser = userResp;
        if (CommonStatusEnum.ENABLE.getCode() != ciamUser.getStatus()) {
            return Response.createError(ResponseCode.LOGIN_NAME_STOP.getMsg(), ResponseCode.LOGIN_NAME_STOP.getCode());
        }
        return Response.createSuccess(ciamUser);
    }

    /**
     * 校验用户是否存在
     *
     * @param bean
     * @return
     */
    private Response<UserDTO> checkUserByUserName(UserNameLoginReq bean) {
        UserDTO user = new UserDTO();
        user.setUserName(bean.getUserName());
        user.setTenantNo(bean.getTenantNo());
        user.setApplicationId(bean.getApplicationId());
        UserDTO userResp = userClient.getUser(user);
        // Only a null result counts as missing here, and it gets LOGIN_NAME_INVALID instead of the
        // phone lookups' error.
        if (userResp == null) {
            return Response.createError(ResponseCode.LOGIN_NAME_INVALID.getMsg(), ResponseCode.LOGIN_NAME_INVALID.getCode());
        }
        user = userResp;
        if (CommonStatusEnum.ENABLE.getCode() != user.getStatus()) {
            return Response.createError(ResponseCode.LOGIN_NAME_STOP.getMsg(), ResponseCode.LOGIN_NAME_STOP.getCode());
        }
        return Response.createSuccess(user);
    }

    /**
     * 检查账号密码失败次数
     *
     * @param bean
     * @param appDTO
     * @throws CacheException
     */
    private void checkPwdFailCount(UserNameLoginReq bean, ApplicationDTO appDTO) throws CacheException {
        // Counting is turned off unless the lock number, counting term and lock time are all set
        // and positive.
        if (appDTO.getPwsErrorLockNum() == null || appDTO.getPwsErrorLockNum() <= 0 || appDTO.getPwsErrorLockTerm() == null || appDTO.getPwsErrorLockTerm() <= 0 || appDTO.getPwsErrorLockTime() == null || appDTO.getPwsErrorLockTime() <= 0) {
            return;
        }
        // The counter is per username, tenant and application, so the same name in another
        // application counts separately.
        Integer failCount = cacheFactory.getExpireStringService().getValue("CT:USER:AUTH:USERNAME:PASSWORD_COUNT:" + bean.getUserName() + "_" + bean.getTenantNo() + "_" + bean.getApplicationId(), Integer.class);
        int expireTime;
        // The first failure starts a new window that lasts the configured term.
        if (failCount == null || failCount == 0) {
            failCount = 1;
            expireTime = appDTO.getPwsErrorLockTerm();
        } else {
            failCount++;
            // Later failures keep the key's remaining TTL, so the window does not restart; with
            // term 300, a second failure after 100 seconds rewrites the counter with about 200
            // seconds left.
            expireTime = cacheFactory.getExpireStringService().getKeyExpireTime("CT:USER:AUTH:USERNAME:PASSWORD_COUNT:" + bean.getUserName() + "_" + bean.getTenantNo() + "_" + bean.getApplicationId()).intValue();
        }
        cacheFactory.getExpireStringService().setExpireValue("CT:USER:AUTH:USERNAME:PASSWORD_COUNT:" + bean.getUserName() + "_" + bean.getTenantNo() + "_" + bean.getApplicationId(), failCount, expireTime);
        // With lock number 5 the fifth failure within the window writes the lock key for the lock
        // time, and each later failure writes it again with a full lock time.
        if (failCount >= appDTO.getPwsErrorLockNum()) {
            cacheFactory.getExpireStringService().setExpireValue("CT:USER:AUTH:USERNAME:LOCK:" + bean.getUserName() + "_" + bean.getTenantNo() + "_" + bean.getApplicationId(), failCount, appDTO.getPwsErrorLockTime());
        }
    }

    /**
     * 校验账号锁定
     *
     * @param bean
     */
    private void checkUserNameLock(UserNameLoginReq bean) {
        // A cache error leaves this false, so the attempt is allowed instead of being blocked.
        boolean isLock = false;
        try {
            isLock = cacheFactory.getExpireStringService().containsKey("CT:USER:AUTH:USERNAME:LOCK:" + bean.getUserName() + "_" + bean.getTenantNo() + "_" + bean.getApplicationId());
        } catch (CacheException e) {
            log.error("检查密码失败次数访问redis异常：", e);
        }
        // The lock is enforced by throwing an exception, not by returning an error Response like
        // the other checks.
        if (isLock) {
            throw new CuscUserException(ResponseCode.USER_NAME_PWD_FAIL_LOCK.getCode(), ResponseCode.USER_NAME_PWD_FAIL_LOCK.getMsg());
        }
    }


}
