/*
 * Gives callers typed access to the common-config endpoints of the rnr-mg service, where each
 * method posts the given DTO to one fixed path and returns the server's Response. The two reads go
 * through RnrMgRestTemplateUtils and pass MgRnrCommonConfigDTO.class so the payload can be typed,
 * while the writes call postForObject directly with the raw Response class.
 */
package com.zenvitra.nirvana.user.rnr.mg.client;

import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrCommonConfigDTO;
import com.zenvitra.nirvana.user.rnr.mg.util.RnrMgRestTemplateUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

/**
 * 描述   ：MgRnrCommonConfigClient
 */
@Component
public class MgRnrCommonConfigClient {

    /**
     * Used by every method here; the qualifier selects the RestTemplate bean named
     * restTemplateRnrMg, the same bean the sibling clients inject.
     */
    @Autowired
    @Qualifier("restTemplateRnrMg")
    private RestTemplate restTemplateRnrMg;

    public Response<MgRnrCommonConfigDTO> getByUuid(MgRnrCommonConfigDTO bean) {
        return RnrMgRestTemplateUtils.postForResponse(restTemplateRnrMg, "http://local-rnr-mg/mgRnrCommonConfig/getByUuid", bean, MgRnrCommonConfigDTO.class);
    }

    /**
     * The whole DTO is posted as the filter, and the element class is passed so each list entry
     * can be converted to MgRnrCommonConfigDTO.
     */
    public Response<List<MgRnrCommonConfigDTO>> queryByList(MgRnrCommonConfigDTO bean) {
        return RnrMgRestTemplateUtils.postForResponseList(restTemplateRnrMg, "http://local-rnr-mg/mgRnrCommonConfig/queryByList", bean, MgRnrCommonConfigDTO.class);
    }

    /**
     * No payload type is given to postForObject, so any data in the reply stays in the converter's
     * untyped form.
     */
    public Response add(MgRnrCommonConfigDTO bean) {
        return restTemplateRnrMg.postForObject("http://local-rnr-mg/mgRnrCommonConfig/add", bean, Response.class);
    }

    public Response update(MgRnrCommonConfigDTO bean) {
        return restTemplateRnrMg.postForObject("http://local-rnr-mg/mgRnrCommonConfig/update", bean, Response.class);
    }

    /**
     * The Boolean type argument is only declared, because postForObject receives the raw
     * Response.class and no element type reaches the conversion.
     */
    public Response<Boolean> deleteById(MgRnrCommonConfigDTO bean) {
        return restTemplateRnrMg.postForObject("http://local-rnr-mg/mgRnrCommonConfig/deleteById", bean, Response.class);
    }
}
