/*
 * Exposes create, read, update, delete and search for end-user third-party identity bindings under
 * /userThirdparty. Handlers check only the fields each operation needs, return PARAMETER_NOT_NULL
 * as an error response when one is missing, and otherwise wrap the service result in a success
 * response.
 */
package com.zenvitra.nirvana.user.ciam.controller;

import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.ciam.constants.ResponseCode;
import com.zenvitra.nirvana.user.ciam.dto.CiamUserThirdpartyDTO;
import com.zenvitra.nirvana.user.ciam.service.IUserThirdpartyService;
import com.zenvitra.nirvana.user.util.CuscStringUtils;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 终端用户三方认证信息接口
 */
@RestController
@RequestMapping("/userThirdparty")
public class UserThirdpartyController {

    @Autowired
    private IUserThirdpartyService userThirdpartyService;

    /**
     * 分页查询，页码与每页条数取自请求参数current、size（缺省第1页、10条）
     */
    @PostMapping("/queryByPage")
    @ApiOperation(value = "分页查询", notes = "分页查询")
    public Response<PageResult<CiamUserThirdpartyDTO>> queryByPage(@RequestBody CiamUserThirdpartyDTO bean,
            @RequestParam(defaultValue = "1") long current, @RequestParam(defaultValue = "10") long size) {
        // The filter body is passed as is; current and size come from the query string, so a
        // request with only a body gets page 1 with 10 rows.
        return Response.createSuccess(userThirdpartyService.queryByPage(bean, current, size));
    }

    @PostMapping("/getByUuid")
    @ApiOperation(value = "查询单个", notes = "查询单个")
    public Response<CiamUserThirdpartyDTO> getByUuid(@RequestBody CiamUserThirdpartyDTO bean) {
        if (CuscStringUtils.isEmpty(bean.getUuid())) {
            return Response.createError(ResponseCode.PARAMETER_NOT_NULL.getMsg(), ResponseCode.PARAMETER_NOT_NULL.getCode());
        }
        // A uuid with no live record still yields a success response, carrying whatever the
        // service returns for a missing row.
        return Response.createSuccess(userThirdpartyService.getByUuid(bean));
    }

    @PostMapping("/queryByList")
    @ApiOperation(value = "列表查询", notes = "列表查询")
    public Response<List<CiamUserThirdpartyDTO>> queryByList(@RequestBody CiamUserThirdpartyDTO bean) {
        // No field is required: an empty body lists every non-deleted binding, newest first.
        return Response.createSuccess(userThirdpartyService.queryByList(bean));
    }

    @PostMapping("/add")
    @ApiOperation(value = "新增", notes = "新增")
    public Response<CiamUserThirdpartyDTO> add(@RequestBody CiamUserThirdpartyDTO bean) {
        // A binding needs the owning user, the provider type and the provider-side id; the tenant
        // number is optional here.
        if (CuscStringUtils.isEmpty(bean.getUserId()) || bean.getThirdPartyType() == null || CuscStringUtils.isEmpty(bean.getThirdPartyId())) {
            return Response.createError(ResponseCode.PARAMETER_NOT_NULL.getMsg(), ResponseCode.PARAMETER_NOT_NULL.getCode());
        }
        // The service assigns the uuid and clears any id sent in, so those fields in the body are
        // ignored.
        return Response.createSuccess(userThirdpartyService.insert(bean));
    }

    @PostMapping("/update")
    @ApiOperation(value = "修改", notes = "修改")
    public Response<CiamUserThirdpartyDTO> update(@RequestBody CiamUserThirdpartyDTO bean) {
        if (CuscStringUtils.isEmpty(bean.getUuid())) {
            return Response.createError(ResponseCode.PARAMETER_NOT_NULL.getMsg(), ResponseCode.PARAMETER_NOT_NULL.getCode());
        }
        CiamUserThirdpartyDTO ret = userThirdpartyService.update(bean);
        // The service returns null when no live record has this uuid, and that is reported as
        // USER_INVALID.
        if (ret == null) {
            return Response.createError(ResponseCode.USER_INVALID.getMsg(), ResponseCode.USER_INVALID.getCode());
        }
        return Response.createSuccess(ret);
    }

    @PostMapping("/deleteById")
    @ApiOperation(value = "删除", notes = "删除")
    public Response<Boolean> deleteById(@RequestBody CiamUserThirdpartyDTO bean) {
        if (CuscStringUtils.isEmpty(bean.getUuid())) {
            return Response.createError(ResponseCode.PARAMETER_NOT_NULL.getMsg(), ResponseCode.PARAMETER_NOT_NULL.getCode());
        }
        // This is a soft delete; an unknown or already deleted uuid gives a success response
        // carrying false.
        return Response.createSuccess(userThirdpartyService.deleteById(bean));
    }
}
