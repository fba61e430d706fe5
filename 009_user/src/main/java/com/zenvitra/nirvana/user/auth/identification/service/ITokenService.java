package com.zenvitra.nirvana.user.auth.identification.service;

import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.auth.common.dto.LogoutDTO;
import com.zenvitra.nirvana.user.auth.identification.dto.MobileLoginReq;
import com.zenvitra.nirvana.user.auth.identification.dto.Oauth2Token;
import com.zenvitra.nirvana.user.auth.identification.dto.UserNameLoginReq;
import com.zenvitra.nirvana.user.eiam.dto.UserDTO;

public interface ITokenService {

	/**
	 * 根据手机号创建token
	 * @param loginDto
	 * @param userDTO
	 * @return
	 */
	Response<Oauth2Token> createOauth2TokenByMobile(MobileLoginReq loginDto, UserDTO userDTO);

	/**
	 * 根据手机号创建token
	 * @param loginDto
	 * @param userDTO
	 * @return
	 */
	Response<Oauth2Token> createOauth2TokenByMobileXP(MobileLoginReq loginDto, UserDTO userDTO);

	
	/**
	 * 根据用户名创建token
	 * @param loginDto
	 * @param userDTO
	 * @return
	 */
	Response<Oauth2Token> createOauth2TokenByUserName(UserNameLoginReq loginDto, UserDTO userDTO);
	
	/**
	 * 注销用户
	 * @param logoutDTO
	 * @return
	 */
	Response logout(LogoutDTO logoutDTO);
	
	/**
	 * 根据userId踢出用户
	 * @param userId
	 * @param applicationId
	 * @param ip
	 * @return
	 */
	Response kickOutByUserId(String userId, String applicationId, String ip);
	
	/**
	 * token续期
	 * @param accessToken
	 * @param applicationId
	 * @return
	 */
	Response tokenRenewal(String accessToken, String applicationId);
}
