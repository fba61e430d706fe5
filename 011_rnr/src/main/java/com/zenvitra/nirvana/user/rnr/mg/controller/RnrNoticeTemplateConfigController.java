/*
 * Provides paged and list queries, uuid lookup, add, update and delete for
 * RnrNoticeTemplateConfigDTO records under /rnrNoticeTemplateConfig. Every endpoint is a POST
 * whose JSON body binds to that DTO, which is used as filter, key or new values and handed
 * unchanged to IRnrNoticeTemplateConfigService. The service result is always wrapped with
 * Response.createSuccess, and no validation annotation is applied here, so no constraints are
 * checked before the service is called.
 */
package com.zenvitra.nirvana.user.rnr.mg.controller;

import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.mg.dto.RnrNoticeTemplateConfigDTO;
import com.zenvitra.nirvana.user.rnr.mg.service.IRnrNoticeTemplateConfigService;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/rnrNoticeTemplateConfig")
public class RnrNoticeTemplateConfigController {

    @Autowired
    private IRnrNoticeTemplateConfigService rnrNoticeTemplateConfigService;

    @PostMapping("/queryByPage")
    @ApiOperation(value = "分页查询",notes = "分页查询")
    public Response<PageResult<RnrNoticeTemplateConfigDTO>> queryByPage(@RequestBody RnrNoticeTemplateConfigDTO bean){
        return Response.createSuccess(rnrNoticeTemplateConfigService.queryByPage(bean));
    }

    @PostMapping("/getByUuid")
    public Response<RnrNoticeTemplateConfigDTO> getByUuid(@RequestBody RnrNoticeTemplateConfigDTO bean){
        // getByUuid takes the whole DTO rather than a string, so the service picks the field it
        // matches on; a null result is still returned inside a success Response.
        return Response.createSuccess(rnrNoticeTemplateConfigService.getByUuid(bean));
    }

    @PostMapping("/queryByList")
    public Response<List<RnrNoticeTemplateConfigDTO>> queryByList(@RequestBody RnrNoticeTemplateConfigDTO bean){
        return Response.createSuccess(rnrNoticeTemplateConfigService.queryByList(bean));
    }

    @PostMapping("/add")
    public Response add(@RequestBody RnrNoticeTemplateConfigDTO bean){
        // add and update return an untyped Response whose data is whatever insert or update
        // yields.
        return Response.createSuccess(rnrNoticeTemplateConfigService.insert(bean));
    }

    @PostMapping("/update")
    public Response update(@RequestBody RnrNoticeTemplateConfigDTO bean){
        return Response.createSuccess(rnrNoticeTemplateConfigService.update(bean));
    }

    @PostMapping("/deleteById")
    public Response<Boolean> deleteById(@RequestBody RnrNoticeTemplateConfigDTO bean){
        return Response.createSuccess(rnrNoticeTemplateConfigService.deleteById(bean));
    }

}
