package com.zenvitra.nirvana.user.rnr.mg.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.SimFileHistoryPO;

/**
 * @Description Sim附件历史表Dao
 */
public interface SimFileHistoryDao extends BaseMapper<SimFileHistoryPO> {

}
