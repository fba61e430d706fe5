/*
 * Drives the surplus-bind calls in the rnr-mg service under /rnr/surplusBind, which save a
 * relation, confirm it and send card notices. Each call goes through
 * RnrMgRestTemplateUtils.postForResponse, and the first two pass String or Boolean so their
 * payload is typed. Saving reuses RnrRelationDTO but posts to the surplusBind path, not the
 * relation client's endpoint.
 */
package com.zenvitra.nirvana.user.rnr.mg.client;

import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgCardNoticeDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.RnrRelationDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.SurplusConfirmDto;
import com.zenvitra.nirvana.user.rnr.mg.util.RnrMgRestTemplateUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

@Component
public class MgSurplusBindClient {

    /**
     * The qualifier picks the restTemplateRnrMg bean, which is shared with the other rnr-mg
     * clients.
     */
    @Autowired
    @Qualifier("restTemplateRnrMg")
    private RestTemplate restTemplateRnrMg;

    /**
     * The payload is typed to String, unlike MgRnrRelationClient.saveRnrRelation, which posts the
     * same DTO type with Object.class.
     */
    public Response<String> saveSurplusRnrRelation(RnrRelationDTO bean) {
        return RnrMgRestTemplateUtils.postForResponse(restTemplateRnrMg,
                "http://local-rnr-mg/rnr/surplusBind/saveRnrRelation", bean,
                String.class);
    }

    /**
     * Boolean.class is handed to the helper, so the data is typed here, unlike the deleteById
     * calls elsewhere that pass postForObject a raw Response.
     */
    public Response<Boolean> surplusConfirm(SurplusConfirmDto bean) {
        return RnrMgRestTemplateUtils.postForResponse(restTemplateRnrMg,
                "http://local-rnr-mg/rnr/surplusBind/confirm", bean,
                Boolean.class);
    }


    /**
     * The whole list is sent as one request body. The server answers with a message only (no
     * data), so the raw Response is returned.
     */
    public Response sendMQ(List<MgCardNoticeDTO> beans) {
        // This is the only helper call in these clients that passes no target class.
        return RnrMgRestTemplateUtils.postForResponse(restTemplateRnrMg,
                "http://local-rnr-mg/rnr/surplusBind/sendMQ", beans);
    }


}
