/*
 * Routes POST requests for operation log entries to IMgRnrOperationLogService. Each JSON body is
 * bound to MgRnrOperationLogDTO and the service result is returned via Response.createSuccess.
 * Entries can be paged, listed, fetched by uuid, added, updated and removed. The controller
 * forwards the DTO untouched and keeps no state beyond the injected service.
 */
package com.zenvitra.nirvana.user.rnr.mg.controller;

import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrOperationLogDTO;
import com.zenvitra.nirvana.user.rnr.mg.service.IMgRnrOperationLogService;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Endpoints under /mgRnrOperationLog. Delete is a logical delete.
 */
@RestController
@RequestMapping("/mgRnrOperationLog")
public class MgRnrOperationLogController {

    /**
     * The only collaborator; each handler makes exactly one call on it.
     */
    @Autowired
    private IMgRnrOperationLogService mgRnrOperationLogService;

    /**
     * 分页查询
     * @param bean
     * @return
     */
    @PostMapping("/queryByPage")
    @ApiOperation(value = "分页查询", notes ="分页查询")
    public Response<PageResult<MgRnrOperationLogDTO>> queryByPage(@RequestBody MgRnrOperationLogDTO bean){
        // The same DTO type serves as the filter here and as the payload in add and update, so one
        // JSON shape covers every endpoint.
        return Response.createSuccess(mgRnrOperationLogService.queryByPage(bean));
    }


    /**
     * 注册实名操作日志
     *
     * @param bean
     * @return
     */
    @PostMapping("/getByUuid")
    public Response<MgRnrOperationLogDTO> getByUuid(@RequestBody MgRnrOperationLogDTO bean){
        return Response.createSuccess(mgRnrOperationLogService.getByUuid(bean));
    }


    /**
     * 查询全部数据
     * @param bean
     * @return
     */
    @PostMapping("/queryByList")
    public Response<List<MgRnrOperationLogDTO>> queryByList(@RequestBody MgRnrOperationLogDTO bean){
        return Response.createSuccess(mgRnrOperationLogService.queryByList(bean));
    }

    /**
     * 注册实名操作日志
     * @param bean
     * @return
     */
    @PostMapping("/add")
    public Response add(@RequestBody MgRnrOperationLogDTO bean){
        // The Response type is raw, so the insert result is wrapped without compile-time typing
        // and its shape depends on the service.
        return Response.createSuccess(mgRnrOperationLogService.insert(bean));
    }


    /**
     * 更新注册实名操作日志
     * @param bean
     * @return
     */
    @PostMapping("/update")
    public Response update(@RequestBody MgRnrOperationLogDTO bean){
        return Response.createSuccess(mgRnrOperationLogService.update(bean));
    }


    /**
     * 逻辑删除
     */
    @PostMapping("/deleteById")
    public Response<Boolean> deleteById(@RequestBody MgRnrOperationLogDTO bean){
        // Whatever Boolean the service returns is reported as success data; the controller does
        // not check it.
        return Response.createSuccess(mgRnrOperationLogService.deleteById(bean));
    }
}
