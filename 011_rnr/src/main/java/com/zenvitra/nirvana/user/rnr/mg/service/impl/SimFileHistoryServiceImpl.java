/*
 * CRUD and paging service for SIM file import history, built on MyBatis-Plus. Every read goes
 * through the uuid or the filters with is_delete fixed to NORMAL, so soft-deleted rows are never
 * returned or updated. Delete is soft: the row's delete flag is switched rather than the row being
 * removed.
 */
package com.zenvitra.nirvana.user.rnr.mg.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.rds.mybatis.PageHelper;
import com.zenvitra.nirvana.user.rnr.mg.constants.CommonDeleteEnum;
import com.zenvitra.nirvana.user.rnr.mg.converter.SimFileHistoryConverter;
import com.zenvitra.nirvana.user.rnr.mg.dao.SimFileHistoryDao;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.SimFileHistoryPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.SimFileHistoryDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.SimFileHistoryQueryDTO;
import com.zenvitra.nirvana.user.rnr.mg.service.ISimFileHistoryService;
import com.zenvitra.nirvana.user.util.CuscStringUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * sim文件入库历史表 服务实现类
 */
@Service
public class SimFileHistoryServiceImpl extends ServiceImpl<SimFileHistoryDao, SimFileHistoryPO> implements ISimFileHistoryService {

    private static final Logger log = LoggerFactory.getLogger(SimFileHistoryServiceImpl.class);

    @Override
    public SimFileHistoryDTO getByUuid(String uuid) {
        // A missing or deleted uuid is passed to the converter as null.
        return SimFileHistoryConverter.INSTANCE.poToDto(getPoByUuid(uuid));
    }

    @Override
    public PageResult<SimFileHistoryDTO> queryByPage(SimFileHistoryQueryDTO query) {
        QueryWrapper<SimFileHistoryPO> queryWrapper = new QueryWrapper<>();
        // The org filter is applied every time, unlike the optional filters below that are skipped
        // when null.
        queryWrapper.eq("org_uuid", query.getOrgUuid());
        queryWrapper.eq(query.getFileType() != null, "file_type", query.getFileType());
        queryWrapper.eq(query.getStatus() != null, "status", query.getStatus());
        // Both bounds are inclusive, and either may be omitted to leave that side open.
        queryWrapper.ge(query.getStartCreateTime() != null, "create_time", query.getStartCreateTime());
        queryWrapper.le(query.getEndCreateTime() != null, "create_time", query.getEndCreateTime());
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        queryWrapper.orderByDesc("create_time");
        // MyBatis-Plus runs the count and the page query. PageHelper then converts the PO page
        // into a DTO page with the same paging numbers.
        Page<SimFileHistoryPO> page = page(new Page<>(query.getCurrPage(), query.getPageSize()), queryWrapper);
        return PageHelper.convert(page, SimFileHistoryDTO.class);
    }

    @Override
    public SimFileHistoryDTO insert(SimFileHistoryDTO dto) {
        // A new uuid is always generated and overwrites any uuid the caller set. The DTO is
        // returned with it.
        dto.setUuid(CuscStringUtils.generateUuid());
        save(SimFileHistoryConverter.INSTANCE.dtoToPo(dto));
        return dto;
    }

    @Override
    public SimFileHistoryDTO update(SimFileHistoryDTO dto) {
        // Returns null when the uuid is missing or already deleted. Otherwise the stored numeric
        // id is copied onto the new PO so updateById hits that row.
        SimFileHistoryPO old = getPoByUuid(dto.getUuid());
        if (old == null) {
            return null;
        }
        SimFileHistoryPO po = SimFileHistoryConverter.INSTANCE.dtoToPo(dto);
        po.setId(old.getId());
        updateById(po);
        return dto;
    }

    @Override
    public boolean deleteById(String uuid, String operatorId) {
        SimFileHistoryPO old = getPoByUuid(uuid);
        if (old == null) {
            return false;
        }
        log.info("SimFileHistory deleteById uuid = {}, operator = {}", uuid, operatorId);
        // The PO carries only the id and the delete flag. With MyBatis-Plus's default strategy of
        // skipping null fields on update, only is_delete changes.
        SimFileHistoryPO po = new SimFileHistoryPO();
        po.setId(old.getId());
        po.setIsDelete(CommonDeleteEnum.DELETED.getCode());
        return updateById(po);
    }

    /**
     * MyBatis-Plus getOne throws when several live rows share a uuid, so uuids must stay unique
     * among non-deleted rows.
     */
    private SimFileHistoryPO getPoByUuid(String uuid) {
        QueryWrapper<SimFileHistoryPO> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("uuid", uuid);
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        return getOne(queryWrapper);
    }
}
