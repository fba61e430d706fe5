/*
 * Sends unbinding requests to the rnr-mg /unbound endpoints, with one method per kind of request
 * body: an unbind DTO, a vehicle unbind DTO for the batch call, and a relation DTO for the
 * second-hand case. Each call goes through RnrMgRestTemplateUtils.postForResponse with
 * Object.class, so every result is a raw Response with an untyped payload.
 */
package com.zenvitra.nirvana.user.rnr.mg.client;

import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.mg.dto.RnrRelationDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.RnrUnbindDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.VehicleUnbindDTO;
import com.zenvitra.nirvana.user.rnr.mg.util.RnrMgRestTemplateUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

/**
 * 描述   ：MgRnrUnboundClient
 */
@Component
public class MgRnrUnboundClient {

    /**
     * The qualifier picks the restTemplateRnrMg bean, which is shared with the other rnr-mg
     * clients.
     */
    @Autowired
    @Qualifier("restTemplateRnrMg")
    private RestTemplate restTemplateRnrMg;

    public Response rnrUnbound(RnrUnbindDTO bean) {
        return RnrMgRestTemplateUtils.postForResponse(restTemplateRnrMg,
                "http://local-rnr-mg/unbound/rnrUnbound", bean,
                Object.class);
    }

    /**
     * A single VehicleUnbindDTO is posted as one body, so any batching is carried inside that DTO
     * rather than done by repeated calls here.
     */
    public Response batchUnbound(VehicleUnbindDTO bean) {
        return RnrMgRestTemplateUtils.postForResponse(restTemplateRnrMg,
                "http://local-rnr-mg/unbound/batchUnbound", bean,
                Object.class);
    }

    /**
     * This reuses RnrRelationDTO, the same body type that the relation client posts for save and
     * sync.
     */
    public Response secondHandUnBound(RnrRelationDTO bean) {
        return RnrMgRestTemplateUtils.postForResponse(restTemplateRnrMg,
                "http://local-rnr-mg/unbound/secondHandUnBound", bean,
                Object.class);
    }
}
