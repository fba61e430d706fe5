/*
 * Serves business-tag maintenance under /businessTag: add, update, delete, single lookup and a
 * list query by tenant and organisation. Unlike controllers that wrap results with
 * Response.createSuccess, each handler here returns the Response built by IOrgBusinessTagService
 * as is, so success or error codes come from the service. Spring validation checks request bodies
 * before the service runs, and the Insert and Delete groups pick which constraints apply.
 */
package com.zenvitra.nirvana.user.rnr.mg.controller;

import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.mg.dto.OrgBusinessTagDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.OrgBusinessTagQueryDTO;
import com.zenvitra.nirvana.user.rnr.mg.service.IOrgBusinessTagService;
import com.zenvitra.nirvana.user.rnr.mg.validation.group.Delete;
import com.zenvitra.nirvana.user.rnr.mg.validation.group.Insert;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/businessTag")
public class OrgBusinessTagController {

    @Autowired
    private IOrgBusinessTagService businessTagService;

    @PostMapping(value = "add")
    public Response<OrgBusinessTagDTO> add(@RequestBody @Validated(Insert.class) OrgBusinessTagDTO tagDTO) {
        return businessTagService.insert(tagDTO);
    }

    @PostMapping(value = "update")
    public Response<OrgBusinessTagDTO> update(@RequestBody @Validated(Insert.class) OrgBusinessTagDTO tagDTO) {
        // update validates with the Insert group, so it enforces the same constraints as add.
        return businessTagService.update(tagDTO);
    }

    @PostMapping(value = "delete")
    public Response delete(@RequestBody @Validated(Delete.class) OrgBusinessTagDTO tagDTO) {
        // Only the uuid is forwarded to remove; the other body fields are ignored once validation
        // has passed.
        return businessTagService.remove(tagDTO.getUuid());
    }

    @RequestMapping(value = "getByUuid", method = {RequestMethod.GET, RequestMethod.POST})
    public Response<OrgBusinessTagDTO> getByUuid(String uuid) {
        return businessTagService.getByUuid(uuid);
    }

    @PostMapping(value = "query")
    @ApiOperation(value = "标签信息列表查询",notes = "标签信息列表查询")
    public Response<List<OrgBusinessTagDTO>> query(@RequestBody @Validated OrgBusinessTagQueryDTO queryDto){
        // The query DTO is validated with the default group, and only tenantNo and orgUuid reach
        // the service.
        return businessTagService.query(queryDto.getTenantNo(),queryDto.getOrgUuid());
    }


}
