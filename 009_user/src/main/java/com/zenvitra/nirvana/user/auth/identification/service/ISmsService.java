package com.zenvitra.nirvana.user.auth.identification.service;

import com.zenvitra.nirvana.user.auth.common.dto.SmsResponseDTO;
import com.zenvitra.nirvana.user.auth.identification.dto.SmsSendConfig;
import com.zenvitra.nirvana.user.eiam.dto.ApplicationDTO;

import java.util.List;

public interface ISmsService {

	/**
	 * 发送短信
	 * @param applicationId
	 * @param mobiles
	 * @param smsSendConfig
	 * @return SmsResponseDTO
	 */
	SmsResponseDTO sendSms(String applicationId, List<String> mobiles, SmsSendConfig smsSendConfig);

	/**
	 * 发送短信
	 * @param applicationId
	 * @param mobile
	 * @param smsSendConfig
	 * @return SmsResponseDTO
	 */
	SmsResponseDTO sendSms(String applicationId, String mobile, SmsSendConfig smsSendConfig);
	
	/**
	 * 短信参数非空校验
	 * @param smsSendConfig
	 * @return
	 */
	boolean checkSmsConfigNotNull(SmsSendConfig smsSendConfig);
	
	/**
	 * 将短信配置转换成短信验证码发送配置
	 * @param application
	 * @param smsSendConfig
	 */
	void convertToSmsConfig(ApplicationDTO application, SmsSendConfig smsSendConfig);
	
	/**
	 * 判断是否已短信发送达到次数限制
	 * @param applicationId
	 * @param smsSendConfig
	 */
	void checkSmsSendLimit(String applicationId, SmsSendConfig smsSendConfig);
}
