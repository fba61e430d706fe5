/*
 * POST endpoints under /resource/url. One resolves a url within an application through
 * IUrlService. The other two trigger url cache refreshes, for a single user through IUrlService or
 * for a whole tenant through IUserService. Each endpoint returns PARAMETER_NULL as soon as one of
 * its required fields is empty.
 */
package com.zenvitra.nirvana.user.eiam.controller;

import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.eiam.constants.ResponseCode;
import com.zenvitra.nirvana.user.eiam.dto.EiamUrlDTO;
import com.zenvitra.nirvana.user.eiam.dto.UserDTO;
import com.zenvitra.nirvana.user.eiam.service.IUrlService;
import com.zenvitra.nirvana.user.eiam.service.IUserService;
import com.zenvitra.nirvana.user.util.CuscStringUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * url 及 url 缓存 前端控制器（EiamUrlClient 调用的路径）
 */
@RestController
@RequestMapping("/resource/url")
public class UrlController {

    @Autowired
    private IUrlService urlService;

    @Autowired
    private IUserService userService;

    @PostMapping("/queryByUrl")
    public Response<Long> queryByUrl(@RequestBody EiamUrlDTO bean) {
        // Both url and applicationId are required because the url is resolved within one
        // application, and the data returned is a Long.
        if (CuscStringUtils.isEmpty(bean.getUrl()) || CuscStringUtils.isEmpty(bean.getApplicationId())) {
            return Response.createError(ResponseCode.PARAMETER_NULL.getMsg(), ResponseCode.PARAMETER_NULL.getCode());
        }
        return Response.createSuccess(urlService.queryByUrl(bean));
    }

    /**
     * 异步刷新用户在应用下的url缓存
     */
    @PostMapping("/userRoleResUrlToRedis")
    public Response userRoleResUrlToRedis(@RequestBody EiamUrlDTO bean) {
        if (CuscStringUtils.isEmpty(bean.getUserId()) || CuscStringUtils.isEmpty(bean.getTenantNo())
                || CuscStringUtils.isEmpty(bean.getApplicationId())) {
            return Response.createError(ResponseCode.PARAMETER_NULL.getMsg(), ResponseCode.PARAMETER_NULL.getCode());
        }
        // The call's outcome is not inspected; the response is a bare success with no data.
        urlService.userRoleResUrlToRedis(bean.getUserId(), bean.getTenantNo(), bean.getApplicationId());
        return Response.createSuccess();
    }

    /**
     * 异步刷新租户下所有用户在应用下的url缓存
     */
    @PostMapping("/allUserRelUrlToRedis")
    public Response allUserRelUrlToRedis(@RequestBody EiamUrlDTO bean) {
        if (CuscStringUtils.isEmpty(bean.getTenantNo()) || CuscStringUtils.isEmpty(bean.getApplicationId())) {
            return Response.createError(ResponseCode.PARAMETER_NULL.getMsg(), ResponseCode.PARAMETER_NULL.getCode());
        }
        // IUserService takes a UserDTO, so only tenantNo and applicationId are copied into a fresh
        // one and all its other fields stay unset.
        UserDTO user = new UserDTO();
        user.setTenantNo(bean.getTenantNo());
        user.setApplicationId(bean.getApplicationId());
        userService.allUserRelUrlToRedis(user);
        return Response.createSuccess();
    }
}
