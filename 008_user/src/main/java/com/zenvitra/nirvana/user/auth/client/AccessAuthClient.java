/*
 * Posts access-token requests to the user auth service and returns its Response envelopes.
 * getUserByToken and accessVerify go through RestTemplateUtils with AccessTokenHashDTO as the
 * payload type. isWhiteList calls the shared RestTemplate directly and gets a raw Response. All
 * three send the same AccessVerifyReq body and differ only in the path they post to.
 */
package com.zenvitra.nirvana.user.auth.client;

import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.auth.authentication.dto.AccessVerifyReq;
import com.zenvitra.nirvana.user.auth.common.dto.AccessTokenHashDTO;
import com.zenvitra.nirvana.user.auth.constants.UserAuthClientConstant;
import com.zenvitra.nirvana.user.util.RestTemplateUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

@Component("accessAuthClient")
@RefreshScope
public class AccessAuthClient {

    /**
     * Spring injects by type; if more than one RestTemplate bean exists, the field name
     * restTemplateUser decides which one is used.
     */
    @Autowired
    RestTemplate restTemplateUser;

    public Response<AccessTokenHashDTO> getUserByToken(AccessVerifyReq bean) {
        return RestTemplateUtils.postForResponse(restTemplateUser, UserAuthClientConstant.USER_AUTH_URL + "/auth/getUserByToken", bean, AccessTokenHashDTO.class, new Object[0]);
    }

    public Response<AccessTokenHashDTO> accessVerify(AccessVerifyReq bean) {
        return RestTemplateUtils.postForResponse(restTemplateUser, UserAuthClientConstant.USER_AUTH_URL + "/auth/accessVerify", bean, AccessTokenHashDTO.class, new Object[0]);
    }

    public Response isWhiteList(AccessVerifyReq bean) {
        return restTemplateUser.postForObject(UserAuthClientConstant.USER_AUTH_URL + "/auth/isWhiteList", bean, Response.class, new Object[0]);
    }
}
