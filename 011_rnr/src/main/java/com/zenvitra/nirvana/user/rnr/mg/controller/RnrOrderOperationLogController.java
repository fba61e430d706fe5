/*
 * Offers paged and list queries, uuid lookup, add and update for RnrOrderOperationLogDTO records
 * under /mgRnrOrderOperationLog, with no delete endpoint. Each handler binds the POST body to that
 * DTO, passes it unchanged to IRnrOrderOperationLogService and wraps the result with
 * Response.createSuccess.
 */
package com.zenvitra.nirvana.user.rnr.mg.controller;

import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.mg.dto.RnrOrderOperationLogDTO;
import com.zenvitra.nirvana.user.rnr.mg.service.IRnrOrderOperationLogService;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/mgRnrOrderOperationLog")
public class RnrOrderOperationLogController {
    /**
     * This single injected service receives every call, and the controller holds no other state.
     */
    @Autowired
    private IRnrOrderOperationLogService mgRnrOrderOperationLogService;

    @PostMapping("/queryByPage")
    @ApiOperation(value = "分页查询",notes = "分页查询")
    public Response<PageResult<RnrOrderOperationLogDTO>> queryByPage(@RequestBody RnrOrderOperationLogDTO bean){
        return Response.createSuccess(mgRnrOrderOperationLogService.queryByPage(bean));
    }

    @PostMapping("/getByUuid")
    public Response<RnrOrderOperationLogDTO> getByUuid(@RequestBody RnrOrderOperationLogDTO bean){
        return Response.createSuccess(mgRnrOrderOperationLogService.getByUuid(bean));
    }

    @PostMapping("/queryByList")
    public Response<List<RnrOrderOperationLogDTO>> queryByList(@RequestBody RnrOrderOperationLogDTO bean){
        return Response.createSuccess(mgRnrOrderOperationLogService.queryByList(bean));
    }

    @PostMapping("/add")
    public Response add(@RequestBody RnrOrderOperationLogDTO bean){
        // No validation runs on the body before insert or update, and the client receives the
        // service's return value as untyped data.
        return Response.createSuccess(mgRnrOrderOperationLogService.insert(bean));
    }

    @PostMapping("/update")
    public Response update(@RequestBody RnrOrderOperationLogDTO bean){
        return Response.createSuccess(mgRnrOrderOperationLogService.update(bean));
    }

}
