/*
 * Calls the rnr-mg relation endpoints under /rnr/relation, each through
 * RnrMgRestTemplateUtils.postForResponse. The two write calls pass Object.class and leave their
 * payload untyped, while the lookup is typed to RnrRelationDTO. The lookup posts a card-info DTO
 * but gets a relation DTO back.
 */
package com.zenvitra.nirvana.user.rnr.mg.client;

import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrCardInfoDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.RnrRelationDTO;
import com.zenvitra.nirvana.user.rnr.mg.util.RnrMgRestTemplateUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

/**
 * 描述   ：MgRnrRelationClient
 */
@Component
public class MgRnrRelationClient {

    /**
     * The qualifier picks the restTemplateRnrMg bean, which is shared with the other rnr-mg
     * clients.
     */
    @Autowired
    @Qualifier("restTemplateRnrMg")
    private RestTemplate restTemplateRnrMg;

    /**
     * Object.class as the target asks for no specific conversion, so callers get a raw Response.
     */
    public Response saveRnrRelation(RnrRelationDTO bean) {
        return RnrMgRestTemplateUtils.postForResponse(restTemplateRnrMg,
                "http://local-rnr-mg/rnr/relation/saveRnrRelation", bean,
                Object.class);
    }

    /**
     * The body type and helper match saveRnrRelation and only the path differs, so what sync does
     * beyond save is decided by the server.
     */
    public Response syncRnrRelation(RnrRelationDTO bean) {
        return RnrMgRestTemplateUtils.postForResponse(restTemplateRnrMg,
                "http://local-rnr-mg/rnr/relation/syncRnrRelation", bean,
                Object.class);
    }


    /**
     * The request body is an MgRnrCardInfoDTO, while the reply payload is converted to
     * RnrRelationDTO.
     */
    public Response<RnrRelationDTO> getRnrRelation(MgRnrCardInfoDTO bean) {
        return RnrMgRestTemplateUtils.postForResponse(restTemplateRnrMg,
                "http://local-rnr-mg/rnr/relation/getRnrRelation", bean,
                RnrRelationDTO.class);
    }
}
