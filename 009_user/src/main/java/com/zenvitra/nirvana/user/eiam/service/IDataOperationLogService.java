package com.zenvitra.nirvana.user.eiam.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.user.eiam.dao.entity.DataOperationLogPO;
import com.zenvitra.nirvana.user.eiam.dto.DataOperationLogDTO;

import java.util.List;

/**
 * <p>
 * 数据操作记录表 服务类
 * </p>
 *
 */
public interface IDataOperationLogService extends IService<DataOperationLogPO> {

    /**
     * 通过uuid查询
     *
     * @param t
     * @return
     */
    DataOperationLogDTO getByUuid(DataOperationLogDTO t);

    /**
     * 通过List查询
     *
     * @param t
     * @return
     */
    List<DataOperationLogDTO> queryByList(DataOperationLogDTO t);

    /**
     * 通过Page查询
     *
     * @param t
     * @return
     */
    PageResult<DataOperationLogDTO> queryByPage(DataOperationLogDTO t);

    /**
     * 插入
     *
     * @param t
     * @return
     */
    DataOperationLogDTO insert(DataOperationLogDTO t);

    /**
     * 更新
     *
     * @param t
     * @return
     */
    DataOperationLogDTO update(DataOperationLogDTO t);

    /**
     * 删除
     *
     * @param t
     * @return
     */
    boolean deleteById(DataOperationLogDTO t);
}
