/*
 * Manages common config entries: reads, inserts, updates and deletes keyed by uuid, plus lookups
 * by config path and by parent path. Deletion is soft: it sets is_delete to DELETED, and every
 * lookup filters on NORMAL, so deleted rows disappear from reads. getByConfigPath is cached in
 * Redis under "CT:RNR:COMMON:CONFIG:" plus the path. The write methods carry the same prefix and a
 * key built from the bean's configPath, so they address the entry the cached read uses.
 */
package com.zenvitra.nirvana.user.rnr.mg.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.dralafen.annotation.tag.Cache;
import com.zenvitra.nirvana.user.rnr.mg.constants.CommonDeleteEnum;
import com.zenvitra.nirvana.user.rnr.mg.converter.MgRnrCommonConfigConverter;
import com.zenvitra.nirvana.user.rnr.mg.dao.MgRnrCommonConfigDao;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgRnrCommonConfigPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrCommonConfigDTO;
import com.zenvitra.nirvana.user.rnr.mg.service.IMgRnrCommonConfigService;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 实名制公共配置项 服务实现类
 * </p>
 */
@Service
public class MgRnrCommonConfigServiceImpl extends ServiceImpl<MgRnrCommonConfigDao, MgRnrCommonConfigPO> implements IMgRnrCommonConfigService {

    @Override
    public MgRnrCommonConfigDTO getByUuid(MgRnrCommonConfigDTO bean) {
        // Only a live (not soft-deleted) row is found; the result is whatever the converter makes
        // of a missing record.
        MgRnrCommonConfigPO record = this.getPoByUuid(bean.getUuid());
        return MgRnrCommonConfigConverter.INSTANCE.poToDto(record);
    }

    @Override
    public List<MgRnrCommonConfigDTO> queryByList(MgRnrCommonConfigDTO bean) {
        QueryWrapper<MgRnrCommonConfigPO> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        queryWrapper.orderByDesc("create_time");
        List<MgRnrCommonConfigPO> record = this.list(queryWrapper);
        return MgRnrCommonConfigConverter.INSTANCE.poListToDtoList(record);
    }

    @Override
    @Transactional
    @Cache(keyPrefix = "CT:RNR:COMMON:CONFIG:",key = "#bean.configPath",level1 = "redis",action = 0)
    public MgRnrCommonConfigDTO insert(MgRnrCommonConfigDTO bean) {
        MgRnrCommonConfigPO mgRnrCommonConfigPO = MgRnrCommonConfigConverter.INSTANCE.dtoToPo(bean);
        this.save(mgRnrCommonConfigPO);
        // Returns the caller's bean as given, not the saved record, so values the database fills
        // in are not reflected.
        return bean;
    }

    @Override
    @Transactional
    @Cache(keyPrefix = "CT:RNR:COMMON:CONFIG:",key = "#bean.configPath",level1 = "redis",action = 0)
    public MgRnrCommonConfigDTO update(MgRnrCommonConfigDTO bean) {
        // A uuid with no live row, including one already soft-deleted, makes the update return
        // null and write nothing.
        MgRnrCommonConfigPO mgRnrCommonConfigPO = this.getPoByUuid(bean.getUuid());
        if (mgRnrCommonConfigPO == null) {
            return null;
        }
        MgRnrCommonConfigPO tmpBean = MgRnrCommonConfigConverter.INSTANCE.dtoToPo(bean);
        // The database id of the existing row is copied in, so updateById targets that row and not
        // the id, if any, carried by the DTO.
        tmpBean.setId(mgRnrCommonConfigPO.getId());
        this.updateById(tmpBean);
        return bean;
    }

    @Override
    @Transactional
    @Cache(keyPrefix = "CT:RNR:COMMON:CONFIG:",key = "#bean.configPath",level1 = "redis",action = 0)
    public boolean deleteById(MgRnrCommonConfigDTO bean) {
        MgRnrCommonConfigPO mgRnrCommonConfigPO = this.getPoByUuid(bean.getUuid());
        if (mgRnrCommonConfigPO == null) {
            return false;
        }
        // The new object holds only the id and the delete flag, so the row itself stays in the
        // table.
        MgRnrCommonConfigPO tmpBean = new MgRnrCommonConfigPO();
        tmpBean.setId(mgRnrCommonConfigPO.getId());
        tmpBean.setIsDelete(CommonDeleteEnum.DELETED.getCode());
        return this.updateById(tmpBean);
    }

    @Override
    @Cache(keyPrefix = "CT:RNR:COMMON:CONFIG:",key = "#path",level1 = "redis")
    public MgRnrCommonConfigDTO getByConfigPath(String path) {
        QueryWrapper<MgRnrCommonConfigPO> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("config_path", path);
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        MgRnrCommonConfigPO record = this.getOne(queryWrapper);
        return MgRnrCommonConfigConverter.INSTANCE.poToDto(record);
    }

    @Override
    public List<MgRnrCommonConfigDTO> getByConfigParentPath(String parentPath) {
        QueryWrapper<MgRnrCommonConfigPO> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("parent_path", parentPath);
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        queryWrapper.orderByAsc("create_time");
        List<MgRnrCommonConfigPO> record = this.list(queryWrapper);
        return MgRnrCommonConfigConverter.INSTANCE.poListToDtoList(record);
    }

    /**
     * 通过uuid查询
     *
     * @param uuid
     * @return
     */
    private MgRnrCommonConfigPO getPoByUuid(String uuid) {
        QueryWrapper<MgRnrCommonConfigPO> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("uuid", uuid);
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        // getOne with a wrapper fails when more than one live row shares the uuid, so uuids must
        // stay unique among live rows.
        return this.getOne(queryWrapper);
    }

}
