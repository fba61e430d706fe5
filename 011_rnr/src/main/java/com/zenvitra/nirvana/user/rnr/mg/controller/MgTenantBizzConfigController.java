/*
 * Exposes POST endpoints under /mgTenantBizzConfig for tenant config records. Each one binds the
 * JSON body to MgTenantBizzConfigDTO, passes it to IMgTenantBizzConfigService and wraps the result
 * in Response.createSuccess. The controller adds no validation or state of its own, so required
 * fields, missing records and failures are left to the service.
 */
package com.zenvitra.nirvana.user.rnr.mg.controller;

import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgTenantBizzConfigDTO;
import com.zenvitra.nirvana.user.rnr.mg.service.IMgTenantBizzConfigService;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/mgTenantBizzConfig")
public class MgTenantBizzConfigController{
    
    /**
     * Injected once and shared by all handlers.
     */
    @Autowired
    private IMgTenantBizzConfigService mgTenantBizzConfigService; 


    /**
     * 分页查询
     * @param bean
     * @return
     */
    @PostMapping("/queryByPage")
    @ApiOperation(value = "分页查询", notes ="分页查询")
    public Response<PageResult<MgTenantBizzConfigDTO>> queryByPage(@RequestBody MgTenantBizzConfigDTO bean){
        // One DTO type serves as the filter for paging and listing and as the payload for add and
        // update.
        return Response.createSuccess(mgTenantBizzConfigService.queryByPage(bean));
    }


    @PostMapping("/getByUuid")
    public Response<MgTenantBizzConfigDTO> getByUuid(@RequestBody MgTenantBizzConfigDTO bean){
        return Response.createSuccess(mgTenantBizzConfigService.getByUuid(bean));
    }


    /**
     * 查询全部数据
     * @param bean
     * @return
     */
    @PostMapping("/queryByList")
    public Response<List<MgTenantBizzConfigDTO>> queryByList(@RequestBody MgTenantBizzConfigDTO bean){
        return Response.createSuccess(mgTenantBizzConfigService.queryByList(bean));
    }


    /**
     * 新增
     * @param bean
     * @return
     */
    @PostMapping("/add")
    public Response add(@RequestBody MgTenantBizzConfigDTO bean){
        // The Response type is raw, so the insert result is passed through untyped.
        return Response.createSuccess(mgTenantBizzConfigService.insert(bean));
    }


    /**
     * 更新
     * @param bean
     * @return
     */
    @PostMapping("/update")
    public Response update(@RequestBody MgTenantBizzConfigDTO bean){
        return Response.createSuccess(mgTenantBizzConfigService.update(bean));
    }

    @PostMapping("/deleteById")
    public Response<Boolean> deleteById(@RequestBody MgTenantBizzConfigDTO bean){
        // The service's Boolean is returned as success data; false is not mapped to an error.
        return Response.createSuccess(mgTenantBizzConfigService.deleteById(bean));
    }
    


}
