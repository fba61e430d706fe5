/*
 * Sends SMS messages to an external platform over HTTP and keeps per-phone sending limits in the
 * cache. convertToSmsConfig fills any missing limits and platform settings in a SmsSendConfig from
 * the application's settings. checkSmsSendLimit reads a daily counter and an interval lock, and
 * sendSms takes that interval lock, posts the signed JSON request and then calls
 * saveSmsSendLimitToRedis to raise the counter. The check therefore has to run before sendSms for
 * its rejections to apply. Counter and lock keys are a configured prefix followed by phone, "_",
 * tenantNo, "_", appId, and check and save must build them the same way.
 */
package com.zenvitra.nirvana.user.auth.identification.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.parser.Feature;
import com.dralafen.CacheFactory;
import com.dralafen.exception.CacheException;
import com.zenvitra.nirvana.common.encrypt.sign.HMAC;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.auth.common.constants.ResponseCode;
import com.zenvitra.nirvana.user.auth.common.dto.SmsResponseDTO;
import com.zenvitra.nirvana.user.auth.common.dto.SmsSendDTO;
import com.zenvitra.nirvana.user.auth.identification.dto.SmsSendConfig;
import com.zenvitra.nirvana.user.auth.identification.service.ISmsService;
import com.zenvitra.nirvana.user.config.SmsPropertyConfig;
import com.zenvitra.nirvana.user.eiam.dto.ApplicationDTO;
import com.zenvitra.nirvana.user.exception.CuscUserException;
import com.zenvitra.nirvana.user.util.CuscStringUtils;
import com.zenvitra.nirvana.user.util.DateUtils;

import java.lang.reflect.Type;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

/**
 * 短信发送服务，外部api接口
 */
@Service
public class SmsServiceImpl implements ISmsService {

    private static final Logger log = LoggerFactory.getLogger(SmsServiceImpl.class);

    private static final Logger LOGGER = LoggerFactory.getLogger(SmsServiceImpl.class);

    /**
     * Requests go through the RestTemplate bean named smsRestTemplate, not through any other
     * RestTemplate in the context.
     */
    @Autowired
    @Qualifier("smsRestTemplate")
    private RestTemplate restTemplate;

    @Autowired
    private SmsPropertyConfig smsPropertyConfig;

    @Autowired
    private CacheFactory cacheFactory;
    
    /**
     * Both codes default to an empty string when the property is missing, and that value is sent
     * to the platform unchanged.
     */
    @Value("${sms.cusc.strategyCode:}")
    private String strategyCode;

    @Value("${sms.cusc.templateCode:}")
    private String smsTemplate;

    /**
     * 短信发送，返回短信平台的响应数据
     * @param phone
     * @param paramterList
     * @return
     */
    @Override
    public SmsResponseDTO sendSms(String phone, List<String> paramterList, SmsSendConfig config) {

        //拼接参数 发送给短信平台
        SmsSendDTO send = new SmsSendDTO();
        // An access key set in SmsPropertyConfig takes precedence; the per-application
        // smsPlatformKey is used only when that property is empty.
        if(CuscStringUtils.isEmpty(smsPropertyConfig.getAccessKey())) {
            send.setAccesskey(config.getSmsPlatformKey());
        } else {
            send.setAccesskey(smsPropertyConfig.getAccessKey());
        }

        // The platform takes a list of numbers, but each call here sends to exactly one phone.
        List<String> phoneList = new ArrayList<>();
        phoneList.add(phone);
        send.setPhoneNumbers(phoneList);
        send.setTemplateParams(paramterList);
        // The same precedence applies to the signature code: property first, per-application value
        // only when the property is empty.
        if(CuscStringUtils.isEmpty(smsPropertyConfig.getSignatureCode())) {
            send.setSignatureCode(config.getSmsSignatureCode());
        } else {
            send.setSignatureCode(smsPropertyConfig.getSignatureCode());
        }
        send.setStrategyCode(strategyCode);
        send.setTemplateCode(smsTemplate);

        Response<SmsResponseDTO> retResp;
        try {
            // This key must match the one checkSmsSendLimit tests with containsLock. A lock taken
            // here then makes that earlier check reject the next request until the lock expires.
            String intervalKey = config.getIntervalLimitKey() + phone + "_" + config.getTenantNo() + "_" + config.getAppId();
            // The interval limit in seconds is multiplied by 1000, so 60 becomes 60000. A null
            // limit fails on unboxing and ends in the generic send failure below; a limit of 0 or
            // less means no interval, as in checkSmsSendLimit, so no lock is taken.
            int expireLock = config.getSmsIntervalLimit() * 1000;
            log.info("sendSms intervalKey : {} , expire : {}", intervalKey, expireLock);
            // A false result from lock counts as a send already made within the interval, and it
            // is checked before the HTTP call, so a rejected request never reaches the platform.
            if(expireLock > 0 && !cacheFactory.getLockService().lock(intervalKey, expireLock)) {
                //发送间隔内已发送过
                throw new CuscUserException(ResponseCode.SMS_CAPTCHA_INTERVAL_FAIL.getCode(), ResponseCode.SMS_CAPTCHA_INTERVAL_FAIL.getMsg());
            }

            // The headers are built anew for each request, so each request carries its own nonce,
            // timestamp and signature.
            HttpEntity httpEntity = new HttpEntity(JSON.toJSONString(send), this.headers());
            String url = smsPropertyConfig.getSmsUrl() + smsPropertyConfig.getSendUrl();

            // 请求体含accesskey和验证码，不写入日志
            log.info("SmsServiceImpl sendSms 短信平台 " + " url : {}, templateCode : {}",url, smsTemplate);

            ResponseEntity<String> entity = this.restTemplate.exchange(url, HttpMethod.POST, httpEntity, String.class);
            // The TypeReference keeps the generic type, so the data field is parsed as
            // SmsResponseDTO rather than as a plain JSON object.
            retResp = JSON.parseObject(entity.getBody(), new TypeReference<Response<SmsResponseDTO>>(new Type[]{SmsResponseDTO.class}) {
            }, new Feature[0]);
            log.info("SmsServiceImpl sendSms 短信平台 " + " url : {}, response : {}", url, JSON.toJSONString(retResp));

        } catch (CuscUserException e) {
            throw e;
        } catch (Exception e) {
            LOGGER.error("短信发送失败： ", e);
            throw new CuscUserException(ResponseCode.SMS_CAPTCHA_SEND_FAIL.getCode() + "", ResponseCode.SMS_CAPTCHA_SEND_FAIL.getMsg());
        }
        // The daily counter grows after any send that did not throw, whatever status the platform
        // reported in its response.
        saveSmsSendLimitToRedis(phone, config);
        if(retResp != null){
            return retResp.getData();
        }
        return null;
    }

    /**
     * 短信发送（单个参数），返回短信平台的响应数据
     * @param phone
     * @param parameter
     * @return
     */
    @Override
    public SmsResponseDTO sendSms(String phone, String parameter, SmsSendConfig config) {
        // The single parameter is wrapped in a one-element list and sent through the list
        // overload, with the same checks and counting.
        List<String> list = new ArrayList<>();
        list.add(parameter);
        return sendSms(phone, list, config);
    }

    /**
     * 在发送之前 检测短信配置对象是否不为null
     * @param bean
     * @return
     */
    @Override
    public boolean checkSmsConfigNotNull(SmsSendConfig bean) {
        return bean != null;
    }

    /**
     * 拷贝配置参数，toBean中为空的配置项使用fromBean的配置补全，
     * 两者都为空时抛出异常
     * @param fromBean
     * @param toBean
     */
    @Override
    public void convertToSmsConfig(ApplicationDTO fromBean, SmsSendConfig toBean) {
        // A null toBean fails at once with SMS_SEND_CONFIG_NOT_NULL, before any field is looked
        // at.
        if(!checkSmsConfigNotNull(toBean)) {
            throw new CuscUserException(ResponseCode.SMS_SEND_CONFIG_NOT_NULL.getCode() + "", ResponseCode.SMS_SEND_CONFIG_NOT_NULL.getMsg());
        }
        // For each of the four fields a value already on toBean wins; for example an interval of
        // 30 on toBean stays 30 even if fromBean has 60. Fields are handled in order, so a failure
        // on a later field leaves the earlier ones already filled on toBean.
        if(toBean.getSmsTotalLimit() == null) {
            if(fromBean.getSmsTotalLimit() == null) {
                log.warn("sms config smsTotalLimit is null");
                throw new CuscUserException(ResponseCode.SMS_SEND_CONFIG_NOT_NULL.getCode() + "", ResponseCode.SMS_SEND_CONFIG_NOT_NULL.getMsg());
            }
            toBean.setSmsTotalLimit(fromBean.getSmsTotalLimit());
        }
        if(toBean.getSmsIntervalLimit() == null) {
            if(fromBean.getSmsIntervalLimit() == null) {
                log.warn("sms config smsIntervalLimit is null");
                throw new CuscUserException(ResponseCode.SMS_SEND_CONFIG_NOT_NULL.getCode() + "", ResponseCode.SMS_SEND_CONFIG_NOT_NULL.getMsg());
            }
            toBean.setSmsIntervalLimit(fromBean.getSmsIntervalLimit());
        }
        if(toBean.getSmsPlatformKey() == null) {
            if(fromBean.getSmsPlatformKey() == null) {
                log.warn("sms config smsPlatformKey is null");
                throw new CuscUserException(ResponseCode.SMS_SEND_CONFIG_NOT_NULL.getCode() + "", ResponseCode.SMS_SEND_CONFIG_NOT_NULL.getMsg());
            }
            toBean.setSmsPlatformKey(fromBean.getSmsPlatformKey());
        }
        if(toBean.getSmsSignatureCode() == null) {
            if(fromBean.getSmsSignatureCode() == null) {
                log.warn("sms config smsSignatureCode is null");
                throw new CuscUserException(ResponseCode.SMS_SEND_CONFIG_NOT_NULL.getCode() + "", ResponseCode.SMS_SEND_CONFIG_NOT_NULL.getMsg());
            }
            toBean.setSmsSignatureCode(fromBean.getSmsSignatureCode());
        }
    }

    /**
     * 检查发送短信的限制情况
     * @param phone
     * @param bean
     */
    @Override
    public void checkSmsSendLimit(String phone, SmsSendConfig bean) {
        try {
            //判断发送总次数限制
            if(bean.getSmsTotalLimit() != null && bean.getSmsTotalLimit() > 0 && CuscStringUtils.isNotEmpty(bean.getTotalLimitKey())) {
                Integer smsTotal = cacheFactory.getExpireStringService()
                        .getValue(bean.getTotalLimitKey() + phone + "_" + bean.getTenantNo() + "_" + bean.getAppId(), Integer.class);

                if (smsTotal != null && smsTotal >= bean.getSmsTotalLimit()) {
                    throw new CuscUserException(ResponseCode.SMS_TOTAL_LIMIT_OVERRUN.getCode(), ResponseCode.SMS_TOTAL_LIMIT_OVERRUN.getMsg());
                }
            }

            //判断发送间隔限制
            if(bean.getSmsIntervalLimit() != null && bean.getSmsIntervalLimit() > 0 && CuscStringUtils.isNotEmpty(bean.getIntervalLimitKey())) {
                boolean isExists = cacheFactory.getLockService()
                        .containsLock(bean.getIntervalLimitKey() + phone + "_" + bean.getTenantNo() + "_" + bean.getAppId());
                if (isExists) {
                    throw new CuscUserException(ResponseCode.SMS_INTERVAL_LIMIT_OVERRUN.getCode(), ResponseCode.SMS_INTERVAL_LIMIT_OVERRUN.getMsg());
                }
            }
        } catch (CuscUserException e) {
            throw e;
        } catch (Exception e) {
            // Cache errors are only logged, so an unreachable cache lets the send go ahead without
            // limit checks.
            log.error("检查短信发送限制信息时访问redis 异常：", e);
        }
    }

    /**
     * 保存短信发送限制情况到缓存中
     * @param phone
     * @param bean
     */
    private synchronized void saveSmsSendLimitToRedis(String phone, SmsSendConfig bean) {
        // synchronized makes calls on this instance run one at a time within one JVM; the cache
        // read and the later write are separate operations.
        try {
            if(bean.getSmsTotalLimit() != null && bean.getSmsTotalLimit() > 0 && CuscStringUtils.isNotEmpty(bean.getTotalLimitKey())) {
                Integer smsTotal = cacheFactory.getExpireStringService()
                        .getValue(bean.getTotalLimitKey() + phone + "_" + bean.getTenantNo() + "_" + bean.getAppId(), Integer.class);

                Long expireTime;
                // On the first send of the day the counter starts at 1 and expires after the time
                // from now to the day's end, as computed by DateUtils, so the count resets at day
                // end.
                if (smsTotal == null) {
                    smsTotal = 1;
                    LocalDateTime begin = LocalDateTime.now();
                    expireTime = DateUtils.secondBetween(begin, DateUtils.getDayEnd(begin));
                } else {
                    // Later sends reuse the key's remaining expiry, so each increment keeps the
                    // original day-end reset instead of extending it.
                    smsTotal ++;
                    expireTime = cacheFactory.getExpireStringService()
                            .getKeyExpireTime(bean.getTotalLimitKey() + phone + "_" + bean.getTenantNo() + "_" + bean.getAppId());
                }
                cacheFactory.getExpireStringService()
                        .setExpireValue(bean.getTotalLimitKey() + phone + "_" + bean.getTenantNo() + "_" + bean.getAppId(),
                                smsTotal, expireTime.intValue());
            }
        } catch (CacheException e) {
            // Only CacheException is caught here; a failure to save the count is logged, and the
            // SMS has already been sent.
            log.error("保存短信发送限制信息到redis 异常：", e);
        }
    }

    /**
     *
     * @return 返回header header包含参数appid timestamp nonce version sign
     */
    public HttpHeaders headers(){

        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("APPID", smsPropertyConfig.getAPPID());
        // A new UUID nonce and the current time in milliseconds give each request its own signing
        // input.
        httpHeaders.add("NONCE_STR", CuscStringUtils.generateUuid());
        httpHeaders.add("TIMESTAMP", String.valueOf(System.currentTimeMillis()));
        httpHeaders.add("VERSION", smsPropertyConfig.getVERSION());
        httpHeaders.setContentType(MediaType.parseMediaType("application/json; charset=UTF-8"));

        // The string to sign is each header name followed directly by its value, in the fixed
        // order APPID, NONCE_STR, TIMESTAMP, VERSION, with no separators, for example
        // "APPIDaNONCE_STRbTIMESTAMP123VERSIONv". The content type is not part of it.
        StringBuilder sb = new StringBuilder();
        sb.append("APPID" + smsPropertyConfig.getAPPID());
        sb.append("NONCE_STR" + httpHeaders.get("NONCE_STR").get(0));
        sb.append("TIMESTAMP" + httpHeaders.get("TIMESTAMP").get(0));
        sb.append("VERSION" + httpHeaders.get("VERSION").get(0));
        // HMAC-SHA256 is keyed with the configured app secret; only the resulting SIGN header is
        // sent, never the secret.
        String sign = HMAC.sign(sb.toString(), this.smsPropertyConfig.getAPPSCRET(), HMAC.Type.HmacSHA256);
        httpHeaders.add("SIGN", sign);
        return httpHeaders;
    }
}
