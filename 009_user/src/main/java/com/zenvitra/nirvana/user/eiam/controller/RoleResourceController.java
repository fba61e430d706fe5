/*
 * Manages links between roles and resources under /roleResource through IRoleResourceService.
 * After the batch changes it calls IUrlService.roleRelUrlToRedis with the USER scene for each
 * affected role. Each write runs before its refresh, so the cache is rebuilt from the links just
 * written. If the write throws, the refresh for that role does not run. add and queryByList do not
 * touch the cache.
 */
package com.zenvitra.nirvana.user.eiam.controller;

import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.eiam.constants.ResponseCode;
import com.zenvitra.nirvana.user.eiam.constants.RoleSceneEnum;
import com.zenvitra.nirvana.user.eiam.dto.RoleResourceDTO;
import com.zenvitra.nirvana.user.eiam.service.IRoleResourceService;
import com.zenvitra.nirvana.user.eiam.service.IUrlService;
import com.zenvitra.nirvana.user.util.CuscStringUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 角色资源
 * 
 */
@RestController
@RequestMapping("/roleResource")
public class RoleResourceController {

	@Autowired
	private IRoleResourceService roleResourceService;
	
	@Autowired
	private IUrlService urlService;

	@PostMapping(value = "/add")
	public Response add(@RequestBody RoleResourceDTO bean) {
		// Role, tenant and application are all required; unlike addBatchResource, this path
		// triggers no url cache refresh.
		if (CuscStringUtils.isEmpty(bean.getRoleId()) || CuscStringUtils.isEmpty(bean.getTenantNo())
				|| CuscStringUtils.isEmpty(bean.getApplicationId()))
			return Response.createError(ResponseCode.PARAMETER_NULL.getMsg(), ResponseCode.PARAMETER_NULL.getCode());
		return Response.createSuccess(roleResourceService.add(bean));
	}

	/**
	 * 替换角色的资源（resourceUuidList 为空即清空），并刷新角色用户的url缓存
	 */
	@PostMapping(value = "/addBatchResource")
	public Response addBatchResource(@RequestBody RoleResourceDTO bean) {
		if (CuscStringUtils.isEmpty(bean.getRoleId()) || CuscStringUtils.isEmpty(bean.getTenantNo())
				|| CuscStringUtils.isEmpty(bean.getApplicationId()))
			return Response.createError(ResponseCode.PARAMETER_NULL.getMsg(), ResponseCode.PARAMETER_NULL.getCode());
		Integer count = roleResourceService.addBatchResource(bean);
		// Runs after the write so the refresh reads the new links; if addBatchResource throws,
		// this line is never reached.
		urlService.roleRelUrlToRedis(bean.getRoleId(), RoleSceneEnum.USER.getCode(), bean.getTenantNo(),
				bean.getApplicationId());
		// Returns the count produced by the service, not the size of any list in the request.
		return Response.createSuccess(count);
	}

	@PostMapping(value = "/deleteBatchRole")
	public Response deleteBatchRole(@RequestBody RoleResourceDTO bean) {
		if (CollectionUtils.isEmpty(bean.getRoleIdList()) || CuscStringUtils.isEmpty(bean.getTenantNo())
				|| CuscStringUtils.isEmpty(bean.getApplicationId()))
			return Response.createError(ResponseCode.PARAMETER_NULL.getMsg(), ResponseCode.PARAMETER_NULL.getCode());
		// The same DTO is reused: roleId is overwritten on each pass, so every role gets the
		// body's other fields, and afterwards bean holds the last id.
		for (String roleId : bean.getRoleIdList()) {
			bean.setRoleId(roleId);
			roleResourceService.addBatchResource(bean);
			urlService.roleRelUrlToRedis(roleId, RoleSceneEnum.USER.getCode(), bean.getTenantNo(),
					bean.getApplicationId());
		}
		// Reports the number of ids sent, not per-role service counts; a list like ["r1","r1"]
		// processes r1 twice and returns 2.
		return Response.createSuccess(bean.getRoleIdList().size());
	}

	/**
	 * No field check; the body is passed as the filter.
	 */
	@PostMapping(value = "/queryByList")
	public Response<List<RoleResourceDTO>> queryByList(@RequestBody RoleResourceDTO roleResource) {
		return Response.createSuccess(roleResourceService.queryByList(roleResource));
	}
}
