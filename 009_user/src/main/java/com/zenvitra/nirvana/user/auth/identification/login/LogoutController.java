/*
 * Provides a POST /logout endpoint that requires both an access token and an application id. It
 * passes the body to ITokenService and returns that service's Response as is.
 */
package com.zenvitra.nirvana.user.auth.identification.login;

import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.auth.common.constants.ResponseCode;
import com.zenvitra.nirvana.user.auth.common.dto.LogoutDTO;
import com.zenvitra.nirvana.user.auth.identification.service.ITokenService;
import com.zenvitra.nirvana.user.util.CuscStringUtils;

import io.swagger.annotations.ApiOperation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class LogoutController {

	private static final Logger log = LoggerFactory.getLogger(LogoutController.class);
	private static final Logger LOGGER = LoggerFactory.getLogger(LogoutController.class);
	
	@Autowired
	ITokenService tokenService;
	
	/**
	 * 退出
	 * @param logoutDTO
	 * @return
	 */
	@PostMapping(value = "/logout")
	@ApiOperation(value = "退出", notes = "退出")
	public Response logout(@RequestBody LogoutDTO logoutDTO) {
		// A missing body or an empty field yields PARAMETER_NULL without calling the token
		// service.
		if(logoutDTO == null || CuscStringUtils.isEmpty(logoutDTO.getAccessToken())
				|| CuscStringUtils.isEmpty(logoutDTO.getApplicationId())) {
			return Response.createError(ResponseCode.PARAMETER_NULL.getMsg(), ResponseCode.PARAMETER_NULL.getCode());
		}
		// The service builds the whole response, including any failure, so it is returned directly
		// and not wrapped in createSuccess.
		return tokenService.logout(logoutDTO);
	}
	
}
