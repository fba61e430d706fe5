/*
 * Exposes user-to-organization relation operations under /userOrgan as POST endpoints that bind
 * the body to UserOrganDTO and hand it straight to IUserOrganService. No handler validates input
 * itself, so every required-field rule lives in the service. Reads return the service result
 * wrapped by Response.createSuccess.
 */
package com.zenvitra.nirvana.user.eiam.controller;

import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.eiam.dto.UserOrganDTO;
import com.zenvitra.nirvana.user.eiam.service.IUserOrganService;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 用户机构关系
 *
 */
@RestController
@RequestMapping("/userOrgan")
public class UserOrganController {

    @Autowired
    private IUserOrganService userOrganService;

    /**
     * 用户机构关系分页查询
     *
     * @param userOrgan
     * @return
     */
    @PostMapping("/queryByPage")
    @ApiOperation(value = "分页查询", notes = "分页查询")
    public Response<PageResult<UserOrganDTO>> queryByPage(@RequestBody UserOrganDTO userOrgan) {

        // The same DTO carries both the filter fields and the paging input for queryByPage.
        return Response.createSuccess(userOrganService.queryByPage(userOrgan));
    }

    @PostMapping("/getByUuid")
    public Response<UserOrganDTO> getByUuid(@RequestBody UserOrganDTO userOrgan) {
        return Response.createSuccess(userOrganService.getByUuid(userOrgan));
    }

    @PostMapping("/queryByList")
    public Response<List<UserOrganDTO>> queryByList(@RequestBody UserOrganDTO userOrgan) {
        return Response.createSuccess(userOrganService.queryByList(userOrgan));
    }

    /**
     * Any result from insert is not used; the caller only gets an empty success response.
     */
    @PostMapping("/add")
    public Response add(@RequestBody UserOrganDTO userOrgan) {
        userOrganService.insert(userOrgan);
        return Response.createSuccess();
    }

    @PostMapping("/update")
    public Response update(@RequestBody UserOrganDTO userOrgan) {
        // As with add, the update result is not used and the response carries no data.
        userOrganService.update(userOrgan);
        return Response.createSuccess();
    }

    @PostMapping("/deleteById")
    public Response<Boolean> deleteById(@RequestBody UserOrganDTO userOrgan) {
        // Returns the service's Boolean outcome as data, so a false result still arrives inside a
        // success wrapper.
        return Response.createSuccess(userOrganService.deleteById(userOrgan));
    }

}
