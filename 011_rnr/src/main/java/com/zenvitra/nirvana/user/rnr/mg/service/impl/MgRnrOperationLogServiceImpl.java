/*
 * Stores and reads operation log rows, addressed by a generated uuid rather than the database id,
 * and offers two batch inserts that run on a separate executor. Every read keeps only rows whose
 * is_delete equals the NORMAL code. Deleting only flips that flag, so a deleted row drops out of
 * all reads here. update and deleteById first resolve the live row through getPoByUuid and then
 * write by its database id. Both batch methods end in the same mapper statement: one converts DTOs
 * first, the other passes POs as given.
 */
package com.zenvitra.nirvana.user.rnr.mg.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.rds.mybatis.PageHelper;
import com.zenvitra.nirvana.user.rnr.mg.constants.CommonDeleteEnum;
import com.zenvitra.nirvana.user.rnr.mg.converter.MgRnrOperationLogConverter;
import com.zenvitra.nirvana.user.rnr.mg.dao.MgRnrOperationLogDao;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgRnrOperationLogPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrOperationLogDTO;
import com.zenvitra.nirvana.user.rnr.mg.service.IMgRnrOperationLogService;
import com.zenvitra.nirvana.user.util.CuscStringUtils;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * (mg_rnr_operation_logService)实现类
 *
 *
 */
 @Service
public class MgRnrOperationLogServiceImpl extends ServiceImpl<MgRnrOperationLogDao, MgRnrOperationLogPO> implements IMgRnrOperationLogService {
private static final Logger log = LoggerFactory.getLogger(MgRnrOperationLogServiceImpl.class);
    @Override
    public MgRnrOperationLogDTO getByUuid(MgRnrOperationLogDTO bean) {
        // A uuid with no live row, including one already soft deleted, hands a null record to the
        // converter.
        MgRnrOperationLogPO record = this.getPoByUuid(bean.getUuid());
        return MgRnrOperationLogConverter.INSTANCE.poToDto(record);
    }

    @Override
    public List<MgRnrOperationLogDTO> queryByList(MgRnrOperationLogDTO bean) {
        QueryWrapper<MgRnrOperationLogPO> queryWrapper = new QueryWrapper<>();
               queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());

                                                                                                   queryWrapper.orderByDesc("create_time");
        // No paging limit applies, so the result holds every live row in the table, newest first.
        List<MgRnrOperationLogPO> list = this.list(queryWrapper);
        return MgRnrOperationLogConverter.INSTANCE.poListToDtoList(list);
    }

    @Override
    public PageResult<MgRnrOperationLogDTO> queryByPage(MgRnrOperationLogDTO bean) {
        QueryWrapper<MgRnrOperationLogPO> queryWrapper = new QueryWrapper<>();
                                                                                                   queryWrapper.orderByDesc("create_time");
            queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        // MyBatis-Plus pages start at 1: currPage 2 with pageSize 10 asks for the 11th to 20th
        // live rows by create_time descending.
        Page<MgRnrOperationLogPO> page = this.page(new Page<>(bean.getCurrPage(), bean.getPageSize()), queryWrapper);
        return PageHelper.convert(page, MgRnrOperationLogDTO.class);
    }

    @Override
    @Transactional
    public MgRnrOperationLogDTO insert(MgRnrOperationLogDTO bean) {
        MgRnrOperationLogPO tmpBean = MgRnrOperationLogConverter.INSTANCE.dtoToPo(bean);
        // The uuid is always generated here and replaces any uuid the caller sent. It is copied
        // back onto the caller's bean, which is returned instead of a reread row, so the result
        // carries no database id.
        tmpBean.setUuid(CuscStringUtils.generateUuid());
        this.save(tmpBean);
        bean.setUuid(tmpBean.getUuid());
        return bean;
    }

    @Override
    @Transactional
    public MgRnrOperationLogDTO update(MgRnrOperationLogDTO bean) {
        // A missing or soft-deleted uuid returns null without writing. Otherwise the input bean
        // itself is returned, not the stored state.
        MgRnrOperationLogPO oldBean = this.getPoByUuid(bean.getUuid());
        if (null == oldBean) {
             return null;
        }
        MgRnrOperationLogPO tmpBean = MgRnrOperationLogConverter.INSTANCE.dtoToPo(bean);
        // 获取数据库的ID
        tmpBean.setId(oldBean.getId());
        this.updateById(tmpBean);
        return bean;
    }

    @Override
    @Transactional
    public boolean deleteById(MgRnrOperationLogDTO bean) {
        MgRnrOperationLogPO oldBean = this.getPoByUuid(bean.getUuid());
        if (null == oldBean) {
            return false;
        }
        // Soft delete writes a new PO carrying only the id and the DELETED code. A second call for
        // the same uuid finds no live row and returns false.
        MgRnrOperationLogPO tmpBean = new MgRnrOperationLogPO();
        tmpBean.setId(oldBean.getId());
        tmpBean.setIsDelete(CommonDeleteEnum.DELETED.getCode());
        return this.updateById(tmpBean);
    }

    /**
     * Through the Spring proxy this call returns at once and the insert runs on the
     * logToDBExecutor bean, so the caller sees neither completion nor exceptions. A call from
     * inside this class bypasses the proxy and runs synchronously.
     */
    @Override
    @Async(value="logToDBExecutor")
    public void addRnrOperationLogBatch(List<MgRnrOperationLogDTO> beanList) {
        log.info("addRnrOperationLogBatch paramter: {}", beanList);
        baseMapper.addRnrOperationLogBatch(MgRnrOperationLogConverter.INSTANCE.dtoListToPoList(beanList));
    }

    @Override
    @Async(value="logToDBExecutor")
    public void addRnrOperationLogPOBatch(List<MgRnrOperationLogPO> beanList) {
        log.info("addRnrOperationLogPOBatch paramter: {}", beanList);
        // Unlike insert, no uuid is generated here, so each PO goes in with the fields it already
        // has.
        baseMapper.addRnrOperationLogBatch(beanList);
    }

    /**
     * 依UUID获取PO对象
     */
    private MgRnrOperationLogPO getPoByUuid(String uuid) {
        QueryWrapper<MgRnrOperationLogPO> queryWrapper = new QueryWrapper<>();
        // The uuid should match at most one live row: by default MyBatis-Plus getOne fails when
        // several match and returns null when none do.
        queryWrapper.eq("uuid", uuid);
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        return this.getOne(queryWrapper);
    }
}
