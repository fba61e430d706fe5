/*
 * Provides get, list, add and update endpoints for authentication result records, all taking
 * MgRnrAuthenticationResultDTO as the request body. Each handler forwards the whole body to the
 * matching IMgRnrAuthenticationResultService method and wraps its return value in a success
 * Response. The lookup key, the filter fields and the update rules are therefore decided by the
 * service.
 */
package com.zenvitra.nirvana.user.rnr.mg.controller;

import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrAuthenticationResultDTO;
import com.zenvitra.nirvana.user.rnr.mg.service.IMgRnrAuthenticationResultService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/mgRnrAuthenticationResult")
public class MgRnrAuthenticationResultController {
    @Autowired
    private IMgRnrAuthenticationResultService mgRnrAuthenticationResultService;

    /**
     * The same DTO carries the uuid key here and the filter fields in queryByList.
     */
    @PostMapping("/getByUuid")
    public Response<MgRnrAuthenticationResultDTO> getByUuid(@RequestBody MgRnrAuthenticationResultDTO bean) {
        return Response.createSuccess(mgRnrAuthenticationResultService.getByUuid(bean));
    }

    @PostMapping("/queryByList")
    public Response<List<MgRnrAuthenticationResultDTO>> queryByList(@RequestBody MgRnrAuthenticationResultDTO bean) {
        return Response.createSuccess(mgRnrAuthenticationResultService.queryByList(bean));
    }

    /**
     * The results of insert and update are placed as returned into an untyped success Response.
     */
    @PostMapping("/add")
    public Response add(@RequestBody MgRnrAuthenticationResultDTO bean) {
        return Response.createSuccess(mgRnrAuthenticationResultService.insert(bean));
    }

    @PostMapping("/update")
    public Response update(@RequestBody MgRnrAuthenticationResultDTO bean) {
        return Response.createSuccess(mgRnrAuthenticationResultService.update(bean));
    }
}
