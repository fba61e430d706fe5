/*
 * Exposes the file-record endpoints of the rnr-mg service, which live under /rnr/file instead of a
 * per-entity root such as /mgRnrInfo. Reads are typed through RnrMgRestTemplateUtils with
 * MgRnrFileDTO.class, and writes use postForObject with the raw Response class, so their data
 * stays untyped.
 */
package com.zenvitra.nirvana.user.rnr.mg.client;

import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrFileDTO;
import com.zenvitra.nirvana.user.rnr.mg.util.RnrMgRestTemplateUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

/**
 * 描述   ：MgRnrFileClient
 */
@Component
public class MgRnrFileClient {

    /**
     * The qualifier picks the restTemplateRnrMg bean, which is shared with the other rnr-mg
     * clients.
     */
    @Autowired
    @Qualifier("restTemplateRnrMg")
    private RestTemplate restTemplateRnrMg;

    /**
     * Any paging fields ride in the posted DTO, and the class argument types the records inside
     * the PageResult.
     */
    public Response<PageResult<MgRnrFileDTO>> queryByPage(MgRnrFileDTO bean) {
        return RnrMgRestTemplateUtils.postForResponsePageResult(restTemplateRnrMg, "http://local-rnr-mg/rnr/file/queryByPage", bean, MgRnrFileDTO.class);
    }

    public Response<MgRnrFileDTO> getByUuid(MgRnrFileDTO bean) {
        return RnrMgRestTemplateUtils.postForResponse(restTemplateRnrMg, "http://local-rnr-mg/rnr/file/getByUuid", bean, MgRnrFileDTO.class);
    }

    /**
     * Each list entry is converted to MgRnrFileDTO because the element class is passed to the
     * helper.
     */
    public Response<List<MgRnrFileDTO>> queryByList(MgRnrFileDTO bean) {
        return RnrMgRestTemplateUtils.postForResponseList(restTemplateRnrMg, "http://local-rnr-mg/rnr/file/queryByList", bean, MgRnrFileDTO.class);
    }

    /**
     * The list helper is used here, unlike getByRnrid in the company and liaison clients, so one
     * request can return several file records.
     */
    public Response<List<MgRnrFileDTO>> getByRnrid(MgRnrFileDTO bean) {
        return RnrMgRestTemplateUtils.postForResponseList(restTemplateRnrMg, "http://local-rnr-mg/rnr/file/getByRnrid", bean, MgRnrFileDTO.class);
    }

    /**
     * A raw Response is returned, and any data in it is left in the converter's untyped form.
     */
    public Response add(MgRnrFileDTO bean) {
        return restTemplateRnrMg.postForObject("http://local-rnr-mg/rnr/file/add", bean, Response.class);
    }

    public Response update(MgRnrFileDTO bean) {
        return restTemplateRnrMg.postForObject("http://local-rnr-mg/rnr/file/update", bean, Response.class);
    }

    /**
     * Response<Boolean> is only declared, because the raw Response.class given to postForObject
     * carries no element type.
     */
    public Response<Boolean> deleteById(MgRnrFileDTO bean) {
        return restTemplateRnrMg.postForObject("http://local-rnr-mg/rnr/file/deleteById", bean, Response.class);
    }
}
