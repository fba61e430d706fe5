/*
 * Sends role calls to the remote service under "/role". Add, update and the single lookups go
 * through RestTemplateUtils with RoleDTO.class. List queries are declared as RoleSimpleDTO
 * elements, except queryRoleByUserId, which uses RoleDTO. Delete, freeze and unfreeze call
 * postForObject with raw Response.class. Only the injected template is shared between calls.
 */
package com.zenvitra.nirvana.user.eiam.client;

import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.ciam.constants.CiamClientConstant;
import com.zenvitra.nirvana.user.eiam.dto.RoleDTO;
import com.zenvitra.nirvana.user.eiam.dto.RoleSimpleDTO;
import com.zenvitra.nirvana.user.eiam.dto.UserRoleDTO;
import com.zenvitra.nirvana.user.util.RestTemplateUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.client.RestTemplate;

@Component
public class RoleClient {
    @Autowired
    RestTemplate restTemplateUser;

    /**
     * Add and update return their payload typed as RoleDTO. They do not return a raw Response.
     */
    public Response<RoleDTO> add(RoleDTO bean){
        return RestTemplateUtils.postForResponse(restTemplateUser, CiamClientConstant.USER_CIAM_URL+ "/role/add",bean,RoleDTO.class);
    }

    public Response<RoleDTO> update(RoleDTO bean){
        return RestTemplateUtils.postForResponse(restTemplateUser, CiamClientConstant.USER_CIAM_URL+ "/role/update",bean,RoleDTO.class);
    }

    /**
     * The reply is read as raw Response.class, so the payload carries no element type from this
     * call.
     */
    public Response delete(RoleDTO bean){
       return restTemplateUser.postForObject(CiamClientConstant.USER_CIAM_URL+ "/role/delete",bean, Response.class);
    }

    public Response frozen(RoleDTO bean){
        return restTemplateUser.postForObject(CiamClientConstant.USER_CIAM_URL+ "/role/frozen",bean, Response.class);
    }
    public Response unfreeze(RoleDTO bean){
        return restTemplateUser.postForObject(CiamClientConstant.USER_CIAM_URL+ "/role/unfreeze",bean, Response.class);
    }
    /**
     * get and getByUuid post the same DTO type to separate paths. Both return a single RoleDTO.
     */
    public Response<RoleDTO> get(RoleDTO bean){
        return RestTemplateUtils.postForResponse(restTemplateUser, CiamClientConstant.USER_CIAM_URL+ "/role/get",bean,RoleDTO.class);
    }
    public Response<RoleDTO> getByUuid(RoleDTO bean){
        return RestTemplateUtils.postForResponse(restTemplateUser, CiamClientConstant.USER_CIAM_URL+ "/role/getByUuid",bean,RoleDTO.class);
    }

    /**
     * The body is a single RoleDTO, yet the reply is a list. Each element is read as a
     * RoleSimpleDTO.
     */
    public Response<List<RoleSimpleDTO>> getByUuids(RoleDTO bean){
        return RestTemplateUtils.postForResponseList(restTemplateUser, CiamClientConstant.USER_CIAM_URL+ "/role/getByUuids",bean,RoleSimpleDTO.class);
    }

    /**
     * This is the only role method that declares a page. The query methods below return plain
     * lists.
     */
    public Response<PageResult<RoleDTO>> page(RoleDTO bean){
        return RestTemplateUtils.postForResponsePageResult(restTemplateUser, CiamClientConstant.USER_CIAM_URL+ "/role/page",bean,RoleDTO.class);
    }
    public Response<List<RoleSimpleDTO>> query(RoleDTO bean){
        return RestTemplateUtils.postForResponseList(restTemplateUser, CiamClientConstant.USER_CIAM_URL+ "/role/query",bean,RoleSimpleDTO.class);
    }
    /**
     * The body is a UserRoleDTO. Unlike the other list lookups here, its elements are full RoleDTO
     * objects.
     */
    public Response<List<RoleDTO>> queryRoleByUserId(@RequestBody UserRoleDTO bean){
        return RestTemplateUtils.postForResponseList(restTemplateUser, CiamClientConstant.USER_CIAM_URL+ "/role/queryRoleByUserId",bean,RoleDTO.class);
    }
    /**
     * The lookup is by role name. Its results are declared as the simple role type.
     */
    public Response<List<RoleSimpleDTO>> queryRoleByName(RoleDTO bean){
        return RestTemplateUtils.postForResponseList(restTemplateUser, CiamClientConstant.USER_CIAM_URL+ "/role/queryRoleByName",bean,RoleSimpleDTO.class);
    }
}
