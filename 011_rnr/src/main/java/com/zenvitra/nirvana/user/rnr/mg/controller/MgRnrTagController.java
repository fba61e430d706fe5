/*
 * Provides POST endpoints under /mgRnrTag that hand a MgRnrTagDTO body to IMgRnrTagService for
 * paging, listing, lookup by uuid, insert, update and delete. Each result is wrapped with
 * Response.createSuccess. The controller does no validation and holds only the injected service,
 * so behaviour on missing fields or absent records comes from the service.
 */
package com.zenvitra.nirvana.user.rnr.mg.controller;

import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrTagDTO;
import com.zenvitra.nirvana.user.rnr.mg.service.IMgRnrTagService;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/mgRnrTag")
public class MgRnrTagController {

    /**
     * Shared by all six handlers.
     */
    @Autowired
    private IMgRnrTagService mgRnrTagService;

    /**
     * 分页查询
     * @param bean
     * @return
     */
    @PostMapping("/queryByPage")
    @ApiOperation(value = "分页查询", notes ="分页查询")
    public Response<PageResult<MgRnrTagDTO>> queryByPage(@RequestBody MgRnrTagDTO bean){
        return Response.createSuccess(mgRnrTagService.queryByPage(bean));
    }

    /**
     * 获取登录用户详细标签信息
     * @param bean
     * @return
     */
    @PostMapping("/getByUuid")
    public Response<MgRnrTagDTO> getByUuid(@RequestBody MgRnrTagDTO bean){
        // The service result is returned as is, even when null; the controller adds no not-found
        // handling.
        return Response.createSuccess(mgRnrTagService.getByUuid(bean));
    }

    /**
     * 查询全部数据
     * @param bean
     * @return
     */
    @PostMapping("/queryByList")
    public Response<List<MgRnrTagDTO>> queryByList(@RequestBody MgRnrTagDTO bean){
        return Response.createSuccess(mgRnrTagService.queryByList(bean));
    }

    /**
     * 新增登录用户详细标签信息
     * @param bean
     * @return
     */
    @PostMapping("/add")
    public Response add(@RequestBody MgRnrTagDTO bean){
        // The Response type is raw, so the insert result passes through untyped.
        return Response.createSuccess(mgRnrTagService.insert(bean));
    }


    /**
     * 更新登录用户详细标签信息
     * @param bean
     * @return
     */
    @PostMapping("/update")
    public Response update(@RequestBody MgRnrTagDTO bean){
        // The Response type is raw, as in add, and the update result is wrapped unchanged.
        return Response.createSuccess(mgRnrTagService.update(bean));
    }

    @PostMapping("/deleteById")
    public Response<Boolean> deleteById(@RequestBody MgRnrTagDTO bean){
        // The Boolean outcome is always wrapped through createSuccess, so a false result is not
        // reported as an error.
        return Response.createSuccess(mgRnrTagService.deleteById(bean));
    }

}
