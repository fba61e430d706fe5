/*
 * POST endpoints under /userResource for granting resources directly to users, delegating to
 * IUserResourceService. queryByList passes its filter through unchecked, while add demands all
 * four identifying fields.
 */
package com.zenvitra.nirvana.user.eiam.controller;

import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.eiam.constants.ResponseCode;
import com.zenvitra.nirvana.user.eiam.dto.UserResourceDTO;
import com.zenvitra.nirvana.user.eiam.service.IUserResourceService;
import com.zenvitra.nirvana.user.util.CuscStringUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 用户-资源关联 前端控制器（UserResourceClient 调用的路径）
 */
@RestController
@RequestMapping("/userResource")
public class UserResourceController {

    @Autowired
    private IUserResourceService userResourceService;

    @PostMapping("/queryByList")
    public Response<List<UserResourceDTO>> queryByList(@RequestBody UserResourceDTO bean) {
        return Response.createSuccess(userResourceService.queryByList(bean));
    }

    @PostMapping("/add")
    public Response add(@RequestBody UserResourceDTO bean) {
        // userId, resourceId, tenantNo and applicationId must all be non-empty, because each grant
        // is tied to a tenant and an application. Any gap returns PARAMETER_NULL.
        if (CuscStringUtils.isEmpty(bean.getUserId()) || CuscStringUtils.isEmpty(bean.getResourceId())
                || CuscStringUtils.isEmpty(bean.getTenantNo()) || CuscStringUtils.isEmpty(bean.getApplicationId())) {
            return Response.createError(ResponseCode.PARAMETER_NULL.getMsg(), ResponseCode.PARAMETER_NULL.getCode());
        }
        // The endpoint is named add, but the service method it calls is insert.
        return Response.createSuccess(userResourceService.insert(bean));
    }
}
