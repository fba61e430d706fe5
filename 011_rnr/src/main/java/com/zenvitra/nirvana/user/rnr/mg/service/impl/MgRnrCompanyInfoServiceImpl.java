/*
 * Manages distribution company records. There are reads by uuid and by rnr id, a filtered list
 * query, a name-to-rnr-id lookup, and insert, update and soft delete. The company name is stored
 * encrypted, so every query that filters on the name encrypts the given name with CryptKeyHelper
 * before comparing. Every read filters on is_delete = NORMAL, and deletion only flips that flag.
 * Insert generates a uuid when the caller supplies none.
 */
package com.zenvitra.nirvana.user.rnr.mg.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.zenvitra.nirvana.user.rnr.mg.constants.CommonDeleteEnum;
import com.zenvitra.nirvana.user.rnr.mg.constants.CryptKeyHelper;
import com.zenvitra.nirvana.user.rnr.mg.converter.MgRnrCompanyInfoConverter;
import com.zenvitra.nirvana.user.rnr.mg.dao.MgRnrCompanyInfoDao;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgRnrCompanyInfoPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrCompanyInfoDTO;
import com.zenvitra.nirvana.user.rnr.mg.service.IMgRnrCompanyInfoService;
import com.zenvitra.nirvana.user.util.CuscStringUtils;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 实名制分销机构信息 服务实现类
 * </p>
 */
@Service
public class MgRnrCompanyInfoServiceImpl extends ServiceImpl<MgRnrCompanyInfoDao, MgRnrCompanyInfoPO> implements IMgRnrCompanyInfoService {

    @Override
    public MgRnrCompanyInfoDTO getByUuid(MgRnrCompanyInfoDTO bean) {
        MgRnrCompanyInfoPO record = this.getPoByUuid(bean.getUuid());
        return MgRnrCompanyInfoConverter.INSTANCE.poToDto(record);
    }

    @Override
    public MgRnrCompanyInfoDTO getByRnrid(MgRnrCompanyInfoDTO bean) {
        // Like the uuid lookup, this sees only live rows, and getOne fails if more than one live
        // row shares the rnr id.
        MgRnrCompanyInfoPO record = this.getPoByRnrid(bean.getRnrId());
        return MgRnrCompanyInfoConverter.INSTANCE.poToDto(record);
    }

    @Override
    public List<String> findRnrIdsByCompanyName(MgRnrCompanyInfoDTO bean) {
        QueryWrapper<MgRnrCompanyInfoPO> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        // The given name is encrypted first, then compared for equality with the stored encrypted
        // column.
        queryWrapper.eq("company_name", CryptKeyHelper.encrypt(bean.getCompanyName()));
        queryWrapper.orderByDesc("create_time");
        List<MgRnrCompanyInfoPO> record = this.list(queryWrapper);
        // Only the rnr ids are returned, newest first; no match gives an empty list.
        return record.stream().map(info -> info.getRnrId()).collect(Collectors.toList());
    }

    @Override
    public List<MgRnrCompanyInfoDTO> queryByList(MgRnrCompanyInfoDTO bean) {
        QueryWrapper<MgRnrCompanyInfoPO> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        // Each filter applies only when its value is present (non-blank string or non-null flag),
        // so a bean with none of them set returns every live company.
        queryWrapper.eq(StringUtils.isNotBlank(bean.getTenantNo()), "tenant_no", bean.getTenantNo());
        queryWrapper.eq(null != bean.getIsVehicleCompany(), "is_vehicle_company", bean.getIsVehicleCompany());
        queryWrapper.eq(StringUtils.isNotBlank(bean.getRnrId()), "rnr_id", bean.getRnrId());
        // likeLeft yields the condition company_name LIKE '%' + encrypted name, matched against
        // the stored encrypted text.
        queryWrapper.likeLeft(StringUtils.isNotBlank(bean.getCompanyName()), "company_name", CryptKeyHelper.encrypt(bean.getCompanyName()));
        queryWrapper.orderByDesc("create_time");
        List<MgRnrCompanyInfoPO> record = this.list(queryWrapper);
        return MgRnrCompanyInfoConverter.INSTANCE.poListToDtoList(record);
    }

    @Override
    @Transactional
    public MgRnrCompanyInfoDTO insert(MgRnrCompanyInfoDTO bean) {
        MgRnrCompanyInfoPO mgRnrCompanyInfoPO = MgRnrCompanyInfoConverter.INSTANCE.dtoToPo(bean);
        // A caller-supplied uuid is kept as is. Otherwise a new one is set on the record and
        // copied back to the bean, so the returned DTO carries it.
        if (CuscStringUtils.isEmpty(bean.getUuid())) {
            mgRnrCompanyInfoPO.setUuid(CuscStringUtils.generateUuid());
            bean.setUuid(mgRnrCompanyInfoPO.getUuid());
        }
        this.save(mgRnrCompanyInfoPO);
        return bean;
    }

    @Override
    @Transactional
    public MgRnrCompanyInfoDTO update(MgRnrCompanyInfoDTO bean) {
        // A uuid with no live row returns null and changes nothing.
        MgRnrCompanyInfoPO mgRnrCompanyInfoPO = this.getPoByUuid(bean.getUuid());
        if (mgRnrCompanyInfoPO == null) {
            return null;
        }
        MgRnrCompanyInfoPO tmpBean = MgRnrCompanyInfoConverter.INSTANCE.dtoToPo(bean);
        // The existing row's id is set so that updateById writes to that row.
        tmpBean.setId(mgRnrCompanyInfoPO.getId());
        this.updateById(tmpBean);
        return bean;
    }

    @Override
    @Transactional
    public boolean deleteById(MgRnrCompanyInfoDTO bean) {
        MgRnrCompanyInfoPO mgRnrCompanyInfoPO = this.getPoByUuid(bean.getUuid());
        if (mgRnrCompanyInfoPO == null) {
            return false;
        }
        // Soft delete: only the id and the DELETED flag are set, and the result reports whether
        // updateById succeeded.
        MgRnrCompanyInfoPO tmpBean = new MgRnrCompanyInfoPO();
        tmpBean.setId(mgRnrCompanyInfoPO.getId());
        tmpBean.setIsDelete(CommonDeleteEnum.DELETED.getCode());
        return this.updateById(tmpBean);
    }

    /**
     * 通过uuid查询
     *
     * @param uuid
     * @return
     */
    private MgRnrCompanyInfoPO getPoByUuid(String uuid) {
        QueryWrapper<MgRnrCompanyInfoPO> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("uuid", uuid);
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        return this.getOne(queryWrapper);
    }

    /**
     * 通过实名制ID查询
     *
     * @param rnrid
     * @return
     */
    private MgRnrCompanyInfoPO getPoByRnrid(String rnrid) {
        QueryWrapper<MgRnrCompanyInfoPO> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("rnr_id", rnrid);
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        return this.getOne(queryWrapper);
    }
}
