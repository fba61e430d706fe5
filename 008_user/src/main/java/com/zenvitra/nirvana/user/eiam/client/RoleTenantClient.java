/*
 * Wraps the remote role-tenant link endpoints under "/roleTenant". queryByList returns a typed
 * list of RoleTenantDTO through RestTemplateUtils. The add and the two batch inserts post the DTO
 * with postForObject and read raw Response. The injected template is the only state.
 */
package com.zenvitra.nirvana.user.eiam.client;

import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.ciam.constants.CiamClientConstant;
import com.zenvitra.nirvana.user.eiam.dto.RoleTenantDTO;
import com.zenvitra.nirvana.user.util.RestTemplateUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.client.RestTemplate;

@Component
public class RoleTenantClient{
    @Autowired
    RestTemplate restTemplateUser;

    /**
     * The same DTO type is the filter and the element type of the returned list.
     */
    public Response<List<RoleTenantDTO>> queryByList(RoleTenantDTO bean){
        return RestTemplateUtils.postForResponseList(restTemplateUser, CiamClientConstant.USER_CIAM_URL+ "/roleTenant/queryByList",bean,RoleTenantDTO.class);
    }

    @PostMapping("/add")
    public Response add(RoleTenantDTO bean){
        return  restTemplateUser.postForObject(CiamClientConstant.USER_CIAM_URL+ "/roleTenant/add",bean, Response.class);
    }

    /**
     * The two batch inserts post the same DTO type to separate paths. The path alone tells the
     * remote side which batch is meant.
     */
    public Response insertBatchRole(RoleTenantDTO bean){
        return  restTemplateUser.postForObject(CiamClientConstant.USER_CIAM_URL+ "/roleTenant/insertBatchRole",bean, Response.class);

    }
    public Response insertBatchTenant(RoleTenantDTO bean){
        return  restTemplateUser.postForObject(CiamClientConstant.USER_CIAM_URL+ "/roleTenant/insertBatchTenant",bean, Response.class);
    }
}
