/*
 * Declares the operation-log service over MyBatis-Plus IService for RnrOrderOperationLogPO,
 * offering DTO-based reads and writes plus a batch insert.
 */
package com.zenvitra.nirvana.user.rnr.mg.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.RnrOrderOperationLogPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.RnrOrderOperationLogDTO;

import java.util.List;

/**
* <p>
* rnr操作日志表 服务类
* </p>
*/
public interface IRnrOrderOperationLogService extends IService<RnrOrderOperationLogPO> {


        RnrOrderOperationLogDTO getByUuid(RnrOrderOperationLogDTO rnrOrderOperationLogDTO);

        List<RnrOrderOperationLogDTO> queryByList(RnrOrderOperationLogDTO rnrOrderOperationLogDTO);

        PageResult<RnrOrderOperationLogDTO> queryByPage(RnrOrderOperationLogDTO rnrOrderOperationLogDTO);

        RnrOrderOperationLogDTO insert(RnrOrderOperationLogDTO rnrOrderOperationLogDTO);

        RnrOrderOperationLogDTO update(RnrOrderOperationLogDTO rnrOrderOperationLogDTO);

        /**
         * Unlike the other methods, this batch method takes persistence objects
         * (RnrOrderOperationLogPO) rather than DTOs and returns an Integer.
         */
        Integer insertBatchOrderOperationLog(List<RnrOrderOperationLogPO> logs);
}
