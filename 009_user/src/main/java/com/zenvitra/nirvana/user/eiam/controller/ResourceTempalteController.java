/*
 * Exposes CRUD and lookup endpoints for resource templates under /resourceTempalte, passing each
 * JSON body to IResourceTempalteService. queryResourceIdList is the only handler that checks
 * fields; the others forward the body as it arrives. add and update ignore the service's return
 * value and answer with an empty success, while the query and delete handlers wrap what the
 * service returns.
 */
package com.zenvitra.nirvana.user.eiam.controller;

import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.eiam.constants.ResponseCode;
import com.zenvitra.nirvana.user.eiam.dto.ResourceTempalteDTO;
import com.zenvitra.nirvana.user.eiam.service.IResourceTempalteService;
import com.zenvitra.nirvana.user.util.CuscStringUtils;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 资源模板
 */
@RestController
@RequestMapping("/resourceTempalte")
public class ResourceTempalteController {

	@Autowired
	private IResourceTempalteService resourceTempalteService;

	/**
	 * 分页查询
	 * 
	 * @param resourceTempalte
	 * @return
	 */
	@PostMapping(value = "/queryByPage")
	@ApiOperation(value = "分页查询", notes = "分页查询")
	public Response<PageResult<ResourceTempalteDTO>> queryByPage(@RequestBody ResourceTempalteDTO resourceTempalte) {
		// No required fields; any filters and paging values are taken from the DTO by the service.
		return Response.createSuccess(resourceTempalteService.queryByPage(resourceTempalte));
	}

	@PostMapping(value = "/getByUuid")
	public Response<ResourceTempalteDTO> getByUuid(@RequestBody ResourceTempalteDTO resourceTempalte) {
		return Response.createSuccess(resourceTempalteService.getByUuid(resourceTempalte));
	}

	@PostMapping(value = "/queryByList")
	public Response<List<ResourceTempalteDTO>> queryByList(@RequestBody ResourceTempalteDTO resourceTempalte) {
		return Response.createSuccess(resourceTempalteService.queryByList(resourceTempalte));
	}

	@PostMapping(value = "/add")
	public Response add(@RequestBody ResourceTempalteDTO resourceTempalte) {
		// The insert result is discarded, so the caller gets success whenever insert returns
		// without throwing.
		resourceTempalteService.insert(resourceTempalte);
		return Response.createSuccess();
	}

	@PostMapping(value = "/update")
	public Response update(@RequestBody ResourceTempalteDTO resourceTempalte) {
		// Like add, success here only means update did not throw; no changed-row count is
		// reported.
		resourceTempalteService.update(resourceTempalte);
		return Response.createSuccess();
	}

	@PostMapping(value = "/deleteById")
	public Response<Boolean> deleteById(@RequestBody ResourceTempalteDTO resourceTempalte) {
		// The Boolean from the service is wrapped as success, so a false still arrives with a
		// success response.
		return Response.createSuccess(resourceTempalteService.deleteById(resourceTempalte));
	}
	
	@PostMapping(value = "/queryResourceIdList")
	public Response<List<String>> queryResourceIdList(@RequestBody ResourceTempalteDTO resourceTempalte) {
		// Both applicationId and roleCode are required; for example, a body with applicationId set
		// but no roleCode gets PARAMETER_NULL and no lookup happens.
		if(CuscStringUtils.isEmpty(resourceTempalte.getApplicationId()) || CuscStringUtils.isEmpty(resourceTempalte.getRoleCode()))
			return Response.createError(ResponseCode.PARAMETER_NULL.getMsg(), ResponseCode.PARAMETER_NULL.getCode());
		return Response.createSuccess(resourceTempalteService.queryResourceIdList(resourceTempalte));
	}
	
}
