package com.zenvitra.nirvana.user.eiam.service;

import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.eiam.dto.ApplicationDTO;
import com.zenvitra.nirvana.user.eiam.dto.SmsResponseDTO;
import com.zenvitra.nirvana.user.eiam.dto.SmsSendConfig;

import java.util.List;

/**
 * <p>
 * eiam 发送短信
 * </p>
 *
 */
public interface IEiamSmsService {

    /**
     * @param limitKey
     * @param smsTemp
     * @param smsSendConfig
     * @return
     * @des 短信发送
     */
    SmsResponseDTO sendSms(String limitKey, List<String> smsTemp, SmsSendConfig smsSendConfig);

    /**
     * @param limitKey
     * @param smsCode
     * @param smsSendConfig
     * @return
     * @des 短信发送
     */
    SmsResponseDTO sendSms(String limitKey, String smsCode, SmsSendConfig smsSendConfig);

    /**
     * @param smsSendConfig
     * @return
     * @des 检查短信发送必填参数
     */
    boolean checkSmsConfigNotNull(SmsSendConfig smsSendConfig);

    /**
     * @param LimitId
     * @param smsSendConfig
     * @des 检查发送短信限制
     */
    void checkSmsSendLimit(String LimitId, SmsSendConfig smsSendConfig);

    /**
     * @param applicationDTO
     * @param smsSendConfig
     * @des 设置短信默认值
     */
    void convertToSmsConfig(ApplicationDTO applicationDTO, SmsSendConfig smsSendConfig);

    /**
     * @param phone     手机号
     * @param type      验证码类型
     * @param captcha   验证码
     * @param captchaId 验证码ID
     * @return
     * @des 校验短信验证码
     */
    Response<Boolean> checkSmsCaptcha(String phone, String type, String captcha, String captchaId);
}
