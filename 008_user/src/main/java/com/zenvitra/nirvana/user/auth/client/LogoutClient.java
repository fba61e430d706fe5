/*
 * Posts a LogoutDTO to the auth service's logout path and returns the raw Response it sends back.
 */
package com.zenvitra.nirvana.user.auth.client;

import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.auth.common.dto.LogoutDTO;
import com.zenvitra.nirvana.user.auth.constants.UserAuthClientConstant;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

@Component
@RefreshScope
public class LogoutClient {

    @Autowired
    RestTemplate restTemplateUser;

    /**
     * Calls RestTemplate directly, with no URI variables and no payload type, rather than going
     * through RestTemplateUtils.
     */
    public Response logout(LogoutDTO logoutDTO){
        return restTemplateUser.postForObject(UserAuthClientConstant.USER_AUTH_URL + "/logout", logoutDTO ,Response.class);
    }
}
