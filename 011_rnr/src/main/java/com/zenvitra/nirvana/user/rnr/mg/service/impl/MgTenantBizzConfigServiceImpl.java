/*
 * Provides lookups, paging, create, update and soft delete for tenant business configuration rows
 * through the MyBatis-Plus base service. Every read filters on the normal delete flag, so rows
 * marked deleted are hidden from all queries. Records are addressed by uuid, and the numeric id is
 * used only internally for updates.
 */
package com.zenvitra.nirvana.user.rnr.mg.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.rds.mybatis.PageHelper;
import com.zenvitra.nirvana.user.rnr.mg.constants.CommonDeleteEnum;
import com.zenvitra.nirvana.user.rnr.mg.converter.MgTenantBizzConfigConverter;
import com.zenvitra.nirvana.user.rnr.mg.dao.MgTenantBizzConfigDao;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgTenantBizzConfigPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgTenantBizzConfigDTO;
import com.zenvitra.nirvana.user.rnr.mg.service.IMgTenantBizzConfigService;
import com.zenvitra.nirvana.user.util.CuscStringUtils;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 *  服务实现类
 * </p>
 *
 */
@Service
public class MgTenantBizzConfigServiceImpl extends ServiceImpl<MgTenantBizzConfigDao, MgTenantBizzConfigPO> implements IMgTenantBizzConfigService {

    @Override
    public MgTenantBizzConfigDTO getByUuid(MgTenantBizzConfigDTO bean) {
        // Resolves through getPoByUuid, so a deleted row is treated as absent.
        MgTenantBizzConfigPO record = getPoByUuid(bean.getUuid());
        return MgTenantBizzConfigConverter.INSTANCE.poToDto(record);
    }
	
	@Override
    public List<MgTenantBizzConfigDTO> queryByList(MgTenantBizzConfigDTO bean) {
        // The bean's fields are not used as filters; the result is every live row, newest first.
        QueryWrapper queryWrapper = new QueryWrapper();
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        queryWrapper.orderByDesc("create_time");

        List<MgTenantBizzConfigPO> record = list(queryWrapper);
        return MgTenantBizzConfigConverter.INSTANCE.poListToDtoList(record);
    }

    @Override
    public PageResult<MgTenantBizzConfigDTO> queryByPage(MgTenantBizzConfigDTO bean) {
        QueryWrapper queryWrapper = new QueryWrapper();
        queryWrapper.orderByDesc("create_time");
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());

        // Page number and size come from the bean; the MyBatis-Plus page call does the paging and
        // the result is converted to DTOs.
        Page<MgTenantBizzConfigPO> page = (Page<MgTenantBizzConfigPO>) this.page(
                new Page<>(bean.getCurrPage(), bean.getPageSize()), queryWrapper);
        return PageHelper.convert(page, MgTenantBizzConfigDTO.class);
    }

    @Override
    @Transactional
    public MgTenantBizzConfigDTO insert(MgTenantBizzConfigDTO bean) {
        MgTenantBizzConfigPO mgTenantBizzConfigPO = MgTenantBizzConfigConverter.INSTANCE.dtoToPo(bean);
        // Any uuid on the incoming bean is replaced with a new one, which is also written back so
        // the caller sees it.
        mgTenantBizzConfigPO.setUuid(CuscStringUtils.generateUuid());
        this.save(mgTenantBizzConfigPO);
        bean.setUuid(mgTenantBizzConfigPO.getUuid());
        return bean;
    }

    @Override
    @Transactional
    public MgTenantBizzConfigDTO update(MgTenantBizzConfigDTO bean) {
        // Only a live row can be updated; a missing or deleted uuid returns null and writes
        // nothing.
        MgTenantBizzConfigPO mgTenantBizzConfigPO = getPoByUuid(bean.getUuid());
        if (mgTenantBizzConfigPO == null) {
            return null;
        }
        MgTenantBizzConfigPO tmpBean = MgTenantBizzConfigConverter.INSTANCE.dtoToPo(bean);
        // The update targets the stored numeric id, since the DTO carries only the uuid.
        tmpBean.setId(mgTenantBizzConfigPO.getId());
        this.updateById(tmpBean);
        return bean;
    }

    @Override
    @Transactional
    public boolean deleteById(MgTenantBizzConfigDTO bean) {
        MgTenantBizzConfigPO mgTenantBizzConfigPO = getPoByUuid(bean.getUuid());
        if (mgTenantBizzConfigPO == null) {
            return false;
        }
        // Only the id and the deleted flag are set on this object, so the row stays in the table
        // but drops out of every read.
        MgTenantBizzConfigPO tmpBean = new MgTenantBizzConfigPO();
        tmpBean.setId(mgTenantBizzConfigPO.getId());
        tmpBean.setIsDelete(CommonDeleteEnum.DELETED.getCode());
        return this.updateById(tmpBean);
    }

    private MgTenantBizzConfigPO getPoByUuid(String uuid) {
        QueryWrapper queryWrapper = new QueryWrapper();
        queryWrapper.eq("uuid", uuid);
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());

        // getOne expects at most one live row per uuid.
        return this.getOne(queryWrapper);
    }
}
