/*
 * Exposes two POST endpoints under /captcha. One builds a graphic captcha from a caller-given
 * type, size, length and application id. The other checks an entered value against a request id.
 * Each handler rejects missing fields with PARAMETER_NULL, and otherwise passes the body to
 * ICaptchaService and wraps the result in a success response.
 */
package com.zenvitra.nirvana.user.auth.identification.login;

import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.auth.common.constants.ResponseCode;
import com.zenvitra.nirvana.user.auth.identification.dto.CaptchaCreateReq;
import com.zenvitra.nirvana.user.auth.identification.dto.CaptchaCreateResp;
import com.zenvitra.nirvana.user.auth.identification.dto.CaptchaVerificationReq;
import com.zenvitra.nirvana.user.auth.identification.service.ICaptchaService;
import com.zenvitra.nirvana.user.util.CuscStringUtils;

import io.swagger.annotations.ApiOperation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/captcha")
public class CaptchaController {

	private static final Logger log = LoggerFactory.getLogger(CaptchaController.class);
	private static final Logger LOGGER = LoggerFactory.getLogger(CaptchaController.class);
	
	/**
	 * Spring injects this field; both handlers delegate to the service and keep no state of their
	 * own.
	 */
	@Autowired
	private ICaptchaService captchaService;
	
	/**
	 * 图形验证码生成
	 * @param captchaReq
	 * @return
	 */
	@PostMapping(value = "/simpleGraphic")
	@ApiOperation(value = "简单图形验证码", notes = "简单图形验证码")
	public Response<CaptchaCreateResp> simpleGraphic(@RequestBody CaptchaCreateReq captchaReq) {
		// Numeric fields count as missing when they are 0, so a width of 0 or a length of 0 is
		// refused before the service is called.
		if(captchaReq == null || captchaReq.getCaptchaType() == null || 
				captchaReq.getCaptchaHeight() == 0 || captchaReq.getCaptchaWidth() == 0
				|| captchaReq.getCaptchaLength() == 0 || CuscStringUtils.isEmpty(captchaReq.getApplicationId())) {
			return Response.createError(ResponseCode.PARAMETER_NULL.getMsg(), ResponseCode.PARAMETER_NULL.getCode());
		}
		return Response.createSuccess(captchaService.generateCaptcha(captchaReq));
	}
	
	/**
	 * 验证图形验证码
	 * @param bean
	 * @return
	 */
	@PostMapping(value = "/verificationCaptcha")
	@ApiOperation(value = "验证图形验证码", notes = "验证图形验证码")
	public Response verificationCaptcha(@RequestBody CaptchaVerificationReq bean) {
		// Both the entered value and the request id that identifies the captcha must be non-empty.
		if(bean == null || CuscStringUtils.isEmpty(bean.getCaptchaValue()) || CuscStringUtils.isEmpty(bean.getRequestId())) {
			return Response.createError(ResponseCode.PARAMETER_NULL.getMsg(), ResponseCode.PARAMETER_NULL.getCode());
		}
		
		// A wrong value still produces a success response, because the outcome is carried as the
		// boolean data; callers must read the data, not the response status.
		return Response.createSuccess(captchaService.verificationCaptcha(bean));
	}
}
