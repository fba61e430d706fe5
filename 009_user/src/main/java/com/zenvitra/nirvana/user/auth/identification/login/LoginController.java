/*
 * Handles login and SMS captcha requests under /login: each handler validates the request body,
 * then delegates to ILoginService and returns its response as is. The phone-based handlers share
 * checkMobileReq, which CiamLoginController also calls and which signals bad input by throwing
 * CuscUserException. The username handler instead returns an error Response for a missing name or
 * password.
 */
package com.zenvitra.nirvana.user.auth.identification.login;

import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.auth.common.constants.ResponseCode;
import com.zenvitra.nirvana.user.auth.identification.dto.MobileLoginReq;
import com.zenvitra.nirvana.user.auth.identification.dto.Oauth2Token;
import com.zenvitra.nirvana.user.auth.identification.dto.UserNameLoginReq;
import com.zenvitra.nirvana.user.auth.identification.service.ILoginService;
import com.zenvitra.nirvana.user.auth.identification.util.CommonParamterCheck;
import com.zenvitra.nirvana.user.exception.CuscUserException;
import com.zenvitra.nirvana.user.util.CuscStringUtils;

import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 登录：手机号+短信验证码、用户名+密码，以及短信验证码发送
 */
@RestController
@RequestMapping("/login")
public class LoginController {

	@Autowired
	private ILoginService loginService;

	/**
	 * 手机号登录（企业用户）
	 */
	@PostMapping("/mobile")
	@ApiOperation(value = "手机号登录", notes = "手机号登录")
	public Response<Oauth2Token> mobile(@RequestBody MobileLoginReq bean) {
		checkMobileReq(bean);
		// Enterprise-user path; /customerMobile below and /ciam/login/mobile both reach
		// ciamMobileLogin instead.
		return loginService.mobileLogin(bean);
	}

	/**
	 * 手机号登录（终端用户）
	 */
	@PostMapping("/customerMobile")
	@ApiOperation(value = "终端用户手机号登录", notes = "终端用户手机号登录")
	public Response<Oauth2Token> customerMobile(@RequestBody MobileLoginReq bean) {
		checkMobileReq(bean);
		return loginService.ciamMobileLogin(bean);
	}

	/**
	 * 发送短信验证码
	 */
	@PostMapping("/sendSmsCaptcha")
	@ApiOperation(value = "发送短信验证码", notes = "发送短信验证码")
	public Response<Boolean> sendSmsCaptcha(@RequestBody MobileLoginReq bean) {
		checkMobileReq(bean);
		// Sending a captcha needs the same application id, tenant number and phone as logging in,
		// so it reuses the same check.
		return loginService.sendSmsCaptcha(bean);
	}

	/**
	 * 发送短信验证码（发送间隔内直接拒绝，loginType为allow时未注册手机号也可发送）
	 */
	@PostMapping("/sendSmsCaptchaNew")
	@ApiOperation(value = "发送短信验证码", notes = "发送短信验证码")
	public Response<Boolean> sendSmsCaptchaNew(@RequestBody MobileLoginReq bean) {
		checkMobileReq(bean);
		return loginService.sendSmsCaptchaNew(bean);
	}

	/**
	 * 用户名密码登录
	 */
	@PostMapping("/username")
	@ApiOperation(value = "用户名登录", notes = "用户名登录")
	public Response<Oauth2Token> username(@RequestBody UserNameLoginReq bean) {
		CommonParamterCheck.appIdAndTenantNoRequired(bean.getApplicationId(), bean.getTenantNo());
		// A null or empty name or password returns LOGIN_NAME_NOT_NULL as a normal error response,
		// without reaching the login service.
		if (CuscStringUtils.isEmpty(bean.getUserName()) || CuscStringUtils.isEmpty(bean.getPassword())) {
			return Response.createError(ResponseCode.LOGIN_NAME_NOT_NULL.getMsg(), ResponseCode.LOGIN_NAME_NOT_NULL.getCode());
		}
		return loginService.userNameLogin(bean);
	}

	/**
	 * 手机号类请求的公共参数校验：应用id、租户编号、手机号必填
	 */
	static void checkMobileReq(MobileLoginReq bean) {
		CommonParamterCheck.appIdAndTenantNoRequired(bean.getApplicationId(), bean.getTenantNo());
		// Only presence of the phone is checked here, not its format.
		if (CuscStringUtils.isEmpty(bean.getPhone())) {
			throw new CuscUserException(ResponseCode.LOGIN_PHONE_PASSWORD_NOT_NULL.getCode(),
					ResponseCode.LOGIN_PHONE_PASSWORD_NOT_NULL.getMsg());
		}
	}
}
