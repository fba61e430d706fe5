package com.zenvitra.nirvana.user.auth.identification.service;

import com.zenvitra.nirvana.user.auth.identification.dto.CaptchaCreateReq;
import com.zenvitra.nirvana.user.auth.identification.dto.CaptchaCreateResp;
import com.zenvitra.nirvana.user.auth.identification.dto.CaptchaVerificationReq;

public interface ICaptchaService {

	/**
	 * 生成图形验证码
	 * @param captchaReq
	 * @return
	 */
	CaptchaCreateResp generateCaptcha(CaptchaCreateReq captchaReq);
	
	/**
	 * 图形验证码校验
	 * @param verificationReq
	 * @return
	 */
	boolean verificationCaptcha(CaptchaVerificationReq verificationReq);
	
	/**
	 * 检验短信验证码错误次数
	 * @param applicationId
	 * @param loginName
	 * @param ipAddr
	 */
	void checkSmsCaptchaErrorCount(String applicationId, String loginName, String ipAddr);
	
	/**
	 * 删除短信验证码错误次数缓存
	 * @param applicationId
	 * @param loginName
	 * @param ipAddr
	 */
	void delSmsCaptchaErrorCount(String applicationId, String loginName, String ipAddr);
}
