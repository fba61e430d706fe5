/*
 * Wraps the company-info endpoints of the rnr-mg service as method calls that POST the given DTO
 * and return the server's Response. Page, single and list reads pass a target class to
 * RnrMgRestTemplateUtils so the payload is typed, while add, update and deleteById call
 * postForObject with the raw Response class. The company-name lookup reuses the list helper with
 * String.class, so it yields plain strings rather than DTOs.
 */
package com.zenvitra.nirvana.user.rnr.mg.client;

import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrCompanyInfoDTO;
import com.zenvitra.nirvana.user.rnr.mg.util.RnrMgRestTemplateUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

/**
 * 描述   ：MgRnrCompanyInfoClient
 */
@Component
public class MgRnrCompanyInfoClient {

    /**
     * The qualifier picks the restTemplateRnrMg bean, which is shared with the other rnr-mg
     * clients.
     */
    @Autowired
    @Qualifier("restTemplateRnrMg")
    private RestTemplate restTemplateRnrMg;

    /**
     * Any paging fields travel inside the DTO itself, and MgRnrCompanyInfoDTO.class is passed so
     * the records inside the PageResult come back typed.
     */
    public Response<PageResult<MgRnrCompanyInfoDTO>> queryByPage(MgRnrCompanyInfoDTO bean) {
        return RnrMgRestTemplateUtils.postForResponsePageResult(restTemplateRnrMg, "http://local-rnr-mg/mgRnrCompanyInfo/queryByPage", bean, MgRnrCompanyInfoDTO.class);
    }

    public Response<MgRnrCompanyInfoDTO> getByUuid(MgRnrCompanyInfoDTO bean) {
        return RnrMgRestTemplateUtils.postForResponse(restTemplateRnrMg, "http://local-rnr-mg/mgRnrCompanyInfo/getByUuid", bean, MgRnrCompanyInfoDTO.class);
    }

    /**
     * The reply holds one record here, while the file client's getByRnrid uses the list helper and
     * can return several.
     */
    public Response<MgRnrCompanyInfoDTO> getByRnrid(MgRnrCompanyInfoDTO bean) {
        return RnrMgRestTemplateUtils.postForResponse(restTemplateRnrMg, "http://local-rnr-mg/mgRnrCompanyInfo/getByRnrid", bean, MgRnrCompanyInfoDTO.class);
    }

    public Response<List<MgRnrCompanyInfoDTO>> queryByList(MgRnrCompanyInfoDTO bean) {
        return RnrMgRestTemplateUtils.postForResponseList(restTemplateRnrMg, "http://local-rnr-mg/mgRnrCompanyInfo/queryByList", bean, MgRnrCompanyInfoDTO.class);
    }

    /**
     * A raw Response is returned because no payload type is handed to postForObject.
     */
    public Response add(MgRnrCompanyInfoDTO bean) {
        return restTemplateRnrMg.postForObject("http://local-rnr-mg/mgRnrCompanyInfo/add", bean, Response.class);
    }

    public Response update(MgRnrCompanyInfoDTO bean) {
        return restTemplateRnrMg.postForObject("http://local-rnr-mg/mgRnrCompanyInfo/update", bean, Response.class);
    }

    /**
     * The Boolean type argument is only declared, because postForObject gets Response.class and no
     * element type reaches the conversion.
     */
    public Response<Boolean> deleteById(MgRnrCompanyInfoDTO bean) {
        return restTemplateRnrMg.postForObject("http://local-rnr-mg/mgRnrCompanyInfo/deleteById", bean, Response.class);
    }

    /**
     * A full company DTO is sent as the request, but the element class is String, so the list
     * holds plain strings rather than company records.
     */
    public Response<List<String>> findRnrIdsByCompanyName(MgRnrCompanyInfoDTO bean) {
        return RnrMgRestTemplateUtils.postForResponseList(restTemplateRnrMg, "http://local-rnr-mg/mgRnrCompanyInfo/findRnrIdsByCompanyName", bean, String.class);
    }
}
