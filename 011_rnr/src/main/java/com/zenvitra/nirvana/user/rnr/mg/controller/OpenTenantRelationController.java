/*
 * Exposes query, lookup, add, update and delete endpoints for OpenTenantRelationDTO records under
 * /openTenantRelation. Each endpoint is a POST whose JSON body binds to the same DTO, which serves
 * as filter, key or payload depending on the endpoint. Every handler forwards the body unchanged
 * to IOpenTenantRelationService and wraps the result with Response.createSuccess, so the
 * controller never builds a failure Response itself; failures reach the client only as exceptions
 * thrown by the service.
 */
package com.zenvitra.nirvana.user.rnr.mg.controller;

import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.mg.dto.OpenTenantRelationDTO;
import com.zenvitra.nirvana.user.rnr.mg.service.IOpenTenantRelationService;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/openTenantRelation")
public class OpenTenantRelationController {

    /**
     * Spring injects this one service through the field, and every handler delegates to it; the
     * controller keeps no state of its own.
     */
    @Autowired
    private IOpenTenantRelationService openTenantRelationService;

    @PostMapping("/queryByPage")
    @ApiOperation(value = "分页查询",notes = "分页查询")
    public Response<PageResult<OpenTenantRelationDTO>> queryByPage(@RequestBody OpenTenantRelationDTO bean){
        return Response.createSuccess(openTenantRelationService.queryByPage(bean));
    }

    @PostMapping("/getByUuid")
    public Response<OpenTenantRelationDTO> getByUuid(@RequestBody OpenTenantRelationDTO bean){
        return Response.createSuccess(openTenantRelationService.getByUuid(bean));
    }

    @PostMapping("/queryByList")
    public Response<List<OpenTenantRelationDTO>> queryByList(@RequestBody OpenTenantRelationDTO bean){
        return Response.createSuccess(openTenantRelationService.queryByList(bean));
    }

    @PostMapping("/add")
    public Response add(@RequestBody OpenTenantRelationDTO bean){
        // add and update declare a raw Response, so the client receives whatever insert or update
        // returns as untyped data.
        return Response.createSuccess(openTenantRelationService.insert(bean));
    }

    @PostMapping("/update")
    public Response update(@RequestBody OpenTenantRelationDTO bean){
        return Response.createSuccess(openTenantRelationService.update(bean));
    }

    @PostMapping("/deleteById")
    public Response<Boolean> deleteById(@RequestBody OpenTenantRelationDTO bean){
        // Despite the name, the whole DTO is passed on, so the service decides which field
        // identifies the row to delete; the Boolean it returns is wrapped as success data.
        return Response.createSuccess(openTenantRelationService.deleteById(bean));
    }

}
