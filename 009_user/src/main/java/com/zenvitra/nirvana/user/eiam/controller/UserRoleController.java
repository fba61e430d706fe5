/*
 * Exposes user-role relation operations under /userRole, each binding the body to UserRoleDTO and
 * delegating to IUserRoleService. Only the two batch endpoints check input in the controller: they
 * need a user id, tenant number and application id, and return PARAMETER_NULL without calling the
 * service if any is empty. The other handlers pass the body through unchanged and wrap the service
 * result, or an empty success, in a Response.
 */
package com.zenvitra.nirvana.user.eiam.controller;

import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.eiam.constants.ResponseCode;
import com.zenvitra.nirvana.user.eiam.dto.UserRoleDTO;
import com.zenvitra.nirvana.user.eiam.service.IUserRoleService;
import com.zenvitra.nirvana.user.eiam.service.IUserService;
import com.zenvitra.nirvana.user.util.CuscStringUtils;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 用户角色表 前端控制器
 * </p>
 */
@RestController
@RequestMapping("/userRole")
public class UserRoleController {
    private static final Logger log = LoggerFactory.getLogger(UserRoleController.class);

    @Autowired
    IUserRoleService userRoleService;

    @Autowired
    IUserService userService;

    /**
     * No controller checks here; the body goes straight to the service's add and its result
     * becomes the response data.
     */
    @PostMapping("/add")
    @ApiOperation(value = "用户角色信息", notes = "用户角色信息")
    public Response add(@RequestBody UserRoleDTO entity) {
        return Response.createSuccess(userRoleService.add(entity));
    }

    @PostMapping("/addBatchUserList")
    @ApiOperation(value = "批量新增用户角色信息", notes = "批量新增用户角色信息")
    public Response addBatchUserList(@RequestBody UserRoleDTO entity) {
        // Any one of user id, tenant number or application id being empty stops the batch add with
        // PARAMETER_NULL before addBatchRole is called.
        if (CuscStringUtils.isEmpty(entity.getUserId()) || CuscStringUtils.isEmpty(entity.getTenantNo()) || CuscStringUtils.isEmpty(entity.getApplicationId())) {
            return Response.createError(ResponseCode.PARAMETER_NULL.getMsg(), ResponseCode.PARAMETER_NULL.getCode());
        }
        return Response.createSuccess(userRoleService.addBatchRole(entity));
    }

    @PostMapping("/delBatchUser")
    @ApiOperation(value = "通过用户id删除用户角色关系", notes = "通过用户id删除用户角色关系")
    public Response delBatchUser(@RequestBody UserRoleDTO entity) {
        // Same three required fields as the batch add, since removal is keyed on the user within a
        // tenant and application.
        if (CuscStringUtils.isEmpty(entity.getUserId()) || CuscStringUtils.isEmpty(entity.getTenantNo()) || CuscStringUtils.isEmpty(entity.getApplicationId())) {
            return Response.createError(ResponseCode.PARAMETER_NULL.getMsg(), ResponseCode.PARAMETER_NULL.getCode());
        }
        return Response.createSuccess(userRoleService.delBatchUser(entity));
    }

    @PostMapping("/updateByUserId")
    public Response updateByUserId(@RequestBody UserRoleDTO dto) {
        // The update result is not used, so the caller only learns whether the call completed
        // without an exception.
        userRoleService.updateByUserId(dto);
        return Response.createSuccess();
    }

    @PostMapping("/queryListByUserIdList")
    public Response<List<UserRoleDTO>> queryListByUserIdList(@RequestBody UserRoleDTO dto){
        // The body is passed through to queryListByUserIdList, which uses the DTO as its selection
        // input.
        return Response.createSuccess(userRoleService.queryListByUserIdList(dto));
    }

    @PostMapping("/queryByList")
    public Response<List<UserRoleDTO>> queryByList(@RequestBody UserRoleDTO userRole){
        // Returns whatever list the service builds from the DTO used as query criteria.
        return Response.createSuccess(userRoleService.queryByList(userRole));
    }
}
