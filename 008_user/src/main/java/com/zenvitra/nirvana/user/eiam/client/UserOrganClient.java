/*
 * Forwards user-to-organization relation calls to the /userOrgan endpoints of host local-rnr-user,
 * POSTing the given UserOrganDTO as the body each time. Page, single and list lookups go through
 * RestTemplateUtils with UserOrganDTO.class, while add, update and deleteById call postForObject
 * with the raw Response class.
 */
package com.zenvitra.nirvana.user.eiam.client;

import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.eiam.dto.UserOrganDTO;
import com.zenvitra.nirvana.user.util.RestTemplateUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.client.RestTemplate;

/**
 * 用户-组织关系客户端定义
 */
@Component
public class UserOrganClient {

    @Autowired
    RestTemplate restTemplateUser;

    public Response<PageResult<UserOrganDTO>> queryByPage(UserOrganDTO userOrgan) {
        return RestTemplateUtils.postForResponsePageResult(restTemplateUser, "http://local-rnr-user/userOrgan/queryByPage", userOrgan, UserOrganDTO.class);
    }

    public Response<UserOrganDTO> getByUuid(UserOrganDTO userOrgan) {
        return RestTemplateUtils.postForResponse(restTemplateUser, "http://local-rnr-user/userOrgan/getByUuid", userOrgan, UserOrganDTO.class);
    }

    public Response<List<UserOrganDTO>> queryByList(UserOrganDTO userOrgan) {
        return RestTemplateUtils.postForResponseList(restTemplateUser, "http://local-rnr-user/userOrgan/queryByList", userOrgan, UserOrganDTO.class);
    }


    /**
     * The mapping annotation does not alter this outgoing request; the target is the full literal
     * URL passed to postForObject.
     */
    @PostMapping("/add")
    public Response add(UserOrganDTO userOrgan) {
        return restTemplateUser.postForObject("http://local-rnr-user/userOrgan/add", userOrgan, Response.class);
    }

    public Response update(UserOrganDTO userOrgan) {
        return restTemplateUser.postForObject("http://local-rnr-user/userOrgan/update", userOrgan, Response.class);
    }

    @PostMapping("/deleteById")
    public Response<Boolean> deleteById(UserOrganDTO userOrgan) {
        // Response<Boolean> is obtained from the raw Response class, so the payload type is not
        // checked when the reply is read.
        return restTemplateUser.postForObject("http://local-rnr-user/userOrgan/deleteById", userOrgan, Response.class);
    }
}
