/*
 * Exposes CRUD-style HTTP endpoints under /rnr/file for file records. Each one is a POST whose
 * JSON body is bound to a MgRnrFileDTO and passed unchanged to the injected IMgRnrFileService.
 * Every handler returns the service result wrapped by Response.createSuccess. The controller adds
 * no checks or state of its own, so any validation or error handling rests with the service.
 */
package com.zenvitra.nirvana.user.rnr.mg.controller;

import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrFileDTO;
import com.zenvitra.nirvana.user.rnr.mg.service.IMgRnrFileService;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/rnr/file")
public class MgRnrFileController {

    /**
     * Injected service shared by all handlers; the controller keeps no other state.
     */
    @Autowired
    private IMgRnrFileService mgRnrImageService;

    /**
     * 分页查询
     * @param bean
     * @return
     */
    @PostMapping("/queryByPage")
    @ApiOperation(value = "分页查询", notes ="分页查询")
    public Response<PageResult<MgRnrFileDTO>> queryByPage(@RequestBody MgRnrFileDTO bean){
        return Response.createSuccess(mgRnrImageService.queryByPage(bean));
    }


    /**
     * 获取实名实体认证图片信息
     * @param bean
     * @return
     */
    @PostMapping("/getByUuid")
    public Response<MgRnrFileDTO> getByUuid(@RequestBody MgRnrFileDTO bean){
        return Response.createSuccess(mgRnrImageService.getByUuid(bean));
    }

    /**
     * 根据rnrid获取实名实体认证图片信息
     * @param bean
     * @return
     */
    @PostMapping("/getByRnrid")
    public Response<List<MgRnrFileDTO>> getByRnrid(@RequestBody MgRnrFileDTO bean){
        // Unlike getByUuid, this returns a list, so the rnrid in the body may match more than one
        // file record.
        return Response.createSuccess(mgRnrImageService.getByRnrid(bean));
    }


    /**
     * 查询全部数据
     * @param bean
     * @return
     */
    @PostMapping("/queryByList")
    public Response<List<MgRnrFileDTO>> queryByList(@RequestBody MgRnrFileDTO bean){
        return Response.createSuccess(mgRnrImageService.queryByList(bean));
    }

    /**
     * 新增实名实体认证图片信息
     * @param bean
     * @return
     */
    @PostMapping("/add")
    public Response add(@RequestBody MgRnrFileDTO bean){
        // The Response type is raw, so whatever insert returns is wrapped untyped and callers
        // cannot rely on a declared result type.
        return Response.createSuccess(mgRnrImageService.insert(bean));
    }


    /**
     * 更新实名实体认证图片信息
     * @param bean
     * @return
     */
    @PostMapping("/update")
    public Response update(@RequestBody MgRnrFileDTO bean){
        return Response.createSuccess(mgRnrImageService.update(bean));
    }

    @PostMapping("/deleteById")
    public Response<Boolean> deleteById(@RequestBody MgRnrFileDTO bean){
        // The Boolean outcome of the service delete is returned as the response data rather than
        // mapped to an error.
        return Response.createSuccess(mgRnrImageService.deleteById(bean));
    }

}
