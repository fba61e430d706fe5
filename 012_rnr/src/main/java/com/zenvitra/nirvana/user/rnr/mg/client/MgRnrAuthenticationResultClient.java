/*
 * Reads and writes authentication check results in the local-rnr-mg service. The two queries
 * decode typed data through RnrMgRestTemplateUtils, while add and update call postForObject
 * directly and return the raw Response.
 */
package com.zenvitra.nirvana.user.rnr.mg.client;

import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrAuthenticationResultDTO;
import com.zenvitra.nirvana.user.rnr.mg.util.RnrMgRestTemplateUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

/**
 * 实名认证校验结果表
 */
@Component
public class MgRnrAuthenticationResultClient {
    @Autowired
    @Qualifier("restTemplateRnrMg")
    private RestTemplate restTemplateRnrMg;


    public Response<MgRnrAuthenticationResultDTO> getByUuid(MgRnrAuthenticationResultDTO bean ){
        return RnrMgRestTemplateUtils.postForResponse(restTemplateRnrMg, "http://local-rnr-mg/" + "mgRnrAuthenticationResult/getByUuid", bean, MgRnrAuthenticationResultDTO.class);
    }

    /**
     * postForResponseList gets the element class so the list data is read as
     * MgRnrAuthenticationResultDTO items.
     */
    public Response<List<MgRnrAuthenticationResultDTO>> queryByList(MgRnrAuthenticationResultDTO bean ){
        return RnrMgRestTemplateUtils.postForResponseList(restTemplateRnrMg, "http://local-rnr-mg/" + "mgRnrAuthenticationResult/queryByList", bean, MgRnrAuthenticationResultDTO.class);
    }

    /**
     * postForObject with the raw Response class leaves any data untyped. An HTTP error status
     * surfaces as a RestClientException from the template rather than as a Response.
     */
    public Response add(MgRnrAuthenticationResultDTO bean ){
        return restTemplateRnrMg.postForObject("http://local-rnr-mg/" + "mgRnrAuthenticationResult/add",bean,Response.class);
    }

    public Response update(MgRnrAuthenticationResultDTO bean ){
        return restTemplateRnrMg.postForObject("http://local-rnr-mg/" + "mgRnrAuthenticationResult/update",bean,Response.class);
    }
}
