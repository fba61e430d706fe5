/*
 * Provides POST endpoints under /mgVehicleCompany that forward a MgVehicleCompanyDTO body to
 * IMgVehicleCompanyService and return the result via Response.createSuccess. Alongside paging,
 * listing, uuid lookup, insert, update and delete, it offers getVehicleCompany, a second
 * single-record lookup whose matching rules live in the service. No handler checks input, and the
 * only state is the injected service.
 */
package com.zenvitra.nirvana.user.rnr.mg.controller;

import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgVehicleCompanyDTO;
import com.zenvitra.nirvana.user.rnr.mg.service.IMgVehicleCompanyService;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/mgVehicleCompany")
public class MgVehicleCompanyController {
    
    /**
     * A single injected service used by every handler.
     */
    @Autowired
    private IMgVehicleCompanyService mgVehicleCompanyService; 

    
    /**
     * 分页查询
     * @param bean
     * @return
     */
    @PostMapping("/queryByPage")
    @ApiOperation(value = "分页查询", notes ="分页查询")
    public Response<PageResult<MgVehicleCompanyDTO>> queryByPage(@RequestBody MgVehicleCompanyDTO bean){
        return Response.createSuccess(mgVehicleCompanyService.queryByPage(bean));
    }


    /**
     * 获取多车企注册用户信息
     * @param bean
     * @return
     */
    @PostMapping("/getByUuid")
    public Response<MgVehicleCompanyDTO> getByUuid(@RequestBody MgVehicleCompanyDTO bean){
        return Response.createSuccess(mgVehicleCompanyService.getByUuid(bean));
    }

    @PostMapping("/getVehicleCompany")
    public Response<MgVehicleCompanyDTO> getVehicleCompany(@RequestBody MgVehicleCompanyDTO bean){
        // Differs from getByUuid only in the service method called; which body fields it matches
        // on is decided there.
        return Response.createSuccess(mgVehicleCompanyService.getVehicleCompany(bean));
    }

    /**
     * 查询全部数据
     * @param bean
     * @return
     */
    @PostMapping("/queryByList")
    public Response<List<MgVehicleCompanyDTO>> queryByList(@RequestBody MgVehicleCompanyDTO bean){
        return Response.createSuccess(mgVehicleCompanyService.queryByList(bean));
    }


    /**
     * 新增多车企注册用户信息
     * @param bean
     * @return
     */
    @PostMapping("/add")
    public Response add(@RequestBody MgVehicleCompanyDTO bean){
        // The Response type is raw, so the insert result is wrapped untyped.
        return Response.createSuccess(mgVehicleCompanyService.insert(bean));
    }


    /**
     * 更新多车企注册用户信息
     * @param bean
     * @return
     */
    @PostMapping("/update")
    public Response update(@RequestBody MgVehicleCompanyDTO bean){
        // The Response type is raw, as in add, and the update result is wrapped unchanged.
        return Response.createSuccess(mgVehicleCompanyService.update(bean));
    }

    @PostMapping("/deleteById")
    public Response<Boolean> deleteById(@RequestBody MgVehicleCompanyDTO bean){
        // The Boolean outcome is returned as success data; a false result is not turned into an
        // error.
        return Response.createSuccess(mgVehicleCompanyService.deleteById(bean));
    }

    
    

}
