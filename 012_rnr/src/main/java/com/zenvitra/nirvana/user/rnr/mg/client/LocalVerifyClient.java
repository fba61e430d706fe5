/*
 * Wraps the local-rnr-mg service's localverify endpoints: each method POSTs its argument as JSON
 * to one path through the shared load-balanced template and returns the service's Response via
 * RnrMgRestTemplateUtils.postForResponse. The class argument names the type expected as data.
 * Nothing is cached or changed locally.
 */
package com.zenvitra.nirvana.user.rnr.mg.client;

import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.mg.dto.CompanyCorporationChangeRespDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.EnterpriseVerifyDetailDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.LocalVerifyListRqDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.LocalVerifySubmitRq;
import com.zenvitra.nirvana.user.rnr.mg.dto.RnrOrderDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.RnrRelationDTO;
import com.zenvitra.nirvana.user.rnr.mg.util.RnrMgRestTemplateUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.client.RestTemplate;

@Component
public class LocalVerifyClient {


    @Autowired
    @Qualifier("restTemplateRnrMg")
    private RestTemplate restTemplateRnrMg;


    public Response<PageResult> list(LocalVerifyListRqDTO rq) {
        return RnrMgRestTemplateUtils.postForResponse(restTemplateRnrMg, "http://local-rnr-mg/" + "localverify/list", rq, PageResult.class);
    }

    /**
     * The uuid travels as the request parameter the server reads; the body is empty.
     */
    public Response<CompanyCorporationChangeRespDTO> enterpriseRnrPersonDetail(String uuid) {
        // The final uuid argument fills the {uuid} placeholder rather than being concatenated into
        // the string.
        return RnrMgRestTemplateUtils.postForResponse(restTemplateRnrMg, "http://local-rnr-mg/" + "localverify/enterpriseRnrPersonDetail?uuid={uuid}", null, CompanyCorporationChangeRespDTO.class, uuid);
    }

    public Response<EnterpriseVerifyDetailDTO> getEnterpriseDetail(@RequestBody RnrOrderDTO rnrOrderDTO) {
        return RnrMgRestTemplateUtils.postForResponse(restTemplateRnrMg, "http://local-rnr-mg/" + "localverify/getEnterpriseDetail", rnrOrderDTO, EnterpriseVerifyDetailDTO.class);
    }

    /**
     * Object.class leaves the data untyped, so callers receive whatever structure the converter
     * builds from the JSON.
     */
    public Response personDetail(@RequestBody LocalVerifyListRqDTO rq) {
        return RnrMgRestTemplateUtils.postForResponse(restTemplateRnrMg, "http://local-rnr-mg/" + "localverify/personDetail", rq, Object.class);
    }

    public Response submit(@RequestBody LocalVerifySubmitRq rq) {
        return RnrMgRestTemplateUtils.postForResponse(restTemplateRnrMg, "http://local-rnr-mg/" + "localverify/submit", rq, Object.class);
    }

    /**
     * Unlike submit, retry reads the data as an RnrRelationDTO, though both send the same request
     * type.
     */
    public Response<RnrRelationDTO> retry(@RequestBody LocalVerifySubmitRq rq) {
        return RnrMgRestTemplateUtils.postForResponse(restTemplateRnrMg, "http://local-rnr-mg/" + "localverify/retry", rq, RnrRelationDTO.class);
    }

    public Response validationRnrOrder(@RequestBody LocalVerifyListRqDTO rq) {
        return RnrMgRestTemplateUtils.postForResponse(restTemplateRnrMg, "http://local-rnr-mg/" + "localverify/validationRnrOrder", rq, Object.class);
    }

}
