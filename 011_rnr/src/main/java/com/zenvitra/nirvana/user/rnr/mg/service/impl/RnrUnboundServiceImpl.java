/*
 * Handles three kinds of card unbinding: one card by vin and iccid, company batch unbind by card
 * ids, and second-hand-car unbind by vehicle and card. Each entry point finds the currently bound
 * cards, then hands saveUnbind the unbinding person's info, an unbind order and fresh snapshot
 * cards. saveUnbind inserts the info, cards, files and order in that order. It then either sends
 * the order to the work-order system (manual) or calls UnbindWorkOrderCallBackHandler directly as
 * a completed review. Each public method is transactional for any Throwable, and saveUnbind runs
 * inside that same transaction.
 */
package com.zenvitra.nirvana.user.rnr.mg.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.zenvitra.nirvana.common.loader.CollectionUtils;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.common.constants.ResponseCode;
import com.zenvitra.nirvana.user.rnr.mg.constants.CommonDeleteEnum;
import com.zenvitra.nirvana.user.rnr.mg.constants.CommonYesOrNoEnum;
import com.zenvitra.nirvana.user.rnr.mg.constants.NoticeStatusEnum;
import com.zenvitra.nirvana.user.rnr.mg.constants.RnrBizzTypeEnum;
import com.zenvitra.nirvana.user.rnr.mg.constants.RnrFileType;
import com.zenvitra.nirvana.user.rnr.mg.constants.RnrOrderAuditTypeEnum;
import com.zenvitra.nirvana.user.rnr.mg.constants.RnrOrderType;
import com.zenvitra.nirvana.user.rnr.mg.constants.RnrStatus;
import com.zenvitra.nirvana.user.rnr.mg.converter.MgRnrCardInfoConverter;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgRnrCardInfoPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrCardInfoDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrFileDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrInfoDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.RnrOrderDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.RnrRelationDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.RnrUnbindDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.VehicleUnbindDTO;
import com.zenvitra.nirvana.user.rnr.mg.service.IMgRnrCardInfoService;
import com.zenvitra.nirvana.user.rnr.mg.service.IMgRnrFileService;
import com.zenvitra.nirvana.user.rnr.mg.service.IMgRnrInfoService;
import com.zenvitra.nirvana.user.rnr.mg.service.IRnrOrderService;
import com.zenvitra.nirvana.user.rnr.mg.service.IRnrUnboundService;
import com.zenvitra.nirvana.user.rnr.workorder.dto.WorkOrderReviewCallBackRequestDTO;
import com.zenvitra.nirvana.user.rnr.workorder.handler.impl.UnbindWorkOrderCallBackHandler;
import com.zenvitra.nirvana.user.util.CuscStringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 实名解绑：单卡解绑、车企批量解绑、二手车解绑。
 * 每次解绑保存解绑人实名信息、解绑卡快照与解绑订单；人工解绑发往工单系统，
 * 其余直接按审核通过处理（UnbindWorkOrderCallBackHandler）。
 */
@Service
public class RnrUnboundServiceImpl implements IRnrUnboundService {

    @Autowired
    private IRnrOrderService rnrOrderService;

    @Autowired
    private IMgRnrInfoService rnrInfoService;

    @Autowired
    private IMgRnrCardInfoService rnrCardInfoService;

    @Autowired
    private IMgRnrFileService rnrFileService;

    /**
     * Called in-process on the automatic path, so its work joins the caller's transaction, and a
     * failure there rolls back the rows inserted just before it.
     */
    @Autowired
    private UnbindWorkOrderCallBackHandler unbindWorkOrderCallBackHandler;

    @Override
    @Transactional(rollbackFor = Throwable.class)
    public Response rnrUnbound(RnrUnbindDTO bean) {
        if (CuscStringUtils.isEmpty(bean.getVin()) || CuscStringUtils.isEmpty(bean.getIccid())) {
            return Response.createError(ResponseCode.ICCID_NOT_NULL.getMsg(), ResponseCode.ICCID_NOT_NULL.getCode());
        }
        // Only cards currently bound to the vin whose iccid equals the requested one are kept. An
        // empty result means nothing is bound and no rows are written.
        List<MgRnrCardInfoDTO> bindCards = rnrCardInfoService.queryBindListByVin(bean.getVin()).stream()
                .filter(card -> bean.getIccid().equals(card.getIccid())).collect(Collectors.toList());
        if (bindCards.isEmpty()) {
            return Response.createError("未查询到已实名的卡信息");
        }
        MgRnrInfoDTO info = new MgRnrInfoDTO();
        info.setFullName(bean.getFullName());
        info.setCertType(bean.getCertType());
        info.setCertNumber(bean.getCertNumber());
        info.setPhone(bean.getPhone());
        info.setIsCompany(CommonYesOrNoEnum.NO.getCode());
        // Tenant and bound order are taken from the first matching card.
        info.setTenantNo(bindCards.get(0).getTenantNo());
        RnrOrderDTO boundOrder = new RnrOrderDTO();
        boundOrder.setUuid(bindCards.get(0).getOrderId());
        // Looks up the order that originally bound the card. If it is not found, the unbind order
        // gets no org id.
        boundOrder = rnrOrderService.getByUuid(boundOrder);
        RnrOrderDTO order = new RnrOrderDTO();
        order.setOrderType(RnrOrderType.UNBIND.getCode());
        // The unbind order belongs to the org of the bound card's order, whose notice configs receive its notices.
        order.setOrgId(boundOrder != null ? boundOrder.getOrgId() : null);
        // The request's manual flag decides the work-order route. saveUnbind turns it into the
        // audit type.
        order.setSendWorkOrder(bean.isManualUnbind());
        order.setComment(bean.getDescription());
        List<MgRnrFileDTO> files = new ArrayList<>();
        // Evidence, when given, is stored as one transfer-certificate file. Otherwise the file
        // list stays empty.
        if (CuscStringUtils.isNotEmpty(bean.getEvidence())) {
            MgRnrFileDTO file = new MgRnrFileDTO();
            file.setFileSystemId(bean.getEvidence());
            file.setFileType(RnrFileType.CAR_TRANSFER_CERTIFICATE.getCode());
            files.add(file);
        }
        return saveUnbind(info, order, toSnapshots(bindCards), files);
    }

    @Override
    @Transactional(rollbackFor = Throwable.class)
    public Response batchUnbound(VehicleUnbindDTO bean) {
        if (CollectionUtils.isEmpty(bean.getCardIds())) {
            return Response.createError(ResponseCode.ICCID_NOT_NULL.getMsg(), ResponseCode.ICCID_NOT_NULL.getCode());
        }
        QueryWrapper<MgRnrCardInfoPO> queryWrapper = new QueryWrapper<>();
        queryWrapper.in("uuid", bean.getCardIds());
        queryWrapper.eq("rnr_status", RnrStatus.RNR.getCode());
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        List<MgRnrCardInfoDTO> bindCards = MgRnrCardInfoConverter.INSTANCE.poListToDtoList(rnrCardInfoService.list(queryWrapper));
        if (CollectionUtils.isEmpty(bindCards)) {
            return Response.createError("未查询到已实名的卡信息");
        }
        MgRnrInfoDTO info = bean.getInfo() != null ? bean.getInfo() : new MgRnrInfoDTO();
        // Tenant precedence is the info's own tenant, then the request's tenantNo, then the first
        // card's tenant.
        if (info.getTenantNo() == null) {
            info.setTenantNo(bean.getTenantNo() != null ? bean.getTenantNo() : bindCards.get(0).getTenantNo());
        }
        // VehicleUnbindDTO is passed where RnrRelationDTO is expected, so it inherits order,
        // serialNumber and rnrFileList from it.
        RnrOrderDTO order = orderOf(bean, RnrOrderType.COMPANY_CORPORATION_UNBIND);
        Response response = saveUnbind(info, order, toSnapshots(bindCards), bean.getRnrFileList());
        // 自动解绑时，被解绑的实名信息一并置为已解绑
        if (!Boolean.TRUE.equals(order.getSendWorkOrder()) && CollectionUtils.isNotEmpty(bean.getRnrIds())) {
            // Runs after saveUnbind has set sendWorkOrder to a plain boolean. On the automatic
            // path the listed rnr records are marked UNBOUND in the same transaction. Manual
            // unbinds leave them unchanged.
            rnrInfoService.updateRnrStatusBatch(bean.getRnrIds(), RnrStatus.UNBOUND);
        }
        return response;
    }

    @Override
    @Transactional(rollbackFor = Throwable.class)
    public Response secondHandUnBound(RnrRelationDTO bean) {
        if (CollectionUtils.isEmpty(bean.getCardList()) || bean.getInfo() == null) {
            return Response.createError(ResponseCode.ICCID_NOT_NULL.getMsg(), ResponseCode.ICCID_NOT_NULL.getCode());
        }
        List<MgRnrCardInfoDTO> bindCards = new ArrayList<>();
        // Each requested card's iotId is used as the vin for the bound-card lookup, and matches
        // are kept by iccid. Cards from several vehicles therefore go into one unbind order.
        for (MgRnrCardInfoDTO card : bean.getCardList()) {
            rnrCardInfoService.queryBindListByVin(card.getIotId()).stream()
                    .filter(bind -> bind.getIccid().equals(card.getIccid())).forEach(bindCards::add);
        }
        if (bindCards.isEmpty()) {
            return Response.createError("未查询到已实名的卡信息");
        }
        if (bean.getInfo().getTenantNo() == null) {
            bean.getInfo().setTenantNo(bindCards.get(0).getTenantNo());
        }
        // Marks the new rnr info as second-hand before saving, so this flag is what sets it apart
        // from the other two paths.
        bean.getInfo().setIsSecondHandCar(CommonYesOrNoEnum.YES.getCode());
        return saveUnbind(bean.getInfo(), orderOf(bean, RnrOrderType.SEC_UNBIND), toSnapshots(bindCards), bean.getRnrFileList());
    }

    /**
     * Reuses the caller's order object when present and changes it in place. Only a missing order
     * type or serial number is filled, from defaultType and the request's serial number.
     */
    private RnrOrderDTO orderOf(RnrRelationDTO bean, RnrOrderType defaultType) {
        RnrOrderDTO order = bean.getOrder() != null ? bean.getOrder() : new RnrOrderDTO();
        if (order.getOrderType() == null) {
            order.setOrderType(defaultType.getCode());
        }
        if (order.getSerialNumber() == null) {
            order.setSerialNumber(bean.getSerialNumber());
        }
        return order;
    }

    /**
     * 解绑卡快照：记录解绑的 iccid/vin，原卡 id 存于 oldCardId
     */
    private List<MgRnrCardInfoDTO> toSnapshots(List<MgRnrCardInfoDTO> bindCards) {
        List<MgRnrCardInfoDTO> cards = new ArrayList<>();
        for (MgRnrCardInfoDTO bindCard : bindCards) {
            MgRnrCardInfoDTO card = new MgRnrCardInfoDTO();
            card.setIccid(bindCard.getIccid());
            card.setIotId(bindCard.getIotId());
            card.setOldCardId(bindCard.getUuid());
            cards.add(card);
        }
        return cards;
    }

    /**
     * A null sendWorkOrder counts as automatic. Info and order keep any uuid they already have and
     * get a new one otherwise. Both are forced to the Unbound biz type, and the info starts at
     * INIT status.
     */
    private Response saveUnbind(MgRnrInfoDTO info, RnrOrderDTO order, List<MgRnrCardInfoDTO> cards, List<MgRnrFileDTO> files) {
        boolean manual = Boolean.TRUE.equals(order.getSendWorkOrder());
        if (CuscStringUtils.isEmpty(info.getUuid())) {
            info.setUuid(CuscStringUtils.generateUuid());
        }
        info.setRnrBizzType(RnrBizzTypeEnum.Unbound.getCode());
        info.setRnrStatus(RnrStatus.INIT.getCode());
        if (CuscStringUtils.isEmpty(order.getUuid())) {
            order.setUuid(CuscStringUtils.generateUuid());
        }
        order.setRnrId(info.getUuid());
        // The order keeps its own tenant when set, and otherwise uses the info's.
        order.setTenantNo(order.getTenantNo() != null ? order.getTenantNo() : info.getTenantNo());
        order.setRnrBizzType(RnrBizzTypeEnum.Unbound.getCode());
        order.setAuditType(manual ? RnrOrderAuditTypeEnum.MANUAL.getCode() : RnrOrderAuditTypeEnum.AUTO.getCode());
        order.setSendWorkOrder(manual);
        List<MgRnrCardInfoPO> cardPOList = new ArrayList<>();
        for (MgRnrCardInfoDTO card : cards) {
            // Every snapshot gets a fresh uuid. Tenant and routing key come from the info, not
            // from the original card. NONEED notice status is set on each snapshot.
            card.setUuid(CuscStringUtils.generateUuid());
            card.setRnrId(info.getUuid());
            card.setOrderId(order.getUuid());
            card.setTenantNo(info.getTenantNo());
            card.setRoutingKey(info.getRoutingKey());
            card.setRnrStatus(RnrStatus.INIT.getCode());
            card.setNoticeStatus(NoticeStatusEnum.NONEED.getCode());
            card.setRnrBizzType(RnrBizzTypeEnum.Unbound.getCode());
            cardPOList.add(MgRnrCardInfoConverter.INSTANCE.dtoToPo(card));
        }
        // The order row is inserted before either dispatch path runs, so the work-order submission
        // and the direct callback both run after all four inserts.
        rnrInfoService.insert(info);
        rnrCardInfoService.addRnrCardBatch(cardPOList);
        rnrFileService.addRnrFileFromInfo(info, files);
        rnrOrderService.insertOrder(order);
        if (manual) {
            rnrOrderService.sendOrderSystem(order, info, cards);
        } else {
            // The automatic path builds the same callback request that a finished review would
            // deliver, keyed by the new order's uuid, and processes it synchronously.
            WorkOrderReviewCallBackRequestDTO review = new WorkOrderReviewCallBackRequestDTO();
            review.setBusinessObjectId(order.getUuid());
            review.setAuditResult("1");
            unbindWorkOrderCallBackHandler.reviewCallBack(review);
        }
        // The response data is the unbind order's uuid, which callers can use to follow the order.
        return Response.createSuccess("解绑请求成功", order.getUuid());
    }
}
