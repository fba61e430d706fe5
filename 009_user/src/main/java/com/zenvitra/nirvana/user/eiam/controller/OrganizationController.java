/*
 * REST endpoints under /organization that query, create, change, delete, freeze and unfreeze
 * organization records, and list a user's organizations. Each handler is a POST whose JSON body is
 * bound to a DTO and handed straight to the injected IOrganizationService, and the service result
 * is wrapped in Response.createSuccess. No validation or exception handling happens here, so the
 * service's checks and errors decide the outcome.
 */
package com.zenvitra.nirvana.user.eiam.controller;

import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.eiam.dto.OrganizationDTO;
import com.zenvitra.nirvana.user.eiam.dto.UserOrganDTO;
import com.zenvitra.nirvana.user.eiam.service.IOrganizationService;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 组织机构表(Organization)表控制
 *
 */
@RestController
@RequestMapping("/organization")
public class OrganizationController{

    /**
     * 组织机构表服务对象
     */
    @Autowired
    private IOrganizationService organizationService;

    /**
     * 功能描述: <br>分页查询
     */
    @PostMapping("/queryByPage")
    @ApiOperation(value="分页查询",notes="分页查询")
    public Response<PageResult<OrganizationDTO>> queryByPage(@RequestBody OrganizationDTO organization){
        // The DTO carries both the filter and any paging input. The resulting PageResult is
        // returned as is.
        return Response.createSuccess(organizationService.queryByPage(organization));
    }

    /**
     * 功能描述: <br>查询单个
     */
    @PostMapping("/getByUuid")
    public Response<OrganizationDTO> getByUuid(@RequestBody OrganizationDTO organization) {
        // A lookup that finds nothing is still wrapped as a success, carrying whatever the service
        // returned.
        return Response.createSuccess(organizationService.getByUuid(organization));
    }

    /**
     * 功能描述: <br>列表查询
     */
    @PostMapping("/queryByList")
    public Response<List<OrganizationDTO>> queryByList(@RequestBody OrganizationDTO organization){
        // The same DTO type serves as the filter here as for paged queries, but the results are
        // returned as a plain list.
        return Response.createSuccess(organizationService.queryByList(organization));
    }
    /**
     * 功能描述: <br>新增方法
     */
    @PostMapping("/add")
    public Response<OrganizationDTO> add(@RequestBody OrganizationDTO organization) {
        // Unlike a bare success, this returns what insert gives back, so the caller receives the
        // service's resulting DTO.
        return Response.createSuccess(organizationService.insert(organization));
    }

    /**
     * 功能描述: <br>修改方法
     */
    @PostMapping("/update")
    public Response update(@RequestBody OrganizationDTO organization){
        // The update result is not returned. Success only means the call finished without
        // throwing.
        organizationService.update(organization);
        return Response.createSuccess();
    }

    /**
     * 功能描述: <br>删除方法
     */
    @PostMapping("/deleteById")
    public Response<Boolean> deleteById(@RequestBody OrganizationDTO organization){
        // A false from deleteById is still wrapped as success, so callers must check the Boolean
        // in the data.
        return Response.createSuccess(organizationService.deleteById(organization));
    }

    /**
     * 功能描述: <br>机构冻结
     */
    @PostMapping("/frozen")
    @ApiOperation(value="冻结",notes="冻结")
    public Response frozen(@RequestBody OrganizationDTO bean) {
        // The Response is raw, so whatever frozen returns is serialized without a declared type.
        return Response.createSuccess(organizationService.frozen(bean));
    }

    /**
     * 功能描述: <br>机构解冻
     */
    @PostMapping("/unfreeze")
    @ApiOperation(value="解冻",notes="解冻")
    public Response unfreeze(@RequestBody OrganizationDTO bean) {
        // Mirrors frozen: it takes the same DTO type and passes the service's unfreeze result
        // through unchanged.
        return Response.createSuccess(organizationService.unfreeze(bean));
    }

    /**
     * 根据用户获取对应的组织列表
     */
    @PostMapping("/getOrganListByUserId")
    public Response<List<OrganizationDTO>> getOrganListByUserId(@RequestBody UserOrganDTO bean){
        // The body binds to UserOrganDTO rather than OrganizationDTO, so clients must identify the
        // user through that DTO's fields.
        return Response.createSuccess(organizationService.getOrganListByUserId(bean));
    }

}
