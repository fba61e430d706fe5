package com.zenvitra.nirvana.user.auth.identification.service;

import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.auth.identification.dto.MobileLoginReq;
import com.zenvitra.nirvana.user.auth.identification.dto.Oauth2Token;
import com.zenvitra.nirvana.user.auth.identification.dto.UserNameLoginReq;

public interface ILoginService {

	/**
	 * 手机号登录请求获取token
	 * @param loginReq
	 * @return
	 */
	Response<Oauth2Token> ciamMobileLogin(MobileLoginReq loginReq);

	/**
	 * 手机号登录请求获取token
	 * @param loginReq
	 * @return
	 */
	Response<Oauth2Token> ciamMobileLoginXP(MobileLoginReq loginReq);

	/**
	 * 手机号登录请求获取token
	 * @param loginReq
	 * @return
	 */
	Response<Oauth2Token> mobileLogin(MobileLoginReq loginReq);
	
	/**
	 * 发送短信验证码
	 * @param loginReq
	 * @return
	 */
	Response<Boolean> sendSmsCaptcha(MobileLoginReq loginReq);

	/**
	 * 发送短信验证码
	 * @param loginReq
	 * @return
	 */
	Response<Boolean> sendSmsCaptchaNew(MobileLoginReq loginReq);
	
	/**
	 * 短信验证码校验
	 * @param loginReq
	 * @return
	 */
	Response<Boolean> checkSmsCaptcha(MobileLoginReq loginReq);
	
	/**
	 * 用户名登录
	 * @param loginReq
	 * @return
	 */
	Response<Oauth2Token> userNameLogin(UserNameLoginReq loginReq);

	/**
	 * 用户信息添加
	 * @param loginReq
	 * @return
	 */
	Response<Oauth2Token> userLoginAdd(MobileLoginReq loginReq);
}
