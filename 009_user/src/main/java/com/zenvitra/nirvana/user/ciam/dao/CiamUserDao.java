package com.zenvitra.nirvana.user.ciam.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zenvitra.nirvana.user.ciam.dao.entity.CiamUserPO;

/**
 * <p>
 * ciam_user数据Dao层接口
 * </p>
 */
public interface CiamUserDao extends BaseMapper<CiamUserPO> {
}
