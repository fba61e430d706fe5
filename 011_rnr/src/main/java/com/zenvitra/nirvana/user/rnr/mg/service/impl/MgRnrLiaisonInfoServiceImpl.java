/*
 * Handles liaison records tied to an rnr record by rnrId, with MyBatis-Plus running the SQL and
 * MgRnrLiaisonInfoConverter mapping between DTO and PO. Reads filter out soft-deleted rows, and
 * deletion only sets is_delete to DELETED by id. Unlike the file and info services, insert always
 * generates a new uuid, and getByRnrid expects at most one live liaison per rnrId.
 * addRnrLiaisonFromRnrInfo copies the parent record's keys onto each DTO and inserts them one row
 * at a time.
 */
package com.zenvitra.nirvana.user.rnr.mg.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.rds.mybatis.PageHelper;
import com.zenvitra.nirvana.user.rnr.mg.constants.CommonDeleteEnum;
import com.zenvitra.nirvana.user.rnr.mg.converter.MgRnrLiaisonInfoConverter;
import com.zenvitra.nirvana.user.rnr.mg.dao.MgRnrLiaisonInfoDao;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgRnrLiaisonInfoPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrInfoDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrLiaisonInfoDTO;
import com.zenvitra.nirvana.user.rnr.mg.service.IMgRnrLiaisonInfoService;
import com.zenvitra.nirvana.user.util.CuscStringUtils;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 供应商联系人信息 服务实现
 *
 */
@Service
public class MgRnrLiaisonInfoServiceImpl extends ServiceImpl<MgRnrLiaisonInfoDao, MgRnrLiaisonInfoPO> implements IMgRnrLiaisonInfoService {

    /**
     * 根据UUID获取
     *
     * @param bean ByUuidBean
     * @return T
     */
    @Override
    public MgRnrLiaisonInfoDTO getByUuid(MgRnrLiaisonInfoDTO bean) {
        MgRnrLiaisonInfoPO record = getPoByUuid(bean.getUuid());
        return MgRnrLiaisonInfoConverter.INSTANCE.poToDto(record);
    }

    /**
     * 根据rnrid获取
     *
     * @param bean ByUuidBean
     * @return T
     */
    @Override
    public MgRnrLiaisonInfoDTO getByRnrid(MgRnrLiaisonInfoDTO bean) {
        // getPoByRnrid uses getOne, so two live liaisons for the same rnrId make this throw rather
        // than pick one; tenant is not checked.
        MgRnrLiaisonInfoPO record = getPoByRnrid(bean.getRnrId());
        return MgRnrLiaisonInfoConverter.INSTANCE.poToDto(record);
    }

    /**
     * 根据条件查询列表
     *
     * @param bean ListBean
     * @return List<T>
     */
    @Override
    public List<MgRnrLiaisonInfoDTO> queryByList(MgRnrLiaisonInfoDTO bean) {
        QueryWrapper queryWrapper = new QueryWrapper();
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        // rnrId and rnrBizzType filter only when set, but tenant_no is always matched, so a null
        // tenantNo becomes a NULL comparison that no row satisfies.
        queryWrapper.eq(CuscStringUtils.isNotEmpty(bean.getRnrId()), "rnr_id", bean.getRnrId());
        queryWrapper.eq(bean.getRnrBizzType() != null, "rnr_bizz_type", bean.getRnrBizzType());
        queryWrapper.eq("tenant_no", bean.getTenantNo());
        queryWrapper.orderByDesc("create_time");
        List<MgRnrLiaisonInfoPO> record = this.list(queryWrapper);
        return MgRnrLiaisonInfoConverter.INSTANCE.poListToDtoList(record);
    }

    /**
     * 根据条件分页查询
     *
     * @param bean PageBean
     * @return PageResult<T>
     */
    @Override
    public PageResult<MgRnrLiaisonInfoDTO> queryByPage(MgRnrLiaisonInfoDTO bean) {
        // Only the soft-delete filter plus currPage and pageSize are used; other DTO fields are
        // ignored.
        QueryWrapper queryWrapper = new QueryWrapper();
        queryWrapper.orderByDesc("create_time");
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());

        Page<MgRnrLiaisonInfoPO> page = (Page) this.page(new Page(bean.getCurrPage(), bean.getPageSize()), queryWrapper);

        return PageHelper.convert(page, MgRnrLiaisonInfoDTO.class);
    }

    /**
     * 保存
     *
     * @param bean InsertBean
     * @return 返回主键UUID
     */
    @Override
    @Transactional
    public MgRnrLiaisonInfoDTO insert(MgRnrLiaisonInfoDTO bean) {
        MgRnrLiaisonInfoPO mgRnrLiaisonInfoPO = MgRnrLiaisonInfoConverter.INSTANCE.dtoToPo(bean);
        // Any uuid the caller set is replaced: a new one is generated before the save and copied
        // back to the DTO afterwards.
        mgRnrLiaisonInfoPO.setUuid(CuscStringUtils.generateUuid());
        this.save(mgRnrLiaisonInfoPO);
        bean.setUuid(mgRnrLiaisonInfoPO.getUuid());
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
    public MgRnrLiaisonInfoDTO update(MgRnrLiaisonInfoDTO bean) {
        // An unknown or soft-deleted uuid returns null with no write; otherwise the converted DTO
        // is written under the found row's numeric id.
        MgRnrLiaisonInfoPO mgRnrLiaisonInfoPO = getPoByUuid(bean.getUuid());
        if (mgRnrLiaisonInfoPO == null) {
            return null;
        }
        MgRnrLiaisonInfoPO tmpBean = MgRnrLiaisonInfoConverter.INSTANCE.dtoToPo(bean);
        tmpBean.setId(mgRnrLiaisonInfoPO.getId());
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
    public boolean deleteById(MgRnrLiaisonInfoDTO bean) {
        MgRnrLiaisonInfoPO mgRnrLiaisonInfoPO = getPoByUuid(bean.getUuid());
        if (mgRnrLiaisonInfoPO == null) {
            return false;
        }
        // Only the id and the DELETED code are set, so the update changes is_delete alone.
        MgRnrLiaisonInfoPO tmpBean = new MgRnrLiaisonInfoPO();
        tmpBean.setId(mgRnrLiaisonInfoPO.getId());
        tmpBean.setIsDelete(CommonDeleteEnum.DELETED.getCode());
        return this.updateById(tmpBean);
    }

    /**
     * 批量添加供应商联系人信息
     *
     * @param beanList 中台供应商联系人PO列表
     * @return
     */
    @Override
    public Integer addRnrLiaisonBatch(List<MgRnrLiaisonInfoPO> beanList) {
        // Passes the list to the mapper's batch insert and returns the Integer the mapper gives
        // back.
        return baseMapper.addRnrLiaisonBatch(beanList);
    }

    /**
     * 根据供应商主信息新增联系人列表
     *
     * @param info     供应商主信息
     * @param beanList 中台供应商联系人列表
     * @return
     */
    @Override
    public Integer addRnrLiaisonFromRnrInfo(MgRnrInfoDTO info, List<MgRnrLiaisonInfoDTO> beanList) {
        // beanList must not be null; an empty list inserts nothing and returns 0. No uuid is
        // generated here, unlike insert.
        MgRnrLiaisonInfoPO liaisonPO;
        for (MgRnrLiaisonInfoDTO liaisonDTO : beanList) {
            // Each DTO is changed in place to take rnrId (the parent's uuid), tenantNo and
            // routingKey from info, then inserted with its own mapper call.
            liaisonDTO.setRnrId(info.getUuid());
            liaisonDTO.setTenantNo(info.getTenantNo());
            liaisonDTO.setRoutingKey(info.getRoutingKey());
            liaisonPO = MgRnrLiaisonInfoConverter.INSTANCE.dtoToPo(liaisonDTO);
            baseMapper.insert(liaisonPO);
        }
        // The count returned is the list size, not a sum of the rows each insert reported.
        return beanList.size();
    }


    /**
     * 根据UUID获取
     *
     * @param uuid uuid
     * @return po
     */
    private MgRnrLiaisonInfoPO getPoByUuid(String uuid) {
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
    public MgRnrLiaisonInfoPO getPoByRnrid(String rnrid) {
        // With no tenant condition, rnrId alone has to identify the liaison; getOne throws when
        // more than one live row matches.
        QueryWrapper queryWrapper = new QueryWrapper();
        queryWrapper.eq("rnr_id", rnrid);
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        return this.getOne(queryWrapper);
    }
}
