/*
 * Manages tag rows tied to an RNR record: read, list, page, update and soft delete by uuid, plus
 * batch insertion. Reads see only rows whose is_delete is the NORMAL code, and deleteById only
 * flips that flag. addRnrTagFromRnrInfo stamps each incoming tag DTO with a fresh uuid and with
 * the owning record's uuid, tenant number and routing key. It then converts the DTOs and hands the
 * whole list to addRnrTagBatch, which goes straight to the mapper.
 */
package com.zenvitra.nirvana.user.rnr.mg.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.rds.mybatis.PageHelper;
import com.zenvitra.nirvana.user.rnr.mg.constants.CommonDeleteEnum;
import com.zenvitra.nirvana.user.rnr.mg.converter.MgRnrTagConverter;
import com.zenvitra.nirvana.user.rnr.mg.dao.MgRnrTagDao;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgRnrTagPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrInfoDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrTagDTO;
import com.zenvitra.nirvana.user.rnr.mg.service.IMgRnrTagService;
import com.zenvitra.nirvana.user.util.CuscStringUtils;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * (mg_rnr_tagService)实现类
 *
 *
 */
 @Service
public class MgRnrTagServiceImpl extends ServiceImpl<MgRnrTagDao, MgRnrTagPO> implements IMgRnrTagService {

    @Override
    public MgRnrTagDTO getByUuid(MgRnrTagDTO bean) {
        // A uuid with no live row, or one soft deleted, passes a null record to the converter.
        MgRnrTagPO record = this.getPoByUuid(bean.getUuid());
        return MgRnrTagConverter.INSTANCE.poToDto(record);
    }

    @Override
    public List<MgRnrTagDTO> queryByList(MgRnrTagDTO bean) {
        QueryWrapper<MgRnrTagPO> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        queryWrapper.orderByDesc("create_time");
        // Unpaged, so every live tag in the table comes back, newest create_time first.
        List<MgRnrTagPO> list = this.list(queryWrapper);
        return MgRnrTagConverter.INSTANCE.poListToDtoList(list);
    }

    @Override
    public PageResult<MgRnrTagDTO> queryByPage(MgRnrTagDTO bean) {
        QueryWrapper<MgRnrTagPO> queryWrapper = new QueryWrapper<>();
        queryWrapper.orderByDesc("create_time");
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        // Pages start at 1 in MyBatis-Plus, so currPage 1 with pageSize 20 returns the 20 newest
        // live tags.
        Page<MgRnrTagPO> page = this.page(new Page<>(bean.getCurrPage(), bean.getPageSize()), queryWrapper);
        return PageHelper.convert(page, MgRnrTagDTO.class);
    }

    @Override
    @Transactional
    public MgRnrTagDTO insert(MgRnrTagDTO bean) {
        MgRnrTagPO tmpBean = MgRnrTagConverter.INSTANCE.dtoToPo(bean);
        // Any uuid the caller supplied is replaced. The caller's bean receives the new uuid and is
        // returned as is, without the database id.
        tmpBean.setUuid(CuscStringUtils.generateUuid());
        this.save(tmpBean);
        bean.setUuid(tmpBean.getUuid());
        return bean;
    }

    @Override
    @Transactional
    public MgRnrTagDTO update(MgRnrTagDTO bean) {
        // Returns null without writing when the uuid has no live row. Otherwise it returns the
        // input bean rather than reread data.
        MgRnrTagPO oldBean = this.getPoByUuid(bean.getUuid());
        if (null == oldBean) {
             return null;
        }
        MgRnrTagPO tmpBean = MgRnrTagConverter.INSTANCE.dtoToPo(bean);
        // 获取数据库的ID
        tmpBean.setId(oldBean.getId());
        this.updateById(tmpBean);
        return bean;
    }


    @Override
    @Transactional
    public boolean deleteById(MgRnrTagDTO bean) {
        MgRnrTagPO oldBean = this.getPoByUuid(bean.getUuid());
        if (null == oldBean) {
            return false;
        }
        // Only the id and the DELETED code are set on the PO written here. Repeating the call for
        // that uuid returns false.
        MgRnrTagPO tmpBean = new MgRnrTagPO();
        // 获取数据库的ID
        tmpBean.setId(oldBean.getId());
        tmpBean.setIsDelete(CommonDeleteEnum.DELETED.getCode());
        return this.updateById(tmpBean);
    }

    /**
     * 批量插入标签
     * @param beanList
     * @return java.lang.Integer
     */
    @Override
    public Integer addRnrTagBatch(List<MgRnrTagPO> beanList) {
        // No uuid generation, conversion or @Transactional applies here, and the mapper's Integer
        // result is returned unchanged.
        return baseMapper.addRnrTagBatch(beanList);
    }

    /**
     * 通过实名信息保存标签
     * @param info
     * @param beanList
     * @return java.lang.Integer
     */
    @Override
    public Integer addRnrTagFromRnrInfo(MgRnrInfoDTO info, List<MgRnrTagDTO> beanList) {
        List<MgRnrTagPO> tagPOList = new ArrayList<>();
        for (MgRnrTagDTO tagDTO : beanList) {
            // The DTOs in beanList are changed in place, so the caller can read each new uuid
            // afterwards. info must already carry its uuid, since that becomes every tag's rnrId.
            // A null beanList throws NullPointerException at the loop.
            tagDTO.setUuid(CuscStringUtils.generateUuid());
            tagDTO.setRnrId(info.getUuid());
            tagDTO.setTenantNo(info.getTenantNo());
            tagDTO.setRoutingKey(info.getRoutingKey());
            MgRnrTagPO tagPO = MgRnrTagConverter.INSTANCE.dtoToPo(tagDTO);
            tagPOList.add(tagPO);
        }
        return addRnrTagBatch(tagPOList);
    }

    /**
     * 依UUID获取PO对象
     */
    private MgRnrTagPO getPoByUuid(String uuid) {
        QueryWrapper<MgRnrTagPO> queryWrapper = new QueryWrapper<>();
        // Soft-deleted rows never match. The uuid should be unique among live rows, since getOne
        // by default fails when several match.
        queryWrapper.eq("uuid", uuid);
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        return this.getOne(queryWrapper);
    }
}
