/*
 * Maps the rnr-info endpoints of the rnr-mg service onto method calls, each posting an
 * MgRnrInfoDTO to a fixed /mgRnrInfo path. Page, single and list reads pass MgRnrInfoDTO.class to
 * RnrMgRestTemplateUtils so the payload is typed, while add, update and deleteById use
 * postForObject with the raw Response class.
 */
package com.zenvitra.nirvana.user.rnr.mg.client;

import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrInfoDTO;
import com.zenvitra.nirvana.user.rnr.mg.util.RnrMgRestTemplateUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

/**
 * 描述   ：MgRnrInfoClient
 */
@Component
public class MgRnrInfoClient {

    /**
     * The qualifier picks the restTemplateRnrMg bean, which is shared with the other rnr-mg
     * clients.
     */
    @Autowired
    @Qualifier("restTemplateRnrMg")
    private RestTemplate restTemplateRnrMg;

    /**
     * Filter and paging values come from the DTO, and the class argument types the records in the
     * PageResult.
     */
    public Response<PageResult<MgRnrInfoDTO>> queryByPage(MgRnrInfoDTO bean) {
        return RnrMgRestTemplateUtils.postForResponsePageResult(restTemplateRnrMg, "http://local-rnr-mg/mgRnrInfo/queryByPage", bean, MgRnrInfoDTO.class);
    }

    public Response<MgRnrInfoDTO> getByUuid(MgRnrInfoDTO bean) {
        return RnrMgRestTemplateUtils.postForResponse(restTemplateRnrMg, "http://local-rnr-mg/mgRnrInfo/getByUuid", bean, MgRnrInfoDTO.class);
    }

    /**
     * The element class lets each returned entry be converted to MgRnrInfoDTO.
     */
    public Response<List<MgRnrInfoDTO>> queryByList(MgRnrInfoDTO bean) {
        return RnrMgRestTemplateUtils.postForResponseList(restTemplateRnrMg, "http://local-rnr-mg/mgRnrInfo/queryByList", bean, MgRnrInfoDTO.class);
    }

    /**
     * No payload type is given, so the caller receives a raw Response.
     */
    public Response add(MgRnrInfoDTO bean) {
        return restTemplateRnrMg.postForObject("http://local-rnr-mg/mgRnrInfo/add", bean, Response.class);
    }

    public Response update(MgRnrInfoDTO bean) {
        return restTemplateRnrMg.postForObject("http://local-rnr-mg/mgRnrInfo/update", bean, Response.class);
    }

    /**
     * Response<Boolean> is only declared here, because postForObject receives Response.class with
     * no type argument.
     */
    public Response<Boolean> deleteById(MgRnrInfoDTO bean) {
        return restTemplateRnrMg.postForObject("http://local-rnr-mg/mgRnrInfo/deleteById", bean, Response.class);
    }
}
