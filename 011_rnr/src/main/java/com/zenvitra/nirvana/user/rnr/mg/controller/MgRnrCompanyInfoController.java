/*
 * Exposes company information records through POST endpoints that take an MgRnrCompanyInfoDTO
 * body, delegate to IMgRnrCompanyInfoService, and wrap each result in a success Response. Besides
 * get, add, update and delete, it looks records up by rnrid and collects rnr ids by company name.
 * It also offers a paged view that is built here from the list query rather than by a paging query
 * in the service.
 */
package com.zenvitra.nirvana.user.rnr.mg.controller;

import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrCompanyInfoDTO;
import com.zenvitra.nirvana.user.rnr.mg.service.IMgRnrCompanyInfoService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/mgRnrCompanyInfo")
public class MgRnrCompanyInfoController {

    @Autowired
    private IMgRnrCompanyInfoService mgRnrCompanyInfoService;

    @PostMapping("/getByUuid")
    public Response<MgRnrCompanyInfoDTO> getByUuid(@RequestBody MgRnrCompanyInfoDTO bean) {
        return Response.createSuccess(mgRnrCompanyInfoService.getByUuid(bean));
    }
    /**
     * Uses the same body type as getByUuid; the service decides which field it reads for the rnrid
     * lookup.
     */
    @PostMapping("/getByRnrid")
    public Response<MgRnrCompanyInfoDTO> getByRnrid(@RequestBody MgRnrCompanyInfoDTO bean) {
        return Response.createSuccess(mgRnrCompanyInfoService.getByRnrid(bean));
    }

    @PostMapping("/queryByList")
    public Response<List<MgRnrCompanyInfoDTO>> queryByList(@RequestBody MgRnrCompanyInfoDTO bean) {
        return Response.createSuccess(mgRnrCompanyInfoService.queryByList(bean));
    }

    @PostMapping("/add")
    public Response add(@RequestBody MgRnrCompanyInfoDTO bean) {
        return Response.createSuccess(mgRnrCompanyInfoService.insert(bean));
    }

    @PostMapping("/update")
    public Response update(@RequestBody MgRnrCompanyInfoDTO bean) {
        return Response.createSuccess(mgRnrCompanyInfoService.update(bean));
    }

    @PostMapping("/deleteById")
    public Response<Boolean> deleteById(@RequestBody MgRnrCompanyInfoDTO bean) {
        return Response.createSuccess(mgRnrCompanyInfoService.deleteById(bean));
    }

    /**
     * Returns only the matching id strings; the service sets how the company name is matched.
     */
    @PostMapping("/findRnrIdsByCompanyName")
    public Response<List<String>> findRnrIdsByCompanyName(@RequestBody MgRnrCompanyInfoDTO bean) {
        return Response.createSuccess(mgRnrCompanyInfoService.findRnrIdsByCompanyName(bean));
    }

    /**
     * 按 queryByList 的条件查询，结果作为一页返回
     */
    @PostMapping("/queryByPage")
    public Response<PageResult<MgRnrCompanyInfoDTO>> queryByPage(@RequestBody MgRnrCompanyInfoDTO bean) {
        // All matching rows are loaded at once, and size() is called on the result without a null
        // check, so queryByList must return a list.
        List<MgRnrCompanyInfoDTO> list = mgRnrCompanyInfoService.queryByList(bean);
        // The list size fills both numeric arguments ahead of the fixed 1. For 7 rows this becomes
        // new PageResult<>(list, 7, 7, 1), and for no rows it becomes (list, 0, 0, 1).
        return Response.createSuccess(new PageResult<>(list, list.size(), list.size(), 1));
    }
}
