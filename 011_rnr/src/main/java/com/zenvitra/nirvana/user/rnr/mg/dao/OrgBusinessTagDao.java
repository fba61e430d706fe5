/*
 * MyBatis-Plus mapper for OrgBusinessTagPO rows, with only the CRUD methods inherited from
 * BaseMapper.
 */
package com.zenvitra.nirvana.user.rnr.mg.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.OrgBusinessTagPO;

public interface OrgBusinessTagDao extends BaseMapper<OrgBusinessTagPO> {

}
