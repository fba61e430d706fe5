/*
 * Manages rnr info records through MyBatis-Plus, using the same soft-delete pattern as the file
 * service: reads skip rows whose is_delete is not NORMAL, and delete writes the DELETED code by
 * id. queryByList builds optional filters; full and company names are encrypted with
 * CryptKeyHelper before they are compared, so matching is against the encrypted column values. The
 * company name is matched through an EXISTS subquery on mg_rnr_company_info. Status changes go to
 * two mapper methods that take a RnrStatus and pass only its code.
 */
package com.zenvitra.nirvana.user.rnr.mg.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.rds.mybatis.PageHelper;
import com.zenvitra.nirvana.user.rnr.mg.constants.CommonDeleteEnum;
import com.zenvitra.nirvana.user.rnr.mg.constants.CryptKeyHelper;
import com.zenvitra.nirvana.user.rnr.mg.constants.RnrStatus;
import com.zenvitra.nirvana.user.rnr.mg.converter.MgRnrInfoConverter;
import com.zenvitra.nirvana.user.rnr.mg.dao.MgRnrInfoDao;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgRnrInfoPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrInfoDTO;
import com.zenvitra.nirvana.user.rnr.mg.service.IMgRnrInfoService;
import com.zenvitra.nirvana.user.util.CuscStringUtils;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * 供应商申请信息 服务实现
 *
 */
@Service
public class MgRnrInfoServiceImpl extends ServiceImpl<MgRnrInfoDao, MgRnrInfoPO> implements IMgRnrInfoService {

    /**
     * 根据UUID获取
     *
     * @param bean ByUuidBean
     * @return T
     */
    @Override
    public MgRnrInfoDTO getByUuid(MgRnrInfoDTO bean) {
        // Returns the converter's output for a null record when the uuid has no live row.
        MgRnrInfoPO record = getPoByUuid(bean.getUuid());
        return MgRnrInfoConverter.INSTANCE.poToDto(record);
    }

    /**
     * 根据条件查询列表
     *
     * @param bean ListBean
     * @return List<T>
     */
    @Override
    public List<MgRnrInfoDTO> queryByList(MgRnrInfoDTO bean) {
        QueryWrapper queryWrapper = new QueryWrapper();
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        // uuid IN (...) is added only for a non-empty uuidList; a null or empty list drops this
        // filter instead of matching nothing.
        queryWrapper.in(!CollectionUtils.isEmpty(bean.getUuidList()), "uuid", bean.getUuidList());
        queryWrapper.eq(StringUtils.isNotBlank(bean.getTenantNo()), "tenant_no", bean.getTenantNo());
        // The plain name is encrypted before the compare, so the match is exact on the encrypted
        // value and a partial name finds nothing.
        queryWrapper.eq(StringUtils.isNotBlank(bean.getFullName()), "full_name", CryptKeyHelper.encrypt(bean.getFullName()));
        queryWrapper.eq(null != bean.getRnrStatus(), "rnr_status", bean.getRnrStatus());
        // An info row matches when at least one company row has rnr_id equal to its uuid and the
        // encrypted company name, which is written into the subquery's SQL text.
        queryWrapper.exists(StringUtils.isNotBlank(bean.getCompanyName()), "select 1 from mg_rnr_company_info company where mg_rnr_info.uuid = company.rnr_id and company.company_name = '" + CryptKeyHelper.encrypt(bean.getCompanyName()) + "'");
        queryWrapper.orderByDesc("create_time");
        List<MgRnrInfoPO> record = this.list(queryWrapper);
        return MgRnrInfoConverter.INSTANCE.poListToDtoList(record);
    }

    /**
     * 根据条件分页查询
     *
     * @param bean PageBean
     * @return PageResult<T>
     */
    @Override
    public PageResult<MgRnrInfoDTO> queryByPage(MgRnrInfoDTO bean) {
        // As in the other services here, only the soft-delete filter plus currPage and pageSize
        // are used; other DTO fields are ignored.
        QueryWrapper queryWrapper = new QueryWrapper();
        queryWrapper.orderByDesc("create_time");
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());

        Page<MgRnrInfoPO> page = (Page) this.page(new Page(bean.getCurrPage(), bean.getPageSize()), queryWrapper);

        return PageHelper.convert(page, MgRnrInfoDTO.class);
    }

    /**
     * 保存
     *
     * @param bean InsertBean
     * @return 返回主键UUID
     */
    @Override
    @Transactional
    public MgRnrInfoDTO insert(MgRnrInfoDTO bean) {
        MgRnrInfoPO mgRnrInfoPO = MgRnrInfoConverter.INSTANCE.dtoToPo(bean);
        // A blank uuid is replaced by a generated one and copied back to the DTO; a supplied uuid
        // is saved unchanged.
        if (CuscStringUtils.isEmpty(bean.getUuid())) {
            mgRnrInfoPO.setUuid(CuscStringUtils.generateUuid());
            bean.setUuid(mgRnrInfoPO.getUuid());
        }
        this.save(mgRnrInfoPO);
        return bean;
    }

    /**
     * 更新
     *
     * @param bean Updatebean
     * @return bean
     */
    @Override
    @Transactional
    public MgRnrInfoDTO update(MgRnrInfoDTO bean) {
        // An unknown or soft-deleted uuid returns null with no write; otherwise the converted DTO
        // is written under the found row's numeric id.
        MgRnrInfoPO mgRnrInfoPO = getPoByUuid(bean.getUuid());
        if (mgRnrInfoPO == null) {
            return null;
        }
        MgRnrInfoPO tmpBean = MgRnrInfoConverter.INSTANCE.dtoToPo(bean);
        tmpBean.setId(mgRnrInfoPO.getId());
        this.updateById(tmpBean);
        return bean;
    }

    /**
     * 根据Bean删除
     *
     * @param bean DeleteBean
     */
    @Override
    @Transactional
    public boolean deleteById(MgRnrInfoDTO bean) {
        MgRnrInfoPO mgRnrInfoPO = getPoByUuid(bean.getUuid());
        if (mgRnrInfoPO == null) {
            return false;
        }
        // Only the id and the DELETED code are set, so the update touches is_delete alone.
        MgRnrInfoPO tmpBean = new MgRnrInfoPO();
        tmpBean.setId(mgRnrInfoPO.getId());
        tmpBean.setIsDelete(CommonDeleteEnum.DELETED.getCode());
        return this.updateById(tmpBean);
    }

    /**
     * 更新供应商状态
     *
     * @param rnrId
     * @param status
     */
    @Override
    public void updateRnrStatus(String rnrId, RnrStatus status) {
        // status must not be null, since its code is read before the mapper call.
        baseMapper.updateRnrStatus(rnrId, status.getCode());
    }

    /**
     * 批量更新供应商状态
     *
     * @param rnrIds
     * @param status
     */
    @Override
    public void updateRnrStatusBatch(List<String> rnrIds, RnrStatus status) {
        // The whole id list and one status code go to the mapper in a single call.
        baseMapper.updateRnrStatusBatch(rnrIds, status.getCode());
    }

    /**
     * 根据UUID获取
     *
     * @param uuid 供应商UUID
     * @return po
     */
    public MgRnrInfoPO getPoByUuid(String uuid) {
        // getOne throws if more than one live row shares the uuid.
        QueryWrapper queryWrapper = new QueryWrapper();
        queryWrapper.eq("uuid", uuid);
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        return this.getOne(queryWrapper);
    }
}
