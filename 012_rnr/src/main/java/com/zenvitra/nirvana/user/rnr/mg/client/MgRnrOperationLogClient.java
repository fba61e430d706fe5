/*
 * Reads and writes operation-log records in the rnr-mg service through fixed /mgRnrOperationLog
 * paths, posting the given DTO each time. Page, single and list reads pass
 * MgRnrOperationLogDTO.class to RnrMgRestTemplateUtils so their payload is typed, while the three
 * writes use postForObject with the raw Response class.
 */
package com.zenvitra.nirvana.user.rnr.mg.client;

import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrOperationLogDTO;
import com.zenvitra.nirvana.user.rnr.mg.util.RnrMgRestTemplateUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

/**
 * 描述   ：MgRnrOperationLogClient
 */
@Component
public class MgRnrOperationLogClient {

    /**
     * The qualifier picks the restTemplateRnrMg bean, which is shared with the other rnr-mg
     * clients.
     */
    @Autowired
    @Qualifier("restTemplateRnrMg")
    private RestTemplate restTemplateRnrMg;

    /**
     * The posted DTO carries the filter and any paging values, and the class argument types the
     * records inside the PageResult.
     */
    public Response<PageResult<MgRnrOperationLogDTO>> queryByPage(MgRnrOperationLogDTO bean) {
        return RnrMgRestTemplateUtils.postForResponsePageResult(restTemplateRnrMg, "http://local-rnr-mg/mgRnrOperationLog/queryByPage", bean, MgRnrOperationLogDTO.class);
    }

    public Response<MgRnrOperationLogDTO> getByUuid(MgRnrOperationLogDTO bean) {
        return RnrMgRestTemplateUtils.postForResponse(restTemplateRnrMg, "http://local-rnr-mg/mgRnrOperationLog/getByUuid", bean, MgRnrOperationLogDTO.class);
    }

    /**
     * The element class lets each entry come back as an MgRnrOperationLogDTO.
     */
    public Response<List<MgRnrOperationLogDTO>> queryByList(MgRnrOperationLogDTO bean) {
        return RnrMgRestTemplateUtils.postForResponseList(restTemplateRnrMg, "http://local-rnr-mg/mgRnrOperationLog/queryByList", bean, MgRnrOperationLogDTO.class);
    }

    /**
     * A raw Response is returned, so any data in the reply is left untyped.
     */
    public Response add(MgRnrOperationLogDTO bean) {
        return restTemplateRnrMg.postForObject("http://local-rnr-mg/mgRnrOperationLog/add", bean, Response.class);
    }

    public Response update(MgRnrOperationLogDTO bean) {
        return restTemplateRnrMg.postForObject("http://local-rnr-mg/mgRnrOperationLog/update", bean, Response.class);
    }

    /**
     * Response<Boolean> is only declared, because postForObject is given Response.class without a
     * type argument.
     */
    public Response<Boolean> deleteById(MgRnrOperationLogDTO bean) {
        return restTemplateRnrMg.postForObject("http://local-rnr-mg/mgRnrOperationLog/deleteById", bean, Response.class);
    }
}
