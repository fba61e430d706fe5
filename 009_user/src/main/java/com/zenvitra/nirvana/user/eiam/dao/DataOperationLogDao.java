package com.zenvitra.nirvana.user.eiam.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zenvitra.nirvana.user.eiam.dao.entity.DataOperationLogPO;

/**
 * 审计日志服务dao
 */
public interface DataOperationLogDao  extends BaseMapper<DataOperationLogPO> {

}
