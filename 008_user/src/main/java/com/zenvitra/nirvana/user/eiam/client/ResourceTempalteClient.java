/*
 * Wraps the remote resource-template endpoints under "/resourceTempalte". Reads use
 * RestTemplateUtils with ResourceTempalteDTO.class, or with String.class for the id list. Add,
 * update and delete call postForObject and read raw Response. The class holds only the injected
 * template.
 */
package com.zenvitra.nirvana.user.eiam.client;

import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.ciam.constants.CiamClientConstant;
import com.zenvitra.nirvana.user.eiam.dto.ResourceTempalteDTO;
import com.zenvitra.nirvana.user.util.RestTemplateUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

@Component
public class ResourceTempalteClient {
    @Autowired
    RestTemplate restTemplateUser;

    /**
     * The same DTO type carries the filter and paging input and also types each element of the
     * returned page.
     */
    public Response<PageResult<ResourceTempalteDTO>> queryByPage(ResourceTempalteDTO resourceTempalte){
       return RestTemplateUtils.postForResponsePageResult(restTemplateUser, CiamClientConstant.USER_CIAM_URL+ "/resourceTempalte/queryByPage",resourceTempalte,ResourceTempalteDTO.class);
    }

    public Response<ResourceTempalteDTO> getByUuid(ResourceTempalteDTO resourceTempalte){
        return RestTemplateUtils.postForResponse(restTemplateUser, CiamClientConstant.USER_CIAM_URL+ "/resourceTempalte/getByUuid",resourceTempalte,ResourceTempalteDTO.class);
    }

    public Response<List<ResourceTempalteDTO>> queryByList(ResourceTempalteDTO resourceTempalte){
        return RestTemplateUtils.postForResponseList(restTemplateUser, CiamClientConstant.USER_CIAM_URL+ "/resourceTempalte/queryByList",resourceTempalte,ResourceTempalteDTO.class);
    }

    /**
     * The reply is read into raw Response.class. Callers get no typed payload from the add.
     */
    public Response add(ResourceTempalteDTO resourceTempalte){
        return restTemplateUser.postForObject(CiamClientConstant.USER_CIAM_URL+ "/resourceTempalte/add",resourceTempalte, Response.class);
    }

    public Response update(ResourceTempalteDTO resourceTempalte){
        return restTemplateUser.postForObject(CiamClientConstant.USER_CIAM_URL+ "/resourceTempalte/update",resourceTempalte, Response.class);
    }

    /**
     * postForObject returns a raw Response here. It is assigned to Response<Boolean> unchecked, so
     * the Boolean type is not checked at runtime.
     */
    public Response<Boolean> deleteById(ResourceTempalteDTO resourceTempalte){
       return restTemplateUser.postForObject(CiamClientConstant.USER_CIAM_URL+ "/resourceTempalte/deleteById",resourceTempalte, Response.class);
    }

    /**
     * String.class is the element type, so the reply is declared as a flat list of id strings
     * rather than of DTOs.
     */
    public Response<List<String>> queryResourceIdList(ResourceTempalteDTO bean){
        return RestTemplateUtils.postForResponseList(restTemplateUser, CiamClientConstant.USER_CIAM_URL+ "/resourceTempalte/queryResourceIdList",bean,String.class);

    }
}
