/*
 * Covers the local-rnr-mg mgRnrCardInfo endpoints for card records: paged and list queries, single
 * lookups, and writes. Queries go through RnrMgRestTemplateUtils with the DTO class so the data is
 * typed. Writes and status calls use postForObject with the raw Response class, so their declared
 * Boolean or Integer argument is not checked when the body is read. All calls POST their argument
 * as JSON to a service-name URL resolved by the load-balanced template.
 */
package com.zenvitra.nirvana.user.rnr.mg.client;

import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrCardInfoDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrInfoDTO;
import com.zenvitra.nirvana.user.rnr.mg.util.RnrMgRestTemplateUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.client.RestTemplate;

@Component
public class MgRnrCardInfoClient {
    /**
     * Resolved to the restTemplateRnrMg bean, the load-balanced instance; a plain RestTemplate
     * would not resolve local-rnr-mg.
     */
    @Autowired
    @Qualifier("restTemplateRnrMg")
    private RestTemplate restTemplateRnrMg;


    public Response<PageResult<MgRnrCardInfoDTO>> queryByPage(MgRnrCardInfoDTO bean ){
        return RnrMgRestTemplateUtils.postForResponsePageResult(restTemplateRnrMg, "http://local-rnr-mg/" + "mgRnrCardInfo/queryByPage", bean, MgRnrCardInfoDTO.class);
    }

    public Response<PageResult<MgRnrCardInfoDTO>> queryPageByUserId(MgRnrCardInfoDTO bean ){
        return RnrMgRestTemplateUtils.postForResponsePageResult(restTemplateRnrMg, "http://local-rnr-mg/" + "mgRnrCardInfo/queryPageByUserId", bean, MgRnrCardInfoDTO.class);
    }
    public Response<MgRnrCardInfoDTO> getByUuid(MgRnrCardInfoDTO bean ){
        return RnrMgRestTemplateUtils.postForResponse(restTemplateRnrMg, "http://local-rnr-mg/" + "mgRnrCardInfo/getByUuid", bean, MgRnrCardInfoDTO.class);
    }

    public Response<List<MgRnrCardInfoDTO>> queryByList(MgRnrCardInfoDTO bean ){
        return RnrMgRestTemplateUtils.postForResponseList(restTemplateRnrMg, "http://local-rnr-mg/" + "mgRnrCardInfo/queryByList", bean, MgRnrCardInfoDTO.class);
    }

    public Response<List<MgRnrCardInfoDTO>> queryBindListByVin(MgRnrCardInfoDTO bean ){
        return RnrMgRestTemplateUtils.postForResponseList(restTemplateRnrMg, "http://local-rnr-mg/" + "mgRnrCardInfo/queryBindListByVin", bean, MgRnrCardInfoDTO.class);
    }

    /**
     * The method name and the path differ: this calls getBindsByVinsAndIccids.
     */
    public Response<List<MgRnrCardInfoDTO>> queryBindListByVinsAndIccids(MgRnrCardInfoDTO bean ){
        return RnrMgRestTemplateUtils.postForResponseList(restTemplateRnrMg, "http://local-rnr-mg/" + "mgRnrCardInfo/getBindsByVinsAndIccids", bean, MgRnrCardInfoDTO.class);
    }

    public Response<List<MgRnrCardInfoDTO>> queryListByVin(MgRnrCardInfoDTO bean){
        return RnrMgRestTemplateUtils.postForResponseList(restTemplateRnrMg, "http://local-rnr-mg/" + "mgRnrCardInfo/queryListByVin", bean, MgRnrCardInfoDTO.class);
    }

    public Response<List<MgRnrCardInfoDTO>> queryBindListByVinAndBizType(MgRnrCardInfoDTO bean) {
        return RnrMgRestTemplateUtils.postForResponseList(restTemplateRnrMg, "http://local-rnr-mg/" + "mgRnrCardInfo/queryBindListByVinAndBizType", bean, MgRnrCardInfoDTO.class);
    }
    /**
     * Returns a single MgRnrCardInfoDTO as data rather than a list.
     */
    public Response<MgRnrCardInfoDTO> getOneByIccid(MgRnrCardInfoDTO qd){
        return RnrMgRestTemplateUtils.postForResponse(restTemplateRnrMg, "http://local-rnr-mg/" + "mgRnrCardInfo/getOneByIccid", qd, MgRnrCardInfoDTO.class);
    }

    public Response add(MgRnrCardInfoDTO bean ){
        return restTemplateRnrMg.postForObject("http://local-rnr-mg/" + "mgRnrCardInfo/add",bean,Response.class);
    }

    public Response update(MgRnrCardInfoDTO bean ){
        return restTemplateRnrMg.postForObject("http://local-rnr-mg/" + "mgRnrCardInfo/update",bean,Response.class);
    }

    /**
     * Response.class carries no type argument, so the Boolean in the signature is assumed, not
     * checked; a value of another JSON type would only fail where the data is cast.
     */
    public Response<Boolean> deleteById(MgRnrCardInfoDTO bean ){
        return restTemplateRnrMg.postForObject("http://local-rnr-mg/" + "mgRnrCardInfo/deleteById",bean,Response.class);
    }

    public Response<Boolean> checkStatus(MgRnrCardInfoDTO bean){
        return restTemplateRnrMg.postForObject("http://local-rnr-mg/" + "mgRnrCardInfo/checkStatus",bean,Response.class);
    }

    /**
     * Sends the whole list as one JSON array in a single request; the path is updateBeans, not
     * updateBatch.
     */
    public Response<Boolean> updateBatch(List<MgRnrCardInfoDTO> beans){
        return restTemplateRnrMg.postForObject("http://local-rnr-mg/" + "mgRnrCardInfo/updateBeans",beans,Response.class);
    }
    public Response updateCardStatusByRnrId(@RequestBody MgRnrCardInfoDTO dto){
        return restTemplateRnrMg.postForObject("http://local-rnr-mg/" + "mgRnrCardInfo/updateCardStatusByRnrId",dto,Response.class);
    }

    /**
     * Posts the list as one JSON array to insertBeans; an empty list is still sent, as [].
     */
    public Response<Boolean> insertBatch(List<MgRnrCardInfoDTO> beans){
        return restTemplateRnrMg.postForObject("http://local-rnr-mg/" + "mgRnrCardInfo/insertBeans",beans,Response.class);
    }
    public Response sendCardNotice(MgRnrCardInfoDTO dto){
        return restTemplateRnrMg.postForObject("http://local-rnr-mg/" + "mgRnrCardInfo/sendCardNotice",dto,Response.class);
    }

    /**
     * Takes an MgRnrInfoDTO, not a card DTO, and expects a count as data; as with the other raw
     * calls, the Integer type is not enforced.
     */
    public Response<Integer> getNumWithUnload(MgRnrInfoDTO bean){
        return restTemplateRnrMg.postForObject("http://local-rnr-mg/" + "mgRnrCardInfo/getNumWithUnload",bean,Response.class);
    }
}
