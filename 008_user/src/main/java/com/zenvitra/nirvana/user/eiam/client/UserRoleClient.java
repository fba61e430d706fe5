/*
 * Proxies user-role operations to the /userRole endpoints of host local-rnr-user, POSTing the
 * given UserRoleDTO as the request body. Single and batch writes plus updateByUserId return the
 * raw Response envelope from postForObject, while the two list queries use RestTemplateUtils with
 * UserRoleDTO.class.
 */
package com.zenvitra.nirvana.user.eiam.client;

import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.eiam.dto.UserRoleDTO;
import com.zenvitra.nirvana.user.util.RestTemplateUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.client.RestTemplate;

/**
 * @desc UserRoleClient定义
 */
@Component
public class UserRoleClient {

    @Autowired
    RestTemplate restTemplateUser;

    /**
     * The RequestBody annotation only marks the parameter and does nothing on a direct call; the
     * bean becomes the POST body because it is the request argument of postForObject.
     */
    public Response add(@RequestBody UserRoleDTO bean) {
        return restTemplateUser.postForObject("http://local-rnr-user/userRole/add", bean, Response.class);
    }

    public Response addBatchUserList(@RequestBody UserRoleDTO bean) {
        return restTemplateUser.postForObject("http://local-rnr-user/userRole/addBatchUserList", bean, Response.class);
    }

    public Response delBatchUser(@RequestBody UserRoleDTO bean) {
        return restTemplateUser.postForObject("http://local-rnr-user/userRole/delBatchUser", bean, Response.class);
    }

    public Response updateByUserId(@RequestBody UserRoleDTO bean) {
        return restTemplateUser.postForObject("http://local-rnr-user/userRole/updateByUserId", bean, Response.class);
    }

    /**
     * The same DTO type serves as both the query filter and the list element type.
     */
    public Response<List<UserRoleDTO>> queryListByUserIdList(@RequestBody UserRoleDTO bean) {
        return RestTemplateUtils.postForResponseList(restTemplateUser, "http://local-rnr-user/userRole/queryListByUserIdList", bean, UserRoleDTO.class);
    }

    public Response<List<UserRoleDTO>> queryByList(@RequestBody UserRoleDTO bean) {
        return RestTemplateUtils.postForResponseList(restTemplateUser, "http://local-rnr-user/userRole/queryByList", bean, UserRoleDTO.class);
    }

}
