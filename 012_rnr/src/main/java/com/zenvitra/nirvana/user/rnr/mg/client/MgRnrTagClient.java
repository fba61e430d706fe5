/*
 * Wraps the tag endpoints of the rnr-mg service, posting an MgRnrTagDTO to a fixed /mgRnrTag path
 * for each operation. Reads go through RnrMgRestTemplateUtils with MgRnrTagDTO.class so their
 * payload is typed, and writes call postForObject with the raw Response class.
 */
package com.zenvitra.nirvana.user.rnr.mg.client;

import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrTagDTO;
import com.zenvitra.nirvana.user.rnr.mg.util.RnrMgRestTemplateUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

/**
* 描述   ：MgRnrTagClient
*/
@Component
public class MgRnrTagClient {

    /**
     * The qualifier picks the restTemplateRnrMg bean, which is shared with the other rnr-mg
     * clients.
     */
    @Autowired
    @Qualifier("restTemplateRnrMg")
    private RestTemplate restTemplateRnrMg;

    /**
     * Filter and paging values come from the posted DTO, and the class argument types the
     * PageResult records.
     */
    public Response<PageResult<MgRnrTagDTO>> queryByPage(MgRnrTagDTO bean) {
        return RnrMgRestTemplateUtils.postForResponsePageResult(restTemplateRnrMg, "http://local-rnr-mg/mgRnrTag/queryByPage", bean, MgRnrTagDTO.class);
    }

    public Response<MgRnrTagDTO> getByUuid(MgRnrTagDTO bean) {
        return RnrMgRestTemplateUtils.postForResponse(restTemplateRnrMg, "http://local-rnr-mg/mgRnrTag/getByUuid", bean, MgRnrTagDTO.class);
    }

    /**
     * Each returned entry is converted to MgRnrTagDTO through the element class.
     */
    public Response<List<MgRnrTagDTO>> queryByList(MgRnrTagDTO bean) {
        return RnrMgRestTemplateUtils.postForResponseList(restTemplateRnrMg, "http://local-rnr-mg/mgRnrTag/queryByList", bean, MgRnrTagDTO.class);
    }

    /**
     * No payload type is given to postForObject, so the reply is a raw Response.
     */
    public Response add(MgRnrTagDTO bean) {
        return restTemplateRnrMg.postForObject("http://local-rnr-mg/mgRnrTag/add", bean, Response.class);
    }

    public Response update(MgRnrTagDTO bean) {
        return restTemplateRnrMg.postForObject("http://local-rnr-mg/mgRnrTag/update", bean, Response.class);
    }

    /**
     * The Boolean type argument is only declared, because Response.class carries no element type
     * into the conversion.
     */
    public Response<Boolean> deleteById(MgRnrTagDTO bean) {
        return restTemplateRnrMg.postForObject("http://local-rnr-mg/mgRnrTag/deleteById", bean, Response.class);
    }
}
