package com.zenvitra.nirvana.user.eiam.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zenvitra.nirvana.user.eiam.dao.entity.ApplicationPO;

/**
 * @ClassName: ApplicationDao
 * @Description: 应用基本信息数据操作接口
 */
public interface ApplicationDao extends BaseMapper<ApplicationPO> {
	
}
