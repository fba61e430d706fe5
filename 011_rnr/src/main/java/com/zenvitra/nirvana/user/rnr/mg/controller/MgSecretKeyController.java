/*
 * Exposes POST endpoints under /mgSecretKey that bind the body to MgSecretKeyDTO, forward it to
 * IMgSecretKeyService and wrap the results with Response.createSuccess. Most handlers delegate
 * directly. The lookup by tenant number and organ is the one place with a check: it rejects a
 * request whose tenant number CuscStringUtils.isEmpty reports as empty, before the service is
 * called. The controller keeps no state beyond the injected service.
 */
package com.zenvitra.nirvana.user.rnr.mg.controller;

import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.mg.constants.RnrResponseCode;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgSecretKeyDTO;
import com.zenvitra.nirvana.user.rnr.mg.service.IMgSecretKeyService;
import com.zenvitra.nirvana.user.util.CuscStringUtils;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/mgSecretKey")
public class MgSecretKeyController {

    /**
     * The sole collaborator, shared by all handlers.
     */
    @Autowired
    private IMgSecretKeyService mgSecretKeyService;

    /**
     * 分页查询
     * @param bean
     * @return
     */
    @PostMapping("/queryByPage")
    @ApiOperation(value = "分页查询", notes ="分页查询")
    public Response<PageResult<MgSecretKeyDTO>> queryByPage(@RequestBody MgSecretKeyDTO bean){
        return Response.createSuccess(mgSecretKeyService.queryByPage(bean));
    }

    @PostMapping("/getByUuid")
    public Response<MgSecretKeyDTO> getByUuid(@RequestBody MgSecretKeyDTO bean){
        return Response.createSuccess(mgSecretKeyService.getByUuid(bean));
    }

    /**
     * 查询全部数据
     * @param bean
     * @return
     */
    @PostMapping("/queryByList")
    public Response<List<MgSecretKeyDTO>> queryByList(@RequestBody MgSecretKeyDTO bean){
        return Response.createSuccess(mgSecretKeyService.queryByList(bean));
    }

    /**
     * 新增
     * @param bean
     * @return
     */
    @PostMapping("/add")
    public Response add(@RequestBody MgSecretKeyDTO bean){
        // The Response type is raw, so the insert result is wrapped untyped.
        return Response.createSuccess(mgSecretKeyService.insert(bean));
    }


    /**
     * 更新
     * @param bean
     * @return
     */
    @PostMapping("/update")
    public Response update(@RequestBody MgSecretKeyDTO bean){
        return Response.createSuccess(mgSecretKeyService.update(bean));
    }

    @PostMapping("/deleteById")
    public Response<Boolean> deleteById(@RequestBody MgSecretKeyDTO bean){
        // The Boolean from the service becomes the success data; false is not turned into an
        // error.
        return Response.createSuccess(mgSecretKeyService.deleteById(bean));
    }

    @PostMapping("/getByTenantNoAndOrgan")
    public Response<MgSecretKeyDTO> getByTenantNoAndOrgan(@RequestBody MgSecretKeyDTO bean){
        // The guard runs first so the service never receives a request without a tenant number.
        // Only that field is checked; the organ field is passed on as received.
        if (CuscStringUtils.isEmpty(bean.getTenantNo())){
            // Returns an error carrying only the description text of INVALID_DATA, without calling
            // the service.
            return Response.createError(RnrResponseCode.INVALID_DATA.getDescription());
        }
        return Response.createSuccess(mgSecretKeyService.getByTenantNoAndOrgan(bean));
    }

}
