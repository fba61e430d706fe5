/*
 * Maps the /orgSimRel endpoints that create, change, look up and list OrgSimRelDTO records, which
 * the service finds by uuid, iccid or VIN. The bind status of a record changes through an iccid
 * and VIN pair. Single-record writes are validated with the Insert, Update or Delete group, while
 * the batch, updateBindIccid and updateVin bodies are not validated. Each handler calls
 * IOrgSimRelService once and wraps its result, or nothing, with Response.createSuccess, so service
 * failures show up only as exceptions.
 */
package com.zenvitra.nirvana.user.rnr.mg.controller;

import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.mg.dto.IccIdListRequestDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.OrgSimRelBatchDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.OrgSimRelBindStatusDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrCardInfoDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.OrgSimRelDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.OrgSimRelQueryDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.OrgSimRelVinQueryDTO;
import com.zenvitra.nirvana.user.rnr.mg.service.IOrgSimRelService;
import com.zenvitra.nirvana.user.rnr.mg.validation.group.Delete;
import com.zenvitra.nirvana.user.rnr.mg.validation.group.Insert;
import com.zenvitra.nirvana.user.rnr.mg.validation.group.Update;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/orgSimRel")
public class OrgSimRelController {

    @Autowired
    private IOrgSimRelService orgSimRelService;

    @PostMapping(value = "add")
    public Response<OrgSimRelDTO> add(@RequestBody @Validated(Insert.class) OrgSimRelDTO orgSimRelDTO) {
        // The variable is reassigned to the service's return value, so the client receives what
        // insert hands back, not the request body.
        orgSimRelDTO = orgSimRelService.insert(orgSimRelDTO);
        return Response.createSuccess(orgSimRelDTO);
    }

    @PostMapping(value = "addBatch")
    public Response<?> addBatch(@RequestBody OrgSimRelBatchDTO orgSimRelBatchDto) {
        // Only the inner orgSimRels list is forwarded, with no validation of its items, and the
        // response data is the count the service returns.
        Integer cnt = orgSimRelService.insertBatch(orgSimRelBatchDto.getOrgSimRels());
        return Response.createSuccess(cnt);
    }

    @PostMapping(value = "update")
    public Response<OrgSimRelDTO> update(@RequestBody @Validated(Update.class) OrgSimRelDTO orgSimRelDTO) {
        orgSimRelDTO = orgSimRelService.update(orgSimRelDTO);
        return Response.createSuccess(orgSimRelDTO);
    }

    @PostMapping(value = "delete")
    public Response delete(@RequestBody @Validated(Delete.class) OrgSimRelDTO orgSimRelDTO) {
        // The boolean from deleteById travels as data inside a success Response, so a false result
        // still reaches the client as success.
        boolean flag = orgSimRelService.deleteById(orgSimRelDTO);
        return Response.createSuccess(flag);
    }

    @PostMapping(value = "updateBindStatus")
    public Response updateStatus(@RequestBody @Validated OrgSimRelBindStatusDTO simRelBindStatusDTO) {
        // Only iccid, vin and bindStatus are taken from the validated DTO, and they are passed in
        // that argument order.
        boolean flag = orgSimRelService.updateBindStatus(simRelBindStatusDTO.getIccid(),
                simRelBindStatusDTO.getVin(), simRelBindStatusDTO.getBindStatus());
        return Response.createSuccess(flag);
    }

    @GetMapping(value = "getByUuid")
    public Response<OrgSimRelDTO> getByUuid(String uuid) {
        OrgSimRelDTO orgSimRelDTO = orgSimRelService.getByUuid(uuid);
        return Response.createSuccess(orgSimRelDTO);
    }

    @GetMapping(value = "getByIccid")
    public Response<OrgSimRelDTO> getByIccid(String iccid) {
        OrgSimRelDTO orgSimRelDTO = orgSimRelService.getByIccid(iccid);
        return Response.createSuccess(orgSimRelDTO);
    }

    @PostMapping(value = "queryByVin")
    public Response<List<OrgSimRelDTO>> queryByVin(@RequestBody @Validated OrgSimRelVinQueryDTO queryDTO) {
        List<OrgSimRelDTO> list = orgSimRelService.queryByVin(queryDTO.getVin());
        return Response.createSuccess(list);
    }

    @PostMapping(value = "queryByPage")
    @ApiOperation(value = "分页查询",notes = "分页查询")
    public Response<PageResult<OrgSimRelDTO>> queryByPage(@RequestBody @Validated OrgSimRelQueryDTO orgSimRelQueryDTO) {
        PageResult<OrgSimRelDTO> historyDtos = orgSimRelService.queryByPage(orgSimRelQueryDTO);
        return Response.createSuccess(historyDtos);
    }

    @PostMapping("queryByList")
    @ApiOperation(value = "查询多个iccid详情")
    Response<List<OrgSimRelDTO>> queryByList(@RequestBody @Validated  IccIdListRequestDTO requestDTO) {
        return  Response.createSuccess(orgSimRelService.queryByList(requestDTO.getIccids()));
    }

    @PostMapping("updateBindIccid")
    public Response<Boolean> updateBindIccid(@RequestBody List<String> iccids) {
        // The body is a bare JSON array of iccid strings rather than an object, and the service's
        // Boolean is wrapped unchanged.
        return Response.createSuccess(orgSimRelService.updateBindIccid(iccids));
    }

    @PostMapping("updateVin")
    public Response updateVin(@RequestBody List<MgRnrCardInfoDTO> cards) {
        // The body is a bare JSON array of card records; any value updateVin returns is discarded,
        // and the client gets the no-argument success Response.
        orgSimRelService.updateVin(cards);
        return Response.createSuccess();
    }
}
