/*
 * Extends IService over MgRnrOperationLogPO with uuid-based CRUD, paging and two batch inserts of
 * log entries.
 */
package com.zenvitra.nirvana.user.rnr.mg.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgRnrOperationLogPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrOperationLogDTO;

import java.util.List;

/**
 * <p>
 * 用户操作记录表 服务类
 * </p>
 *
 */
public interface IMgRnrOperationLogService extends IService<MgRnrOperationLogPO> {
    //单个查询
    MgRnrOperationLogDTO getByUuid(MgRnrOperationLogDTO mgRnrOperationLogDTO);

    //批量查询
    List<MgRnrOperationLogDTO> queryByList(MgRnrOperationLogDTO mgRnrOperationLogDTO);

    //分页查询
    PageResult<MgRnrOperationLogDTO> queryByPage(MgRnrOperationLogDTO mgRnrOperationLogDTO);

    //单个插入
    MgRnrOperationLogDTO insert(MgRnrOperationLogDTO mgRnrOperationLogDTO);

    //单个更新
    MgRnrOperationLogDTO update(MgRnrOperationLogDTO mgRnrOperationLogDTO);

    //逻辑删除
    boolean deleteById(MgRnrOperationLogDTO mgRnrOperationLogDTO);


    /**
     * Batch insert from DTOs that returns nothing, unlike the Integer-returning batch inserts of
     * the card, file, liaison and tag services.
     */
    void addRnrOperationLogBatch(List<MgRnrOperationLogDTO> operationLogDTOList);


    /**
     * Same batch insert, but it takes persistence objects directly.
     */
    void addRnrOperationLogPOBatch(List<MgRnrOperationLogPO> operationLogList);
}
