/*
 * Persists a real-name submission and its related records, reads one back by ICCID, and guards
 * ICCIDs with per-tenant cache locks. saveRnrRelation links the cards, order, operation logs and
 * optional tags, liaisons, company and files to the info's uuid and inserts them in one
 * transaction. It may then send a work order, create a user and send card notices. syncRnrRelation
 * stores the same records but copies the info's status onto each card and writes neither logs nor
 * notices. The lock methods build the key "CT:RNR:LOCK:" + tenantNo + ":" + iccid, so a lock and
 * its unlock match only when both get the same tenant and ICCID.
 */
package com.zenvitra.nirvana.user.rnr.mg.service.impl;

import com.alibaba.fastjson.JSON;
import com.dralafen.CacheFactory;
import com.dralafen.exception.CacheException;
import com.dralafen.redis.util.FastJsonUtils;
import com.zenvitra.nirvana.common.loader.CollectionUtils;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.exception.CuscUserException;
import com.zenvitra.nirvana.user.rnr.common.constants.RedisConstant;
import com.zenvitra.nirvana.user.rnr.common.constants.ResponseCode;
import com.zenvitra.nirvana.user.rnr.mg.constants.CommonYesOrNoEnum;
import com.zenvitra.nirvana.user.rnr.mg.constants.NoticeStatusEnum;
import com.zenvitra.nirvana.user.rnr.mg.constants.PassCodeEnum;
import com.zenvitra.nirvana.user.rnr.mg.constants.RnrOptLogBizTypeEnum;
import com.zenvitra.nirvana.user.rnr.mg.constants.RnrOptLogOptTypeEnum;
import com.zenvitra.nirvana.user.rnr.mg.constants.RnrOptLogSubTypeEnum;
import com.zenvitra.nirvana.user.rnr.mg.constants.RnrOrderAuditTypeEnum;
import com.zenvitra.nirvana.user.rnr.mg.constants.RnrOrderStatusEnum;
import com.zenvitra.nirvana.user.rnr.mg.constants.RnrOrderType;
import com.zenvitra.nirvana.user.rnr.mg.constants.RnrResponseCode;
import com.zenvitra.nirvana.user.rnr.mg.constants.RnrStatus;
import com.zenvitra.nirvana.user.rnr.mg.converter.MgRnrCardInfoConverter;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgRnrCardInfoPO;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgRnrOperationLogPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.InfoLogCommentDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgCardNoticeDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrCardInfoDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrCompanyInfoDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrFileDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrInfoDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrLiaisonInfoDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.RnrOrderDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.RnrRelationDTO;
import com.zenvitra.nirvana.user.rnr.mg.service.ICiamService;
import com.zenvitra.nirvana.user.rnr.mg.service.IMgRnrCardInfoService;
import com.zenvitra.nirvana.user.rnr.mg.service.IMgRnrCardNoticeService;
import com.zenvitra.nirvana.user.rnr.mg.service.IMgRnrCompanyInfoService;
import com.zenvitra.nirvana.user.rnr.mg.service.IMgRnrFileService;
import com.zenvitra.nirvana.user.rnr.mg.service.IMgRnrInfoService;
import com.zenvitra.nirvana.user.rnr.mg.service.IMgRnrLiaisonInfoService;
import com.zenvitra.nirvana.user.rnr.mg.service.IMgRnrOperationLogService;
import com.zenvitra.nirvana.user.rnr.mg.service.IMgRnrTagService;
import com.zenvitra.nirvana.user.rnr.mg.service.IProjectService;
import com.zenvitra.nirvana.user.rnr.mg.service.IRnrOrderService;
import com.zenvitra.nirvana.user.rnr.mg.service.IRnrRelationService;
import com.zenvitra.nirvana.user.rnr.mg.util.RnrOrderUtil;
import com.zenvitra.nirvana.user.rnr.mg.util.SpringValidationUtil;
import com.zenvitra.nirvana.user.rnr.mg.validation.group.SaveRelation;
import com.zenvitra.nirvana.user.util.CuscStringUtils;
import com.zenvitra.nirvana.user.util.DateUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.annotation.Resource;
import javax.validation.ConstraintViolation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class RnrRelationServiceImpl implements IRnrRelationService {
    private static final Logger log = LoggerFactory.getLogger(RnrRelationServiceImpl.class);


    @Autowired
    private IRnrOrderService rnrOrderService;

    @Autowired
    private IMgRnrInfoService rnrInfoService;

    @Autowired
    private IMgRnrCardInfoService rnrCardInfoService;

    @Autowired
    private IMgRnrCompanyInfoService rnrCompanyInfoService;

    @Autowired
    private IMgRnrTagService rnrTagService;

    @Autowired
    private IMgRnrLiaisonInfoService rnrLiaisonInfoService;

    @Autowired
    private IMgRnrFileService rnrFileService;

    @Resource
    private CacheFactory cacheFactory;

    @Autowired
    private IMgRnrOperationLogService rnrOperationLogService;

    /**
     * Injected lazily, so the notice service is resolved on first use rather than when this bean
     * is built.
     */
    @Autowired
    @Lazy
    private IMgRnrCardNoticeService cardNoticeService;

    @Autowired
    private IProjectService projectService;

    /**
     * Same service type as rnrCompanyInfoService; the save methods insert through this field while
     * getRnrRelation reads through the other.
     */
    @Autowired
    private IMgRnrCompanyInfoService mgRnrCompanyInfoService;

    @Autowired
    private ICiamService ciamService;

    /**
     * Returns an ICCID_NOT_NULL error before any write when the card list is empty; otherwise info
     * and order must be non-null, since their fields are read without checks.
     */
    @Override
    @Transactional
    public Response saveRnrRelation(RnrRelationDTO bean) {

        // 上传实名
        log.info("Mg realtionInfo:" + JSON.toJSONString(bean));
        if (CollectionUtils.isEmpty(bean.getCardList())) {
            return Response.createError(ResponseCode.ICCID_NOT_NULL.getMsg(), ResponseCode.ICCID_NOT_NULL.getCode());
        }
        MgRnrInfoDTO info = bean.getInfo();
        RnrOrderDTO order = bean.getOrder();

        // 添加rnrId
        order.setRnrId(info.getUuid());
        // 设置最终处理时间为当前时间后四小时
        order.setFinalApproveTime(new Date(System.currentTimeMillis() + DateUtils.stringHourToMills("4")));
        // For automatic orders the audit type is forced to AUTO and the pass code set; a rebinding
        // order also gets PASS as its old order status. For other orders getAuditType() must
        // already be set, because the loop below calls intValue() on it.
        if (order.isAutoRnr()) {
            order.setUpdatedCode(PassCodeEnum.AUTO_SUCC.getCode());
            if (order.getOrderType().intValue() == RnrOrderType.REBINDING.getCode().intValue()) {
                order.setOldOrderStatus(RnrOrderStatusEnum.PASS.getCode());
            }
            order.setAuditType(RnrOrderAuditTypeEnum.AUTO.getCode());
        }

        // 添加实名日志
        InfoLogCommentDTO comment = new InfoLogCommentDTO();
        // One JSON comment, holding the info uuid and the current locale, becomes the content of
        // every card's log entry.
        comment.setUserId(info.getUuid());
        comment.setLang(LocaleContextHolder.getLocale().toString());
        String logComment = FastJsonUtils.convertObjectToJSON(comment);
        // Three lists are filled per card and written only after the loop: card rows, one
        // OPERATE_RNR log per card, and notices for cards that pass at once.
        List<MgRnrCardInfoPO> cardPOList = new ArrayList();
        List<MgRnrOperationLogPO> cardLogList = new ArrayList();
        List<MgCardNoticeDTO> mqList = new ArrayList<>();
        // Each card gets a fresh uuid and inherits rnrId, tenant, routing key and order id; notice
        // status starts as NONEED.
        for (MgRnrCardInfoDTO cardDTO : bean.getCardList()) {
            cardDTO.setUuid(CuscStringUtils.generateUuid());
            cardDTO.setRnrId(info.getUuid());
            cardDTO.setTenantNo(info.getTenantNo());
            cardDTO.setRoutingKey(info.getRoutingKey());
            cardDTO.setNoticeStatus(NoticeStatusEnum.NONEED.getCode());
            cardDTO.setOrderId(order.getUuid());

            MgRnrOperationLogPO rnrOptLog = new MgRnrOperationLogPO();
            rnrOptLog.setUuid(CuscStringUtils.generateUuid());
            rnrOptLog.setBizType(RnrOptLogBizTypeEnum.CARD.getCode());
            rnrOptLog.setBizUuid(cardDTO.getUuid());
            rnrOptLog.setOptType(RnrOptLogOptTypeEnum.OPERATE_RNR.getCode());
            // Subtype is AUTO_ACCESS_OPERATE for AUTO audits and RNR_SHIFT_TO_ARTIFICIAL for any
            // other audit type.
            rnrOptLog.setOptSubType(order.getAuditType().intValue() == RnrOrderAuditTypeEnum.AUTO.getCode().intValue() ?
                    RnrOptLogSubTypeEnum.AUTO_ACCESS_OPERATE.getCode() : RnrOptLogSubTypeEnum.RNR_SHIFT_TO_ARTIFICIAL.getCode());
            rnrOptLog.setOptTime(new Date());
            rnrOptLog.setContent(logComment);
            rnrOptLog.setIsBatchOrder(order.getIsBatchOrder());
            rnrOptLog.setSource(order.getOrderSource());
            rnrOptLog.setSerialNumber(order.getSerialNumber());
            rnrOptLog.setCreator(info.getCreator());
            rnrOptLog.setTenantNo(order.getTenantNo());
            cardLogList.add(rnrOptLog);

            // A card is marked NEED and given a status mapped from the order type only when no
            // work order is sent and the order is already PASS. For example, a PASS order with
            // sendWorkOrder false yields one notice per card, while the same order with
            // sendWorkOrder true leaves every card INIT. getSendWorkOrder() must be non-null to
            // unbox here.
            if (!order.getSendWorkOrder() &&
                    RnrOrderStatusEnum.PASS.getCode().equals(bean.getOrder().getOrderStatus())) {
                cardDTO.setNoticeStatus(NoticeStatusEnum.NEED.getCode());
                cardDTO.setRnrStatus(RnrOrderUtil.orderTypeToRnrStatus(order.getOrderType()).getCode());
                MgCardNoticeDTO mqDTO = new MgCardNoticeDTO();
                // The card's iotId is carried in the notice's vin field.
                mqDTO.setVin(cardDTO.getIotId());
                mqDTO.setRnrBizzType(RnrOrderUtil.orderTypeToNoticeType (order.getOrderType()).getCode());
                mqDTO.setOrderId(cardDTO.getOrderId());
                mqDTO.setIccid(cardDTO.getIccid());
                mqDTO.setTenantNo(info.getTenantNo());
                mqDTO.setManufacturerOrgId(order.getOrgId());
                mqList.add(mqDTO);
            } else {
                cardDTO.setRnrStatus(RnrStatus.INIT.getCode());
            }
            cardDTO.setRnrId(info.getUuid());

            // Converted after every field is set, so the row holds the final notice and real-name
            // status.
            MgRnrCardInfoPO cardInfoPO = MgRnrCardInfoConverter.INSTANCE.dtoToPo(cardDTO);
            cardPOList.add(cardInfoPO);
        }


        // Write order: info, cards, optional tags, liaisons and company, files, order, then work
        // order, logs, user and notices; under @Transactional these writes share one transaction.
        rnrInfoService.insert(info);

        rnrCardInfoService.addRnrCardBatch(cardPOList);

        if (CollectionUtils.isNotEmpty(bean.getRnrTagList())) {
            rnrTagService.addRnrTagFromRnrInfo(info, bean.getRnrTagList());

        }

        if (CollectionUtils.isNotEmpty(bean.getRnrLiaisonList())) {
            rnrLiaisonInfoService.addRnrLiaisonFromRnrInfo(info, bean.getRnrLiaisonList());
        }

        if ((bean.getCompanyInfo()) != null) {
            mgRnrCompanyInfoService.insert(bean.getCompanyInfo());
        }

        // Unlike tags and liaisons, the file list is passed on with no emptiness check.
        rnrFileService.addRnrFileFromInfo(info, bean.getRnrFileList());

        rnrOrderService.insertOrder(order);

        // The work order is sent only after the order row has been inserted.
        if (order.getSendWorkOrder()) {
            rnrOrderService.sendOrderSystem(order, info, bean.getCardList());
        }

        rnrOperationLogService.addRnrOperationLogPOBatch(cardLogList);

        // User creation is skipped whenever a work order was sent; otherwise
        // RnrOrderUtil.needCreateUser decides.
        if (!bean.getOrder().getSendWorkOrder() &&
                RnrOrderUtil.needCreateUser(bean.getInfo(), bean.getOrder())) {
            // 创建用户
            ciamService.createUser(bean.getInfo());
        }

        //发送mq
        if (CollectionUtils.isNotEmpty(mqList)) {
            // Notices go out last, after every insert and log write in this method.
            cardNoticeService.sendCardNotice(mqList);
        }
        return Response.createSuccess();
    }

    /**
     * Same empty-list and null rules as saveRnrRelation, but it sets no approve time or audit
     * fields and produces no logs, work order or notices. The order is inserted before the cards.
     */
    @Override
    @Transactional
    public Response syncRnrRelation(RnrRelationDTO bean) {

        // 上传实名
        log.info("Mg syncRnrRelation:" + JSON.toJSONString(bean));
        if (CollectionUtils.isEmpty(bean.getCardList())) {
            return Response.createError(ResponseCode.ICCID_NOT_NULL.getMsg(), ResponseCode.ICCID_NOT_NULL.getCode());
        }
        MgRnrInfoDTO info = bean.getInfo();
        RnrOrderDTO order = bean.getOrder();

        List<MgRnrCardInfoPO> cardPOList = new ArrayList();
        for (MgRnrCardInfoDTO cardDTO : bean.getCardList()) {
            cardDTO.setUuid(CuscStringUtils.generateUuid());
            cardDTO.setRnrId(info.getUuid());
            cardDTO.setTenantNo(info.getTenantNo());
            cardDTO.setRoutingKey(info.getRoutingKey());
            cardDTO.setNoticeStatus(NoticeStatusEnum.NONEED.getCode());
            cardDTO.setOrderId(order.getUuid());
            // Every card takes the info's real-name status as given, instead of INIT or an
            // order-type mapping.
            cardDTO.setRnrStatus(info.getRnrStatus());
            MgRnrCardInfoPO cardInfoPO = MgRnrCardInfoConverter.INSTANCE.dtoToPo(cardDTO);
            cardPOList.add(cardInfoPO);
        }

        rnrInfoService.insert(info);

        rnrOrderService.insertOrder(order);

        rnrCardInfoService.addRnrCardBatch(cardPOList);

        if (CollectionUtils.isNotEmpty(bean.getRnrTagList())) {
            rnrTagService.addRnrTagFromRnrInfo(info, bean.getRnrTagList());

        }

        if (CollectionUtils.isNotEmpty(bean.getRnrLiaisonList())) {
            rnrLiaisonInfoService.addRnrLiaisonFromRnrInfo(info, bean.getRnrLiaisonList());
        }

        if ((bean.getCompanyInfo()) != null) {
            mgRnrCompanyInfoService.insert(bean.getCompanyInfo());
        }

        rnrFileService.addRnrFileFromInfo(info, bean.getRnrFileList());

        // A user is created only when no work order is flagged, needCreateUser agrees, and the
        // info has no userId yet, so a synced record that already names a user is not created
        // again.
        if (!bean.getOrder().getSendWorkOrder() &&
                RnrOrderUtil.needCreateUser(bean.getInfo(), bean.getOrder())
                && CuscStringUtils.isEmpty(bean.getInfo().getUserId())) {
            // 创建用户
            ciamService.createUser(bean.getInfo());
        }
        return Response.createSuccess("同步实名信息成功");
    }


    /**
     * 加锁
     *
     * @param tenantNo
     * @param iccid
     * @param value
     */
    @Override
    public void lockRnrIccid(String tenantNo, String iccid, String value) {
        // Starts true: when setNx throws CacheException the error is only logged and nothing is
        // thrown, so the call returns as if the lock were taken.
        boolean lockStatus = true;
        try {
            // setNx succeeds only when the key is absent. For example, tenant "T1" and iccid "A"
            // use key "CT:RNR:LOCK:T1:A", set with the given value for
            // RedisConstant.RNR_LOCK_TIME.
            lockStatus = this.cacheFactory.getLockService().setNx("CT:RNR:LOCK:" + tenantNo + ":" + iccid, value, RedisConstant.RNR_LOCK_TIME);
        } catch (CacheException e) {
            this.log.error("RnrRelationServiceImpl.lockRnrIccid 加锁失败，tenantNo: " + tenantNo + ",iccid: " + iccid + ",value: " + value + ". ", e);
        }

        // A key already present is reported with the WAIT_CHECK code.
        if (!lockStatus) {
            throw new CuscUserException(RnrResponseCode.WAIT_CHECK.getCode(), RnrResponseCode.WAIT_CHECK.getDescription());
        }
    }


    /**
     * 批量加锁
     *
     * @param tenantNo
     * @param iccidList
     * @param value
     */
    @Override
    public void lockRnrIccidList(String tenantNo, List<String> iccidList, String value) {
        // Locks are taken one at a time. If one fails, the exception ends the loop, and ICCIDs
        // locked earlier in the list are not released by this method.
        for (String iccid : iccidList) {
            lockRnrIccid(tenantNo, iccid, value);
        }
    }

    /**
     * 解锁
     *
     * @param tenantNo
     * @param iccid
     */
    @Override
    public void unLockRnrIccid(String tenantNo, String iccid) {
        try {
            // Deletes the key whatever value was stored at lock time, so any caller with the same
            // tenant and ICCID can release it; CacheException is only logged.
            this.cacheFactory.getLockService().delete(new String[]{"CT:RNR:LOCK:" + tenantNo + ":" + iccid});
        } catch (CacheException e) {
            this.log.error("RnrRelationServiceImpl.unLockRnrIccid 解锁失败，tenantNo: " + tenantNo + ",iccid: " + iccid + ". ", e);
        }
    }


    /**
     * 批量解锁
     *
     * @param tenantNo
     * @param iccidList
     */
    @Override
    public void unLockRnrIccidList(String tenantNo, List<String> iccidList) {
        // Each ICCID is unlocked on its own; a cache error on one is logged and the rest still
        // run.
        for (String iccid : iccidList) {
            unLockRnrIccid(tenantNo, iccid);
        }
    }

    @Override
    public void checkIccidStatus(String tenantNo, List<String> iccidList) {
        // 校验卡实名信息是否存在
        MgRnrCardInfoDTO checkCardDTO = new MgRnrCardInfoDTO();
        checkCardDTO.setTenantNo(tenantNo);
        checkCardDTO.setIccidList(iccidList);
        // Any listed iccid with a card record in status 1 or 2 fails the whole list with the same
        // WAIT_CHECK code used by the lock.
        for (String iccid : iccidList) {
            checkCardDTO.setIccid(iccid);
            boolean ret = rnrCardInfoService.checkIccidExists(checkCardDTO);
            if (ret) {
                throw new CuscUserException(RnrResponseCode.WAIT_CHECK.getCode(), RnrResponseCode.WAIT_CHECK.getDescription());
            }
        }
    }

    /**
     * 根据iccid查询已实名的卡信息
     *
     * @param bean
     */
    @Override
    public Response<RnrRelationDTO> getRnrRelation(MgRnrCardInfoDTO bean) {
        // Returns an error when no card is found. Otherwise the result holds that single card plus
        // its info, optional company, liaisons and files, all looked up by the card's rnrId.
        RnrRelationDTO rnrRelationDTO = new RnrRelationDTO();
        MgRnrCardInfoDTO mgRnrCardInfoDTO = new MgRnrCardInfoDTO();
        mgRnrCardInfoDTO.setIccid(bean.getIccid());
        mgRnrCardInfoDTO.setTenantNo(bean.getTenantNo());
        mgRnrCardInfoDTO = rnrCardInfoService.getNewRnrCardByIccid(mgRnrCardInfoDTO);
        if (mgRnrCardInfoDTO == null) {
            return Response.createError("未查询到已实名的卡信息");
        }
        rnrRelationDTO.setCardList(Arrays.asList(mgRnrCardInfoDTO));

        MgRnrInfoDTO mgRnrInfoDTO = new MgRnrInfoDTO();
        mgRnrInfoDTO.setUuid(mgRnrCardInfoDTO.getRnrId());
        // byUuid may be null; the result then has no info and no company, but liaisons and files
        // are still queried.
        MgRnrInfoDTO byUuid = rnrInfoService.getByUuid(mgRnrInfoDTO);
        rnrRelationDTO.setInfo(byUuid);

        // Company data is loaded only for info not flagged NO for company and holding a non-empty
        // company id.
        if (byUuid != null && (byUuid.getIsCompany() != CommonYesOrNoEnum.NO.getCode())
                && CuscStringUtils.isNotEmpty(byUuid.getRnrCompanyId())) {
            MgRnrCompanyInfoDTO rnrCompanyInfoDTO = new MgRnrCompanyInfoDTO();
            rnrCompanyInfoDTO.setUuid(byUuid.getRnrCompanyId());
            MgRnrCompanyInfoDTO mgRnrCompanyInfoDTO = rnrCompanyInfoService.getByUuid(rnrCompanyInfoDTO);
            rnrRelationDTO.setCompanyInfo(mgRnrCompanyInfoDTO);
        }

        MgRnrLiaisonInfoDTO rnrLiaisonInfoDTO = new MgRnrLiaisonInfoDTO();
        rnrLiaisonInfoDTO.setRnrId(mgRnrCardInfoDTO.getRnrId());
        // Liaisons are queried with the card's tenant, while files below use the tenant from the
        // request.
        rnrLiaisonInfoDTO.setTenantNo(mgRnrCardInfoDTO.getTenantNo());
        List<MgRnrLiaisonInfoDTO> liaisonInfoList = rnrLiaisonInfoService.queryByList(rnrLiaisonInfoDTO);
        rnrRelationDTO.setRnrLiaisonList(liaisonInfoList);

        MgRnrFileDTO fileDTO = new MgRnrFileDTO();
        fileDTO.setRnrId(mgRnrCardInfoDTO.getRnrId());
        fileDTO.setTenantNo(bean.getTenantNo());
        rnrRelationDTO.setRnrFileList(rnrFileService.getByRnrid(fileDTO));
        return Response.createSuccess(rnrRelationDTO);
    }

    /**
     * Validates with the SaveRelation group and returns the first violation's message as an
     * INVALID_DATA error. With several violations, which one comes first depends on the set's
     * iteration order.
     */
    private Response checkDTOValid(RnrRelationDTO bean) {
        Set<ConstraintViolation<RnrRelationDTO>> constraintViolations =
                SpringValidationUtil.groupVerificationParameters(bean, SaveRelation.class);
        if (!constraintViolations.isEmpty()) {
            String message = constraintViolations.stream().findFirst().get().getMessage();
            return Response.createError(message, ResponseCode.INVALID_DATA.getCode());
        }
        return Response.createSuccess();
    }

}
