/*
 * Drives card binding on local-rnr-fp under /fp/surplusCard. There are two bind variants (bind and
 * bindDirect), a confirm step and a result query. Each method posts its DTO through
 * RnrFpRestTemplateUtils.postForResponse and names the payload type it expects. The class keeps no
 * state besides the injected template, so any ordering between these calls is up to the service.
 */
package com.zenvitra.nirvana.user.rnr.fp.client;

import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.fp.dto.SurplusQueryRequestDTO;
import com.zenvitra.nirvana.user.rnr.fp.dto.SurplusQueryResponseDTO;
import com.zenvitra.nirvana.user.rnr.fp.util.RnrFpRestTemplateUtils;
import com.zenvitra.nirvana.user.rnr.mg.dto.RnrRelationDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.SurplusConfirmDto;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

/**
 * @Description 随车卡绑定
 */
@Service
public class FpSurplusCardBindClient {

    @Autowired
    @Qualifier("restTemplateRnrFp")
    RestTemplate restTemplateRnrFp;

    /**
     * Posts the relation DTO to /bind and reads the payload as a String.
     */
    public Response<String> surplusCardBind(RnrRelationDTO rnrRelationDTO) {
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp,
                "http://local-rnr-fp/fp/surplusCard/bind", rnrRelationDTO, String.class);
    }

    /**
     * Takes the same input and result types as surplusCardBind but targets the separate
     * /bindDirect path.
     */
    public Response<String> surplusCardBindDirect(RnrRelationDTO rnrRelationDTO) {
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp,
                "http://local-rnr-fp/fp/surplusCard/bindDirect", rnrRelationDTO, String.class);
    }

    /**
     * Posts a SurplusConfirmDto and reads the payload as a Boolean.
     */
    public Response<Boolean> confirm(SurplusConfirmDto surplusConfirmDto) {
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp,
                "http://local-rnr-fp/fp/surplusCard/confirm", surplusConfirmDto, Boolean.class);
    }

    /**
     * Reads the payload as a SurplusQueryResponseDTO for the given query request.
     */
    public Response<SurplusQueryResponseDTO> queryResult(SurplusQueryRequestDTO surplusQueryRequestDTO) {
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp,
                "http://local-rnr-fp/fp/surplusCard/queryResult", surplusQueryRequestDTO, SurplusQueryResponseDTO.class);
    }

}
