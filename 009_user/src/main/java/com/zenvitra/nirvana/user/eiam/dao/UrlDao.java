/*
 * Mapper for UrlPO with a batch insert that takes EiamUrlDTO items rather than UrlPO. It adds
 * three URL lookups keyed by tenantNo and appId, two of which also take a userId.
 */
package com.zenvitra.nirvana.user.eiam.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zenvitra.nirvana.user.eiam.dao.entity.UrlPO;
import com.zenvitra.nirvana.user.eiam.dto.EiamUrlDTO;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Param;

public interface UrlDao extends BaseMapper<UrlPO> {

    Integer addResourceUrlBatch(List<EiamUrlDTO> eiamUrlDTOList);

	Set<String> queryUrlByTenantNo(@Param("tenantNo")String tenantNo, @Param("appId")String appId);

	/**
	 * The Set return type collapses duplicate URLs from the query into one entry.
	 */
	Set<String> queryRoleUrlByUserId(@Param("userId")String userId, @Param("tenantNo")String tenantNo, @Param("appId")String appId);

	Set<String> queryUrlByUserId(@Param("userId")String userId, @Param("tenantNo")String tenantNo, @Param("appId")String appId);
}
