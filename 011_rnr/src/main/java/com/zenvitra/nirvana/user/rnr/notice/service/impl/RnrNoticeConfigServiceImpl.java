/*
 * Reads and writes notice configurations through MyBatis-Plus, treating is_delete as a soft-delete
 * flag that every lookup except queryByPage's page query filters on. Lookups resolve a DTO's uuid
 * or subject to persistent rows and map them back through RnrNoticeConfigConverter. Writes locate
 * the live row by uuid and update it by its database id. The write methods and
 * queryBySubjectAndTypeCache share one Redis key built from noticeSubject and rnrBizzType, so
 * callers must fill both fields on the DTO for a write to address the same entry.
 */
package com.zenvitra.nirvana.user.rnr.notice.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.dralafen.annotation.tag.Cache;
import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.rds.mybatis.PageHelper;
import com.zenvitra.nirvana.user.rnr.mg.constants.CommonDeleteEnum;
import com.zenvitra.nirvana.user.rnr.notice.converter.RnrNoticeConfigConverter;
import com.zenvitra.nirvana.user.rnr.notice.dao.RnrNoticeConfigDao;
import com.zenvitra.nirvana.user.rnr.notice.dao.entity.RnrNoticeConfigPO;
import com.zenvitra.nirvana.user.rnr.notice.dto.RnrNoticeConfigDTO;
import com.zenvitra.nirvana.user.rnr.notice.service.IRnrNoticeConfigService;
import com.zenvitra.nirvana.user.util.CuscStringUtils;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 *
 * 对象功能:通知配置表 服务实现类
 *
 */
@Service
public class RnrNoticeConfigServiceImpl extends ServiceImpl<RnrNoticeConfigDao, RnrNoticeConfigPO> implements IRnrNoticeConfigService {

    @Override
    public RnrNoticeConfigDTO getByUuid(RnrNoticeConfigDTO bean) {
        // getPoByUuid ignores soft-deleted rows, so a deleted config's uuid yields no record.
        RnrNoticeConfigPO record = getPoByUuid(bean.getUuid());
        return RnrNoticeConfigConverter.INSTANCE.poToDto(record);
    }

    @Override
    public List<RnrNoticeConfigDTO> queryByNoticeSubject(RnrNoticeConfigDTO bean) {
        // Filters on subject and tenant; unlike queryBySubjectAndTypeCache, it does not look at
        // rnrBizzType.
        List<RnrNoticeConfigPO> record = getPoByNoticeSubject(bean);
        return RnrNoticeConfigConverter.INSTANCE.poListToDtoList(record);
    }



    @Override
    public List<RnrNoticeConfigDTO> queryByList(RnrNoticeConfigDTO bean) {
        // The bean argument is ignored: every live config is returned, newest first.
        QueryWrapper queryWrapper = new QueryWrapper();
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        queryWrapper.orderByDesc("create_time");
        List<RnrNoticeConfigPO> record = list(queryWrapper);
        return RnrNoticeConfigConverter.INSTANCE.poListToDtoList(record);
    }

    @Override
    public PageResult<RnrNoticeConfigDTO> queryByPage(RnrNoticeConfigDTO bean) {
        QueryWrapper queryWrapper = new QueryWrapper();
        queryWrapper.orderByDesc("create_time");
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        // currPage and pageSize are unboxed with intValue, so both must be set on the bean.
        Page<RnrNoticeConfigPO> page = (Page<RnrNoticeConfigPO>) page(new Page<>(bean.getCurrPage().intValue(), bean.getPageSize().intValue()), queryWrapper);
        return PageHelper.convert(page, RnrNoticeConfigDTO.class);
    }

    /**
     * Writes evict the subject_rnrBizzType entry that queryBySubjectAndTypeCache reads.
     */
    @Override
    @Transactional
    @Cache(keyPrefix = "CT:RNR:NOTICE:CONFIG:", key = "#bean.noticeSubject+\"_\"+#bean.rnrBizzType", level1 = "redis", action = 0)
    public RnrNoticeConfigDTO insert(RnrNoticeConfigDTO bean) {
        RnrNoticeConfigPO rnrNoticeConfigPO = RnrNoticeConfigConverter.INSTANCE.dtoToPo(bean);
        // Any uuid on the incoming DTO is replaced by a newly generated one.
        rnrNoticeConfigPO.setUuid(CuscStringUtils.generateUuid());
        save(rnrNoticeConfigPO);
        // The caller's DTO is returned with the new uuid copied onto it; no other stored value is
        // read back.
        bean.setUuid(rnrNoticeConfigPO.getUuid());
        return bean;
    }

    @Override
    @Transactional
    @Cache(keyPrefix = "CT:RNR:NOTICE:CONFIG:", key = "#bean.noticeSubject+\"_\"+#bean.rnrBizzType", level1 = "redis", action = 0)
    public RnrNoticeConfigDTO update(RnrNoticeConfigDTO bean) {
        RnrNoticeConfigPO rnrNoticeConfigPO = getPoByUuid(bean.getUuid());
        // When no live row has this uuid, nothing is written and null is returned.
        if (rnrNoticeConfigPO == null) {
            return null;
        }
        RnrNoticeConfigPO tmpBean = RnrNoticeConfigConverter.INSTANCE.dtoToPo(bean);
        // The whole DTO is mapped to a PO and given the stored row's id; under MyBatis-Plus's
        // default field strategy, null properties leave their columns unchanged.
        tmpBean.setId(rnrNoticeConfigPO.getId());
        updateById(tmpBean);
        // Returns the input DTO, not the row as stored after the update.
        return bean;
    }

    @Override
    @Transactional
    @Cache(keyPrefix = "CT:RNR:NOTICE:CONFIG:", key = "#bean.noticeSubject+\"_\"+#bean.rnrBizzType", level1 = "redis", action = 0)
    public boolean deleteById(RnrNoticeConfigDTO bean) {
        // The cache key comes from noticeSubject and rnrBizzType on the bean, not from the row
        // found here, so a caller passing only a uuid produces a different key.
        RnrNoticeConfigPO rnrNoticeConfigPO = getPoByUuid(bean.getUuid());
        if (rnrNoticeConfigPO == null) {
            return false;
        }
        // Only the id and the deleted flag are set, so under the default field strategy only
        // is_delete is written; the row stays, but every lookup here now skips it.
        RnrNoticeConfigPO tmpBean = new RnrNoticeConfigPO();
        tmpBean.setId(rnrNoticeConfigPO.getId());
        tmpBean.setIsDelete(CommonDeleteEnum.DELETED.getCode());
        return updateById(tmpBean);
    }

    @Override
    @Cache(keyPrefix = "CT:RNR:NOTICE:CONFIG:", key = "#bean.noticeSubject+\"_\"+#bean.rnrBizzType", level1 = "redis")
    public List<RnrNoticeConfigDTO> queryBySubjectAndTypeCache(RnrNoticeConfigDTO bean) {
        // Unlike the other queries, this has no tenant filter, and it matches
        // notice_type against rnrBizzType when one is given.
        QueryWrapper queryWrapper = new QueryWrapper();
        queryWrapper.eq("notice_subject", bean.getNoticeSubject());
        // The condition flag drops the notice_type clause when rnrBizzType is null, so a subject
        // given without a type matches configs of every type.
        queryWrapper.eq(bean.getRnrBizzType() != null, "notice_type", bean.getRnrBizzType());
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        try {
            List<RnrNoticeConfigPO> configListPO = list(queryWrapper);
            if (CollectionUtils.isEmpty(configListPO)) {
                // Returns null rather than an empty list, both here and on a query error, so
                // callers must null-check the result.
                return null;
            }
            return RnrNoticeConfigConverter.INSTANCE.poListToDtoList(configListPO);
        } catch (Exception e) {
            log.error("queryBySubjectAndTypeCache  ", e);
            return null;
        }
    }

    private RnrNoticeConfigPO getPoByUuid(String uuid) {
        QueryWrapper queryWrapper = new QueryWrapper();
        queryWrapper.eq("uuid", uuid);
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        // MyBatis-Plus's getOne(wrapper) throws if more than one live row shares the uuid, and
        // returns null if none does.
        return getOne(queryWrapper);
    }

    private List<RnrNoticeConfigPO> getPoByNoticeSubject(RnrNoticeConfigDTO bean) {
        QueryWrapper queryWrapper = new QueryWrapper();
        queryWrapper.eq("notice_subject", bean.getNoticeSubject());
        queryWrapper.eq("tenant_no", bean.getTenantNo());
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        return list(queryWrapper);
    }

}
