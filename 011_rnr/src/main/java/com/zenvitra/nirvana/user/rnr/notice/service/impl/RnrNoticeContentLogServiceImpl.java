/*
 * Stores and reads notice content-log rows through MyBatis-Plus, using is_delete as a soft-delete
 * flag that every lookup filters on. Writes find the live row by uuid and then update it by its
 * database id. Unlike the config service, nothing here is cached.
 */
package com.zenvitra.nirvana.user.rnr.notice.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.zenvitra.nirvana.user.rnr.mg.constants.CommonDeleteEnum;
import com.zenvitra.nirvana.user.rnr.notice.converter.RnrNoticeContentLogConverter;
import com.zenvitra.nirvana.user.rnr.notice.dao.RnrNoticeContentLogDao;
import com.zenvitra.nirvana.user.rnr.notice.dao.entity.RnrNoticeContentLogPO;
import com.zenvitra.nirvana.user.rnr.notice.dto.RnrNoticeContentLogDTO;
import com.zenvitra.nirvana.user.rnr.notice.service.IRnrNoticeContentLogService;
import com.zenvitra.nirvana.user.util.CuscStringUtils;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 *
 * 对象功能:通知内容日志表 服务实现类
 *
 */
@Service
public class RnrNoticeContentLogServiceImpl extends ServiceImpl<RnrNoticeContentLogDao, RnrNoticeContentLogPO> implements IRnrNoticeContentLogService {

    @Override
    public RnrNoticeContentLogDTO getByUuid(RnrNoticeContentLogDTO bean) {
        RnrNoticeContentLogPO record = getPoByUuid(bean.getUuid());
        return RnrNoticeContentLogConverter.INSTANCE.poToDto(record);
    }

    @Override
    public List<RnrNoticeContentLogDTO> queryByList(RnrNoticeContentLogDTO bean) {
        QueryWrapper queryWrapper = new QueryWrapper();
        // The bean argument is ignored: every live log row is returned, newest first.
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        queryWrapper.orderByDesc("create_time");
        List<RnrNoticeContentLogPO> record = list(queryWrapper);
        return RnrNoticeContentLogConverter.INSTANCE.poListToDtoList(record);
    }

    @Override
    @Transactional
    public RnrNoticeContentLogDTO insert(RnrNoticeContentLogDTO bean) {
        RnrNoticeContentLogPO rnrNoticeContentLogPO = RnrNoticeContentLogConverter.INSTANCE.dtoToPo(bean);
        // A fresh uuid always replaces the one set by the caller, such as the uuid
        // NoticeContentHandler generates, and is then copied back to the DTO.
        rnrNoticeContentLogPO.setUuid(CuscStringUtils.generateUuid());
        save(rnrNoticeContentLogPO);
        bean.setUuid(rnrNoticeContentLogPO.getUuid());
        return bean;
    }

    @Override
    @Transactional
    public RnrNoticeContentLogDTO update(RnrNoticeContentLogDTO bean) {
        RnrNoticeContentLogPO rnrNoticeContentLogPO = getPoByUuid(bean.getUuid());
        if (rnrNoticeContentLogPO == null) {
            return null;
        }
        RnrNoticeContentLogPO tmpBean = RnrNoticeContentLogConverter.INSTANCE.dtoToPo(bean);
        // Maps the whole DTO and reuses the stored id; with MyBatis-Plus's default field strategy,
        // null properties leave their columns unchanged.
        tmpBean.setId(rnrNoticeContentLogPO.getId());
        updateById(tmpBean);
        return bean;
    }

    @Override
    @Transactional
    public boolean deleteById(RnrNoticeContentLogDTO bean) {
        RnrNoticeContentLogPO rnrNoticeContentLogPO = getPoByUuid(bean.getUuid());
        if (rnrNoticeContentLogPO == null) {
            return false;
        }
        // This is a soft delete: only the id and the deleted flag are set, so the row remains, but
        // getPoByUuid and queryByList no longer return it.
        RnrNoticeContentLogPO tmpBean = new RnrNoticeContentLogPO();
        tmpBean.setId(rnrNoticeContentLogPO.getId());
        tmpBean.setIsDelete(CommonDeleteEnum.DELETED.getCode());
        return updateById(tmpBean);
    }

    private RnrNoticeContentLogPO getPoByUuid(String uuid) {
        QueryWrapper queryWrapper = new QueryWrapper();
        queryWrapper.eq("uuid", uuid);
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        // Throws if more than one live row has the uuid, and returns null when none does.
        return getOne(queryWrapper);
    }
}
