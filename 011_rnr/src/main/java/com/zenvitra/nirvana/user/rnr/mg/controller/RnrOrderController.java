/*
 * Exposes work-order endpoints under /mgRnrOrder: plain CRUD that forwards RnrOrderDTO to
 * IRnrOrderService, plus two actions. startWorkOrder chains three services. It reloads the order,
 * loads the linked MgRnrInfo record through the order's rnrId, fetches one page of the order's
 * card records, and hands all three to sendOrderSystem. updateOrderStatus wraps a single uuid in a
 * list so that the service's list-based status update can serve one order.
 */
package com.zenvitra.nirvana.user.rnr.mg.controller;

import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.exception.CuscUserException;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrCardInfoDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrInfoDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.RnrOrderDTO;
import com.zenvitra.nirvana.user.rnr.mg.service.IMgRnrCardInfoService;
import com.zenvitra.nirvana.user.rnr.mg.service.IMgRnrInfoService;
import com.zenvitra.nirvana.user.rnr.mg.service.IRnrOrderService;

import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/mgRnrOrder")
public class RnrOrderController {

    @Autowired
    private IRnrOrderService mgRnrOrderService;

    @Autowired
    private IMgRnrInfoService mgRnrInfoService;

    @Autowired
    private IMgRnrCardInfoService cardInfoService;

    @PostMapping("/queryByPage")
    @ApiOperation(value = "分页查询",notes = "分页查询")
    public Response<PageResult<RnrOrderDTO>> queryByPage(@RequestBody RnrOrderDTO bean){
        return Response.createSuccess(mgRnrOrderService.queryByPage(bean));
    }

    @PostMapping("/getByUuid")
    public Response<RnrOrderDTO> getByUuid(@RequestBody RnrOrderDTO bean){
        return Response.createSuccess(mgRnrOrderService.getByUuid(bean));
    }

    @PostMapping("/queryByList")
    public Response<List<RnrOrderDTO>> queryByList(@RequestBody RnrOrderDTO bean){
        return Response.createSuccess(mgRnrOrderService.queryByList(bean));
    }

    @PostMapping("/add")
    public Response add(@RequestBody RnrOrderDTO bean){
        return Response.createSuccess(mgRnrOrderService.insert(bean));
    }

    @PostMapping("/update")
    public Response update(@RequestBody RnrOrderDTO bean){
        return Response.createSuccess(mgRnrOrderService.update(bean));
    }

    @PostMapping("/deleteById")
    public Response<Boolean> deleteById(@RequestBody RnrOrderDTO bean){
        return Response.createSuccess(mgRnrOrderService.deleteById(bean));
    }

    @PostMapping("/startWorkOrder")
    public Response startWorkOrder(@RequestBody RnrOrderDTO dto) {
        // Reloads the order by the body's key, so the stored fields, not the client's copy, feed
        // the later steps; a missing order stops the call with CuscUserException before anything
        // else is queried.
        dto = mgRnrOrderService.getByUuid(dto);
        if(dto == null){
            throw new CuscUserException("", "查询工单失败");
        }

        MgRnrInfoDTO mgRnrInfoDTO = new MgRnrInfoDTO();
        // The order's rnrId is used as the uuid of the MgRnrInfo record; a miss throws before any
        // card query or send happens.
        mgRnrInfoDTO.setUuid(dto.getRnrId());
        mgRnrInfoDTO = mgRnrInfoService.getByUuid(mgRnrInfoDTO);
        if(mgRnrInfoDTO == null){
            throw new CuscUserException("", "查询工单对应业务失败");
        }

        MgRnrCardInfoDTO mgRnrCardInfoDTO = new MgRnrCardInfoDTO();
        mgRnrCardInfoDTO.setOrderId(dto.getUuid());
        // Only page 1 with a page size of 5 is fetched, so for an order with, say, 8 card records
        // just 5 of them are passed to sendOrderSystem.
        mgRnrCardInfoDTO.setCurrPage(1);
        mgRnrCardInfoDTO.setPageSize(5);

        PageResult<MgRnrCardInfoDTO> page = cardInfoService.queryByPage(mgRnrCardInfoDTO);
        mgRnrOrderService.sendOrderSystem(dto, mgRnrInfoDTO, page.getList());
        return Response.createSuccess();
    }

    @PostMapping("/updateOrderStatus")
    public Response updateOrderStatus(@RequestBody RnrOrderDTO dto) {
        List<String> orderIds = new ArrayList<>();
        // Only uuid and orderStatus are read from the body, and the one-element list suits the
        // service's list parameter.
        orderIds.add(dto.getUuid());
        mgRnrOrderService.updateOrderStatus(orderIds, dto.getOrderStatus());
        // A fixed message string is returned as the data, not the updated order.
        return Response.createSuccess("更新工单成功");
    }

}
