/*
 * Stores and queries card records through MyBatis-Plus and converts between MgRnrCardInfoPO rows
 * and MgRnrCardInfoDTO objects with MgRnrCardInfoConverter. The iccid, iot_id and certificate
 * number values are held encrypted, so each filter on them first passes the caller's plain value
 * through CryptKeyHelper.encrypt, and getNumWithUnload decrypts the iccids it reads back. Deletion
 * is soft: it flips is_delete to DELETED, and every query wrapper built here also requires
 * is_delete to be NORMAL. Status writes and custom batch SQL go through baseMapper, and notice
 * sending is handed to the card notice service.
 */
package com.zenvitra.nirvana.user.rnr.mg.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.rds.mybatis.PageHelper;
import com.zenvitra.nirvana.user.rnr.mg.constants.CommonDeleteEnum;
import com.zenvitra.nirvana.user.rnr.mg.constants.CryptKeyHelper;
import com.zenvitra.nirvana.user.rnr.mg.constants.MbCodeEnum;
import com.zenvitra.nirvana.user.rnr.mg.constants.RnrBizzTypeEnum;
import com.zenvitra.nirvana.user.rnr.mg.constants.RnrStatus;
import com.zenvitra.nirvana.user.rnr.mg.converter.MgRnrCardInfoConverter;
import com.zenvitra.nirvana.user.rnr.mg.dao.MgRnrCardInfoDao;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgRnrCardInfoPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrCardInfoDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrInfoDTO;
import com.zenvitra.nirvana.user.rnr.mg.service.IMgRnrCardInfoService;
import com.zenvitra.nirvana.user.rnr.mg.service.IMgRnrCardNoticeService;
import com.zenvitra.nirvana.user.util.CuscStringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * Transactional methods here get their transaction only when called through the Spring proxy, not
 * through calls on this.
 */
@Service
public class MgRnrCardInfoServiceImpl extends ServiceImpl<MgRnrCardInfoDao, MgRnrCardInfoPO> implements IMgRnrCardInfoService {

    private static final Logger log = LoggerFactory.getLogger(MgRnrCardInfoServiceImpl.class);

    @Resource
    @Lazy
    private IMgRnrCardNoticeService cardNoticeService;

    @Override
    public MgRnrCardInfoDTO getByUuid(MgRnrCardInfoDTO bean) {
        // Reads through getPoByUuid, so a soft-deleted row is treated the same as a missing one.
        MgRnrCardInfoPO record = this.getPoByUuid(bean.getUuid());
        return MgRnrCardInfoConverter.INSTANCE.poToDto(record);
    }

    @Override
    public List<MgRnrCardInfoDTO> queryByList(MgRnrCardInfoDTO bean) {
        // Each conditional eq or in adds its criterion only when its flag is true, so null or
        // blank DTO fields simply drop out of the filter. For example, a bean with only tenantNo
        // "T1" yields is_delete = NORMAL AND tenant_no = 'T1', newest first.
        QueryWrapper queryWrapper = new QueryWrapper();
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        queryWrapper.eq(StringUtils.isNotBlank(bean.getRnrId()), "rnr_id", bean.getRnrId());
        queryWrapper.eq(StringUtils.isNotBlank(bean.getTenantNo()), "tenant_no", bean.getTenantNo());
        // The stored column holds ciphertext, so the plain iccid is encrypted before the equality
        // test; matching therefore relies on encrypt returning the same output for the same input.
        queryWrapper.eq(StringUtils.isNotBlank(bean.getIccid()), "iccid", CryptKeyHelper.encrypt(bean.getIccid()));
        queryWrapper.eq(null != bean.getRnrStatus(), "rnr_status", bean.getRnrStatus());
        queryWrapper.eq(null != bean.getRnrBizzType(), "rnr_bizz_type", bean.getRnrBizzType());
        queryWrapper.eq(null != bean.getOrderId(), "order_id", bean.getOrderId());
        // Uses isNotEmpty rather than isNotBlank, so an iotId of only spaces is still encrypted
        // and used as a filter.
        queryWrapper.eq(StringUtils.isNotEmpty(bean.getIotId()), "iot_id", CryptKeyHelper.encrypt(bean.getIotId()));

        queryWrapper.in(!CollectionUtils.isEmpty(bean.getRnrIdList()), "rnr_id", bean.getRnrIdList());
        queryWrapper.in(!CollectionUtils.isEmpty(bean.getBizTypeList()), "rnr_bizz_type", bean.getBizTypeList());
        // Encrypts the whole iccid list through the list overload of CryptKeyHelper.encrypt before
        // the IN test.
        queryWrapper.in(!CollectionUtils.isEmpty(bean.getIccidList()), "iccid", CryptKeyHelper.encrypt(bean.getIccidList()));

        queryWrapper.orderByDesc("create_time");
        List<MgRnrCardInfoPO> record = list(queryWrapper);
        return MgRnrCardInfoConverter.INSTANCE.poListToDtoList(record);
    }

    @Override
    public PageResult<MgRnrCardInfoDTO> queryByPage(MgRnrCardInfoDTO bean) {
        QueryWrapper queryWrapper = new QueryWrapper();
        // Only orderId and the delete flag filter this page; every other DTO field is ignored. The
        // wrapper renders WHERE before ORDER BY whatever order the calls are made in.
        queryWrapper.eq(null != bean.getOrderId(), "order_id", bean.getOrderId());
        queryWrapper.orderByDesc("create_time");
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        // Page numbers come straight from currPage and pageSize, and PageHelper maps the page of
        // rows to a PageResult of DTOs.
        Page<MgRnrCardInfoPO> page = (Page) page(new Page<>(bean.getCurrPage(), bean.getPageSize()),queryWrapper);
        return PageHelper.convert(page, MgRnrCardInfoDTO.class);
    }

    @Override
    @Transactional
    public MgRnrCardInfoDTO insert(MgRnrCardInfoDTO bean) {
        MgRnrCardInfoPO mgRnrCardInfoPO = MgRnrCardInfoConverter.INSTANCE.dtoToPo(bean);
        // A uuid is generated only when the caller left it empty, and it is copied back into the
        // DTO so the returned bean carries the key that was saved.
        if (CuscStringUtils.isEmpty(bean.getUuid())) {
            mgRnrCardInfoPO.setUuid(CuscStringUtils.generateUuid());
            bean.setUuid(mgRnrCardInfoPO.getUuid());
        }
        save(mgRnrCardInfoPO);
        return bean;
    }

    @Override
    @Transactional
    public MgRnrCardInfoDTO update(MgRnrCardInfoDTO bean) {
        // The row is located by uuid to get its primary key, then a fresh PO built from the DTO is
        // written by that id. Returns null when no live row has that uuid.
        MgRnrCardInfoPO mgRnrCardInfoPO = this.getPoByUuid(bean.getUuid());
        if (mgRnrCardInfoPO == null) {
            return null;
        }
        MgRnrCardInfoPO tmpBean = MgRnrCardInfoConverter.INSTANCE.dtoToPo(bean);
        tmpBean.setId(mgRnrCardInfoPO.getId());
        updateById(tmpBean);
        return bean;
    }

    @Override
    @Transactional
    public boolean deleteById(MgRnrCardInfoDTO bean) {
        MgRnrCardInfoPO mgRnrCardInfoPO = this.getPoByUuid(bean.getUuid());
        if (mgRnrCardInfoPO == null) {
            return false;
        }
        // Builds a new PO holding only the id and the DELETED flag rather than reusing the loaded
        // row. Returns false when the uuid is unknown or already deleted.
        MgRnrCardInfoPO tmpBean = new MgRnrCardInfoPO();
        tmpBean.setId(mgRnrCardInfoPO.getId());
        tmpBean.setIsDelete(CommonDeleteEnum.DELETED.getCode());
        return updateById(tmpBean);
    }

    @Override
    public Integer addRnrCardBatch(List<MgRnrCardInfoPO> beanList) {
        // Mutates the caller's objects in place: null oldCardId becomes an empty string, and iccid
        // and iotId are encrypted, so the list must hold plain values on entry.
        beanList.forEach(bean -> {
            if (null == bean.getOldCardId()) {
                bean.setOldCardId("");
            }
            bean.setIccid(CryptKeyHelper.encrypt(bean.getIccid()));
            bean.setIotId(CryptKeyHelper.encrypt(bean.getIotId()));
        });
        return baseMapper.addRnrCardBatch(beanList);
    }

    @Override
    public List<MgRnrCardInfoDTO> getByIccid(MgRnrCardInfoDTO bean) {
        // Same result as getListByIccid.
        return getListByIccid(bean);
    }

    @Override
    public List<MgRnrCardInfoDTO> getListByIccid(MgRnrCardInfoDTO bean) {
        // Calls the private String overload, which has no status filter and no ordering.
        List<MgRnrCardInfoPO> oneByIccid = getListByIccid(bean.getIccid());
        return MgRnrCardInfoConverter.INSTANCE.poListToDtoList(oneByIccid);
    }

    @Override
    public MgRnrCardInfoDTO getOneByIccid(MgRnrCardInfoDTO bean) {
        // The DTO's iotId is passed as the vin argument, which is optional there.
        MgRnrCardInfoPO oneCardByIccid = getOneCardByIccid(bean.getIccid(), bean.getIotId(), bean.getTenantNo());
        return MgRnrCardInfoConverter.INSTANCE.poToDto(oneCardByIccid);
    }

    @Override
    public MgRnrCardInfoDTO getByOrderIdAndIccId(String orderId, String iccid) {
        QueryWrapper<MgRnrCardInfoPO> queryWrapper = new QueryWrapper<>();
        // Rows come back in no set order, so when several match, the first one returned is the one
        // converted.
        queryWrapper.eq("order_id", orderId);
        queryWrapper.eq("iccid", CryptKeyHelper.encrypt(iccid));
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        final List<MgRnrCardInfoPO> list = list(queryWrapper);
        return list.isEmpty() ? null : MgRnrCardInfoConverter.INSTANCE.poToDto(list.get(0));
    }

    @Override
    public Integer updateCardNoticeStatus(MgRnrCardInfoDTO mgRnrCardInfoDTO) {
        return baseMapper.updateCardNoticeStatus(mgRnrCardInfoDTO);
    }

    @Override
    public Integer updateCardStatusByOrderId(String orderId, int noticeStatus, int rnrStatus) {
        return baseMapper.updateCardStatusByOrderId(orderId, noticeStatus, rnrStatus);
    }

    @Override
    public boolean checkIccidExists(MgRnrCardInfoDTO bean) {
        // Returns true as soon as any live row for the iccid has rnrStatus 1, 2 or 6. For example,
        // statuses [3, 2] give true on the second card, and no rows gives false.
        boolean ret = false;
        List<MgRnrCardInfoDTO> cardList = getByIccid(bean);
        if (CollectionUtils.isEmpty(cardList)) {
            return ret;
        }
        for (MgRnrCardInfoDTO card : cardList) {
            if ((1 == card.getRnrStatus()) || (2 == card.getRnrStatus()) || (6 == card.getRnrStatus())) {
                ret = true;
                break;
            }
        }
        return ret;
    }

    @Override
    public boolean checkIccid(MgRnrCardInfoDTO bean) {
        // Like checkIccidExists, but the only status that counts is 5.
        boolean ret = false;
        List<MgRnrCardInfoDTO> cardList = getListByIccid(bean);
        if (CollectionUtils.isEmpty(cardList)) {
            return ret;
        }
        for (MgRnrCardInfoDTO card : cardList) {
            if (5 == card.getRnrStatus()) {
                ret = true;
                break;
            }
        }
        return ret;
    }

    @Override
    public List<MgRnrCardInfoDTO> queryBindListByVin(String vin) {
        // Only live rows in RNR status whose encrypted iot_id equals the encrypted vin are
        // returned, newest first.
        QueryWrapper queryWrapper = new QueryWrapper();
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        queryWrapper.eq("rnr_status", RnrStatus.RNR.getCode());
        queryWrapper.eq("iot_id", CryptKeyHelper.encrypt(vin));
        queryWrapper.orderByDesc("create_time");
        List<MgRnrCardInfoPO> record = list(queryWrapper);
        return MgRnrCardInfoConverter.INSTANCE.poListToDtoList(record);
    }

    @Override
    public List<MgRnrCardInfoDTO> queryBindListByVinsAndIccids(List<String> vins, List<String> iccids) {
        // A null or empty vin list returns an empty list without querying. The iccid list is
        // optional: when empty, no iccid filter is added.
        List<String> encryptVins = new ArrayList<>();
        if (!CollectionUtils.isEmpty(vins)) {
            vins.forEach(vin -> encryptVins.add(CryptKeyHelper.encrypt(vin)));
        }
        if (encryptVins.isEmpty()) {
            return new ArrayList<>();
        }
        List<String> encryptIccids = new ArrayList<>();
        if (!CollectionUtils.isEmpty(iccids)) {
            iccids.forEach(iccid -> encryptIccids.add(CryptKeyHelper.encrypt(iccid)));
        }
        QueryWrapper queryWrapper = new QueryWrapper();
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());

        // Unlike queryBindListByVin, rows in INIT status count here as well as RNR rows.
        queryWrapper.in("rnr_status", Arrays.asList(RnrStatus.RNR.getCode(), RnrStatus.INIT.getCode()));
        queryWrapper.in("iot_id", encryptVins);
        queryWrapper.in(!CollectionUtils.isEmpty(encryptIccids), "iccid", encryptIccids);

        queryWrapper.orderByDesc("create_time");
        List<MgRnrCardInfoPO> record = list(queryWrapper);
        return MgRnrCardInfoConverter.INSTANCE.poListToDtoList(record);
    }

    @Override
    public List<MgRnrCardInfoDTO> queryBindListByVinAndBizType(String vin, int bizTpye) {
        // Same as queryBindListByVin with an extra rnr_bizz_type equality filter.
        QueryWrapper queryWrapper = new QueryWrapper();
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        queryWrapper.eq("rnr_status", RnrStatus.RNR.getCode());
        queryWrapper.eq("iot_id", CryptKeyHelper.encrypt(vin));
        queryWrapper.eq("rnr_bizz_type", bizTpye);
        queryWrapper.orderByDesc("create_time");
        List<MgRnrCardInfoPO> record = list(queryWrapper);
        return MgRnrCardInfoConverter.INSTANCE.poListToDtoList(record);
    }

    @Override
    public List<MgRnrCardInfoDTO> queryListByVin(String vin) {
        // No status filter, so every live card for the vehicle is returned, newest first.
        QueryWrapper queryWrapper = new QueryWrapper();
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        queryWrapper.eq("iot_id", CryptKeyHelper.encrypt(vin));
        queryWrapper.orderByDesc("create_time");
        List<MgRnrCardInfoPO> record = list(queryWrapper);
        return MgRnrCardInfoConverter.INSTANCE.poListToDtoList(record);
    }

    @Override
    public Integer unboundCardBatch(List<String> uuids, RnrStatus status) {
        // Passes the enum's code, not the enum, to the mapper's batch statement.
        return baseMapper.unboundCardBatch(uuids, status.getCode());
    }

    @Override
    public Integer updateBatchCardStatus(List<MgRnrCardInfoDTO> beans) {
        // Only the uuids are read from the DTOs. The status written is always UNBOUND, whatever
        // rnrStatus the DTOs carry.
        List<String> uuidList = new ArrayList<>();
        for (MgRnrCardInfoDTO cardInfoDTO : beans) {
            uuidList.add(cardInfoDTO.getUuid());
        }
        return this.unboundCardBatch(uuidList, RnrStatus.UNBOUND);
    }

    @Override
    public Integer insertBatchCards(List<MgRnrCardInfoDTO> beans) {
        // Inserts one at a time and returns how many insert calls returned a non-null result,
        // stopping at the first null.
        int target = 0;
        List<MgRnrCardInfoDTO> addResults = new ArrayList<>();
        for (MgRnrCardInfoDTO cardInfoDTO : beans) {
            MgRnrCardInfoDTO insert = insert(cardInfoDTO);
            if (insert == null) {
                break;
            }
            target += 1;
        }
        return target;
    }

    @Override
    public void updateCardStatusByRnrId(MgRnrCardInfoDTO dto) {
        // Only rnrStatus is set on the entity. The condition matches rnr_id alone, so soft-deleted
        // rows with that rnrId are updated too.
        MgRnrCardInfoPO updateEntity = new MgRnrCardInfoPO();
        updateEntity.setRnrStatus(dto.getRnrStatus());
        LambdaQueryWrapper<MgRnrCardInfoPO> query = new LambdaQueryWrapper<>();
        query.eq(MgRnrCardInfoPO::getRnrId,dto.getRnrId());
        baseMapper.update(updateEntity,query);
    }

    @Override
    public void sendCardNotice(MgRnrCardInfoDTO dto) {
        // Nothing is sent when the DTO has a blank orderId.
        if(StringUtils.isBlank(dto.getOrderId())){
            return;
        }
        cardNoticeService.sendCardNoticeByOrderId(dto.getOrderId());
    }

    @Override
    public PageResult<MgRnrCardInfoDTO> queryPageByUserId(MgRnrCardInfoDTO bean) {
        // The page object is passed to the mapper query, and the rows it returns become the page's
        // records before conversion.
        Page<MgRnrCardInfoPO> page = new Page<>(bean.getCurrPage(), bean.getPageSize());
        page.setRecords(baseMapper.queryByUserId(page, bean));
        return PageHelper.convert(page, MgRnrCardInfoDTO.class);
    }

    @Override
    public MgRnrCardInfoDTO getNewRnrCardByIccid(MgRnrCardInfoDTO bean) {
        // Excludes the Unbound business type and requires RNR status and the given tenant. Sorting
        // newest first makes the returned record the most recently created match, or null when
        // none match.
        QueryWrapper queryWrapper = new QueryWrapper();
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        queryWrapper.ne("rnr_bizz_type", RnrBizzTypeEnum.Unbound.getCode());
        queryWrapper.eq("iccid", CryptKeyHelper.encrypt(bean.getIccid()));
        queryWrapper.eq("tenant_no", bean.getTenantNo());
        queryWrapper.eq("rnr_status", RnrStatus.RNR.getCode());
        queryWrapper.orderByDesc("create_time");
        List<MgRnrCardInfoPO> record = list(queryWrapper);
        if (CollectionUtils.isEmpty(record)) {
            return null;
        }
        return MgRnrCardInfoConverter.INSTANCE.poToDto(record.get(0));
    }

    @Override
    public int getNumWithUnload(final MgRnrInfoDTO dto) {
        int num = 0;
        // The certificate number is encrypted to match its stored form. Each iccid the mapper
        // returns is decrypted, classified by MbCodeEnum.get, and counted only when the result
        // equals CUCC. The log line takes the first six characters, so each decrypted iccid needs
        // at least that length.
        final String certNumber = CryptKeyHelper.encrypt(dto.getCertNumber());
        final List<String> retList = this.baseMapper.getNumWithUnload(certNumber);
        for (String iccid : retList) {
            iccid = CryptKeyHelper.decrypt(iccid);
            final MbCodeEnum mbCodeEnum = MbCodeEnum.get(iccid);
            log.info("解密之后是,{},通讯商是,{},前6位是,{}", iccid, mbCodeEnum.getName(), iccid.substring(0, 6));
            if (MbCodeEnum.CUCC.equals(mbCodeEnum)) {
                num++;
            }
        }
        return num;
    }

    /**
     * getOne with a wrapper expects at most one live row per uuid and returns null when none
     * match.
     */
    private MgRnrCardInfoPO getPoByUuid(String uuid) {
        QueryWrapper queryWrapper = new QueryWrapper();
        queryWrapper.eq("uuid", uuid);
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        return getOne(queryWrapper);
    }

    /**
     * The argument is compared with rnr_id, not uuid, and results come newest first.
     */
    public List<MgRnrCardInfoDTO> getByRnrid(String uuid) {
        QueryWrapper queryWrapper = new QueryWrapper();
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        queryWrapper.eq("rnr_id", uuid);
        queryWrapper.orderByDesc("create_time");
        List<MgRnrCardInfoPO> record = list(queryWrapper);
        return MgRnrCardInfoConverter.INSTANCE.poListToDtoList(record);
    }

    /**
     * Matches every live row for the encrypted iccid, whatever its status or business type.
     */
    private List<MgRnrCardInfoPO> getListByIccid(String iccid) {
        QueryWrapper queryWrapper = new QueryWrapper();
        queryWrapper.eq("iccid", CryptKeyHelper.encrypt(iccid));
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        return list(queryWrapper);
    }

    /**
     * The vin filter is added only when vin is non-empty. Of several matches, the first row
     * returned is used, with no ordering applied.
     */
    private MgRnrCardInfoPO getOneCardByIccid(String iccid, String vin, String tenantNo) {
        QueryWrapper queryWrapper = new QueryWrapper();
        queryWrapper.eq("iccid", CryptKeyHelper.encrypt(iccid));
        queryWrapper.ne("rnr_bizz_type", RnrBizzTypeEnum.Unbound.getCode());
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        queryWrapper.eq("rnr_status", RnrStatus.RNR.getCode());
        queryWrapper.eq("tenant_no", tenantNo);
        if (StringUtils.isNotEmpty(vin)) {
            queryWrapper.eq("iot_id", CryptKeyHelper.encrypt(vin));
        }
        List<MgRnrCardInfoPO> retList = this.list(queryWrapper);
        if (!CollectionUtils.isEmpty(retList)) {
            return retList.get(0);
        }
        return null;
    }

}
