/*
 * Reads and writes resource-template rows with soft deletion. getLive and listWrapper both filter
 * on is_delete = NORMAL, so a deleted row is never returned, updated or deleted again. Deletion
 * writes the DELETED code through updateById instead of removing the row.
 * ResourceTempalteConverter maps between PO and DTO in both directions. queryResourceIdList passes
 * the application and role code straight to a mapper query.
 */
package com.zenvitra.nirvana.user.eiam.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.rds.mybatis.PageHelper;
import com.zenvitra.nirvana.user.eiam.constants.CommonDeleteEnum;
import com.zenvitra.nirvana.user.eiam.converter.ResourceTempalteConverter;
import com.zenvitra.nirvana.user.eiam.dao.ResourceTempalteDao;
import com.zenvitra.nirvana.user.eiam.dao.entity.ResourceTempaltePO;
import com.zenvitra.nirvana.user.eiam.dto.ResourceTempalteDTO;
import com.zenvitra.nirvana.user.eiam.service.IResourceTempalteService;
import com.zenvitra.nirvana.user.util.CuscStringUtils;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 资源模板：eiam_resource_tempalte，按 id 操作，软删除
 */
@Service
public class ResourceTempalteServiceImpl extends ServiceImpl<ResourceTempalteDao, ResourceTempaltePO> implements IResourceTempalteService {

    @Override
    public ResourceTempalteDTO getByUuid(ResourceTempalteDTO t) {
        // The lookup uses the DTO's numeric id, not a uuid. A null, missing or soft-deleted id
        // makes getLive return null, and that null is passed to the converter as it is.
        return ResourceTempalteConverter.INSTANCE.poToDto(getLive(t.getId()));
    }

    @Override
    public List<ResourceTempalteDTO> queryByList(ResourceTempalteDTO t) {
        // The result has the same filters and newest-first order as queryByPage, because both
        // methods build their condition with listWrapper.
        return ResourceTempalteConverter.INSTANCE.poListToDtoList(this.list(listWrapper(t)));
    }

    @Override
    public PageResult<ResourceTempalteDTO> queryByPage(ResourceTempalteDTO t) {
        // The page number and page size come unchanged from the DTO.
        Page<ResourceTempaltePO> page = this.page(new Page<>(t.getCurrPage(), t.getPageSize()), listWrapper(t));
        return PageHelper.convert(page, ResourceTempalteDTO.class);
    }

    @Transactional
    @Override
    public ResourceTempalteDTO insert(ResourceTempalteDTO t) {
        ResourceTempaltePO po = ResourceTempalteConverter.INSTANCE.dtoToPo(t);
        // Clearing the id lets the insert assign a new key, so a caller cannot choose or overwrite
        // an id. save writes the generated id back into po, and the next line copies it to the
        // returned DTO.
        po.setId(null);
        this.save(po);
        t.setId(po.getId());
        return t;
    }

    @Transactional
    @Override
    public ResourceTempalteDTO update(ResourceTempalteDTO t) {
        // Only an existing, non-deleted row is updated. Otherwise the method returns null and
        // writes nothing.
        ResourceTempaltePO stored = getLive(t.getId());
        if (stored == null) {
            return null;
        }
        ResourceTempaltePO po = ResourceTempalteConverter.INSTANCE.dtoToPo(t);
        // isDelete is nulled so an update cannot delete or restore a row. Under MyBatis-Plus's
        // default field strategy, updateById leaves null fields out of the SET clause.
        po.setIsDelete(null);
        this.updateById(po);
        return t;
    }

    @Transactional
    @Override
    public boolean deleteById(ResourceTempalteDTO t) {
        ResourceTempaltePO stored = getLive(t.getId());
        if (stored == null) {
            return false;
        }
        // The PO is new and holds only the id, the delete flag and the operator, so no other
        // column is overwritten.
        ResourceTempaltePO po = new ResourceTempaltePO();
        po.setId(stored.getId());
        po.setIsDelete(CommonDeleteEnum.DELETED.getCode());
        po.setOperator(t.getOperator());
        return this.updateById(po);
    }

    @Override
    public List<String> queryResourceIdList(ResourceTempalteDTO t) {
        return baseMapper.queryResourceIdList(t.getApplicationId(), t.getRoleCode());
    }

    /**
     * A null id returns null without running a query. Passing false to getOne means several
     * matching rows do not throw.
     */
    private ResourceTempaltePO getLive(Long id) {
        if (id == null) {
            return null;
        }
        QueryWrapper<ResourceTempaltePO> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("id", id);
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        return this.getOne(queryWrapper, false);
    }

    private QueryWrapper<ResourceTempaltePO> listWrapper(ResourceTempalteDTO t) {
        QueryWrapper<ResourceTempaltePO> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        // A filter is added only when its value is non-empty. For example, a DTO with only
        // roleCode "admin" matches live rows with role_code = 'admin' in any application and for
        // any resource.
        queryWrapper.eq(CuscStringUtils.isNotEmpty(t.getResourceId()), "resource_id", t.getResourceId());
        queryWrapper.eq(CuscStringUtils.isNotEmpty(t.getApplicationId()), "application_id", t.getApplicationId());
        queryWrapper.eq(CuscStringUtils.isNotEmpty(t.getRoleCode()), "role_code", t.getRoleCode());
        queryWrapper.orderByDesc("create_time");
        return queryWrapper;
    }
}
