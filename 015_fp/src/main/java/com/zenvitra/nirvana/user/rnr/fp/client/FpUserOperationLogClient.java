/*
 * Wraps six remote user operation log endpoints on one host. Every method passes its
 * FpUserOperationLogDTO and the injected RestTemplate to RnrFpRestTemplateUtils and returns the
 * result directly. The paging, list and single-record variants differ only in which helper they
 * call and which type they ask it to produce.
 */
package com.zenvitra.nirvana.user.rnr.fp.client;

import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.fp.dto.FpUserOperationLogDTO;
import com.zenvitra.nirvana.user.rnr.fp.util.RnrFpRestTemplateUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

/**
 * 用户操作记录表
 */
@Component
public class FpUserOperationLogClient {

    /**
     * There is no qualifier, so Spring matches by type and, if several RestTemplate beans exist,
     * falls back to the field name restTemplateUser.
     */
    @Autowired
    RestTemplate restTemplateUser;


    public Response<PageResult<FpUserOperationLogDTO>> queryByPage(FpUserOperationLogDTO bean) {
        return RnrFpRestTemplateUtils.postForResponsePageResult(restTemplateUser, "http://local-rnr-fp/fpUserOperationLog/queryByPage", bean, FpUserOperationLogDTO.class);
    }

    public Response<FpUserOperationLogDTO> getByUuid(FpUserOperationLogDTO bean) {
        return RnrFpRestTemplateUtils.postForResponse(restTemplateUser, "http://local-rnr-fp/fpUserOperationLog/getByUuid", bean, FpUserOperationLogDTO.class);
    }

    public Response<List<FpUserOperationLogDTO>> queryByList(FpUserOperationLogDTO bean) {
        return RnrFpRestTemplateUtils.postForResponseList(restTemplateUser, "http://local-rnr-fp/fpUserOperationLog/queryByList", bean, FpUserOperationLogDTO.class);
    }

    /**
     * add, update and deleteById call postForObject with the raw Response class, so their payload
     * is not typed to a DTO. The Boolean on deleteById comes only from the declared return type.
     */
    public Response add(FpUserOperationLogDTO bean) {
        return RnrFpRestTemplateUtils.postForObject(restTemplateUser, "http://local-rnr-fp/fpUserOperationLog/add", bean, Response.class);
    }

    public Response update(FpUserOperationLogDTO bean) {
        return RnrFpRestTemplateUtils.postForObject(restTemplateUser, "http://local-rnr-fp/fpUserOperationLog/update", bean, Response.class);
    }

    public Response<Boolean> deleteById(FpUserOperationLogDTO bean) {
        return RnrFpRestTemplateUtils.postForObject(restTemplateUser, "http://local-rnr-fp/fpUserOperationLog/deleteById", bean, Response.class);
    }
}
