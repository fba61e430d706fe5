/*
 * MyBatis-Plus mapper for OrganizationPO: BaseMapper supplies generic CRUD, and one extra query
 * lists organizations using a single UserOrganDTO parameter object.
 */
package com.zenvitra.nirvana.user.eiam.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zenvitra.nirvana.user.eiam.dao.entity.OrganizationPO;
import com.zenvitra.nirvana.user.eiam.dto.UserOrganDTO;

import java.util.List;

public interface OrganizationDao extends BaseMapper<OrganizationPO> {

    /**
     * 根据用户id查询组织列表
     * @param userOrganDTO
     * @return
     */
    List<OrganizationPO> queryOrganListByUserId(UserOrganDTO userOrganDTO);
}
