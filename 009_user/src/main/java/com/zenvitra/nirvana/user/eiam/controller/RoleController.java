/*
 * REST endpoints under /role that take a RoleDTO (or UserRoleDTO) JSON body on POST, delegate to
 * IRoleService and wrap each result in a success Response. Only getByUuid, getByUuids and
 * queryRoleByUserId check input here. When a check fails they return an error Response built from
 * a ResponseCode and do not call the service. A CuscUserException raised by the service becomes an
 * error Response through the user exception handler, whose basePackages include this package.
 */
package com.zenvitra.nirvana.user.eiam.controller;

import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.eiam.constants.ResponseCode;
import com.zenvitra.nirvana.user.eiam.dto.RoleDTO;
import com.zenvitra.nirvana.user.eiam.dto.RoleSimpleDTO;
import com.zenvitra.nirvana.user.eiam.dto.UserRoleDTO;
import com.zenvitra.nirvana.user.eiam.service.IRoleService;
import com.zenvitra.nirvana.user.util.CuscStringUtils;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 角色 前端控制器（RoleClient 调用的路径）
 */
@RestController
@RequestMapping("/role")
public class RoleController {

    @Autowired
    private IRoleService roleService;

    /**
     * The body is passed to the service unchanged, and whatever RoleDTO the service returns
     * becomes the response data.
     */
    @PostMapping("/add")
    @ApiOperation(value = "新增角色", notes = "新增角色")
    public Response<RoleDTO> add(@RequestBody RoleDTO bean) {
        return Response.createSuccess(roleService.add(bean));
    }

    @PostMapping("/update")
    @ApiOperation(value = "修改角色", notes = "修改角色")
    public Response<RoleDTO> update(@RequestBody RoleDTO bean) {
        return Response.createSuccess(roleService.update(bean));
    }

    @PostMapping("/delete")
    @ApiOperation(value = "删除角色", notes = "删除角色")
    public Response delete(@RequestBody RoleDTO bean) {
        // Raw Response type: the service's return value is wrapped untyped, the same as in frozen
        // and unfreeze.
        return Response.createSuccess(roleService.delete(bean));
    }

    @PostMapping("/frozen")
    @ApiOperation(value = "冻结角色", notes = "冻结角色")
    public Response frozen(@RequestBody RoleDTO bean) {
        return Response.createSuccess(roleService.frozen(bean));
    }

    @PostMapping("/unfreeze")
    @ApiOperation(value = "解冻角色", notes = "解冻角色")
    public Response unfreeze(@RequestBody RoleDTO bean) {
        return Response.createSuccess(roleService.unfreeze(bean));
    }

    @PostMapping("/get")
    @ApiOperation(value = "查询单个角色", notes = "按uuid、角色编码或名称查询")
    public Response<RoleDTO> get(@RequestBody RoleDTO bean) {
        // The annotation says lookup is by uuid, role code or name, but this method checks
        // nothing. An empty body reaches the service as it is.
        return Response.createSuccess(roleService.get(bean));
    }

    @PostMapping("/getByUuid")
    @ApiOperation(value = "通过uuid查询角色详情", notes = "含角色资源")
    public Response<RoleDTO> getByUuid(@RequestBody RoleDTO bean) {
        // An empty uuid is rejected before the service runs, returning ROLE_UUID_NOT_NULL's
        // message and code.
        if (CuscStringUtils.isEmpty(bean.getUuid())) {
            return Response.createError(ResponseCode.ROLE_UUID_NOT_NULL.getMsg(), ResponseCode.ROLE_UUID_NOT_NULL.getCode());
        }
        return Response.createSuccess(roleService.getByUuid(bean));
    }

    @PostMapping("/getByUuids")
    @ApiOperation(value = "通过uuid集合查询角色", notes = "通过uuid集合查询角色")
    public Response<List<RoleSimpleDTO>> getByUuids(@RequestBody RoleDTO bean) {
        // Spring's CollectionUtils.isEmpty treats both a null and an empty uuidList as missing.
        // The error reuses the same uuid code as getByUuid.
        if (CollectionUtils.isEmpty(bean.getUuidList())) {
            return Response.createError(ResponseCode.ROLE_UUID_NOT_NULL.getMsg(), ResponseCode.ROLE_UUID_NOT_NULL.getCode());
        }
        return Response.createSuccess(roleService.getByUuids(bean));
    }

    @PostMapping("/page")
    @ApiOperation(value = "分页查询角色", notes = "分页查询角色")
    public Response<PageResult<RoleDTO>> page(@RequestBody RoleDTO bean) {
        return Response.createSuccess(roleService.page(bean));
    }

    @PostMapping("/query")
    @ApiOperation(value = "查询角色集合", notes = "查询角色集合")
    public Response<List<RoleSimpleDTO>> query(@RequestBody RoleDTO bean) {
        // query and queryRoleByName return the lighter RoleSimpleDTO list, while page and
        // queryRoleByUserId return full RoleDTO items.
        return Response.createSuccess(roleService.query(bean));
    }

    @PostMapping("/queryRoleByUserId")
    @ApiOperation(value = "查询用户的角色", notes = "查询用户的角色")
    public Response<List<RoleDTO>> queryRoleByUserId(@RequestBody UserRoleDTO bean) {
        // Both userId and tenantNo are required, so a user's roles are looked up within a single
        // tenant. If either is empty, the endpoint returns PARAMETER_NULL.
        if (CuscStringUtils.isEmpty(bean.getUserId()) || CuscStringUtils.isEmpty(bean.getTenantNo())) {
            return Response.createError(ResponseCode.PARAMETER_NULL.getMsg(), ResponseCode.PARAMETER_NULL.getCode());
        }
        return Response.createSuccess(roleService.queryRoleByUserId(bean));
    }

    @PostMapping("/queryRoleByName")
    @ApiOperation(value = "按名称查询角色", notes = "按名称查询角色")
    public Response<List<RoleSimpleDTO>> queryRoleByName(@RequestBody RoleDTO bean) {
        // No validation: an empty name goes straight to the service.
        return Response.createSuccess(roleService.queryRoleByName(bean));
    }
}
