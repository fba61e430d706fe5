/*
 * Calls the liaison-info endpoints of the rnr-mg service, posting an MgRnrLiaisonInfoDTO to a
 * fixed path under /mgRnrLiaisonInfo. Reads are typed through RnrMgRestTemplateUtils with the DTO
 * class, and that includes a single-record lookup on getByRnrid. Writes use postForObject with the
 * raw Response class, so any data in their reply stays untyped.
 */
package com.zenvitra.nirvana.user.rnr.mg.client;

import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrLiaisonInfoDTO;
import com.zenvitra.nirvana.user.rnr.mg.util.RnrMgRestTemplateUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

/**
 * 描述   ：MgRnrLiaisonInfoClient
 */
@Component
public class MgRnrLiaisonInfoClient {

    /**
     * The qualifier picks the restTemplateRnrMg bean, which is shared with the other rnr-mg
     * clients.
     */
    @Autowired
    @Qualifier("restTemplateRnrMg")
    private RestTemplate restTemplateRnrMg;

    /**
     * Paging and filter values ride inside the posted DTO, and the class argument types the
     * PageResult records.
     */
    public Response<PageResult<MgRnrLiaisonInfoDTO>> queryByPage(MgRnrLiaisonInfoDTO bean) {
        return RnrMgRestTemplateUtils.postForResponsePageResult(restTemplateRnrMg, "http://local-rnr-mg/mgRnrLiaisonInfo/queryByPage", bean, MgRnrLiaisonInfoDTO.class);
    }

    public Response<MgRnrLiaisonInfoDTO> getByUuid(MgRnrLiaisonInfoDTO bean) {
        return RnrMgRestTemplateUtils.postForResponse(restTemplateRnrMg, "http://local-rnr-mg/mgRnrLiaisonInfo/getByUuid", bean, MgRnrLiaisonInfoDTO.class);
    }

    /**
     * Each entry is converted to MgRnrLiaisonInfoDTO through the element class given to the
     * helper.
     */
    public Response<List<MgRnrLiaisonInfoDTO>> queryByList(MgRnrLiaisonInfoDTO bean) {
        return RnrMgRestTemplateUtils.postForResponseList(restTemplateRnrMg, "http://local-rnr-mg/mgRnrLiaisonInfo/queryByList", bean, MgRnrLiaisonInfoDTO.class);
    }

    /**
     * The single-result helper is used, so one liaison record comes back, like the company client
     * and unlike the file client's list form.
     */
    public Response<MgRnrLiaisonInfoDTO> getByRnrid(MgRnrLiaisonInfoDTO bean) {
        return RnrMgRestTemplateUtils.postForResponse(restTemplateRnrMg, "http://local-rnr-mg/mgRnrLiaisonInfo/getByRnrid", bean, MgRnrLiaisonInfoDTO.class);
    }

    /**
     * The reply is a raw Response because no payload type reaches postForObject.
     */
    public Response add(MgRnrLiaisonInfoDTO bean) {
        return restTemplateRnrMg.postForObject("http://local-rnr-mg/mgRnrLiaisonInfo/add", bean, Response.class);
    }

    public Response update(MgRnrLiaisonInfoDTO bean) {
        return restTemplateRnrMg.postForObject("http://local-rnr-mg/mgRnrLiaisonInfo/update", bean, Response.class);
    }

    /**
     * The Boolean type argument is only declared, because Response.class carries no element type
     * into the conversion.
     */
    public Response<Boolean> deleteById(MgRnrLiaisonInfoDTO bean) {
        return restTemplateRnrMg.postForObject("http://local-rnr-mg/mgRnrLiaisonInfo/deleteById", bean, Response.class);
    }
}
