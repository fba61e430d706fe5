/*
 * Keeps the links between departments and SIM cards, each row holding an iccid, a vin, a tag and a
 * bind status, stored through MyBatis-Plus with soft deletion on is_delete. Lookups by uuid or
 * iccid return null when no live row matches. insert and insertBatch use the iccid lookup, so each
 * iccid keeps a single live row. The binding writes build an entity with a single field set and
 * apply it to the live rows matching an iccid, or an iccid and a vin.
 */
package com.zenvitra.nirvana.user.rnr.mg.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.rds.mybatis.PageHelper;
import com.zenvitra.nirvana.user.rnr.mg.constants.CommonDeleteEnum;
import com.zenvitra.nirvana.user.rnr.mg.converter.OrgSimRelConverter;
import com.zenvitra.nirvana.user.rnr.mg.dao.OrgSimRelDao;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.OrgSimRelPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrCardInfoDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.OrgSimRelDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.OrgSimRelQueryDTO;
import com.zenvitra.nirvana.user.rnr.mg.service.IOrgSimRelService;
import com.zenvitra.nirvana.user.util.CuscStringUtils;
import com.zenvitra.nirvana.user.util.DateUtils;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 部门-SIM卡关联 服务实现类
 */
@Service
public class OrgSimRelServiceImpl extends ServiceImpl<OrgSimRelDao, OrgSimRelPO> implements IOrgSimRelService {
    @Override
    public OrgSimRelDTO getByUuid(String uuid) {
        QueryWrapper queryWrapper = new QueryWrapper();
        queryWrapper.eq("uuid",uuid);
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        OrgSimRelPO simRelPO = getOne(queryWrapper);
        // Null-checked before conversion, so callers get null for a missing or soft-deleted uuid.
        return simRelPO == null ? null : OrgSimRelConverter.INSTANCE.poToDto(simRelPO);
    }

    /**
     * 根据Iccid获取sim-org关联信息
     *
     * @param iccid SIM卡Iccid
     * @return
     */
    @Override
    public OrgSimRelDTO getByIccid(String iccid) {
        QueryWrapper queryWrapper = new QueryWrapper();
        queryWrapper.eq("iccid",iccid);
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        OrgSimRelPO simRelPO = getOne(queryWrapper);
        return simRelPO == null ? null : OrgSimRelConverter.INSTANCE.poToDto(simRelPO);
    }

    @Override
    public PageResult<OrgSimRelDTO> queryByPage(OrgSimRelQueryDTO queryDTO) {
        QueryWrapper queryWrapper  = new QueryWrapper();
        // org_uuid is always applied; each other filter is added only when its value is present.
        queryWrapper.eq("org_uuid", queryDTO.getOrgUuid());
        if(CuscStringUtils.isNotEmpty(queryDTO.getTagUuid())) {
            queryWrapper.eq("tag_uuid", queryDTO.getTagUuid());
        }
        if(CuscStringUtils.isNotEmpty(queryDTO.getIccid())) {
            queryWrapper.eq("iccid", queryDTO.getIccid());
        }
        if(CuscStringUtils.isNotEmpty(queryDTO.getVin())) {
            queryWrapper.eq("vin", queryDTO.getVin());
        }
        if(null != queryDTO.getBindStatus()) {
            queryWrapper.eq("bind_status", queryDTO.getBindStatus());
        }
        if (queryDTO.getStartCreateTime() != null) {
            // The start date matches from the beginning of its day, while the end date is extended
            // to 23:59:59 so rows created at any time on that last day are included.
            queryWrapper.ge("create_time", DateUtils.formatDate(DateUtils.convertDateToLDT(queryDTO.getStartCreateTime()), "yyyy-MM-dd"));
        }
        if (queryDTO.getEndCreateTime() != null) {
            queryWrapper.le("create_time", DateUtils.formatDate(DateUtils.convertDateToLDT(queryDTO.getEndCreateTime()), "yyyy-MM-dd") + " 23:59:59");
        }
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        queryWrapper.orderByDesc("create_time");
        Page<OrgSimRelDTO> poPage = page(new Page(queryDTO.getCurrPage(), queryDTO.getPageSize()),queryWrapper);
        return PageHelper.convert(poPage, OrgSimRelDTO.class);
    }

    /**
     * 根据iccid集合批量获取关联关系信息
     *
     * @param iccids iccid集合
     */
    @Override
    public List<OrgSimRelDTO> queryByList(List<String> iccids){
        QueryWrapper queryWrapper  = new QueryWrapper();
        // Returns only live rows whose iccid is in the list; iccids without a row are simply
        // absent.
        queryWrapper.in("iccid", iccids);
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        return OrgSimRelConverter.INSTANCE.poListToDtoList(list(queryWrapper));
    }

    @Override
    public List<OrgSimRelDTO> queryByVin(String vin){
        QueryWrapper queryWrapper  = new QueryWrapper();
        queryWrapper.eq("vin", vin);
        // Only rows with bind_status 0 are returned for this vin.
        queryWrapper.eq("bind_status", "0");
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        return OrgSimRelConverter.INSTANCE.poListToDtoList(list(queryWrapper));
    }

    /**
     * 新增
     * @param simRelDTO
     * @return
     */
    @Override
    public OrgSimRelDTO insert(OrgSimRelDTO simRelDTO) {

        OrgSimRelDTO tmpDto = getByIccid(simRelDTO.getIccid());
        // An iccid that already has a live row is not inserted again; the stored record is
        // returned and the input is ignored.
        if(tmpDto != null) {
            return tmpDto;
        }
        simRelDTO.setUuid(CuscStringUtils.generateUuid());

        OrgSimRelPO orgSimRelPO = OrgSimRelConverter.INSTANCE.dtoToPo(simRelDTO);
        save(orgSimRelPO);
        return simRelDTO;
    }

    /**
     * 批量新增覆盖
     * @param simRelDTOS
     * @return
     */
    @Override
    public Integer insertBatch(List<OrgSimRelDTO> simRelDTOS) {

        // Each DTO is matched by iccid: a known iccid reuses the stored uuid and id, so
        // saveOrUpdateBatch updates that row, while a new iccid gets a fresh uuid and no id, so it
        // is inserted. For three DTOs of which one iccid exists, this gives one update and two
        // inserts, and 3 is returned on success.
        simRelDTOS.forEach(dto -> {
            OrgSimRelDTO tmpDto = getByIccid(dto.getIccid());
            if(tmpDto == null) {
                dto.setUuid(CuscStringUtils.generateUuid());
            } else {
                dto.setUuid(tmpDto.getUuid());
                dto.setId(tmpDto.getId());
            }
        });

        boolean flag = true;
        // An empty list skips the database and returns its size, 0.
        if(!CollectionUtils.isEmpty(simRelDTOS)) {
            flag = saveOrUpdateBatch(OrgSimRelConverter.INSTANCE.dtoListToPoList(simRelDTOS));
        }
        return flag ? simRelDTOS.size() : 0;
    }

    @Override
    public OrgSimRelDTO update(OrgSimRelDTO simRelDTO) {
        OrgSimRelDTO bean = getByUuid(simRelDTO.getUuid());
        if (bean == null) {
            return null;
        }
        // The id comes from the live record found by uuid; an unknown uuid returns null without
        // writing.
        simRelDTO.setId(bean.getId());
        OrgSimRelPO orgSimRelPO = OrgSimRelConverter.INSTANCE.dtoToPo(simRelDTO);
        updateById(orgSimRelPO);
        return simRelDTO;
    }

    @Override
    public boolean updateBindStatus(String iccid, String vin, Integer bindStatus){
        OrgSimRelPO updatePo = new OrgSimRelPO();
        updatePo.setBindStatus(bindStatus);
        QueryWrapper wrapper = new QueryWrapper();
        wrapper.eq("iccid", iccid);
        wrapper.eq("vin", vin);
        wrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());

        // All live rows with this iccid and vin get the new bind status.
        return update(updatePo, wrapper);
    }

    @Override
    public boolean deleteById(OrgSimRelDTO simRelDTO){
        OrgSimRelDTO dto = this.getByUuid(simRelDTO.getUuid());
        // Deletion is refused unless the uuid names a live row belonging to the same department as
        // the request.
        if (dto == null || !dto.getOrgUuid().equals(simRelDTO.getOrgUuid())) {
            return false;
        }
        // The caller's DTO, marked deleted and given the stored id, is what gets written, so its
        // other fields are saved with it.
        simRelDTO.setIsDelete(CommonDeleteEnum.DELETED.getCode());
        simRelDTO.setId(dto.getId());
        return this.updateById(OrgSimRelConverter.INSTANCE.dtoToPo(simRelDTO));
    }

    @Override
    public boolean updateBindIccid(List<String> iccids) {
        // A null or empty list returns false without touching the database; otherwise every live
        // row with one of these iccids gets bind status 1.
        if (CollectionUtils.isEmpty(iccids)) {
            return false;
        }
        OrgSimRelPO updatePo = new OrgSimRelPO();
        updatePo.setBindStatus(1);
        QueryWrapper<OrgSimRelPO> wrapper = new QueryWrapper<>();
        wrapper.in("iccid", iccids);
        wrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        return update(updatePo, wrapper);
    }

    @Override
    public boolean updateVin(List<MgRnrCardInfoDTO> cards) {
        boolean flag = false;
        for (MgRnrCardInfoDTO card : cards) {
            OrgSimRelPO updatePo = new OrgSimRelPO();
            // Each card's iotId becomes the vin of the live rows with its iccid.
            updatePo.setVin(card.getIotId());
            QueryWrapper<OrgSimRelPO> wrapper = new QueryWrapper<>();
            wrapper.eq("iccid", card.getIccid());
            wrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
            // update is called before flag is checked, so every card is written even after flag
            // turns true; the result is true when any card's update succeeded, and false for an
            // empty list.
            flag = update(updatePo, wrapper) || flag;
        }
        return flag;
    }
}
