/*
 * CRUD service over the authentication-result table using MyBatis-Plus. DTOs and POs are converted
 * with MgRnrAuthenticationResultConverter, and every lookup ignores soft-deleted rows. Records are
 * addressed by their business uuid, which is resolved to the numeric id through getPoByUuid before
 * an update.
 */
package com.zenvitra.nirvana.user.rnr.mg.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.zenvitra.nirvana.user.rnr.mg.constants.CommonDeleteEnum;
import com.zenvitra.nirvana.user.rnr.mg.converter.MgRnrAuthenticationResultConverter;
import com.zenvitra.nirvana.user.rnr.mg.dao.MgRnrAuthenticationResultDao;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgRnrAuthenticationResultPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrAuthenticationResultDTO;
import com.zenvitra.nirvana.user.rnr.mg.service.IMgRnrAuthenticationResultService;
import com.zenvitra.nirvana.user.util.CuscStringUtils;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 实名认证结果 服务实现类
 */
@Service
public class MgRnrAuthenticationResultServiceImpl extends ServiceImpl<MgRnrAuthenticationResultDao, MgRnrAuthenticationResultPO>
        implements IMgRnrAuthenticationResultService {

    @Override
    public MgRnrAuthenticationResultDTO getByUuid(MgRnrAuthenticationResultDTO bean) {
        // Returns the converter's result for a missing or soft-deleted row in the same way as for
        // a found one.
        return MgRnrAuthenticationResultConverter.INSTANCE.poToDto(getPoByUuid(bean.getUuid()));
    }

    @Override
    public List<MgRnrAuthenticationResultDTO> queryByList(MgRnrAuthenticationResultDTO bean) {
        QueryWrapper<MgRnrAuthenticationResultPO> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        // Each optional filter is added only when its value is not blank. With all filters blank,
        // the query returns every non-deleted row, oldest first.
        queryWrapper.eq(StringUtils.isNotBlank(bean.getRnrId()), "rnr_id", bean.getRnrId());
        queryWrapper.eq(StringUtils.isNotBlank(bean.getOrderId()), "order_id", bean.getOrderId());
        queryWrapper.eq(StringUtils.isNotBlank(bean.getAuthWayType()), "auth_way_type", bean.getAuthWayType());
        queryWrapper.eq(StringUtils.isNotBlank(bean.getTenantNo()), "tenant_no", bean.getTenantNo());
        queryWrapper.orderByAsc("create_time");
        return MgRnrAuthenticationResultConverter.INSTANCE.poListToDtoList(this.list(queryWrapper));
    }

    @Override
    @Transactional
    public MgRnrAuthenticationResultDTO insert(MgRnrAuthenticationResultDTO bean) {
        MgRnrAuthenticationResultPO po = MgRnrAuthenticationResultConverter.INSTANCE.dtoToPo(bean);
        // A uuid is generated only when the caller gave none. It is written back to the DTO so the
        // returned bean carries the key of the saved row.
        if (CuscStringUtils.isEmpty(po.getUuid())) {
            po.setUuid(CuscStringUtils.generateUuid());
            bean.setUuid(po.getUuid());
        }
        this.save(po);
        return bean;
    }

    @Override
    @Transactional
    public MgRnrAuthenticationResultDTO update(MgRnrAuthenticationResultDTO bean) {
        // A uuid that is missing or soft-deleted makes the method return null without writing
        // anything.
        MgRnrAuthenticationResultPO oldBean = getPoByUuid(bean.getUuid());
        if (oldBean == null) {
            return null;
        }
        MgRnrAuthenticationResultPO po = MgRnrAuthenticationResultConverter.INSTANCE.dtoToPo(bean);
        // Copying the stored numeric id makes updateById target the existing row that the uuid
        // identifies.
        po.setId(oldBean.getId());
        this.updateById(po);
        return bean;
    }

    private MgRnrAuthenticationResultPO getPoByUuid(String uuid) {
        QueryWrapper<MgRnrAuthenticationResultPO> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("uuid", uuid);
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        // MyBatis-Plus getOne throws if more than one live row matches, so uuids must stay unique
        // among non-deleted rows.
        return this.getOne(queryWrapper);
    }
}
