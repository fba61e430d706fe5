package com.zenvitra.nirvana.user.rnr.mg.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.RnrOrderOperationLogPO;

import java.util.List;

/**
 * 入网订单操作记录表 Mapper 接口
 */
public interface RnrOrderOperationLogDao extends BaseMapper<RnrOrderOperationLogPO> {

    /**
     * 订单操作日志批量入库
     *
     * @param logList 入网订单操作日志
     * @return
     */
    Integer insertBatchOrderOperationLog(List<RnrOrderOperationLogPO> logList);
}
