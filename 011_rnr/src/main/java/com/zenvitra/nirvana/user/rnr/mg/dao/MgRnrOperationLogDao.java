package com.zenvitra.nirvana.user.rnr.mg.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgRnrOperationLogPO;

import java.util.List;

/**
 * @param: 附件入网-操作记录
 * @return: 入网操作记录Mapper
 * @description theme: 入网操作记录
 */
public interface MgRnrOperationLogDao extends BaseMapper<MgRnrOperationLogPO> {

    /**
     * 批量新增附件入网-操作记录
     *
     * @param logList
     * @return
     */
    Integer addRnrOperationLogBatch(List<MgRnrOperationLogPO> logList);
}
