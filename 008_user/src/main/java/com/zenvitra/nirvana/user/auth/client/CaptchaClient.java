/*
 * Calls the auth service's captcha endpoints: one asks for a simple graphic captcha and returns a
 * CaptchaCreateResp, and the other checks an answer and returns a Boolean. Both post their request
 * object through RestTemplateUtils on the shared restTemplateUser. The bean is refresh-scoped, so
 * it is rebuilt when configuration is refreshed.
 */
package com.zenvitra.nirvana.user.auth.client;

import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.auth.constants.UserAuthClientConstant;
import com.zenvitra.nirvana.user.auth.identification.dto.CaptchaCreateReq;
import com.zenvitra.nirvana.user.auth.identification.dto.CaptchaCreateResp;
import com.zenvitra.nirvana.user.auth.identification.dto.CaptchaVerificationReq;
import com.zenvitra.nirvana.user.util.RestTemplateUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.client.RestTemplate;

@Component
@RefreshScope
public class CaptchaClient {

  @Autowired RestTemplate restTemplateUser;

  public Response<CaptchaCreateResp> simpleGraphic(CaptchaCreateReq captchaReq) {
    return RestTemplateUtils.postForResponse(
        restTemplateUser,
        UserAuthClientConstant.USER_AUTH_URL + "/captcha/simpleGraphic",
        captchaReq,
        CaptchaCreateResp.class,
        new Object[0]);
  }

  public Response<Boolean> verificationCaptcha(@RequestBody CaptchaVerificationReq bean) {
    return RestTemplateUtils.postForResponse(
        restTemplateUser,
        UserAuthClientConstant.USER_AUTH_URL + "/captcha/verificationCaptcha",
        bean,
        Boolean.class,
        new Object[0]);
  }
}
