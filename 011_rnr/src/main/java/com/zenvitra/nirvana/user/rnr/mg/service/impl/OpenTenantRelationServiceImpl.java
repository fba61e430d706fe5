/*
 * Keeps the link records between open-platform tenants and main-platform tenants, using
 * MyBatis-Plus for storage and OpenTenantRelationConverter to move between entity and DTO. Rows
 * are found by uuid rather than database id, and removal is a soft delete: is_delete is switched
 * from NORMAL to DELETED, and every read filters on NORMAL. update and deleteById first resolve
 * the uuid to a live row through getPoByUuid, then write by that row's id.
 */
package com.zenvitra.nirvana.user.rnr.mg.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.rds.mybatis.PageHelper;
import com.zenvitra.nirvana.user.rnr.mg.constants.CommonDeleteEnum;
import com.zenvitra.nirvana.user.rnr.mg.converter.OpenTenantRelationConverter;
import com.zenvitra.nirvana.user.rnr.mg.dao.OpenTenantRelationDao;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.OpenTenantRelationPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.OpenTenantRelationDTO;
import com.zenvitra.nirvana.user.rnr.mg.service.IOpenTenantRelationService;
import com.zenvitra.nirvana.user.util.CuscStringUtils;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 开放平台租户与主平台关联表 服务实现类
 */
@Service
public class OpenTenantRelationServiceImpl extends ServiceImpl<OpenTenantRelationDao, OpenTenantRelationPO> implements IOpenTenantRelationService {

    @Override
    public OpenTenantRelationDTO getByUuid(OpenTenantRelationDTO bean) {
        // When no live row has this uuid, a null entity is handed to the converter.
        OpenTenantRelationPO record = getPoByUuid(bean.getUuid());
        return OpenTenantRelationConverter.INSTANCE.poToDto(record);
    }
    @Override
    public List<OpenTenantRelationDTO> queryByList(OpenTenantRelationDTO bean) {
        QueryWrapper<OpenTenantRelationPO> queryWrapper = new QueryWrapper();
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        queryWrapper.orderByDesc("create_time");
        // open_tenant_id is filtered only when given, while tenant_no is always added as a
        // condition.
        queryWrapper.eq(CuscStringUtils.isNotEmpty(bean.getOpenTenantId()),"open_tenant_id", bean.getOpenTenantId());
        queryWrapper.eq("tenant_no", bean.getTenantNo());
        List<OpenTenantRelationPO> record = this.list(queryWrapper);
        return OpenTenantRelationConverter.INSTANCE.poListToDtoList(record);
    }
    @Override
    public PageResult<OpenTenantRelationDTO> queryByPage(OpenTenantRelationDTO bean) {
        QueryWrapper<OpenTenantRelationPO> queryWrapper = new QueryWrapper();
        queryWrapper.orderByDesc("create_time");
        queryWrapper.eq("is_delete",CommonDeleteEnum.NORMAL.getCode());
        queryWrapper.eq(CuscStringUtils.isNotEmpty(bean.getOpenTenantId()),"open_tenant_id", bean.getOpenTenantId());
        queryWrapper.eq("tenant_no", bean.getTenantNo());
        // Same filters as queryByList, but paged by currPage and pageSize and mapped to DTOs
        // through PageHelper.
        Page<OpenTenantRelationPO> page = this.page(new Page<>(bean.getCurrPage(), bean.getPageSize()),queryWrapper);
        return PageHelper.convert(page,OpenTenantRelationDTO.class);
    }
    @Override
    @Transactional
    public OpenTenantRelationDTO insert(OpenTenantRelationDTO bean){
        OpenTenantRelationPO openTenantRelationPO = OpenTenantRelationConverter.INSTANCE.dtoToPo(bean);
        // Any uuid on the incoming DTO is replaced by a fresh one, which is copied back so the
        // caller learns the new key.
        openTenantRelationPO.setUuid(CuscStringUtils.generateUuid());
        this.save(openTenantRelationPO);
        bean.setUuid(openTenantRelationPO.getUuid());
        return bean;
    }

    @Override
    @Transactional
    public OpenTenantRelationDTO update(OpenTenantRelationDTO bean) {
        OpenTenantRelationPO openTenantRelationPO = getPoByUuid(bean.getUuid());
        if (openTenantRelationPO == null) {
            // Returns null when the uuid matches no live row, including one that was already
            // soft-deleted.
            return null;
        }
        OpenTenantRelationPO tmpBean = OpenTenantRelationConverter.INSTANCE.dtoToPo(bean);
        // The DTO carries no database id, so the live row's id is set on the converted entity to
        // make updateById hit that row.
        tmpBean.setId(openTenantRelationPO.getId());
        this.updateById(tmpBean);
        return bean;
    }
    @Override
    @Transactional
    public boolean deleteById(OpenTenantRelationDTO bean){
        OpenTenantRelationPO openTenantRelationPO = this.getPoByUuid(bean.getUuid());
        if (openTenantRelationPO == null) {
            return false;
        }
        // A fresh entity holding only the id and the delete flag, so the write targets this row's
        // is_delete column.
        OpenTenantRelationPO tmpBean = new OpenTenantRelationPO();
        tmpBean.setId(openTenantRelationPO.getId());
        tmpBean.setIsDelete(CommonDeleteEnum.DELETED.getCode());
        return this.updateById(tmpBean);
    }

    private OpenTenantRelationPO getPoByUuid(String uuid) {
        QueryWrapper queryWrapper = new QueryWrapper();
        queryWrapper.eq("uuid",uuid);
        // Soft-deleted rows are invisible here, so update and deleteById treat them as missing.
        queryWrapper.eq("is_delete",CommonDeleteEnum.NORMAL.getCode());
        return this.getOne(queryWrapper);
    }
}
