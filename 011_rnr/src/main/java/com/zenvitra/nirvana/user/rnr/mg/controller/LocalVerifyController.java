/*
 * Routes review-order requests to three services: LocalVerifyService handles listing, person
 * detail, submit, retry and the order-state check; LocalChangeEnterpriseRnrPersonService gives the
 * responsible-person change detail; IEnterpriseVerifyService gives the order's enterprise detail.
 * Each handler returns the service's Response unchanged, without wrapping, so status and message
 * are set by the service. The injected services are the only state.
 */
package com.zenvitra.nirvana.user.rnr.mg.controller;

import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.mg.dto.CompanyCorporationChangeRespDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.EnterpriseVerifyDetailDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.LocalVerifyListDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.LocalVerifyListRqDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.LocalVerifySubmitRq;
import com.zenvitra.nirvana.user.rnr.mg.dto.RnrOrderDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.RnrRelationDTO;
import com.zenvitra.nirvana.user.rnr.mg.service.IEnterpriseVerifyService;
import com.zenvitra.nirvana.user.rnr.mg.service.impl.LocalChangeEnterpriseRnrPersonService;
import com.zenvitra.nirvana.user.rnr.mg.service.impl.LocalVerifyService;

import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/localverify")
public class LocalVerifyController {

    @Autowired
    private LocalVerifyService localVerifyService;
    @Autowired
    private LocalChangeEnterpriseRnrPersonService localChangeEnterpriseRnrPersonService;
    @Autowired
    private IEnterpriseVerifyService enterpriseVerifyService;

    /**
     * The page of results is built inside orderList, so this handler returns it as it is.
     */
    @ApiOperation(value = "本地人工审核列表",notes = "本地人工审核列表")
    @PostMapping("/list")
    public Response<PageResult<LocalVerifyListDTO>> list(@RequestBody LocalVerifyListRqDTO rq) {
        return localVerifyService.orderList(rq);
    }

    @ApiOperation("企业负责人变更审核详情")
    @PostMapping("/enterpriseRnrPersonDetail")
    public Response<CompanyCorporationChangeRespDTO> enterpriseRnrPersonDetail(String uuid){
        return localChangeEnterpriseRnrPersonService.enterpriseRnrPersonDetail(uuid);
    }

    @ApiOperation(value = "自然人业务审核详情",notes = "自然人业务审核详情")
    @PostMapping("/personDetail")
    public Response personDetail(@RequestBody LocalVerifyListRqDTO rq) {
        return localVerifyService.personDetail(rq);
    }

    @ApiOperation(value = "查询工单企业详情",notes = "查询工单企业详情")
    @PostMapping("/getEnterpriseDetail")
    public Response<EnterpriseVerifyDetailDTO> getEnterpriseDetail(@RequestBody RnrOrderDTO rq){
        return enterpriseVerifyService.getEnterpriseDetail(rq);
    }

    /**
     * submit and retry take the same request type. retry's response is typed to carry an
     * RnrRelationDTO, while submit's is untyped.
     */
    @ApiOperation(value = "审核提交",notes = "审核提交")
    @PostMapping("/submit")
    public Response submit(@RequestBody LocalVerifySubmitRq rq){
        return localVerifyService.submit(rq);
    }

    @ApiOperation(value = "重试",notes = "重试")
    @PostMapping("/retry")
    public Response<RnrRelationDTO> retry(@RequestBody LocalVerifySubmitRq rq){
        return localVerifyService.retry(rq);
    }

    /**
     * Reuses the list request type as input, as list and personDetail do.
     */
    @ApiOperation(value = "验证工单是否未审核",notes = "验证工单是否未审核")
    @PostMapping("/validationRnrOrder")
    public Response validationRnrOrder(@RequestBody LocalVerifyListRqDTO rq){
        return localVerifyService.validationRnrOrder(rq);
    }
}
