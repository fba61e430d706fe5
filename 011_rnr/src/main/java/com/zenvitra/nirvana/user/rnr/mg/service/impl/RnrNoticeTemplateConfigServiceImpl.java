/*
 * Provides create, read, update and soft-delete operations for notice template configuration
 * records, built on MyBatis-Plus ServiceImpl with its DAO and PO types. Records are addressed by a
 * generated uuid, and a MapStruct-style converter maps between PO and DTO. Every read filters on
 * is_delete equal to NORMAL. deleteById marks a row DELETED, so that row then disappears from
 * getByUuid, both list queries, and the getPoByUuid lookup that update and delete rely on.
 */
package com.zenvitra.nirvana.user.rnr.mg.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.rds.mybatis.PageHelper;
import com.zenvitra.nirvana.user.rnr.mg.constants.CommonDeleteEnum;
import com.zenvitra.nirvana.user.rnr.mg.converter.RnrNoticeTemplateConfigConverter;
import com.zenvitra.nirvana.user.rnr.mg.dao.RnrNoticeTemplateConfigDao;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.RnrNoticeTemplateConfigPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.RnrNoticeTemplateConfigDTO;
import com.zenvitra.nirvana.user.rnr.mg.service.IRnrNoticeTemplateConfigService;
import com.zenvitra.nirvana.user.util.CuscStringUtils;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p> Title: RnrNoticeTemplateConfigServiceImpl.java
 * <p> Description: 通知模板配置服务实现
 */
@Service
public class RnrNoticeTemplateConfigServiceImpl extends ServiceImpl<RnrNoticeTemplateConfigDao, RnrNoticeTemplateConfigPO> implements IRnrNoticeTemplateConfigService {
    /**
     * Goes through getPoByUuid, so only a row that is not soft-deleted can be found for the given
     * uuid.
     */
    @Override
    public RnrNoticeTemplateConfigDTO getByUuid(RnrNoticeTemplateConfigDTO bean) {
        RnrNoticeTemplateConfigPO record = getPoByUuid(bean.getUuid());
        return RnrNoticeTemplateConfigConverter.INSTANCE.poToDto(record);
    }

    @Override
    public List<RnrNoticeTemplateConfigDTO> queryByList(RnrNoticeTemplateConfigDTO bean) {
        QueryWrapper queryWrapper = new QueryWrapper();
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        queryWrapper.orderByDesc("create_time");
        List<RnrNoticeTemplateConfigPO> record = list(queryWrapper);
        return RnrNoticeTemplateConfigConverter.INSTANCE.poListToDtoList(record);
    }

    @Override
    public PageResult<RnrNoticeTemplateConfigDTO> queryByPage(RnrNoticeTemplateConfigDTO bean) {
        QueryWrapper queryWrapper = new QueryWrapper();
        queryWrapper.orderByDesc("create_time");
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        // The page number and size come from the bean's currPage and pageSize. The same live-rows
        // and newest-first rules as queryByList apply.
        Page<RnrNoticeTemplateConfigPO> page = (Page<RnrNoticeTemplateConfigPO>) page(new Page<>(bean.getCurrPage(), bean.getPageSize()), queryWrapper);
        return PageHelper.convert(page, RnrNoticeTemplateConfigDTO.class);
    }

    @Override
    @Transactional
    public RnrNoticeTemplateConfigDTO insert(RnrNoticeTemplateConfigDTO bean) {
        RnrNoticeTemplateConfigPO rnrNoticeTemplateConfigPO = RnrNoticeTemplateConfigConverter.INSTANCE.dtoToPo(bean);
        // Any uuid already on the DTO is replaced by a fresh one.
        rnrNoticeTemplateConfigPO.setUuid(CuscStringUtils.generateUuid());
        save(rnrNoticeTemplateConfigPO);
        // The generated uuid is copied back onto the input bean, and that bean is returned as is,
        // not reloaded from the database.
        bean.setUuid(rnrNoticeTemplateConfigPO.getUuid());
        return bean;
    }

    @Override
    @Transactional
    public RnrNoticeTemplateConfigDTO update(RnrNoticeTemplateConfigDTO bean) {
        RnrNoticeTemplateConfigPO rnrNoticeTemplateConfigPO = getPoByUuid(bean.getUuid());
        if (rnrNoticeTemplateConfigPO == null) {
            return null;
        }
        RnrNoticeTemplateConfigPO tmpBean = RnrNoticeTemplateConfigConverter.INSTANCE.dtoToPo(bean);
        // The PO built from the DTO takes the existing row's id, so updateById targets that row.
        // updateById's result is ignored, and the input bean is returned.
        tmpBean.setId(rnrNoticeTemplateConfigPO.getId());
        updateById(tmpBean);
        return bean;
    }

    @Override
    @Transactional
    public boolean deleteById(RnrNoticeTemplateConfigDTO bean) {
        RnrNoticeTemplateConfigPO rnrNoticeTemplateConfigPO = getPoByUuid(bean.getUuid());
        if (rnrNoticeTemplateConfigPO == null) {
            return false;
        }
        // A new PO holding only the id and the deleted flag is sent, not the loaded record.
        RnrNoticeTemplateConfigPO tmpBean = new RnrNoticeTemplateConfigPO();
        tmpBean.setId(rnrNoticeTemplateConfigPO.getId());
        tmpBean.setIsDelete(CommonDeleteEnum.DELETED.getCode());
        return updateById(tmpBean);
    }

    /**
     * MyBatis-Plus's single-argument getOne expects at most one match and raises an error if
     * several live rows share a uuid. It returns null when none match.
     */
    private RnrNoticeTemplateConfigPO getPoByUuid(String uuid) {
        QueryWrapper queryWrapper = new QueryWrapper();
        queryWrapper.eq("uuid", uuid);
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        return getOne(queryWrapper);
    }
}
