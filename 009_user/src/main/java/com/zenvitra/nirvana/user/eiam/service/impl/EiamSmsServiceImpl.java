/*
 * Sends SMS messages by posting to an external HTTP SMS platform and enforces per-phone limits and
 * verification codes in a cache. sendSms builds the request from SmsSendConfig. Only after the
 * post succeeds does it record the daily total counter and the interval marker through
 * saveSmsSendLimitToRedis. sendSms does not call checkSmsSendLimit, so callers must run that check
 * first for the limits to apply. Check and save share the key layout prefix + phone + "_" +
 * tenantNo + "_" + appId. checkSmsCaptcha compares a cached code, counts failures through
 * ICaptchaService, and consumes the code on success.
 */
package com.zenvitra.nirvana.user.eiam.service.impl;

import com.dralafen.CacheFactory;
import com.dralafen.exception.CacheException;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.auth.identification.service.ICaptchaService;
import com.zenvitra.nirvana.user.config.SmsPropertyConfig;
import com.zenvitra.nirvana.user.eiam.constants.ResponseCode;
import com.zenvitra.nirvana.user.eiam.dto.ApplicationDTO;
import com.zenvitra.nirvana.user.eiam.dto.SmsResponseDTO;
import com.zenvitra.nirvana.user.eiam.dto.SmsSendConfig;
import com.zenvitra.nirvana.user.eiam.dto.SmsSendDTO;
import com.zenvitra.nirvana.user.eiam.service.IEiamSmsService;
import com.zenvitra.nirvana.user.exception.CuscUserException;
import com.zenvitra.nirvana.user.util.CuscStringUtils;
import com.zenvitra.nirvana.user.util.DateUtils;
import com.zenvitra.nirvana.user.util.RestTemplateUtils;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

/**
 * 短信服务 依赖 短信平台提供http服务
 *
 */
@Service
public class EiamSmsServiceImpl implements IEiamSmsService {
    private static final Logger log = LoggerFactory.getLogger(EiamSmsServiceImpl.class);

    private static final Logger LOGGER = LoggerFactory.getLogger(EiamSmsServiceImpl.class);

    @Autowired
    @Qualifier("smsRestTemplate")
    private RestTemplate restTemplate;
    @Autowired
    private SmsPropertyConfig smsPropertyConfig;

    @Autowired
    private CacheFactory cacheFactory;
    @Autowired
    private ICaptchaService captchaService;


    /**
     * 发送短信
     *
     * @return
     */
    @Override
    public SmsResponseDTO sendSms(String phone, List<String> paramterList, SmsSendConfig config) {
        SmsSendDTO send = new SmsSendDTO();
        //短信平台标识 可以从应用或用户信息中获取
        send.setAccesskey(config.getSmsPlatformKey());
        //目标手机号
        List<String> phoneList = new ArrayList<>();
        // The platform request takes a list of phone numbers, but this method always sends to
        // exactly one.
        phoneList.add(phone);
        send.setPhoneNumbers(phoneList);
        //短信内容 或变量
        send.setTemplateParams(paramterList);
        //签名模板配置
        send.setSignatureCode(config.getSmsSignatureCode());
        //发送策略模板
        send.setStrategyCode(config.getStrategyCode());
        //内容模板
        send.setTemplateCode(config.getSmsTemplateCode());
        Response<SmsResponseDTO> retResp;

        try {
            // The endpoint is the base smsUrl followed directly by sendUrl, with no separator
            // added. Any failure is logged with its cause and rethrown as SMS_SEND_ERROR, so the
            // limit counters are not touched.
            retResp = RestTemplateUtils.postForResponse(restTemplate, smsPropertyConfig.getSmsUrl() + smsPropertyConfig.getSendUrl(), send, SmsResponseDTO.class);
        } catch (Exception e) {
            LOGGER.error("短信发送失败： ", e);
            throw new CuscUserException(ResponseCode.SMS_SEND_ERROR.getCode(), ResponseCode.SMS_SEND_ERROR.getMsg());
        }
        // Counters are updated whenever the post returns without throwing, even if the response is
        // null or its data reports a platform-side problem.
        saveSmsSendLimitToRedis(phone, config);
        if (retResp != null) {
            return retResp.getData();
        }

        return null;

    }

    /**
     * 发送短信 内容 只有一个参数 适合 验证短信
     *
     * @param phone
     * @param parameter
     * @param config
     * @return
     */
    @Override
    public SmsResponseDTO sendSms(String phone, String parameter, SmsSendConfig config) {

        // Wraps the single value, such as a verification code, as the only template parameter.
        List<String> list = new ArrayList<>();
        list.add(parameter);
        return sendSms(phone, list, config);
    }

    /**
     * 检查短信配置信息是否为空
     *
     * @param bean 短信配置信息
     * @return
     */
    @Override
    public boolean checkSmsConfigNotNull(SmsSendConfig bean) {
        // Only the presence of the bean and a non-empty template code are required here. The
        // platform key and signature are checked in convertToSmsConfig.
        return !(bean == null || CuscStringUtils.isEmpty(bean.getSmsTemplateCode()));
    }

    /**
     * 检查短信发送次数限制
     *
     * @param phone
     * @param bean
     */
    @Override
    public void checkSmsSendLimit(String phone, SmsSendConfig bean) {
        try {

            //检查短信总数量限制
            if (bean.getSmsTotalLimit() != null && bean.getSmsTotalLimit() > 0 && CuscStringUtils.isNotEmpty(bean.getTotalLimitKey())) {
                // Example: prefix "T:", phone p, tenant t1 and app a1 give the key "T:p_t1_a1".
                // With smsTotalLimit 5, a cached count of 5 rejects the send, while 4 lets it
                // pass.
                Integer smsTotal = cacheFactory.getExpireStringService().getValue(bean.getTotalLimitKey() + phone + "_" + bean.getTenantNo() + "_" + bean.getAppId(), Integer.class);
                if (smsTotal != null && smsTotal >= bean.getSmsTotalLimit()) {
                    throw new CuscUserException(ResponseCode.SMS_TOTAL_LIMIT_OVERRUN.getCode(),
                            ResponseCode.SMS_TOTAL_LIMIT_OVERRUN.getMsg());
                }
            }
            //检查发送短信时间间隔限制
            if (bean.getSmsIntervalLimit() != null && bean.getSmsIntervalLimit() > 0 && CuscStringUtils.isNotEmpty(bean.getIntervalLimitKey())) {
                // The marker exists only while its TTL, set to smsIntervalLimit by
                // saveSmsSendLimitToRedis, has not run out. Its presence alone means the last send
                // was too recent.
                boolean isExists = cacheFactory.getExpireStringService().containsKey(bean.getIntervalLimitKey() + phone + "_" + bean.getTenantNo() + "_" + bean.getAppId());
                if (isExists) {
                    throw new CuscUserException(ResponseCode.SMS_INTERVAL_LIMIT_OVERRUN.getCode(),
                            ResponseCode.SMS_INTERVAL_LIMIT_OVERRUN.getMsg());
                }
            }
        } catch (CuscUserException e) {
            //超出限制需抛给调用方
            throw e;
        } catch (Exception e) {
            // Cache failures are logged and swallowed, so the send is not blocked when the limits
            // cannot be read.
            log.error("检查短信发送限制信息时访问redis 异常：", e);
        }
    }

    /**
     * 转换短信配置信息
     *
     * @param fromBean
     * @param toBean
     */
    @Override
    public void convertToSmsConfig(ApplicationDTO fromBean, SmsSendConfig toBean) {
        // The template code is mandatory and is never filled in from the application.
        if (!(this.checkSmsConfigNotNull(toBean))) {
            throw new CuscUserException(ResponseCode.SMS_CONFIG_NOT_NULL.getCode(), ResponseCode.SMS_CONFIG_NOT_NULL.getMsg());
        }
        // Values already set in toBean take precedence. Only missing ones are copied from the
        // application, and it is an error if both are missing.
        if (toBean.getSmsPlatformKey() == null) {
            if (fromBean.getSmsPlatformKey() == null) {
                log.warn("sms config smsPlatformKey is null");
                throw new CuscUserException(ResponseCode.SMS_CONFIG_NOT_NULL.getCode() + "", ResponseCode.SMS_CONFIG_NOT_NULL.getMsg());
            }
            toBean.setSmsPlatformKey(fromBean.getSmsPlatformKey());
        }

        if (toBean.getSmsSignatureCode() == null) {
            if (fromBean.getSmsSignatureCode() == null) {
                log.warn("sms config smsSignatureCode is null");
                throw new CuscUserException(ResponseCode.SMS_CONFIG_NOT_NULL.getCode() + "", ResponseCode.SMS_CONFIG_NOT_NULL.getMsg());
            }
            toBean.setSmsSignatureCode(fromBean.getSmsSignatureCode());
        }
    }

    /**
     * 校验短信验证码
     *
     * @param phone  接收方手机号码
     * @param smsCode 验证码
     * @param tenantNo 租户编号
     * @return java.lang.Boolean
     */
    @Override
    public Response<Boolean> checkSmsCaptcha(String phone, String tenantNo,  String appId,String smsCode) {

        try {
            // Must match the key under which the captcha was stored, which includes tenant and
            // app, so a code issued for one app does not validate for another.
            String smsCaptchaKey = "CT:USER:AUTH:SMS:CAPTCHA:" + phone + "_"+tenantNo+"_"+appId;
            String smsCaptcha = cacheFactory.getExpireStringService().getValue(smsCaptchaKey, String.class);
            // An expired or absent code counts as a wrong code and increases the error count. The
            // comparison is exact and case-sensitive.
            if (CuscStringUtils.isEmpty(smsCaptcha) || !smsCaptcha.equals(smsCode)) {
                //记录验证码错误次数
                captchaService.checkSmsCaptchaErrorCount(phone,tenantNo,  appId);
                return Response.createError(ResponseCode.SMS_CAPTCHA_INVALID.getMsg(), ResponseCode.SMS_CAPTCHA_INVALID.getCode() + "");
            }
            //认证成功 删除验证码
            cacheFactory.getExpireStringService().delete(smsCaptchaKey);
            //并清除错误计数
            captchaService.delSmsCaptchaErrorCount(phone,tenantNo,  appId);
        } catch (CacheException e) {
            log.error("checkSmsCaptcha 获取reids失败 ：", e);
            // Only CacheException is converted to SMS_GET_CAPTCHA_FAIL. Other runtime exceptions
            // propagate to the caller.
            return Response.createError(ResponseCode.SMS_GET_CAPTCHA_FAIL.getMsg(), ResponseCode.SMS_GET_CAPTCHA_FAIL.getCode() + "");
        }
        return Response.createSuccess(true);
    }

    /**
     * 保存短信发送限制信息
     *
     * @param phone
     * @param bean
     */
    private synchronized void saveSmsSendLimitToRedis(String phone, SmsSendConfig bean) {
        try {
            //记录短信总数量
            if (bean.getSmsTotalLimit() != null && bean.getSmsTotalLimit() > 0 && CuscStringUtils.isNotEmpty(bean.getTotalLimitKey())) {
                Integer smsTotal = cacheFactory.getExpireStringService().getValue(bean.getTotalLimitKey() + phone + "_" + bean.getTenantNo() + "_" + bean.getAppId(), Integer.class);
                Long expireTime;
                // For the first send of the day, the count starts at 1 and expires at
                // DateUtils.getDayEnd of today, so the total resets daily.
                if (smsTotal == null) {
                    smsTotal = 1;
                    //计算到当天结束的秒数
                    LocalDateTime begin = LocalDateTime.now();
                    expireTime = DateUtils.secondBetween(begin, DateUtils.getDayEnd(begin));

                } else {
                    // For later sends, the key's remaining TTL is reused so rewriting the value
                    // does not extend the window. For example, a count of 2 with 600 s left is
                    // stored as 3, still with 600 s left.
                    smsTotal += 1;
                    //检查key 原有过期时间
                    expireTime = cacheFactory.getExpireStringService().getKeyExpireTime(bean.getTotalLimitKey() + phone + "_" + bean.getTenantNo() + "_" + bean.getAppId());
                }
                cacheFactory.getExpireStringService().setExpireValue(bean.getTotalLimitKey() + phone + "_" + bean.getTenantNo() + "_" + bean.getAppId(), smsTotal, expireTime.intValue());

            }
            //记录短信时间间隔
            if (bean.getSmsIntervalLimit() != null && bean.getSmsIntervalLimit() > 0 && CuscStringUtils.isNotEmpty(bean.getIntervalLimitKey())) {
                // The stored value is irrelevant. checkSmsSendLimit tests only whether the key
                // exists.
                cacheFactory.getExpireStringService().setExpireValue(bean.getIntervalLimitKey() + phone + "_" + bean.getTenantNo() + "_" + bean.getAppId(), 1, bean.getSmsIntervalLimit());
            }

        } catch (Exception e) {
            // Failures are swallowed because the message has already been sent. An error here must
            // not turn a successful send into a failure.
            log.error("保存短信发送限制信息到redis 异常：", e);
        }
    }


}
