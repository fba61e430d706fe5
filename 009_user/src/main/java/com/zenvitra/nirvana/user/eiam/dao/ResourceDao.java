/*
 * MyBatis-Plus mapper for ResourcePO that adds resource lookups by role or user, a batch insert,
 * and a per-application code lookup. It also builds SQL text from a ResourceDTO. Methods with one
 * unannotated object argument pass that object to the statement as its parameter.
 */
package com.zenvitra.nirvana.user.eiam.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zenvitra.nirvana.user.eiam.dao.entity.ResourcePO;
import com.zenvitra.nirvana.user.eiam.dto.ResourceDTO;
import com.zenvitra.nirvana.user.eiam.dto.RoleResourceDTO;
import com.zenvitra.nirvana.user.eiam.dto.UserRoleDTO;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Param;

public interface ResourceDao extends BaseMapper<ResourcePO> {

    List<ResourcePO> queryResourceByRoleId(RoleResourceDTO roleResourceDTO);

    /**
     * For an insert statement MyBatis returns the affected row count, which fills this Integer.
     */
    Integer addResourceBatch(List<ResourcePO> resourcePOList);

    /**
     * 查询用户资源
     * @param userRoleDTO
     * @return
     */
    List<ResourcePO> queryResourceUserByUserId(UserRoleDTO userRoleDTO);

    List<ResourcePO> queryResourceRoleByUserId(UserRoleDTO userRoleDTO);

	Set<String> queryResourceCodeSet(@Param("appId")String appId);

    /**
     * 根据资源数据生成sql
     * @param resourceDTO
     * @return
     */
    List<String> generateResSql(ResourceDTO resourceDTO);
}
