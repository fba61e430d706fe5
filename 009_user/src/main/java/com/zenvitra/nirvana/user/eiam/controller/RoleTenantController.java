/*
 * POST endpoints under /roleTenant for links between roles and tenants, delegating to
 * IRoleTenantService. The write endpoints check their required fields first and return
 * PARAMETER_NULL when a role or tenant identifier is missing. queryByList passes its body through
 * unchecked, so an empty filter reaches the service as it is.
 */
package com.zenvitra.nirvana.user.eiam.controller;

import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.eiam.constants.ResponseCode;
import com.zenvitra.nirvana.user.eiam.dto.RoleTenantDTO;
import com.zenvitra.nirvana.user.eiam.service.IRoleTenantService;
import com.zenvitra.nirvana.user.util.CuscStringUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 角色-租户关联 前端控制器（RoleTenantClient 调用的路径）
 */
@RestController
@RequestMapping("/roleTenant")
public class RoleTenantController {

    @Autowired
    private IRoleTenantService roleTenantService;

    @PostMapping("/queryByList")
    public Response<List<RoleTenantDTO>> queryByList(@RequestBody RoleTenantDTO bean) {
        return Response.createSuccess(roleTenantService.queryByList(bean));
    }

    @PostMapping("/add")
    public Response add(@RequestBody RoleTenantDTO bean) {
        // A single link needs both roleId and tenantNo.
        if (CuscStringUtils.isEmpty(bean.getRoleId()) || CuscStringUtils.isEmpty(bean.getTenantNo())) {
            return Response.createError(ResponseCode.PARAMETER_NULL.getMsg(), ResponseCode.PARAMETER_NULL.getCode());
        }
        return Response.createSuccess(roleTenantService.add(bean));
    }

    @PostMapping("/insertBatchRole")
    public Response insertBatchRole(@RequestBody RoleTenantDTO bean) {
        // One tenant, many roles: roleIdList must hold at least one entry and tenantNo must be
        // set. The data returned is the service's count of added rows.
        if (CollectionUtils.isEmpty(bean.getRoleIdList()) || CuscStringUtils.isEmpty(bean.getTenantNo())) {
            return Response.createError(ResponseCode.PARAMETER_NULL.getMsg(), ResponseCode.PARAMETER_NULL.getCode());
        }
        return Response.createSuccess(roleTenantService.insertBatchRole(bean));
    }

    @PostMapping("/insertBatchTenant")
    public Response insertBatchTenant(@RequestBody RoleTenantDTO bean) {
        // The mirror case: one role linked to many tenants listed in tenantNoList, which must be
        // non-empty, with roleId required.
        if (CollectionUtils.isEmpty(bean.getTenantNoList()) || CuscStringUtils.isEmpty(bean.getRoleId())) {
            return Response.createError(ResponseCode.PARAMETER_NULL.getMsg(), ResponseCode.PARAMETER_NULL.getCode());
        }
        return Response.createSuccess(roleTenantService.insertBatchTenant(bean));
    }
}
