/*
 * MyBatis-Plus mapper for OrgSimRelPO rows, with only the CRUD methods inherited from BaseMapper.
 */
package com.zenvitra.nirvana.user.rnr.mg.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.OrgSimRelPO;

public interface OrgSimRelDao extends BaseMapper<OrgSimRelPO> {

}
