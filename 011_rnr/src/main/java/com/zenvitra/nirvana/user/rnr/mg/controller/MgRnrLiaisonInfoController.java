/*
 * Maps POST endpoints under /mgRnrLiaisonInfo onto IMgRnrLiaisonInfoService for liaison records,
 * one handler per service method. Each handler takes a MgRnrLiaisonInfoDTO as its JSON body and
 * returns the service result inside Response.createSuccess. Besides the lookup by uuid it offers a
 * lookup by rnrid, which here yields a single DTO rather than a list. The controller holds only
 * the injected service and performs no validation.
 */
package com.zenvitra.nirvana.user.rnr.mg.controller;

import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrLiaisonInfoDTO;
import com.zenvitra.nirvana.user.rnr.mg.service.IMgRnrLiaisonInfoService;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/mgRnrLiaisonInfo")
public class MgRnrLiaisonInfoController {

    /**
     * Shared by every handler; the controller has no other state.
     */
    @Autowired
    private IMgRnrLiaisonInfoService mgRnrLiaisonInfoService;

    /**
     * 分页查询
     * @param bean
     * @return
     */
    @PostMapping("/queryByPage")
    @ApiOperation(value = "分页查询", notes ="分页查询")
    public Response<PageResult<MgRnrLiaisonInfoDTO>> queryByPage(@RequestBody MgRnrLiaisonInfoDTO bean){
        return Response.createSuccess(mgRnrLiaisonInfoService.queryByPage(bean));
    }

    /**
     * 实名实体联系人模块信息
     * @param bean
     * @return
     */
    @PostMapping("/getByUuid")
    public Response<MgRnrLiaisonInfoDTO> getByUuid(@RequestBody MgRnrLiaisonInfoDTO bean){
        return Response.createSuccess(mgRnrLiaisonInfoService.getByUuid(bean));
    }

    @PostMapping("/getByRnrid")
    public Response<MgRnrLiaisonInfoDTO> getByRnrid(@RequestBody MgRnrLiaisonInfoDTO bean){
        // Declared to return a single DTO for the rnrid in the body, unlike the list form in the
        // file controller, so callers get at most one liaison record per request.
        return Response.createSuccess(mgRnrLiaisonInfoService.getByRnrid(bean));
    }


    /**
     * 查询全部数据
     * @param bean
     * @return
     */
    @PostMapping("/queryByList")
    public Response<List<MgRnrLiaisonInfoDTO>> queryByList(@RequestBody MgRnrLiaisonInfoDTO bean){
        return Response.createSuccess(mgRnrLiaisonInfoService.queryByList(bean));
    }

    /**
     * 新增实名实体联系人模块信息
     * @param bean
     * @return
     */
    @PostMapping("/add")
    public Response add(@RequestBody MgRnrLiaisonInfoDTO bean){
        // The Response type is raw, so the insert result is wrapped without a declared type.
        return Response.createSuccess(mgRnrLiaisonInfoService.insert(bean));
    }


    /**
     * 更新实名实体联系人模块信息
     * @param bean
     * @return
     */
    @PostMapping("/update")
    public Response update(@RequestBody MgRnrLiaisonInfoDTO bean){
        return Response.createSuccess(mgRnrLiaisonInfoService.update(bean));
    }

    @PostMapping("/deleteById")
    public Response<Boolean> deleteById(@RequestBody MgRnrLiaisonInfoDTO bean){
        // The Boolean from the service is sent as data; the controller never turns false into an
        // error.
        return Response.createSuccess(mgRnrLiaisonInfoService.deleteById(bean));
    }

}
