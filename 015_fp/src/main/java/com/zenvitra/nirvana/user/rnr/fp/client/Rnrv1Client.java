/*
 * Queries real-name status on the remote service through two endpoints. Each method posts its
 * request DTO via RnrFpRestTemplateUtils.postForResponse on the shared RestTemplate and returns
 * the typed Response.
 */
package com.zenvitra.nirvana.user.rnr.fp.client;

import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.fp.dto.QueryRnrResultDTO;
import com.zenvitra.nirvana.user.rnr.fp.dto.rnrv1.RnrStatusReqDTO;
import com.zenvitra.nirvana.user.rnr.fp.dto.rnrv1.SuccessDTO;
import com.zenvitra.nirvana.user.rnr.fp.util.RnrFpRestTemplateUtils;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.client.RestTemplate;

/**
 * rnrv1实名状态查询
 *
 */
@Component
public class Rnrv1Client {
    @Resource
    private RestTemplate restTemplateRnrFp;


    /**
     *  查询实名状态
     * @param dto
     * @return
     */
    public Response<SuccessDTO> queryRnrStatus(@RequestBody RnrStatusReqDTO dto){
        // The payload is typed to SuccessDTO. queryCmccRnrStatus below calls a separate path and
        // takes its payload as a plain String.
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp,
                "http://local-rnr-fp/rnrv1/query/rnr-status",dto, SuccessDTO.class);
    }

    //查询实名认证状态
    public Response<String> queryCmccRnrStatus(@RequestBody QueryRnrResultDTO dto){
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp,
                "http://local-rnr-fp/cmccRrnr/queryRnrResult",dto,String.class);
    }
}
