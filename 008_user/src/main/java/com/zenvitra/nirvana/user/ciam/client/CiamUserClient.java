/*
 * Looks up and creates CIAM users through the user service: getByPhone returns a list,
 * getByPhoneTenantNo returns one user, and createUser returns a CiamUserDTO. Each method sends a
 * CiamUserDTO through RestTemplateUtils on restTemplateUser.
 */
package com.zenvitra.nirvana.user.ciam.client;

import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.ciam.dto.CiamUserDTO;
import com.zenvitra.nirvana.user.util.RestTemplateUtils;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

@Component
@RefreshScope
public class CiamUserClient {

    @Resource
    RestTemplate restTemplateUser;

    public Response<List<CiamUserDTO>> getByPhone(CiamUserDTO bean) {
        // The base URL is written inline here and below, so changing UserAuthClientConstant does
        // not move these calls.
        return RestTemplateUtils.postForResponseList(restTemplateUser, "http://local-rnr-user/user/ciam/getByPhone", bean, CiamUserDTO.class, new Object[0]);
    }

    public Response<CiamUserDTO> getByPhoneTenantNo(CiamUserDTO bean) {
        return RestTemplateUtils.postForResponse(restTemplateUser, "http://local-rnr-user/user/ciam/getByPhoneTenantNo", bean, CiamUserDTO.class, new Object[0]);
    }

    public Response<CiamUserDTO> createUser(CiamUserDTO bean) {
        return RestTemplateUtils.postForResponse(restTemplateUser, "http://local-rnr-user/user/ciam/createUser", bean, CiamUserDTO.class, new Object[0]);
    }
}
