/*
 * Sends vehicle information requests to local-rnr-fp: paged, single and list queries, plus add,
 * batch add, update and delete. Each method posts its DTO through RnrFpRestTemplateUtils. The
 * queries pick the page, list or single-object helper so the reply data comes back typed. add,
 * update and deleteById use postForObject with Response.class, binding the whole reply as one
 * Response, while the batch methods go through postForResponse.
 */
package com.zenvitra.nirvana.user.rnr.fp.client;

import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.fp.dto.ApiCarInfoDTO;
import com.zenvitra.nirvana.user.rnr.fp.dto.CarInfoBindingDTO;
import com.zenvitra.nirvana.user.rnr.fp.dto.FpCarInfoDTO;
import com.zenvitra.nirvana.user.rnr.fp.util.RnrFpRestTemplateUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

/**
 * 车辆信息接口
 */
@Component
public class FpCarInfoClient {
    /**
     * No qualifier is given here, so Spring matches by type and, if several RestTemplate beans
     * exist, falls back to the field name restTemplateRnrFp.
     */
    @Autowired
    RestTemplate restTemplateRnrFp;

    /**
     * 分页查询车辆信息
     */
    public Response<PageResult<FpCarInfoDTO>> queryByPage(FpCarInfoDTO fpCarInfoDTO) {
        String url = "http://local-rnr-fp/fpCarInfo/queryByPage";
        // The data is read as a PageResult of FpCarInfoDTO; the same DTO class serves as both
        // query filter and result item.
        return RnrFpRestTemplateUtils.postForResponsePageResult(restTemplateRnrFp, url, fpCarInfoDTO, FpCarInfoDTO.class);
    }

    /**
     * 查询车辆信息
     */
    public Response<FpCarInfoDTO> getByUuid(FpCarInfoDTO fpCarInfoDTO) {
        String url = "http://local-rnr-fp/fpCarInfo/getByUuid";
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp, url, fpCarInfoDTO, FpCarInfoDTO.class);
    }

    /**
     * 查询车辆信息列表
     */
    public Response<List<FpCarInfoDTO>> queryByList(FpCarInfoDTO fpCarInfoDTO) {
        String url = "http://local-rnr-fp/fpCarInfo/queryByList";
        // The list variant returns every match as a List of FpCarInfoDTO instead of a page.
        return RnrFpRestTemplateUtils.postForResponseList(restTemplateRnrFp, url, fpCarInfoDTO, FpCarInfoDTO.class);

    }


    /**
     * 添加车辆信息
     */
    public Response add(FpCarInfoDTO fpCarInfoDTO) {
        String url = "http://local-rnr-fp/fpCarInfo/add";
        // postForObject binds the whole reply to the Response class, so unlike the queries no data
        // class is applied.
        return RnrFpRestTemplateUtils.postForObject(restTemplateRnrFp, url, fpCarInfoDTO, Response.class);
    }

    /**
     * 批量添加车辆信息
     */
    public Response addBatch(CarInfoBindingDTO carInfoBindingDTO) {
        String url = "http://local-rnr-fp/fpCarInfo/addBatch";
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp, url, carInfoBindingDTO, Response.class);
    }

    /**
     * 批量添加车辆信息列表
     */
    public Response addBatchList(ApiCarInfoDTO apiCarInfoDTO) {
        String url = "http://local-rnr-fp/fpCarInfo/addBatchList";
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp, url, apiCarInfoDTO, Response.class);
    }


    /**
     * 修改车辆信息
     */
    public Response update(FpCarInfoDTO fpCarInfoDTO) {
        String url = "http://local-rnr-fp/fpCarInfo/update";
        // Same untyped reply handling as add.
        return RnrFpRestTemplateUtils.postForObject(restTemplateRnrFp, url, fpCarInfoDTO, Response.class);
    }

    /**
     * 删除车辆信息
     */
    public Response<Boolean> deleteById(FpCarInfoDTO fpCarInfoDTO) {
        String url = "http://local-rnr-fp/fpCarInfo/deleteById";
        return RnrFpRestTemplateUtils.postForObject(restTemplateRnrFp, url, fpCarInfoDTO, Response.class);
    }

}
