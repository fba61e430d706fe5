/*
 * Exposes HTTP endpoints for SIM file history records. Each endpoint hands its request body or
 * parameter to the injected history service and wraps the service's result in a success Response.
 * The create, update and delete endpoints validate the body against separate validation groups, so
 * the constraints that apply depend on the endpoint. Only the add path changes the data itself, by
 * stamping the creation time before the service stores the record.
 */
package com.zenvitra.nirvana.user.rnr.mg.controller;

import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.mg.dto.SimFileHistoryDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.SimFileHistoryQueryDTO;
import com.zenvitra.nirvana.user.rnr.mg.service.ISimFileHistoryService;
import com.zenvitra.nirvana.user.rnr.mg.service.impl.RnrOrderServiceImpl;
import com.zenvitra.nirvana.user.rnr.mg.validation.group.Delete;
import com.zenvitra.nirvana.user.rnr.mg.validation.group.Insert;
import com.zenvitra.nirvana.user.rnr.mg.validation.group.Update;

import io.swagger.annotations.ApiOperation;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/simFileHistory")
public class SimFileHistoryController {

    @Autowired
    private ISimFileHistoryService fileHistoryService;

    @Autowired
    private RnrOrderServiceImpl rnrOrderService;

    /**
     * Validates with the Insert group only. It then replaces any createTime the client sent with
     * the server's current time, so the stored creation time never comes from the caller.
     */
    @PostMapping(value = "add")
    public Response<SimFileHistoryDTO> add(@RequestBody @Validated({Insert.class}) SimFileHistoryDTO historyDTO) {

        historyDTO.setCreateTime(new Date());

        // The DTO that the service returns replaces the request object, so the response shows what
        // the service set during the insert rather than the raw input.
        historyDTO = fileHistoryService.insert(historyDTO);

        return Response.createSuccess(historyDTO);
    }

    /**
     * Validates with the Update group. No timestamps are set here, so any time fields are passed
     * on exactly as the client sent them.
     */
    @PostMapping(value = "update")
    public Response<SimFileHistoryDTO> update(@RequestBody @Validated({Update.class}) SimFileHistoryDTO historyDTO) {

        historyDTO = fileHistoryService.update(historyDTO);

        return Response.createSuccess(historyDTO);
    }

    @PostMapping(value = "delete")
    public Response delete(@RequestBody @Validated({Delete.class}) SimFileHistoryDTO historyDTO) {

        // The service receives the uuid and, as operator, the orgUuid from the body. Its boolean
        // result is returned as the success payload.
        boolean flag = fileHistoryService.deleteById(historyDTO.getUuid(), historyDTO.getOrgUuid());
        return Response.createSuccess(flag);
    }


    /**
     * Binds uuid from the request parameter and returns whatever the service finds as the success
     * payload, with no null check on the way.
     */
    @GetMapping(value = "getByUuid")
    public Response<SimFileHistoryDTO> getByUuid(String uuid) {

        SimFileHistoryDTO historyDTO = fileHistoryService.getByUuid(uuid);

        return Response.createSuccess(historyDTO);
    }

    /**
     * No group is named, so the query body is validated with the default group. The service's page
     * result is returned unchanged.
     */
    @PostMapping(value = "queryByPage")
    @ApiOperation(value = "分页查询", notes = "分页查询")
    public Response<PageResult<SimFileHistoryDTO>> queryByPage(@RequestBody @Validated SimFileHistoryQueryDTO queryDTO) {

        PageResult<SimFileHistoryDTO> historyDtos = fileHistoryService.queryByPage(queryDTO);

        return Response.createSuccess(historyDtos);
    }

}
