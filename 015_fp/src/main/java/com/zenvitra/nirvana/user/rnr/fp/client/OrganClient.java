/*
 * Looks up organisation data on the remote service by user or by organisation. Each method posts
 * its DTO through RnrFpRestTemplateUtils.postForResponse on the shared RestTemplate. The
 * user-keyed lookups take a UserOrganDTO and the organ-keyed ones take an OrganizationDTO. All but
 * one ask for an OrganizationDTO back.
 */
package com.zenvitra.nirvana.user.rnr.fp.client;

import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.eiam.dto.OrganizationDTO;
import com.zenvitra.nirvana.user.eiam.dto.UserOrganDTO;
import com.zenvitra.nirvana.user.rnr.fp.util.RnrFpRestTemplateUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

@Component
public class OrganClient {
    private static final Logger log = LoggerFactory.getLogger(OrganClient.class);
    @Autowired
    @Qualifier("restTemplateRnrFp")
    RestTemplate restTemplateRnrFp;

    /**
     * Returns only the organisation id as a String payload rather than a full OrganizationDTO.
     */
    public Response<String> getOrganIdByUserId(UserOrganDTO bean) {
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp, "http://local-rnr-fp/organ/getOrganIdByUserId", bean, String.class);
    }

    public Response<OrganizationDTO> getCarSubOrganByUserId(UserOrganDTO bean) {
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp, "http://local-rnr-fp/organ/getCarSubOrganByUserId", bean, OrganizationDTO.class);
    }

    /**
     * Takes an OrganizationDTO as the request, so the caller supplies organisation fields instead
     * of a user id. getCarSubOrganByQueryCode has the same shape.
     */
    public Response<OrganizationDTO> getCarSubOrganByOrganId(OrganizationDTO bean) {
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp, "http://local-rnr-fp/organ/getCarSubOrganByOrganId", bean, OrganizationDTO.class);
    }

    public Response<OrganizationDTO> getCarOrgan(UserOrganDTO bean) {
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp, "http://local-rnr-fp/organ/getCarOrgan", bean, OrganizationDTO.class);
    }

    public Response<OrganizationDTO> getCarSubOrganByQueryCode(OrganizationDTO bean) {
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp, "http://local-rnr-fp/organ/getCarSubOrganByQueryCode", bean, OrganizationDTO.class);
    }
}
