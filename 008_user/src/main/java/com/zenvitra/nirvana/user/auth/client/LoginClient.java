/*
 * Wraps the auth service's non-CIAM login endpoints: mobile, customer mobile and username logins
 * each return an Oauth2Token, and two SMS captcha senders return an untyped payload. Every method
 * posts its request body to the base auth URL plus a login path through RestTemplateUtils on the
 * shared restTemplateUser. The mobile and SMS calls take a MobileLoginReq, while the username
 * login takes a UserNameLoginReq.
 */
package com.zenvitra.nirvana.user.auth.client;

import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.auth.constants.UserAuthClientConstant;
import com.zenvitra.nirvana.user.auth.identification.dto.MobileLoginReq;
import com.zenvitra.nirvana.user.auth.identification.dto.Oauth2Token;
import com.zenvitra.nirvana.user.auth.identification.dto.UserNameLoginReq;
import com.zenvitra.nirvana.user.util.RestTemplateUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

@Component
@RefreshScope
public class LoginClient {

  @Autowired RestTemplate restTemplateUser;

  public Response<Oauth2Token> mobileLogin(MobileLoginReq bean) {
      return RestTemplateUtils.postForResponse(restTemplateUser, UserAuthClientConstant.USER_AUTH_URL + "/login/mobile", bean, Oauth2Token.class, new Object[0]);
  }

  /**
   * Object.class is passed as the payload type, so no specific DTO is requested, and the method
   * returns a raw Response.
   */
  public Response sendSmsCaptcha(MobileLoginReq bean) {
    return RestTemplateUtils.postForResponse(
        restTemplateUser,
        UserAuthClientConstant.USER_AUTH_URL + "/login/sendSmsCaptcha",
        bean,
        Object.class,
        new Object[0]);
  }

  /**
   * Same call shape as sendSmsCaptcha but on the New path, with the payload typed as Object.
   */
  public Response<Object> sendSmsCaptchaNew(MobileLoginReq bean) {
    return RestTemplateUtils.postForResponse(
        restTemplateUser,
        UserAuthClientConstant.USER_AUTH_URL + "/login/sendSmsCaptchaNew",
        bean,
        Object.class,
        new Object[0]);
  }

  public Response<Oauth2Token> userNameLogin(UserNameLoginReq bean) {
      return RestTemplateUtils.postForResponse(restTemplateUser, UserAuthClientConstant.USER_AUTH_URL + "/login/username", bean, Oauth2Token.class, new Object[0]);
  }

  public Response<Oauth2Token> customerMobileLogin(MobileLoginReq bean) {
      return RestTemplateUtils.postForResponse(restTemplateUser, UserAuthClientConstant.USER_AUTH_URL + "/login/customerMobile", bean, Oauth2Token.class, new Object[0]);
  }

}
