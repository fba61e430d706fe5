/*
 * Exposes resource management as POST endpoints under /resource, each taking a JSON body. Most
 * handlers check required string fields with CuscStringUtils.isEmpty and, when one is missing,
 * answer with the PARAMETER_NULL message and code without calling the service. Otherwise they hand
 * the DTO to IResourceService and wrap its result in a success Response. The handlers for addList,
 * query and generateResSql return the service's own Response unchanged. compareResource drops the
 * service result and reports a bare success.
 */
package com.zenvitra.nirvana.user.eiam.controller;

import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.eiam.constants.ResponseCode;
import com.zenvitra.nirvana.user.eiam.dto.ResourceBatchDTO;
import com.zenvitra.nirvana.user.eiam.dto.ResourceDTO;
import com.zenvitra.nirvana.user.eiam.dto.ResourceSimpleDTO;
import com.zenvitra.nirvana.user.eiam.dto.ResourceTreeDTO;
import com.zenvitra.nirvana.user.eiam.dto.RoleResourceDTO;
import com.zenvitra.nirvana.user.eiam.dto.UserRoleDTO;
import com.zenvitra.nirvana.user.eiam.service.IResourceService;
import com.zenvitra.nirvana.user.eiam.service.IRoleService;
import com.zenvitra.nirvana.user.util.CuscStringUtils;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/resource")
public class ResourceController {
	private static final Logger log = LoggerFactory.getLogger(ResourceController.class);

	/**
	 * Performs every operation in this controller, so the handlers here only do field checks and
	 * response wrapping.
	 */
	@Autowired
	IResourceService resourceService;

	@Autowired
	IRoleService roleService;

	/**
	 * 批量新资源
	 * 
	 * @param resourceBatch
	 * @return
	 */
	@PostMapping(value = "/addList")
	@ApiOperation(value = "批量新增", notes = "批量新增")
	public Response addList(@RequestBody ResourceBatchDTO resourceBatch) {
		// No field check here, so validation rests with the service, and its success or error
		// Response reaches the caller as it is.
		return resourceService.addList(resourceBatch);
	}
	
	/**
	 * 比对输入和数据库中的资源
	 * 
	 * @param resourceList
	 * @return
	 */
	@PostMapping(value = "/compareResource")
	@ApiOperation(value = "比对输入和数据库中的资源", notes = "比对输入和数据库中的资源")
	public Response compareResource(@RequestBody List<ResourceTreeDTO> resourceList) {
		// The service result is not used, so the endpoint reports success whenever the call
		// returns without throwing; an exception propagates to Spring's error handling instead.
		resourceService.compareResource(resourceList);
		return Response.createSuccess();
	}

	/**
	 * 查询资源集合
	 * 
	 * @param entity
	 * @return
	 */
	@PostMapping(value = "/query")
	@ApiOperation(value = "查询资源集合", notes = "查询资源集合")
	public Response<List<ResourceSimpleDTO>> query(@RequestBody ResourceDTO entity) {
		// applicationId is the only required field; a body such as {"applicationId":""} gets the
		// PARAMETER_NULL error and the service is never called.
		if (CuscStringUtils.isEmpty(entity.getApplicationId()))
			return Response.createError(ResponseCode.PARAMETER_NULL.getMsg(), ResponseCode.PARAMETER_NULL.getCode());
		// The service already builds the Response, so it is returned without a second wrapper.
		return resourceService.query(entity);
	}

	/**
	 * 通过角色id查询资源信息
	 * 
	 * @param entity
	 * @return
	 */
	@PostMapping(value = "/queryResourceByRoleId")
	@ApiOperation(value = "通过角色id查询资源信息", notes = "通过角色id查询资源信息")
	public Response<List<ResourceDTO>> queryResourceByRoleId(@RequestBody RoleResourceDTO entity) {
		// Both tenantNo and roleId must be present; missing either one stops the request before
		// the lookup.
		if (CuscStringUtils.isEmpty(entity.getTenantNo()) || CuscStringUtils.isEmpty(entity.getRoleId()))
			return Response.createError(ResponseCode.PARAMETER_NULL.getMsg(), ResponseCode.PARAMETER_NULL.getCode());
		return Response.createSuccess(resourceService.queryResourceByRoleId(entity));
	}

	/**
	 * 通过用户id查询资源信息
	 * 
	 * @param entity
	 * @return
	 */
	@PostMapping(value = "/queryResourceByUserId")
	@ApiOperation(value = "通过用户id查询资源信息", notes = "通过用户id查询资源信息")
	public Response<List<ResourceSimpleDTO>> queryResourceByUserId(@RequestBody UserRoleDTO entity) {
		// Both userId and applicationId are required, because the lookup is scoped to one user
		// within one application.
		if (CuscStringUtils.isEmpty(entity.getUserId()) || CuscStringUtils.isEmpty(entity.getApplicationId()))
			return Response.createError(ResponseCode.PARAMETER_NULL.getMsg(), ResponseCode.PARAMETER_NULL.getCode());
		return Response.createSuccess(resourceService.queryResourceByUserId(entity));
	}

	/**
	 * 分页查询
	 * 
	 * @param bean
	 * @return
	 */
	@PostMapping(value = "/queryByPage")
	@ApiOperation(value = "分页查询", notes = "分页查询")
	public Response<PageResult<ResourceDTO>> queryByPage(@RequestBody ResourceDTO bean) {
		// Paging parameters are not checked here; only applicationId is required before the page
		// query runs.
		if (CuscStringUtils.isEmpty(bean.getApplicationId()))
			return Response.createError(ResponseCode.PARAMETER_NULL.getMsg(), ResponseCode.PARAMETER_NULL.getCode());
		return Response.createSuccess(resourceService.queryByPage(bean));
	}

	/**
	 * 通过主键查询单条数据
	 * 
	 * @param bean
	 * @return
	 */
	@PostMapping(value = "/getByUuid")
	@ApiOperation(value = "通过主键查询单条数据", notes = "通过主键查询单条数据")
	public Response<ResourceDTO> getByUuid(@RequestBody ResourceDTO bean) {
		// No field check, so the uuid in the body goes straight to the service and whatever it
		// returns is wrapped as success.
		return Response.createSuccess(resourceService.getByUuid(bean));
	}

	/**
	 * 新增数据
	 * 
	 * @param bean
	 * @return
	 */
	@PostMapping(value = "/add")
	@ApiOperation(value = "新增数据", notes = "新增数据")
	public Response add(@RequestBody ResourceDTO bean) {
		// Creating a resource needs code, name and application; uuid is not required, unlike
		// update, delete, frozen and unfreeze.
		if (CuscStringUtils.isEmpty(bean.getResourceCode()) || CuscStringUtils.isEmpty(bean.getResourceName())
				|| CuscStringUtils.isEmpty(bean.getApplicationId()))
			return Response.createError(ResponseCode.PARAMETER_NULL.getMsg(), ResponseCode.PARAMETER_NULL.getCode());
		return Response.createSuccess(resourceService.add(bean));
	}

	/**
	 * 修改数据
	 * 
	 * @param bean
	 * @return
	 */
	@PostMapping(value = "/update")
	@ApiOperation(value = "新增数据", notes = "新增数据")
	public Response update(@RequestBody ResourceDTO bean) {
		// Only uuid and applicationId are checked, so a body without code or name still reaches
		// the service.
		if (CuscStringUtils.isEmpty(bean.getUuid()) || CuscStringUtils.isEmpty(bean.getApplicationId()))
			return Response.createError(ResponseCode.PARAMETER_NULL.getMsg(), ResponseCode.PARAMETER_NULL.getCode());
		return Response.createSuccess(resourceService.update(bean));
	}

	/**
	 * 删除数据
	 * 
	 * @param resource
	 * @return
	 */
	@PostMapping(value = "/deleteById")
	@ApiOperation(value = "删除数据", notes = "删除数据")
	public Response<Boolean> deleteById(@RequestBody ResourceDTO resource) {
		// The same uuid plus applicationId pair identifies the resource for delete, frozen and
		// unfreeze.
		if (CuscStringUtils.isEmpty(resource.getUuid()) || CuscStringUtils.isEmpty(resource.getApplicationId()))
			return Response.createError(ResponseCode.PARAMETER_NULL.getMsg(), ResponseCode.PARAMETER_NULL.getCode());
		return Response.createSuccess(resourceService.deleteById(resource));
	}

	/**
	 * 冻结
	 * 
	 * @param resource
	 * @return
	 */
	@PostMapping(value = "/frozen")
	@ApiOperation(value = "冻结", notes = "冻结")
	public Response frozen(@RequestBody ResourceDTO resource) {
		// The service's result is wrapped as success, so the caller learns the outcome only from
		// the returned data, not from the response code.
		if (CuscStringUtils.isEmpty(resource.getUuid()) || CuscStringUtils.isEmpty(resource.getApplicationId()))
			return Response.createError(ResponseCode.PARAMETER_NULL.getMsg(), ResponseCode.PARAMETER_NULL.getCode());
		return Response.createSuccess(resourceService.frozen(resource));
	}

	/**
	 * 解冻
	 * 
	 * @param resource
	 * @return
	 */
	@PostMapping(value = "/unfreeze")
	@ApiOperation(value = "解冻", notes = "解冻")
	public Response unfreeze(@RequestBody ResourceDTO resource) {
		// Same checks as frozen, so a request that passes one passes the other.
		if (CuscStringUtils.isEmpty(resource.getUuid()) || CuscStringUtils.isEmpty(resource.getApplicationId()))
			return Response.createError(ResponseCode.PARAMETER_NULL.getMsg(), ResponseCode.PARAMETER_NULL.getCode());
		return Response.createSuccess(resourceService.unfreeze(resource));
	}
	
	/**
	 * 生成资源sql
	 * 
	 * @param bean
	 * @return
	 */
	@PostMapping(value = "/generateResSql")
	@ApiOperation(value = "生成资源sql", notes = "生成资源sql")
	public Response<List<String>> generateResSql(@RequestBody ResourceDTO bean) {
		// No field check. The service already answers the generated SQL strings wrapped in success.
		return resourceService.generateResSql(bean);
	}
}
