/*
 * Exposes the end-user (CIAM) mobile login endpoints under /ciam/login; each handler first runs
 * LoginController's shared phone-request check, which throws CuscUserException on a missing
 * application id, tenant number or phone, and only then hands the request body to the login
 * service, whose response is returned unchanged.
 */
package com.zenvitra.nirvana.user.auth.identification.login;

import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.auth.identification.dto.MobileLoginReq;
import com.zenvitra.nirvana.user.auth.identification.dto.Oauth2Token;
import com.zenvitra.nirvana.user.auth.identification.service.ILoginService;

import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 终端用户（CIAM）登录
 */
@RestController
@RequestMapping("/ciam/login")
public class CiamLoginController {

	@Autowired
	private ILoginService loginService;

	/**
	 * 手机号+短信验证码登录，用户须已存在
	 */
	@PostMapping("/mobile")
	@ApiOperation(value = "终端用户手机号登录", notes = "终端用户手机号登录")
	public Response<Oauth2Token> mobile(@RequestBody MobileLoginReq bean) {
		// Same check as the /login endpoints, so both controllers reject an incomplete request the
		// same way before any service work.
		LoginController.checkMobileReq(bean);
		return loginService.ciamMobileLogin(bean);
	}

	/**
	 * 手机号直接登录，不校验验证码，用户不存在则新建
	 */
	@PostMapping("/mobileXP")
	@ApiOperation(value = "终端用户手机号直接登录", notes = "终端用户手机号直接登录")
	public Response<Oauth2Token> mobileXP(@RequestBody MobileLoginReq bean) {
		LoginController.checkMobileReq(bean);
		return loginService.ciamMobileLoginXP(bean);
	}

	/**
	 * 手机号+短信验证码登录，用户不存在则新建
	 */
	@PostMapping("/userLoginAdd")
	@ApiOperation(value = "终端用户登录或注册", notes = "终端用户登录或注册")
	public Response<Oauth2Token> userLoginAdd(@RequestBody MobileLoginReq bean) {
		LoginController.checkMobileReq(bean);
		// Shares the request type and the check with /mobile; the difference lies entirely in
		// which service method is called.
		return loginService.userLoginAdd(bean);
	}
}
