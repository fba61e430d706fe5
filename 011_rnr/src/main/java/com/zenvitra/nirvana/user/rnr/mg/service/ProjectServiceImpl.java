/*
 * Looks up the project number for a SIM iccid by posting a request to the project service over
 * HTTP. It wraps the iccid in a ProjectNumRequestDTO, sends it through the shared
 * RnrMgRestTemplateUtils helper and returns the typed Response.
 */
package com.zenvitra.nirvana.user.rnr.mg.service;

import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.mg.dto.ProjectNumRequestDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.ProjectNumResponseDTO;
import com.zenvitra.nirvana.user.rnr.mg.util.RnrMgRestTemplateUtils;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

/**
 * @ClassName ProjectServiceImpl
 */
@Service
public class ProjectServiceImpl implements IProjectService {

    @Resource
    RestTemplate restTemplate;

    /**
     * Fixed endpoint; every call posts to this address.
     */
    private final String url = "http://project-service/project/api/v1/sim/iccid/project";

    @Override
    public Response<ProjectNumResponseDTO> findProjectNoByIccid(String iccid) {
        // The iccid is the only field placed in the request body.
        ProjectNumRequestDTO projectNumRequestDTO = new ProjectNumRequestDTO(iccid);
        // ProjectNumResponseDTO.class tells the helper which type to map the response data into.
        return RnrMgRestTemplateUtils.postForResponse(restTemplate, url, projectNumRequestDTO, ProjectNumResponseDTO.class);
    }
}
