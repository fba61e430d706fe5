/*
 * Stores and reads the file records attached to an rnr record, on top of MyBatis-Plus's
 * ServiceImpl, whose list, page, getOne, save and updateById run the SQL through the MgRnrFileDao
 * mapper. Every lookup here filters on is_delete equal to CommonDeleteEnum.NORMAL, and deleting
 * only changes that flag, so removed rows stay in the table but disappear from all reads. DTOs are
 * converted to POs through MgRnrImageConverter before writing, and POs back to DTOs after reading.
 * Update and delete first find the live row by uuid to get its numeric id, then write by that id.
 * addRnrFileFromInfo stamps each DTO with the parent record's keys and hands the whole batch to
 * the mapper's addRnrFileBatch.
 */
package com.zenvitra.nirvana.user.rnr.mg.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.rds.mybatis.PageHelper;
import com.zenvitra.nirvana.user.rnr.mg.constants.CommonDeleteEnum;
import com.zenvitra.nirvana.user.rnr.mg.converter.MgRnrImageConverter;
import com.zenvitra.nirvana.user.rnr.mg.dao.MgRnrFileDao;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgRnrFilePO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrFileDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrInfoDTO;
import com.zenvitra.nirvana.user.rnr.mg.service.IFileService;
import com.zenvitra.nirvana.user.rnr.mg.service.IMgRnrFileService;
import com.zenvitra.nirvana.user.util.CuscStringUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * 供应商图片上传 服务实现
 *
 */
@Service
public class MgRnrFileServiceImpl extends ServiceImpl<MgRnrFileDao, MgRnrFilePO> implements IMgRnrFileService {

    @Autowired
    private IFileService fileService;

    /**
     * 根据UUID获取
     *
     * @param bean ByUuidBean
     * @return T
     */
    @Override
    public MgRnrFileDTO getByUuid(MgRnrFileDTO bean) {
        // An unknown or soft-deleted uuid gives a null record here, which goes straight to the
        // converter.
        MgRnrFilePO record = getPoByUuid(bean.getUuid());
        return MgRnrImageConverter.INSTANCE.poToDto(record);
    }

    /**
     * 根据rnrId获取
     *
     * @param bean ByUuidBean
     * @return T
     */
    @Override
    public List<MgRnrFileDTO> getByRnrid(MgRnrFileDTO bean) {
        // Both values are matched with plain eq, so a null rnrId or tenantNo still becomes a
        // condition, and an SQL comparison with NULL matches no rows.
        List<MgRnrFilePO> poByRnrid = getPoByRnrid(bean.getRnrId(), bean.getTenantNo());
        return MgRnrImageConverter.INSTANCE.poListToDtoList(poByRnrid);
    }

    /**
     * 根据条件查询列表
     *
     * @param bean ListBean
     * @return List<T>
     */
    @Override
    public List<MgRnrFileDTO> queryByList(MgRnrFileDTO bean) {
        // Each filter is added only when its flag is true: string fields must be non-blank and the
        // others non-null, so a DTO with none of them set returns every live row.
        QueryWrapper queryWrapper = new QueryWrapper();
        queryWrapper.eq(StringUtils.isNotBlank(bean.getRnrId()), "rnr_id", bean.getRnrId());
        queryWrapper.eq(bean.getRnrBizzType() != null, "rnr_bizz_type", bean.getRnrBizzType());
        queryWrapper.eq(bean.getFileType() != null, "file_type", bean.getFileType());
        queryWrapper.eq(StringUtils.isNotBlank(bean.getRnrCompanyId()), "rnr_company_id", bean.getRnrCompanyId());
        queryWrapper.eq(StringUtils.isNotBlank(bean.getLiaisonId()), "liaison_id", bean.getLiaisonId());
        queryWrapper.eq(bean.getRoutingKey() != null, "routing_key", bean.getRoutingKey());
        queryWrapper.eq(StringUtils.isNotBlank(bean.getTenantNo()), "tenant_no", bean.getTenantNo());
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        // Rows sort by order_no descending, and rows with equal order_no put the newest
        // create_time first; getPoByRnridOrderByOrderno uses ascending order_no instead.
        queryWrapper.orderByDesc("order_no", "create_time");
        List<MgRnrFilePO> record = this.list(queryWrapper);
        return MgRnrImageConverter.INSTANCE.poListToDtoList(record);
    }

    /**
     * 根据条件分页查询
     *
     * @param bean PageBean
     * @return PageResult<T>
     */
    @Override
    public PageResult<MgRnrFileDTO> queryByPage(MgRnrFileDTO bean) {
        // Only the soft-delete filter applies here, so any search fields on the DTO are ignored
        // and only currPage and pageSize are read.
        QueryWrapper queryWrapper = new QueryWrapper();
        queryWrapper.orderByDesc("create_time");
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());

        // MyBatis-Plus fills the Page it is given with the records and the total, and returns that
        // same Page, so the cast holds.
        Page<MgRnrFilePO> page = (Page) this.page(new Page(bean.getCurrPage(), bean.getPageSize()), queryWrapper);

        return PageHelper.convert(page, MgRnrFileDTO.class);
    }

    /**
     * 保存
     *
     * @param bean InsertBean
     * @return 返回主键UUID
     */
    @Override
    @Transactional
    public MgRnrFileDTO insert(MgRnrFileDTO bean) {
        MgRnrFilePO mgRnrImagePO = MgRnrImageConverter.INSTANCE.dtoToPo(bean);
        // A caller-supplied uuid is saved as is; only an empty one is replaced. The new value is
        // copied back to the DTO, so the returned bean carries the key that was stored.
        if (CuscStringUtils.isEmpty(bean.getUuid())) {
            mgRnrImagePO.setUuid(CuscStringUtils.generateUuid());
            bean.setUuid(mgRnrImagePO.getUuid());
        }
        this.save(mgRnrImagePO);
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
    public MgRnrFileDTO update(MgRnrFileDTO bean) {
        // The lookup skips soft-deleted rows, so updating a deleted or unknown uuid returns null
        // and writes nothing.
        MgRnrFilePO MgRnrImagePO = getPoByUuid(bean.getUuid());
        if (MgRnrImagePO == null) {
            return null;
        }
        // The whole DTO is converted and given the found row's numeric id, because updateById keys
        // on id, not uuid; under MyBatis-Plus's default field strategy, null PO fields are left
        // out of the SET clause.
        MgRnrFilePO tmpBean = MgRnrImageConverter.INSTANCE.dtoToPo(bean);
        tmpBean.setId(MgRnrImagePO.getId());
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
    public boolean deleteById(MgRnrFileDTO bean) {
        // An unknown or already deleted uuid returns false without any write.
        MgRnrFilePO MgRnrImagePO = getPoByUuid(bean.getUuid());
        if (MgRnrImagePO == null) {
            return false;
        }
        // A fresh PO that carries only the id and the DELETED code makes updateById change
        // is_delete alone and leave the rest of the row as it was.
        MgRnrFilePO tmpBean = new MgRnrFilePO();
        tmpBean.setId(MgRnrImagePO.getId());
        tmpBean.setIsDelete(CommonDeleteEnum.DELETED.getCode());
        return this.updateById(tmpBean);
    }

    /**
     * 批量上传图片，当前未实现，返回null
     *
     * @param imageList  待上传的图片列表
     * @param rnrInfoDTO 供应商信息
     * @return
     */
    @Override
    public List<MgRnrFileDTO> rnrImageBatchUpload(List<MgRnrFileDTO> imageList, MgRnrInfoDTO rnrInfoDTO) {
        return null;
    }

    /**
     * 批量添加供应商图片
     *
     * @param beanList 文件PO列表
     * @return
     */
    @Override
    public Integer addRnrFileBatch(List<MgRnrFilePO> beanList) {
        // Passes the list to the mapper's batch insert and returns the Integer the mapper gives
        // back.
        return baseMapper.addRnrFileBatch(beanList);
    }

    /**
     * 从供应商信息插入
     *
     * @param info     供应商基础信息
     * @param beanList 供应商图片DTO列表
     * @return
     */
    @Override
    public Integer addRnrFileFromInfo(MgRnrInfoDTO info, List<MgRnrFileDTO> beanList) {
        // A null or empty list returns 0 before any mapper call.
        if (CollectionUtils.isEmpty(beanList)) {
            return 0;
        }
        List<MgRnrFilePO> imagePOList = new ArrayList<>();
        MgRnrFilePO imagePO;
        for (MgRnrFileDTO imageDTO : beanList) {
            // Every DTO gets a fresh uuid, replacing any it had, and takes rnrId (the parent's
            // uuid), tenantNo, routingKey, rnrBizzType and isCompany from info; the caller's DTO
            // objects are changed in place.
            imageDTO.setUuid(CuscStringUtils.generateUuid());
            imageDTO.setFileSystemId(imageDTO.getFileSystemId());
            imageDTO.setRnrId(info.getUuid());
            imageDTO.setTenantNo(info.getTenantNo());
            imageDTO.setRoutingKey(info.getRoutingKey());
            imageDTO.setRnrBizzType(info.getRnrBizzType());
            imageDTO.setIsCompany(info.getIsCompany());
            imagePO = MgRnrImageConverter.INSTANCE.dtoToPo(imageDTO);
            imagePOList.add(imagePO);
        }
        // All rows go to the database in one call after the loop, so three DTOs produce a single
        // addRnrFileBatch call with three POs.
        return this.addRnrFileBatch(imagePOList);
    }

    /**
     * 根据UUID获取
     *
     * @param uuid uuid
     * @return po
     */
    private MgRnrFilePO getPoByUuid(String uuid) {
        // getOne with a wrapper expects at most one live row per uuid; MyBatis-Plus throws when it
        // finds more than one.
        QueryWrapper queryWrapper = new QueryWrapper();
        queryWrapper.eq("uuid", uuid);
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        return this.getOne(queryWrapper);
    }

    /**
     * 根据rnrid获取
     *
     * @param rnrid
     * @return
     */
    public List<MgRnrFilePO> getPoByRnrid(String rnrid, String tenantNo) {
        // Returns every live row for this rnrId and tenant, in the database's own order, since no
        // sort is set.
        QueryWrapper queryWrapper = new QueryWrapper();
        queryWrapper.eq("rnr_id", rnrid);
        queryWrapper.eq("tenant_no", tenantNo);
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        return this.list(queryWrapper);
    }

    /**
     * 根据rnrid并按orderno顺序查询文件列表
     *
     * @param rnrid
     * @return
     */
    public List<MgRnrFilePO> getPoByRnridOrderByOrderno(String rnrid, String tenantNo) {
        // Uses the same filters as getPoByRnrid but sorts by order_no ascending; rows with equal
        // order_no keep the database order.
        QueryWrapper queryWrapper = new QueryWrapper();
        queryWrapper.eq("rnr_id", rnrid);
        queryWrapper.eq("tenant_no", tenantNo);
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        queryWrapper.orderByAsc("order_no");
        return this.list(queryWrapper);
    }
}
