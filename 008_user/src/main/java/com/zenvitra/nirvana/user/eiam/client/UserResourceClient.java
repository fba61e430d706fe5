/*
 * Sends user-resource calls to the /userResource endpoints of host local-rnr-user through the
 * shared restTemplateUser: queryByList reads a typed list of UserResourceDTO via
 * RestTemplateUtils, and add posts the DTO and returns the raw Response envelope.
 */
package com.zenvitra.nirvana.user.eiam.client;

import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.eiam.dto.UserResourceDTO;
import com.zenvitra.nirvana.user.util.RestTemplateUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

@Component
public class UserResourceClient {

    @Autowired
    RestTemplate restTemplateUser;

    public Response<List<UserResourceDTO>> queryByList(UserResourceDTO bean) {
        return RestTemplateUtils.postForResponseList(restTemplateUser, "http://local-rnr-user/userResource/queryByList", bean, UserResourceDTO.class);
    }

    public Response add(UserResourceDTO bean) {
        return restTemplateUser.postForObject("http://local-rnr-user/userResource/add", bean, Response.class);
    }
}
