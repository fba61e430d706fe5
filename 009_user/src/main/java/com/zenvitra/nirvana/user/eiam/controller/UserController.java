/*
 * Exposes user account operations as POST endpoints under /user, each binding a JSON body to a DTO
 * and handing it to IUserService. Most handlers first reject a null body or a missing key field
 * (phone, uuid, user name, email or uuid list) by returning Response.createError with a
 * ResponseCode message and code, without calling the service. They then run
 * CommonParamterCheck.appIdAndTenantNoRequired on the application id and tenant number, and only
 * then delegate. Whatever the service returns is wrapped with Response.createSuccess; the
 * controller keeps no state of its own beyond the injected service.
 */
package com.zenvitra.nirvana.user.eiam.controller;

import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.eiam.constants.CommonDeleteEnum;
import com.zenvitra.nirvana.user.eiam.constants.ResponseCode;
import com.zenvitra.nirvana.user.eiam.dto.UserDTO;
import com.zenvitra.nirvana.user.eiam.dto.UserPasswordDTO;
import com.zenvitra.nirvana.user.eiam.dto.UserRoleDTO;
import com.zenvitra.nirvana.user.eiam.dto.UserSimpleDTO;
import com.zenvitra.nirvana.user.eiam.service.IUserService;
import com.zenvitra.nirvana.user.eiam.util.CommonParamterCheck;
import com.zenvitra.nirvana.user.util.CuscStringUtils;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 用户信息表 前端控制器
 * </p>
 */
@RestController
@RequestMapping("/user")
public class UserController {
    private static final Logger log = LoggerFactory.getLogger(UserController.class);

    /**
     * Every handler that passes its checks delegates to this service, so its behaviour decides
     * what each endpoint actually does.
     */
    @Autowired
    IUserService userService;

    /**
     * 新增用户
     *
     * @param entity
     * @return
     */
    @PostMapping("/add")
    @ApiOperation(value = "新增用户", notes = "新增用户")
    public Response add(@RequestBody UserDTO entity) {
        // 参数非空验证
        if (entity == null || CuscStringUtils.isEmpty(entity.getPhone())) {
            // The null test comes first so that getPhone is never called on a null body; either
            // case yields the USER_PHONE_NOT_NULL error instead of reaching the service.
            return Response.createError(ResponseCode.USER_PHONE_NOT_NULL.getMsg(), ResponseCode.USER_PHONE_NOT_NULL.getCode());
        }
        // 参数验证
        CommonParamterCheck.appIdAndTenantNoRequired(entity.getApplicationId(), entity.getTenantNo());
        // The request DTO is replaced by the one the service returns, so the response carries the
        // service's version of the user rather than the raw request body.
        entity = userService.addUser(entity);
        return Response.createSuccess(entity);
    }

    /**
     * 删除用户
     *
     * @param entity
     * @return
     */
    @PostMapping("/delete")
    @ApiOperation(value = "删除用户", notes = "删除用户")
    public Response delete(@RequestBody UserDTO entity) {
        // 参数非空验证
        if (entity == null || CuscStringUtils.isEmpty(entity.getUuid())) {
            // Deletion is keyed on uuid, so a body without one is answered with USER_UUID_NOT_NULL
            // before the application and tenant check runs.
            return Response.createError(ResponseCode.USER_UUID_NOT_NULL.getMsg(), ResponseCode.USER_UUID_NOT_NULL.getCode());
        }
        // 参数验证
        CommonParamterCheck.appIdAndTenantNoRequired(entity.getApplicationId(), entity.getTenantNo());
        // The service's Boolean outcome is returned as the response data, so the caller gets a
        // success wrapper even when the service reports false.
        Boolean result = userService.deleteUser(entity);
        return Response.createSuccess(result);
    }

    /**
     * 修改用户
     *
     * @param entity
     * @return
     */
    @PostMapping("/update")
    @ApiOperation(value = "更新用户信息", notes = "更新用户信息")
    public Response update(@RequestBody UserDTO entity) {
        // 参数非空验证
        if (entity == null || CuscStringUtils.isEmpty(entity.getUuid())) {
            return Response.createError(ResponseCode.USER_UUID_NOT_NULL.getMsg(), ResponseCode.USER_UUID_NOT_NULL.getCode());
        }
        // 参数验证
        CommonParamterCheck.appIdAndTenantNoRequired(entity.getApplicationId(), entity.getTenantNo());
        // Update also needs a uuid; the service result is wrapped directly without a local
        // variable.
        return Response.createSuccess(userService.updateUser(entity));
    }

    /**
     * No key field is required here; the application id and tenant number check is the only filter
     * before queryListUser receives the body as its criteria.
     */
    @PostMapping("/query")
    @ApiOperation(value = "查询用户集合信息", notes = "查询用户集合信息")
    public Response<List<UserSimpleDTO>> query(@RequestBody UserDTO entity) {
        // 参数验证
        CommonParamterCheck.appIdAndTenantNoRequired(entity.getApplicationId(), entity.getTenantNo());
        List<UserSimpleDTO> result = userService.queryListUser(entity);
        return Response.createSuccess(result);
    }

    /**
     * Lookup by uuid goes through getUser, the same service call that getByPhone, getByUserName
     * and getByEmail use; the endpoints differ only in which field they require.
     */
    @PostMapping("/get")
    @ApiOperation(value = "查询单个用户信息", notes = "查询单个用户信息")
    public Response<UserDTO> get(@RequestBody UserDTO entity) {
        // 参数非空验证
        if (entity == null || CuscStringUtils.isEmpty(entity.getUuid())) {
            return Response.createError(ResponseCode.USER_UUID_NOT_NULL.getMsg(), ResponseCode.USER_UUID_NOT_NULL.getCode());
        }
        // 参数验证
        CommonParamterCheck.appIdAndTenantNoRequired(entity.getApplicationId(), entity.getTenantNo());
        UserDTO query = userService.getUser(entity);
        return Response.createSuccess(query);
    }

    /**
     * Paging has no key-field check; the body serves as the filter and paging input for
     * pageListUser.
     */
    @PostMapping("/page")
    @ApiOperation(value = "分页查询用户信息(page)", notes = "分页查询用户信息")
    public Response<PageResult<UserDTO>> page(@RequestBody UserDTO entity) {
        // 参数验证
        CommonParamterCheck.appIdAndTenantNoRequired(entity.getApplicationId(), entity.getTenantNo());
        PageResult<UserDTO> result = userService.pageListUser(entity);
        return Response.createSuccess(result);
    }

    /**
     * Freezing needs a uuid and the application and tenant check before the service's Boolean
     * result is returned.
     */
    @PostMapping("/frozen")
    @ApiOperation(value = "冻结用户", notes = "冻结用户")
    public Response frozen(@RequestBody UserDTO entity) {
        // 参数验证
        if (entity == null || CuscStringUtils.isEmpty(entity.getUuid())) {
            return Response.createError(ResponseCode.USER_UUID_NOT_NULL.getMsg(), ResponseCode.USER_UUID_NOT_NULL.getCode());
        }
        // 参数验证
        CommonParamterCheck.appIdAndTenantNoRequired(entity.getApplicationId(), entity.getTenantNo());
        Boolean result = userService.frozen(entity);
        return Response.createSuccess(result);
    }

    /**
     * Mirrors frozen with the same checks, calling unfreeze instead.
     */
    @PostMapping("/unfreeze")
    @ApiOperation(value = "解冻用户", notes = "解冻用户")
    public Response unfreeze(@RequestBody UserDTO entity) {
        // 参数验证
        if (entity == null || CuscStringUtils.isEmpty(entity.getUuid())) {
            return Response.createError(ResponseCode.USER_UUID_NOT_NULL.getMsg(), ResponseCode.USER_UUID_NOT_NULL.getCode());
        }
        // 参数验证
        CommonParamterCheck.appIdAndTenantNoRequired(entity.getApplicationId(), entity.getTenantNo());
        Boolean result = userService.unfreeze(entity);
        return Response.createSuccess(result);
    }

    /**
     * Same checks as get, but delegates to getByUuid rather than getUser.
     */
    @PostMapping("/getByUuid")
    @ApiOperation(value = "通过id查询用户详情", notes = "通过id查询用户详情")
    public Response<UserDTO> getByUuid(@RequestBody UserDTO entity) {
        // 参数非空验证
        if (entity == null || CuscStringUtils.isEmpty(entity.getUuid())) {
            return Response.createError(ResponseCode.USER_UUID_NOT_NULL.getMsg(), ResponseCode.USER_UUID_NOT_NULL.getCode());
        }
        CommonParamterCheck.appIdAndTenantNoRequired(entity.getApplicationId(), entity.getTenantNo());
        return Response.createSuccess(userService.getByUuid(entity));
    }
    /**
     * Spring's CollectionUtils.isEmpty treats a null and an empty uuid list alike, so both return
     * USER_UUID_NOT_NULL.
     */
    @PostMapping("/getByUuids")
    @ApiOperation(value = "通过id集合查询用户详情", notes = "通过id集合查询用户详情")
    public Response<List<UserSimpleDTO>> getByUuids(@RequestBody UserDTO entity) {
        // 参数非空验证
        if (CollectionUtils.isEmpty(entity.getUuidList())) {
            return Response.createError(ResponseCode.USER_UUID_NOT_NULL.getMsg(), ResponseCode.USER_UUID_NOT_NULL.getCode());
        }
        CommonParamterCheck.appIdAndTenantNoRequired(entity.getApplicationId(), entity.getTenantNo());
        return Response.createSuccess(userService.getByUuids(entity));
    }@PostMapping("/queryUserByRoleId")
    @ApiOperation(value = "通过角色id查询用户信息", notes = "通过角色查询用户信息")
    public Response<List<UserDTO>> queryUserByRoleId(@RequestBody UserRoleDTO entity) {
        // A missing isDelete is filled with the NORMAL code, so the service always receives a
        // delete state for this lookup.
        if (entity.getIsDelete() == null) {
            entity.setIsDelete(CommonDeleteEnum.NORMAL.getCode());
        }
        // Tenant number, application id and role id are checked inline instead of through
        // CommonParamterCheck; any one being empty returns PARAMETER_NULL.
        if (CuscStringUtils.isEmpty(entity.getTenantNo()) || CuscStringUtils.isEmpty(entity.getApplicationId()) || CuscStringUtils.isEmpty(entity.getRoleId())) {
            return Response.createError(ResponseCode.PARAMETER_NULL.getMsg(), ResponseCode.PARAMETER_NULL.getCode());
        }
        return Response.createSuccess(userService.queryUserByRoleId(entity));
    }

    /**
     * Requires a phone and reuses getUser, so the phone in the body is what the service has to
     * match on.
     */
    @PostMapping("/getByPhone")
    @ApiOperation(value = "通过手机号查询用户详情", notes = "通过手机号查询用户详情")
    public Response<UserDTO> getByPhone(@RequestBody UserDTO entity) {
        // 参数非空验证
        if (entity == null || CuscStringUtils.isEmpty(entity.getPhone())) {
            return Response.createError(ResponseCode.USER_PHONE_NOT_NULL.getMsg(), ResponseCode.USER_PHONE_NOT_NULL.getCode());
        }
        // 参数验证
        CommonParamterCheck.appIdAndTenantNoRequired(entity.getApplicationId(), entity.getTenantNo());
        UserDTO query = userService.getUser(entity);
        return Response.createSuccess(query);
    }

    /**
     * Requires a user name and uses the USER_NAME_NOT_NULL code when it is absent.
     */
    @PostMapping("/getByUserName")
    @ApiOperation(value = "通过登录名查询用户详情", notes = "通过登录名查询用户详情")
    public Response<UserDTO> getByUserName(@RequestBody UserDTO entity) {
        // 参数非空验证
        if (entity == null || CuscStringUtils.isEmpty(entity.getUserName())) {
            return Response.createError(ResponseCode.USER_NAME_NOT_NULL.getMsg(), ResponseCode.USER_NAME_NOT_NULL.getCode());
        }
        // 参数验证
        CommonParamterCheck.appIdAndTenantNoRequired(entity.getApplicationId(), entity.getTenantNo());
        UserDTO query = userService.getUser(entity);
        return Response.createSuccess(query);
    }

    /**
     * Requires an email and uses the USER_EMAIL_NOT_NULL code when it is absent.
     */
    @PostMapping("/getByEmail")
    @ApiOperation(value = "通过邮箱查询用户详情", notes = "通过邮箱查询用户详情")
    public Response<UserDTO> getByEmail(@RequestBody UserDTO entity) {
        // 参数非空验证
        if (entity == null || CuscStringUtils.isEmpty(entity.getEmail())) {
            return Response.createError(ResponseCode.USER_EMAIL_NOT_NULL.getMsg(), ResponseCode.USER_EMAIL_NOT_NULL.getCode());
        }
        // 参数验证
        CommonParamterCheck.appIdAndTenantNoRequired(entity.getApplicationId(), entity.getTenantNo());
        UserDTO query = userService.getUser(entity);
        return Response.createSuccess(query);
    }

    /**
     * Requires a uuid and a tenant number, but unlike most handlers does not run
     * CommonParamterCheck, so the application id is not required here.
     */
    @PostMapping("/changeTenantAdmin")
    @ApiOperation(value = "更换租户管理员账号", notes = "更换租户管理员账号")
    public Response changeTenantAdmin(@RequestBody UserDTO entity){
        // 参数验证
        if (entity == null || CuscStringUtils.isEmpty(entity.getUuid())) {
            return Response.createError(ResponseCode.USER_UUID_NOT_NULL.getMsg(), ResponseCode.USER_UUID_NOT_NULL.getCode());
        }
        if(CuscStringUtils.isEmpty(entity.getTenantNo())){
            return Response.createError(ResponseCode.PARAMETER_NULL.getMsg(), ResponseCode.PARAMETER_NULL.getCode());
        }
        Boolean result = userService.changeTenantAdmin(entity);
        return Response.createSuccess(result);
    }

    /**
     * The body is passed through with no checks, and the response carries no data, only success.
     */
    @PostMapping("/allUserRelUrlToRedis")
    @ApiOperation(value = "将租户下的所有用户对应的url写入redis", notes = "将租户下的所有用户对应的url写入redis")
    public Response allUserRelUrlToRedis(@RequestBody UserDTO entity){
        userService.allUserRelUrlToRedis(entity);
        return Response.createSuccess();
    }

    /**
     * 修改密码
     *
     * @param entity
     * @return
     */
    @PostMapping("/changePassword")
    @ApiOperation(value = "修改密码", notes = "修改密码")
    public Response changePassword(@RequestBody UserDTO entity) {
        // All four conditions are required; for example a uuid and new password with an empty
        // current password still returns PARAMETER_NULL.
        if (entity == null || CuscStringUtils.isEmpty(entity.getUuid()) || CuscStringUtils.isEmpty(entity.getPassword()) || CuscStringUtils.isEmpty(entity.getNewPassword())) {
            return Response.createError(ResponseCode.PARAMETER_NULL.getMsg(), ResponseCode.PARAMETER_NULL.getCode());
        }
        // 参数验证
        CommonParamterCheck.appIdAndTenantNoRequired(entity.getApplicationId(), entity.getTenantNo());
        Boolean result = userService.changePassword(entity);
        return Response.createSuccess(result);
    }

    /**
     * 重置密码
     *
     * @param bean
     * @return
     */
    @PostMapping(value = "/resetPassword")
    @ApiOperation(value = "重置密码", notes = "重置密码")
    public Response<Boolean> resetPassword(@RequestBody UserPasswordDTO bean) {
        // 必填参数验证
        if (bean == null || CuscStringUtils.isEmpty(bean.getUuid())) {
            // Reset uses UserPasswordDTO rather than UserDTO and only insists on a uuid before the
            // application and tenant check.
            return Response.createError(ResponseCode.USER_UUID_NOT_NULL.getMsg(), ResponseCode.USER_UUID_NOT_NULL.getCode());
        }
        // 参数验证
        CommonParamterCheck.appIdAndTenantNoRequired(bean.getApplicationId(), bean.getTenantNo());
        Boolean result = userService.resetPassword(bean);
        return Response.createSuccess(result);
    }

    /**
     * 查询用户是否在线
     *
     * @param entity
     * @return
     */
    @PostMapping(value = "/getUserOnline")
    @ApiOperation(value = "查询用户是否在线", notes = "查询用户是否在线")
    public Response getUserOnline(@RequestBody UserDTO entity) {
        if (entity == null || CuscStringUtils.isEmpty(entity.getUuid())) {
            return Response.createError(ResponseCode.USER_UUID_NOT_NULL.getMsg(), ResponseCode.USER_UUID_NOT_NULL.getCode());
        }
        // 参数验证
        CommonParamterCheck.appIdAndTenantNoRequired(entity.getApplicationId(), entity.getTenantNo());
        // The service result is held in a primitive boolean and returned as the response data.
        boolean result = userService.getUserOnline(entity);
        return Response.createSuccess(result);
    }
}
