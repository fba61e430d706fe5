/*
 * Sends mobile login requests to the auth service's CIAM login paths and returns the resulting
 * Oauth2Token inside a Response. Three methods share the same MobileLoginReq body and token type
 * and differ only in the path: mobile, mobileXP and userLoginAdd. Each call goes through
 * RestTemplateUtils on the injected restTemplateUser, so what happens on an HTTP error is decided
 * by that helper.
 */
package com.zenvitra.nirvana.user.auth.client;

import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.auth.constants.UserAuthClientConstant;
import com.zenvitra.nirvana.user.auth.identification.dto.MobileLoginReq;
import com.zenvitra.nirvana.user.auth.identification.dto.Oauth2Token;
import com.zenvitra.nirvana.user.util.RestTemplateUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

@Component
@RefreshScope
public class CiamLoginClient {

  @Autowired RestTemplate restTemplateUser;

  public Response<Oauth2Token> mobileLogin(MobileLoginReq bean) {
    return RestTemplateUtils.postForResponse(
        restTemplateUser,
        UserAuthClientConstant.USER_AUTH_URL + "/ciam/login/mobile",
        bean,
        Oauth2Token.class,
        new Object[0]);
  }

  public Response<Oauth2Token> mobileLoginXP(MobileLoginReq bean) {
    return RestTemplateUtils.postForResponse(
        restTemplateUser,
        UserAuthClientConstant.USER_AUTH_URL + "/ciam/login/mobileXP",
        bean,
        Oauth2Token.class,
        new Object[0]);
  }

  /**
   * Same body and token type as the two login calls; only the endpoint differs.
   */
  public Response<Oauth2Token> userLoginAdd(MobileLoginReq bean) {
    return RestTemplateUtils.postForResponse(
        restTemplateUser,
        UserAuthClientConstant.USER_AUTH_URL + "/ciam/login/userLoginAdd",
        bean,
        Oauth2Token.class,
        new Object[0]);
  }
}
