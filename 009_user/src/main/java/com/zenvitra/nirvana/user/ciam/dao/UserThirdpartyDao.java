package com.zenvitra.nirvana.user.ciam.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zenvitra.nirvana.user.ciam.dao.entity.UserThirdpartyPO;

/**
 * <p>
 * 用户三方信息 数据Dao层接口
 * </p>
 */
public interface UserThirdpartyDao extends BaseMapper<UserThirdpartyPO> {
}
