/*
 * Sends URL-permission calls to the remote service. Each call posts an EiamUrlDTO to a path under
 * "/resource/url" through RestTemplateUtils with the injected template. The methods share no
 * state.
 */
package com.zenvitra.nirvana.user.eiam.client;

import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.ciam.constants.CiamClientConstant;
import com.zenvitra.nirvana.user.eiam.dto.EiamUrlDTO;
import com.zenvitra.nirvana.user.util.RestTemplateUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

/**
 * 权限微服务统一对接访问类
 **/
@Component
public class EiamUrlClient {
    @Autowired
    RestTemplate restTemplateUser;

    /**
     * Long.class is passed as the element type, so the payload is declared as a single Long.
     */
    public Response<Long> queryByUrl(EiamUrlDTO bean){
        return RestTemplateUtils.postForResponse(restTemplateUser, CiamClientConstant.USER_CIAM_URL+ "/resource/url/queryByUrl",bean,Long.class);
    }
    public Response userRoleResUrlToRedis(EiamUrlDTO bean){
        // Response.class is passed as the element type here and in the next method, so the payload
        // is itself declared as a Response.
        return RestTemplateUtils.postForResponse(restTemplateUser, CiamClientConstant.USER_CIAM_URL+ "/resource/url/userRoleResUrlToRedis",bean,Response.class);
    }
    public Response allUserRelUrlToRedis(EiamUrlDTO bean){
        return RestTemplateUtils.postForResponse(restTemplateUser, CiamClientConstant.USER_CIAM_URL+ "/resource/url/allUserRelUrlToRedis",bean,Response.class);
    }
}
