/*
 * Offers get, list, add, update and delete-by-id endpoints for common configuration records, each
 * taking an MgRnrCommonConfigDTO body. Every handler forwards the whole body to the matching
 * IMgRnrCommonConfigService method (add maps to insert) and wraps the return in a success
 * Response. Keys and filters are therefore decided in the service.
 */
package com.zenvitra.nirvana.user.rnr.mg.controller;

import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrCommonConfigDTO;
import com.zenvitra.nirvana.user.rnr.mg.service.IMgRnrCommonConfigService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/mgRnrCommonConfig")
public class MgRnrCommonConfigController {

    @Autowired
    private IMgRnrCommonConfigService mgRnrCommonConfigService;

    /**
     * getByUuid and deleteById both take the full DTO, and the service chooses which field
     * identifies the record.
     */
    @PostMapping("/getByUuid")
    public Response<MgRnrCommonConfigDTO> getByUuid(@RequestBody MgRnrCommonConfigDTO bean) {
        return Response.createSuccess(mgRnrCommonConfigService.getByUuid(bean));
    }

    @PostMapping("/queryByList")
    public Response<List<MgRnrCommonConfigDTO>> queryByList(@RequestBody MgRnrCommonConfigDTO bean) {
        return Response.createSuccess(mgRnrCommonConfigService.queryByList(bean));
    }

    @PostMapping("/add")
    public Response add(@RequestBody MgRnrCommonConfigDTO bean) {
        return Response.createSuccess(mgRnrCommonConfigService.insert(bean));
    }

    @PostMapping("/update")
    public Response update(@RequestBody MgRnrCommonConfigDTO bean) {
        return Response.createSuccess(mgRnrCommonConfigService.update(bean));
    }

    /**
     * The Boolean from deleteById is passed through, so a false result still comes back inside a
     * success Response.
     */
    @PostMapping("/deleteById")
    public Response<Boolean> deleteById(@RequestBody MgRnrCommonConfigDTO bean) {
        return Response.createSuccess(mgRnrCommonConfigService.deleteById(bean));
    }
}
