/*
 * Stores and reads data operation log records through MyBatis-Plus, converting between PO and DTO
 * with DataOperationLogConverter. Deletion is soft: a row's is_delete is set to the DELETED code,
 * and every query here (getByUuid, queryByList, queryByPage, getPoByUuid) filters on the NORMAL
 * code, so deleted rows no longer appear. Callers address records by uuid. update and deleteById
 * first resolve the live row through getPoByUuid and then write by its database id.
 */
package com.zenvitra.nirvana.user.eiam.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.rds.mybatis.PageHelper;
import com.zenvitra.nirvana.user.eiam.constants.CommonDeleteEnum;
import com.zenvitra.nirvana.user.eiam.converter.DataOperationLogConverter;
import com.zenvitra.nirvana.user.eiam.dao.DataOperationLogDao;
import com.zenvitra.nirvana.user.eiam.dao.entity.DataOperationLogPO;
import com.zenvitra.nirvana.user.eiam.dto.DataOperationLogDTO;
import com.zenvitra.nirvana.user.eiam.service.IDataOperationLogService;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Description: 数据操作服务
 *
 */
@Service
public class DataOperationLogServiceImpl extends ServiceImpl<DataOperationLogDao, DataOperationLogPO> implements IDataOperationLogService {

    /**
     * 查询
     *
     * @param dataOperationLog
     * @return 存在的 dataOperationLog 信息
     */
    @Override
    public DataOperationLogDTO getByUuid(DataOperationLogDTO dataOperationLog) {

        QueryWrapper queryWrapper = new QueryWrapper<DataOperationLogPO>();
        queryWrapper.eq("uuid", dataOperationLog.getUuid());
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        // Yields null when no live row has this uuid, including a row that was soft-deleted
        // earlier.
        DataOperationLogPO record = (DataOperationLogPO) this.getOne(queryWrapper);

        return DataOperationLogConverter.INSTANCE.poToDto(record);
    }

    /**
     * 获取
     *
     * @param dataOperationLog
     * @return
     */
    @Override
    public List<DataOperationLogDTO> queryByList(DataOperationLogDTO dataOperationLog) {
        // No field of the argument is used as a filter. The result is every live row, newest
        // create_time first.
        QueryWrapper queryWrapper = new QueryWrapper<DataOperationLogPO>();
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        queryWrapper.orderByDesc("create_time");
        List list = this.list(queryWrapper);

        return DataOperationLogConverter.INSTANCE.poListToDtoList(list);
    }

    /**
     * 分页
     *
     * @param dataOperationLog
     * @return
     */
    @Override
    public PageResult<DataOperationLogDTO> queryByPage(DataOperationLogDTO dataOperationLog) {

        QueryWrapper queryWrapper = new QueryWrapper<DataOperationLogPO>();
        queryWrapper.orderByDesc("create_time");
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        // MyBatis-Plus pages are 1-based: currPage 2 with pageSize 10 asks for rows 11 to 20 of
        // the ordered, filtered set.
        Page<DataOperationLogPO> page = new Page<>(dataOperationLog.getCurrPage(), dataOperationLog.getPageSize());
        // page fills the records and the total count of the Page object passed in, which
        // PageHelper then maps into a PageResult of DTOs.
        page = (Page<DataOperationLogPO>) this.page(page, queryWrapper);
        return PageHelper.convert(page, DataOperationLogDTO.class);
    }

    /**
     * 插入
     *
     * @param dataOperationLog
     * @return 插入的 dataOperationLog 信息
     */
    @Override
    @Transactional
    public DataOperationLogDTO insert(DataOperationLogDTO dataOperationLog) {
        DataOperationLogPO dataOperationLogPO = DataOperationLogConverter.INSTANCE.dtoToPo(dataOperationLog);
        this.save(dataOperationLogPO);

        // The returned object is the caller's own DTO, not the PO that was saved.
        return dataOperationLog;
    }

    /**
     * 修改
     *
     * @param dataOperationLog
     * @return 修改的 dataOperationLog 信息
     */
    @Override
    @Transactional
    public DataOperationLogDTO update(DataOperationLogDTO dataOperationLog) {
        DataOperationLogPO dataOperationLogPO = getPoByUuid(dataOperationLog.getUuid());
        if (dataOperationLogPO == null) {
            // null signals that no live row matches the uuid, so nothing was written.
            return null;
        }
        //数据更新
        DataOperationLogPO updatePO = DataOperationLogConverter.INSTANCE.dtoToPo(dataOperationLog);
        // The converted PO carries no trustworthy id. Copying the id of the looked-up row makes
        // updateById target exactly that live record.
        updatePO.setId(dataOperationLogPO.getId());
        this.updateById(updatePO);
        return dataOperationLog;
    }

    /**
     * 删除
     *
     * @param dataOperationLog
     * @return 是否删除成功
     */
    @Override
    @Transactional
    public boolean deleteById(DataOperationLogDTO dataOperationLog) {

        DataOperationLogPO dataOperationLogPO = getPoByUuid(dataOperationLog.getUuid());
        if (dataOperationLogPO == null) {
            return false;
        }
        // The row stays in the table. Afterwards lookups by this uuid return nothing, so a second
        // delete of the same uuid returns false.
        dataOperationLogPO.setIsDelete(CommonDeleteEnum.DELETED.getCode());
        return this.updateById(dataOperationLogPO);
    }

    private DataOperationLogPO getPoByUuid(String uuid) {
        QueryWrapper queryWrapper = new QueryWrapper<DataOperationLogPO>();
        queryWrapper.eq("uuid", uuid);
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        return (DataOperationLogPO) this.getOne(queryWrapper);
    }


}
