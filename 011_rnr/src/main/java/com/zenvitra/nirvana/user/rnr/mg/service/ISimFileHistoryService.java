/*
 * Declares the SIM file import-history service over MyBatis-Plus IService for SimFileHistoryPO,
 * with uuid lookup, paged query, insert, update and delete.
 */
package com.zenvitra.nirvana.user.rnr.mg.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.SimFileHistoryPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.SimFileHistoryDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.SimFileHistoryQueryDTO;

/**
 * <p>
 * sim文件入库历史表 服务类
 * </p>
 */
public interface ISimFileHistoryService extends IService<SimFileHistoryPO> {

    SimFileHistoryDTO getByUuid(String uuid);

    PageResult<SimFileHistoryDTO> queryByPage(SimFileHistoryQueryDTO simFileHistoryQueryDTO);

    SimFileHistoryDTO insert(SimFileHistoryDTO simFileHistoryDTO);

    SimFileHistoryDTO update(SimFileHistoryDTO simFileHistoryDTO);

    /**
     * Along with the uuid, the caller passes the id of the operator making the deletion.
     */
    boolean deleteById(String uuid, String operatorId);


}
