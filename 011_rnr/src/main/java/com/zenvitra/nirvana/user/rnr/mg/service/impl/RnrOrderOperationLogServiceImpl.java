/*
 * Manages order operation log records through a MyBatis-Plus ServiceImpl, using the same uuid
 * addressing and is_delete filtering as the other configuration services. Reads see only rows
 * whose is_delete is NORMAL, and a converter maps PO to DTO. Unlike the notice template service,
 * this one has no delete method. It adds a batch insert that passes PO lists straight to a custom
 * DAO statement.
 */
package com.zenvitra.nirvana.user.rnr.mg.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.rds.mybatis.PageHelper;
import com.zenvitra.nirvana.user.rnr.mg.constants.CommonDeleteEnum;
import com.zenvitra.nirvana.user.rnr.mg.converter.RnrOrderOperationLogConverter;
import com.zenvitra.nirvana.user.rnr.mg.dao.RnrOrderOperationLogDao;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.RnrOrderOperationLogPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.RnrOrderOperationLogDTO;
import com.zenvitra.nirvana.user.rnr.mg.service.IRnrOrderOperationLogService;
import com.zenvitra.nirvana.user.util.CuscStringUtils;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class RnrOrderOperationLogServiceImpl extends ServiceImpl<RnrOrderOperationLogDao, RnrOrderOperationLogPO> implements IRnrOrderOperationLogService {
    /**
     * Only a row that is live and matches the bean's uuid can be returned, since the lookup uses
     * getPoByUuid.
     */
    @Override
    public RnrOrderOperationLogDTO getByUuid(RnrOrderOperationLogDTO bean) {
        RnrOrderOperationLogPO record = getPoByUuid(bean.getUuid());
        return RnrOrderOperationLogConverter.INSTANCE.poToDto(record);
    }

    @Override
    public List<RnrOrderOperationLogDTO> queryByList(RnrOrderOperationLogDTO bean) {
        QueryWrapper queryWrapper = new QueryWrapper();
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        queryWrapper.orderByDesc("create_time");
        List<RnrOrderOperationLogPO> record = list(queryWrapper);
        return RnrOrderOperationLogConverter.INSTANCE.poListToDtoList(record);
    }

    @Override
    public PageResult<RnrOrderOperationLogDTO> queryByPage(RnrOrderOperationLogDTO bean) {
        QueryWrapper queryWrapper = new QueryWrapper();
        queryWrapper.orderByDesc("create_time");
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        Page<RnrOrderOperationLogPO> page = (Page<RnrOrderOperationLogPO>) page(new Page<>(bean.getCurrPage(), bean.getPageSize()), queryWrapper);
        return PageHelper.convert(page, RnrOrderOperationLogDTO.class);
    }

    @Override
    @Transactional
    public RnrOrderOperationLogDTO insert(RnrOrderOperationLogDTO bean) {
        RnrOrderOperationLogPO mgRnrOrderOperationLogPO = RnrOrderOperationLogConverter.INSTANCE.dtoToPo(bean);
        mgRnrOrderOperationLogPO.setUuid(CuscStringUtils.generateUuid());
        save(mgRnrOrderOperationLogPO);
        bean.setUuid(mgRnrOrderOperationLogPO.getUuid());
        return bean;
    }

    @Override
    @Transactional
    public RnrOrderOperationLogDTO update(RnrOrderOperationLogDTO bean) {
        RnrOrderOperationLogPO mgRnrOrderOperationLogPO = getPoByUuid(bean.getUuid());
        if (mgRnrOrderOperationLogPO == null) {
            return null;
        }
        RnrOrderOperationLogPO tmpBean = RnrOrderOperationLogConverter.INSTANCE.dtoToPo(bean);
        tmpBean.setId(mgRnrOrderOperationLogPO.getId());
        updateById(tmpBean);
        return bean;
    }

    @Override
    public Integer insertBatchOrderOperationLog(List<RnrOrderOperationLogPO> orderOptLogList) {
        return baseMapper.insertBatchOrderOperationLog(orderOptLogList);
    }

    /**
     * Matches uuid together with NORMAL status. getOne raises an error when more than one row
     * matches, and returns null when none do.
     */
    private RnrOrderOperationLogPO getPoByUuid(String uuid) {
        QueryWrapper queryWrapper = new QueryWrapper();
        queryWrapper.eq("uuid", uuid);
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        return getOne(queryWrapper);
    }

}
