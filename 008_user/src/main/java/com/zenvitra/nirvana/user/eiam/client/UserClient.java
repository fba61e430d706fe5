/*
 * Wraps the user service's /user endpoints as one-line Java methods: each method POSTs its
 * argument as the request body to a fixed URL on host local-rnr-user and returns the service's
 * Response envelope. Writes such as add, frozen, changeTenantAdmin and resetPassword go straight
 * through postForObject with the raw Response class, while lookups go through RestTemplateUtils
 * helpers that also receive the payload class. All calls share the injected restTemplateUser, so
 * its configuration decides message conversion and error handling. The methods keep no state and
 * may be called in any order.
 */
package com.zenvitra.nirvana.user.eiam.client;

import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.eiam.dto.UserDTO;
import com.zenvitra.nirvana.user.eiam.dto.UserPasswordDTO;
import com.zenvitra.nirvana.user.eiam.dto.UserRoleDTO;
import com.zenvitra.nirvana.user.eiam.dto.UserSimpleDTO;
import com.zenvitra.nirvana.user.util.RestTemplateUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

/**
 * 用户服务RestTemplate客户端
 */
@Component
public class UserClient {

    /**
     * Injected by type; when several RestTemplate beans exist Spring falls back to the field name
     * restTemplateUser to pick one, so renaming this field can change which template is used.
     */
    @Autowired
    RestTemplate restTemplateUser;

    public Response add(UserDTO bean) {
        // The reply is bound to the raw Response class, so no payload type is supplied; with
        // RestTemplate's default error handler a 4xx or 5xx reply throws instead of returning, and
        // an empty body returns null.
        return restTemplateUser.postForObject("http://local-rnr-user/user/add", bean, Response.class);
    }

    public Response update(UserDTO bean) {
        return restTemplateUser.postForObject("http://local-rnr-user/user/update", bean, Response.class);
    }

    public Response delete(UserDTO bean) {
        return restTemplateUser.postForObject("http://local-rnr-user/user/delete", bean, Response.class);
    }

    public Response frozen(UserDTO bean) {
        return restTemplateUser.postForObject("http://local-rnr-user/user/frozen", bean, Response.class);
    }

    public Response unfreeze(UserDTO bean) {
        return restTemplateUser.postForObject("http://local-rnr-user/user/unfreeze", bean, Response.class);
    }

    public Response<UserDTO> get(UserDTO bean) {
        // Unlike the raw calls, the helper gets UserDTO.class along with the body so it can type
        // the single-object payload; the list and page lookups below pass their element class the
        // same way.
        return RestTemplateUtils.postForResponse(restTemplateUser, "http://local-rnr-user/user/get", bean, UserDTO.class);
    }

    public Response<UserDTO> getByUuid(UserDTO bean) {
        return RestTemplateUtils.postForResponse(restTemplateUser, "http://local-rnr-user/user/getByUuid", bean, UserDTO.class);
    }

    public Response<List<UserSimpleDTO>> getByUuids(UserDTO entity) {
        return RestTemplateUtils.postForResponseList(restTemplateUser, "http://local-rnr-user/user/getByUuids", entity, UserSimpleDTO.class);
    }

    public Response<PageResult<UserDTO>> page(UserDTO bean) {
        return RestTemplateUtils.postForResponsePageResult(restTemplateUser, "http://local-rnr-user/user/page", bean, UserDTO.class);
    }

    public Response<List<UserSimpleDTO>> query(UserDTO bean) {
        return RestTemplateUtils.postForResponseList(restTemplateUser, "http://local-rnr-user/user/query", bean, UserSimpleDTO.class);
    }

    public Response<List<UserDTO>> queryUserByRoleId(UserRoleDTO bean) {
        return RestTemplateUtils.postForResponseList(restTemplateUser, "http://local-rnr-user/user/queryUserByRoleId", bean, UserDTO.class);
    }

    public Response<UserDTO> getByPhone(UserDTO bean) {
        return RestTemplateUtils.postForResponse(restTemplateUser, "http://local-rnr-user/user/getByPhone", bean, UserDTO.class);
    }

    public Response<UserDTO> getByUserName(UserDTO bean) {
        return RestTemplateUtils.postForResponse(restTemplateUser, "http://local-rnr-user/user/getByUserName", bean, UserDTO.class);
    }

    public Response<UserDTO> getByEmail(UserDTO bean) {
        return RestTemplateUtils.postForResponse(restTemplateUser, "http://local-rnr-user/user/getByEmail", bean, UserDTO.class);
    }

    /**
     * 变更租户下的的管理员
     *
     * @param bean
     * @return
     */
    public Response changeTenantAdmin(UserDTO bean) {
        return restTemplateUser.postForObject("http://local-rnr-user/user/changeTenantAdmin", bean, Response.class);
    }

    /*
     * 判断用户是否在线
     * @param bean
     * @return
     */
    public Response<Boolean> getUserOnline(UserDTO bean) {
        // The Boolean in the return type is not passed to postForObject; it comes from an
        // unchecked assignment of the raw Response, so callers get whatever payload type the
        // converter produced.
        return restTemplateUser.postForObject("http://local-rnr-user/user/getUserOnline", bean, Response.class);
    }

    /**
     * 修改密码
     *
     * @param bean
     * @return
     */
    public Response changePassword(UserDTO bean) {
        return restTemplateUser.postForObject("http://local-rnr-user/user/changePassword", bean, Response.class);
    }

    /**
     * 重置密码
     */
    public Response<Boolean> resetPassword(UserPasswordDTO bean) {
        return restTemplateUser.postForObject("http://local-rnr-user/user/resetPassword", bean, Response.class);
    }
}
