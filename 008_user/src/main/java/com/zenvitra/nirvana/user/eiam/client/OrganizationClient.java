/*
 * Wraps the remote organization endpoints. Each method posts its DTO to a path under
 * "/organization". Lookups, and add, go through RestTemplateUtils with OrganizationDTO.class as
 * the element type. Update, delete, freeze and unfreeze call postForObject directly and get back a
 * raw Response.
 */
package com.zenvitra.nirvana.user.eiam.client;

import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.ciam.constants.CiamClientConstant;
import com.zenvitra.nirvana.user.eiam.dto.OrganizationDTO;
import com.zenvitra.nirvana.user.eiam.dto.UserOrganDTO;
import com.zenvitra.nirvana.user.util.RestTemplateUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.client.RestTemplate;

@Component
public class OrganizationClient {
    /**
     * This shared template is injected by Spring. Every method here uses it.
     */
    @Autowired
    RestTemplate restTemplateUser;

    public Response<PageResult<OrganizationDTO>> queryByPage(OrganizationDTO organization){
       // The OrganizationDTO serves as the query and paging input, and also as the element type of
       // the returned page.
       return RestTemplateUtils.postForResponsePageResult(restTemplateUser, CiamClientConstant.USER_CIAM_URL+ "/organization/queryByPage",organization,OrganizationDTO.class);
    }

    public Response<OrganizationDTO> getByUuid(OrganizationDTO organization){
        return RestTemplateUtils.postForResponse(restTemplateUser, CiamClientConstant.USER_CIAM_URL+ "/organization/getByUuid",organization,OrganizationDTO.class);
    }

    public Response<List<OrganizationDTO>> queryByList(OrganizationDTO organization){
        return RestTemplateUtils.postForResponseList(restTemplateUser, CiamClientConstant.USER_CIAM_URL+ "/organization/queryByList",organization,OrganizationDTO.class);
    }

    @PostMapping("/add")
    public Response<OrganizationDTO> add(OrganizationDTO organization){
        // Unlike the other writes in this class, add goes through the typed helper. The caller
        // therefore gets a Response declared to hold an OrganizationDTO rather than a raw one.
        return RestTemplateUtils.postForResponse(restTemplateUser, CiamClientConstant.USER_CIAM_URL+ "/organization/add",organization,OrganizationDTO.class);
    }

    public Response update(OrganizationDTO organization){
        // The whole DTO is posted, so any field left set on it reaches the remote update.
        return  restTemplateUser.postForObject(CiamClientConstant.USER_CIAM_URL+ "/organization/update",organization, Response.class);
    }

    @PostMapping("/deleteById")
    public Response<Boolean> deleteById(OrganizationDTO organization){
        return restTemplateUser.postForObject(CiamClientConstant.USER_CIAM_URL+ "/organization/deleteById",organization, Response.class);
    }

    /**
     * Freeze and unfreeze post the same DTO type to two separate paths. The DTO alone does not
     * choose between them.
     */
    public Response frozen(OrganizationDTO bean){
        return restTemplateUser.postForObject(CiamClientConstant.USER_CIAM_URL+ "/organization/frozen",bean, Response.class);
    }
    public Response unfreeze(OrganizationDTO bean){
        return restTemplateUser.postForObject(CiamClientConstant.USER_CIAM_URL+ "/organization/unfreeze",bean, Response.class);
    }
    /**
     * The body is a UserOrganDTO, but the elements are read as OrganizationDTO. The request type
     * and the response type differ.
     */
    public Response<List<OrganizationDTO>> getOrganListByUserId(UserOrganDTO bean){
        return RestTemplateUtils.postForResponseList(restTemplateUser, CiamClientConstant.USER_CIAM_URL+ "/organization/getOrganListByUserId",bean,OrganizationDTO.class);
    }
}
