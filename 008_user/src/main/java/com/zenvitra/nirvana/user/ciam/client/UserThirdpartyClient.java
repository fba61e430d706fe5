/*
 * Manages third-party records for CIAM users in the user service, using CiamUserThirdpartyDTO both
 * as the query filter and as the record. Reads go through RestTemplateUtils, picking the page,
 * single or list helper to match the shape of the payload. Add, update and deleteById call
 * RestTemplate directly and return a raw Response. Unlike the other clients, this bean is not
 * refresh-scoped, so it is not rebuilt on a configuration refresh.
 */
package com.zenvitra.nirvana.user.ciam.client;

import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.ciam.dto.CiamUserThirdpartyDTO;
import com.zenvitra.nirvana.user.util.RestTemplateUtils;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

@Component
public class UserThirdpartyClient {

    @Resource
    RestTemplate restTemplateUser;

    /**
     * The page helper is given the element type CiamUserThirdpartyDTO, so the payload is typed as
     * a PageResult of that DTO.
     */
    public Response<PageResult<CiamUserThirdpartyDTO>> queryByPage(CiamUserThirdpartyDTO bean) {
        return RestTemplateUtils.postForResponsePageResult(restTemplateUser, "http://local-rnr-user/userThirdparty/queryByPage", bean, CiamUserThirdpartyDTO.class, new Object[0]);
    }

    public Response<CiamUserThirdpartyDTO> getByUuid(CiamUserThirdpartyDTO bean) {
        return RestTemplateUtils.postForResponse(restTemplateUser, "http://local-rnr-user/userThirdparty/getByUuid", bean, CiamUserThirdpartyDTO.class, new Object[0]);
    }

    public Response<List<CiamUserThirdpartyDTO>> queryByList(CiamUserThirdpartyDTO bean) {
        return RestTemplateUtils.postForResponseList(restTemplateUser, "http://local-rnr-user/userThirdparty/queryByList", bean, CiamUserThirdpartyDTO.class, new Object[0]);
    }

    public Response add(CiamUserThirdpartyDTO bean) {
        return restTemplateUser.postForObject("http://local-rnr-user/userThirdparty/add", bean, Response.class, new Object[0]);
    }

    public Response update(CiamUserThirdpartyDTO bean) {
        return restTemplateUser.postForObject("http://local-rnr-user/userThirdparty/update", bean, Response.class, new Object[0]);
    }

    public Response<Boolean> deleteById(CiamUserThirdpartyDTO bean) {
        return restTemplateUser.postForObject("http://local-rnr-user/userThirdparty/deleteById", bean, Response.class, new Object[0]);
    }
}
