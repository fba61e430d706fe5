/*
 * Mapper for ResourceTempaltePO that, besides BaseMapper CRUD, lists resource ids for one appId
 * and roleCode pair, each bound by its @Param name.
 */
package com.zenvitra.nirvana.user.eiam.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zenvitra.nirvana.user.eiam.dao.entity.ResourceTempaltePO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ResourceTempalteDao extends BaseMapper<ResourceTempaltePO> {

	List<String> queryResourceIdList(@Param("appId")String appId, @Param("roleCode")String roleCode);

}
