/*
 * Talks to the auth service's random request-id endpoints, all with a RandomIdReq body. Two
 * methods obtain a request id, one for a captcha and one for a login. Another reads the content
 * held for an id, and the last deletes by id. Each posts through RestTemplateUtils on
 * restTemplateUser and differs only in the path and the expected payload type: String,
 * RandomIdResp, String or Boolean.
 */
package com.zenvitra.nirvana.user.auth.client;

import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.auth.constants.UserAuthClientConstant;
import com.zenvitra.nirvana.user.auth.identification.dto.RandomIdReq;
import com.zenvitra.nirvana.user.auth.identification.dto.RandomIdResp;
import com.zenvitra.nirvana.user.util.RestTemplateUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

@Component
@RefreshScope
public class RandomIdClient {

  @Autowired RestTemplate restTemplateUser;

  /**
   * The request must carry applicationId. The result is a plain String.
   */
  public Response<String> getRequestIdByCaptcha(RandomIdReq bean) {
    return RestTemplateUtils.postForResponse(
        restTemplateUser,
        UserAuthClientConstant.USER_AUTH_URL + "/random/getRequestIdByCaptcha",
        bean,
        String.class,
        new Object[0]);
  }

  /**
   * Unlike the captcha variant, the payload is bound to RandomIdResp rather than a plain String.
   */
  public Response<RandomIdResp> getRequestIdByLogin(RandomIdReq bean) {
      return RestTemplateUtils.postForResponse(restTemplateUser, UserAuthClientConstant.USER_AUTH_URL + "/random/getRequestIdByLogin", bean, RandomIdResp.class, new Object[0]);
  }

  public Response<String> getContentByRequestId(RandomIdReq bean) {
      return RestTemplateUtils.postForResponse(restTemplateUser, UserAuthClientConstant.USER_AUTH_URL + "/random/getContentByRequestId", bean, String.class, new Object[0]);
  }

  public Response<Boolean> delByRequestId(RandomIdReq bean) {
      return RestTemplateUtils.postForResponse(restTemplateUser, UserAuthClientConstant.USER_AUTH_URL + "/random/delByRequestId", bean, Boolean.class, new Object[0]);
  }

}
