/*
 * Handles the review result of an unbind work order. reviewCallBack loads the order by uuid and
 * reads every non-deleted card of its real-name record. For each card's iccid it collects the
 * cards still bound in RNR status and builds one unbind notice per match. It then writes the
 * order, real-name and card statuses in one transaction through saveStatus. Only after that, and
 * only for a passed review with at least one match, does it send the notices. Matches are
 * collected before the transaction, so they reflect the state read before any status changes.
 */
package com.zenvitra.nirvana.user.rnr.workorder.handler.impl;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.zenvitra.nirvana.common.loader.CollectionUtils;
import com.zenvitra.nirvana.user.rnr.mg.constants.CommonDeleteEnum;
import com.zenvitra.nirvana.user.rnr.mg.constants.CryptKeyHelper;
import com.zenvitra.nirvana.user.rnr.mg.constants.NoticeStatusEnum;
import com.zenvitra.nirvana.user.rnr.mg.constants.RnrBizzTypeEnum;
import com.zenvitra.nirvana.user.rnr.mg.constants.RnrOrderStatusEnum;
import com.zenvitra.nirvana.user.rnr.mg.constants.RnrStatus;
import com.zenvitra.nirvana.user.rnr.mg.converter.MgRnrCardInfoConverter;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgCardNoticeDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrCardInfoDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.RnrOrderDTO;
import com.zenvitra.nirvana.user.rnr.mg.service.IMgRnrCardInfoService;
import com.zenvitra.nirvana.user.rnr.mg.service.IMgRnrCardNoticeService;
import com.zenvitra.nirvana.user.rnr.mg.service.IMgRnrInfoService;
import com.zenvitra.nirvana.user.rnr.mg.service.IProjectService;
import com.zenvitra.nirvana.user.rnr.mg.service.IRnrOrderService;
import com.zenvitra.nirvana.user.rnr.workorder.dto.WorkOrderReviewCallBackRequestDTO;
import com.zenvitra.nirvana.user.rnr.workorder.handler.WorkOrderCallBackHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * Description: 解绑工单回调
 *
 */
@Service("unbindWorkOrderCallBackHandler")
public class UnbindWorkOrderCallBackHandler implements WorkOrderCallBackHandler {

    private static final Logger log = LoggerFactory.getLogger(UnbindWorkOrderCallBackHandler.class);

    @Autowired
    IRnrOrderService orderService;

    @Autowired
    private IMgRnrInfoService rnrInfoService;

    @Autowired
    IMgRnrCardInfoService cardInfoService;

    @Autowired
    @Lazy
    private IMgRnrCardNoticeService cardNoticeService;

    @Autowired
    private IProjectService projectService;

    @Autowired
    private PlatformTransactionManager transactionManager;

    @Override
    public void claimAssignWorkOrder(String workNo) {
    }

    @Override
    public void reviewCallBack(WorkOrderReviewCallBackRequestDTO dto) {
        // The callback's business object id is the order uuid. An audit result of "1", compared
        // ignoring case, maps to PASS; any other value, null included, maps to NOT_PASS.
        String orderId = dto.getBusinessObjectId();
        RnrOrderStatusEnum statusEnum = StringUtils.equalsIgnoreCase(dto.getAuditResult(), "1") ? RnrOrderStatusEnum.PASS : RnrOrderStatusEnum.NOT_PASS;
        RnrOrderDTO rnrOrderDTO = new RnrOrderDTO();
        rnrOrderDTO.setUuid(orderId);
        RnrOrderDTO orderDTO = orderService.getByUuid(rnrOrderDTO);
        // An unknown order ends the callback after the request is logged, so no status is written
        // and nothing is sent.
        if (null == orderDTO) {
            log.error("UnbindWorkOrderCallBackHandler reviewCallBack orderDTO is null,dto = {} ", JSONObject.toJSONString(dto));
            return;
        }
        String rnrId = orderDTO.getRnrId();
        List<MgRnrCardInfoDTO> cardInfoDTOS = findCardsByRnrId(rnrId);
        List<String> cardIds = new ArrayList<>();
        List<String> rnrIds = new ArrayList<>();
        List<MgCardNoticeDTO> mqList = new ArrayList<>();
        // Fills the three lists in place; a record with no cards leaves them all empty.
        findUnboundInfo(cardInfoDTOS, mqList, cardIds, rnrIds);
        // The template runs saveStatus in one transaction, so the order, real-name and card
        // updates commit or roll back together. An exception from it propagates, and the notices
        // are then not sent.
        new TransactionTemplate(transactionManager).execute(status -> {
            saveStatus(orderId, rnrId, cardIds, rnrIds, statusEnum);
            return null;
        });
        // Notices go out only after the commit and only on PASS, so a rejected review never
        // announces an unbind.
        if (CollectionUtils.isEmpty(mqList) || !RnrOrderStatusEnum.PASS.equals(statusEnum)) {
            return;
        }
        cardNoticeService.sendCardNotice(mqList);

    }

    @Transactional
    public void saveStatus(String orderId, String rnrId, List<String> cardIds, List<String> rnrIds, RnrOrderStatusEnum statusEnum) {
        // On a pass the real-name record becomes RNR and the order's cards become UNBOUND with
        // notice NEED. On a rejection both go back to INIT with notice NONEED.
        orderService.updateOrderStatus(Collections.singletonList(orderId), statusEnum.getCode());
        if (statusEnum == RnrOrderStatusEnum.PASS) {
            rnrInfoService.updateRnrStatus(rnrId, RnrStatus.RNR);
            cardInfoService.updateCardStatusByOrderId(orderId, NoticeStatusEnum.NEED.getCode(), RnrStatus.UNBOUND.getCode());
        } else {
            rnrInfoService.updateRnrStatus(rnrId, RnrStatus.INIT);
            cardInfoService.updateCardStatusByOrderId(orderId, NoticeStatusEnum.NONEED.getCode(), RnrStatus.INIT.getCode());
        }
        // The cards found bound under the same iccids are unbound only on a pass; on a rejection
        // they keep their status.
        if (CollectionUtils.isNotEmpty(cardIds) && RnrOrderStatusEnum.PASS.equals(statusEnum)) {
            cardInfoService.unboundCardBatch(cardIds, RnrStatus.UNBOUND);
        }
    }


    /**
     * 找到对应的MgCardNoticeDTO
     *
     * @param cardInfoDTOS 卡
     * @param mqList       工单通知卡信息
     * @param cardIds      卡IDS
     * @param rnrIds       实名ids
     */
    private void findUnboundInfo(List<MgRnrCardInfoDTO> cardInfoDTOS, List<MgCardNoticeDTO> mqList, List<String> cardIds, List<String> rnrIds) {
        // For example, two cards on this record, one of whose iccids is bound on two cards, yield
        // two ids and two notices. A bound card reached through two cards of this record is added
        // twice.
        MgCardNoticeDTO mgCardNoticeDTO;
        for (MgRnrCardInfoDTO cardInfoDTO : cardInfoDTOS) {
            List<MgRnrCardInfoDTO> bindCards = findBindCards(cardInfoDTO.getIccid());
            for (MgRnrCardInfoDTO bindCard : bindCards) {
                cardIds.add(bindCard.getUuid());
                rnrIds.add(bindCard.getRnrId());
                mgCardNoticeDTO = new MgCardNoticeDTO();
                mgCardNoticeDTO.setVin(bindCard.getIotId());
                mgCardNoticeDTO.setIccid(bindCard.getIccid());
                mgCardNoticeDTO.setRnrBizzType(RnrBizzTypeEnum.Unbound.getCode());
                mgCardNoticeDTO.setOrderId(bindCard.getOrderId());
                mqList.add(mgCardNoticeDTO);
            }
        }

    }

    /**
     * 根据快照iccid查询当前绑定实名信息
     *
     * @param iccid iccid
     * @return List<MgRnrCardInfoDTO>
     */
    private List<MgRnrCardInfoDTO> findBindCards(String iccid) {
        QueryWrapper queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        // The iccid column is compared with the encrypted iccid, so the plain value from the
        // snapshot card is encrypted first.
        queryWrapper.eq("iccid", CryptKeyHelper.encrypt(iccid));
        // Only cards in RNR status count as currently bound; unbound or initial cards are left
        // out.
        queryWrapper.eq("rnr_status", RnrStatus.RNR.getCode());
        List list = cardInfoService.list(queryWrapper);
        return MgRnrCardInfoConverter.INSTANCE.poListToDtoList(list);
    }

    /**
     * 根据实名id查询未删除的卡信息
     *
     * @param rnrId 实名id
     * @return List<MgRnrCardInfoDTO>
     */
    private List<MgRnrCardInfoDTO> findCardsByRnrId(String rnrId) {
        QueryWrapper queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        // Filters only on the soft-delete flag and the record id, so cards of every status are
        // included.
        queryWrapper.eq("rnr_id", rnrId);
        List list = cardInfoService.list(queryWrapper);
        return MgRnrCardInfoConverter.INSTANCE.poListToDtoList(list);
    }

}
