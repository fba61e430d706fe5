/*
 * Records a surplus-bind request and later applies its asynchronous confirmation. saveRelation
 * builds one card row and one operation-log row for each submitted card, all tied to the caller's
 * order. It stores them with the order and queues the order id for delayed processing through the
 * send service. surplusConfirm looks up that order by id, maps the callback result to card, order
 * and notice statuses, and on a pass notifies the cloud service and queues per-card bind notices.
 * Both methods run in one transaction that rolls back on any Throwable, and the order uuid is the
 * key that links the two steps.
 */
package com.zenvitra.nirvana.user.rnr.mg.service.impl;

import com.alibaba.fastjson.JSON;
import com.dralafen.redis.util.FastJsonUtils;
import com.zenvitra.nirvana.common.loader.CollectionUtils;
import com.zenvitra.nirvana.user.exception.CuscUserException;
import com.zenvitra.nirvana.user.rnr.common.constants.ResponseCode;
import com.zenvitra.nirvana.user.rnr.mg.constants.MessageCallbackStatusEnum;
import com.zenvitra.nirvana.user.rnr.mg.constants.NoticeStatusEnum;
import com.zenvitra.nirvana.user.rnr.mg.constants.RnrBizzTypeEnum;
import com.zenvitra.nirvana.user.rnr.mg.constants.RnrOptLogBizTypeEnum;
import com.zenvitra.nirvana.user.rnr.mg.constants.RnrOptLogOptTypeEnum;
import com.zenvitra.nirvana.user.rnr.mg.constants.RnrOptLogSubTypeEnum;
import com.zenvitra.nirvana.user.rnr.mg.constants.RnrOrderStatusEnum;
import com.zenvitra.nirvana.user.rnr.mg.constants.RnrStatus;
import com.zenvitra.nirvana.user.rnr.mg.converter.MgRnrCardInfoConverter;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgRnrCardInfoPO;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgRnrOperationLogPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.InfoLogCommentDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgCardNoticeDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrCardInfoDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrInfoDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.RnrOrderDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.RnrRelationDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.SurplusConfirmDto;
import com.zenvitra.nirvana.user.rnr.mg.service.IMgRnrCardInfoService;
import com.zenvitra.nirvana.user.rnr.mg.service.IMgRnrCardNoticeService;
import com.zenvitra.nirvana.user.rnr.mg.service.IMgRnrOperationLogService;
import com.zenvitra.nirvana.user.rnr.mg.service.IMgSurplusBindService;
import com.zenvitra.nirvana.user.rnr.mg.service.IMqSendService;
import com.zenvitra.nirvana.user.rnr.mg.service.IProjectService;
import com.zenvitra.nirvana.user.rnr.mg.service.IRnrOrderService;
import com.zenvitra.nirvana.user.util.CuscStringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class MgSurplusBindServiceImpl implements IMgSurplusBindService {
    private static final Logger log = LoggerFactory.getLogger(MgSurplusBindServiceImpl.class);
    @Autowired
    private IRnrOrderService rnrOrderService;
    @Autowired
    private IMgRnrCardInfoService rnrCardInfoService;
    @Autowired
    private IMgRnrOperationLogService rnrOperationLogService;
    @Autowired
    private IMgRnrCardNoticeService cardNoticeService;
    @Autowired
    private IProjectService projectService;

    /**
     * Used by saveRelation to put the new order id into the delayed queue that drives later
     * processing.
     */
    @Autowired
    private IMqSendService mqSendService;

    /**
     * Called only from surplusConfirm, and only when the callback reports a pass.
     */
    @Autowired
    private NotifyCloudService notifyCloudService;

    /**
     * 保存关系
     */
    @Override
    @Transactional(rollbackFor = Throwable.class)
    public String saveRelation(RnrRelationDTO relationDTO) {
        log.info("Mg realtionInfo:" + JSON.toJSONString(relationDTO));

        // check参数
        if (CollectionUtils.isEmpty(relationDTO.getCardList())) {
            // A null or empty card list stops the request before any row is built or written, so
            // no order is stored without cards.
            throw new CuscUserException(ResponseCode.ICCID_NOT_NULL.getCode(), ResponseCode.ICCID_NOT_NULL.getMsg());
        }
        MgRnrInfoDTO info = relationDTO.getInfo();
        RnrOrderDTO order = relationDTO.getOrder();
        // Links the order to the real-name info record; every card below gets the same rnrId, so
        // order and cards share the info uuid.
        order.setRnrId(info.getUuid());



        InfoLogCommentDTO  comment = new InfoLogCommentDTO();
        comment.setUserId(info.getUuid());
        comment.setLang(LocaleContextHolder.getLocale().toString());

        // Serialized once outside the loop, so every operation log of this request carries the
        // same JSON with the info uuid and the request locale, for example lang zh_CN for a
        // Chinese client locale.
        String logComment = FastJsonUtils.convertObjectToJSON(comment);

        List<MgRnrOperationLogPO> cardLogList = new ArrayList<>();

        List<MgRnrCardInfoPO> cardPOList = new ArrayList<>();
        // Each card gets a fresh uuid, so a card listed twice yields two separate rows and two
        // logs.
        for (MgRnrCardInfoDTO cardDTO : relationDTO.getCardList()) {
            cardDTO.setUuid(CuscStringUtils.generateUuid());
            cardDTO.setRnrId(info.getUuid());
            cardDTO.setTenantNo(info.getTenantNo());
            cardDTO.setRoutingKey(info.getRoutingKey());
            // The order uuid is not generated in this method; it must already be set on the
            // incoming order, since the cards, the queued id and the return value all read it.
            cardDTO.setOrderId(order.getUuid());
            MgRnrCardInfoPO cardInfoPO = MgRnrCardInfoConverter.INSTANCE.dtoToPo(cardDTO);
            cardPOList.add(cardInfoPO);

            // 添加卡操作日志
            MgRnrOperationLogPO rnrOptLog = new MgRnrOperationLogPO();
            rnrOptLog.setUuid(CuscStringUtils.generateUuid());
            rnrOptLog.setBizType(RnrOptLogBizTypeEnum.CARD.getCode());
            // Ties the log to the card uuid assigned above, which is why that uuid is set before
            // the conversion and before the log is built.
            rnrOptLog.setBizUuid(cardDTO.getUuid());
            rnrOptLog.setOptType(RnrOptLogOptTypeEnum.OPERATE_RNR.getCode());
            rnrOptLog.setOptSubType(RnrOptLogSubTypeEnum.CREATE_OPERATE.getCode());
            rnrOptLog.setOptTime(new Date());
            rnrOptLog.setContent(logComment);
            rnrOptLog.setIsBatchOrder(order.getIsBatchOrder());
            rnrOptLog.setSource(order.getOrderSource());
            rnrOptLog.setSerialNumber(order.getSerialNumber());
            rnrOptLog.setCreator(info.getCreator());
            // The log's tenant comes from the order, while the card's tenant came from the info
            // record.
            rnrOptLog.setTenantNo(order.getTenantNo());

            cardLogList.add(rnrOptLog);


        }

        // Cards are stored before the order, and the queue entry is written before the logs; an
        // exception at any step rolls back this call's database writes.
        rnrCardInfoService.addRnrCardBatch(cardPOList);

        rnrOrderService.insertOrder(order);

        // Queues the order id with a delayed due time; MqSendServiceImpl computes the score from
        // the configured delay.
        mqSendService.sendBindUnbindExchangeMq(order.getUuid());

        rnrOperationLogService.addRnrOperationLogPOBatch(cardLogList);
        return order.getUuid();
    }

    /**
     * 更新剩余绑定订单异步报文
     */
    @Override
    @Transactional(rollbackFor = Throwable.class)
    public void surplusConfirm(SurplusConfirmDto confirmDto) {
        // 查询到工单
        RnrOrderDTO rnrOrderDTO = new RnrOrderDTO();
        rnrOrderDTO.setUuid(confirmDto.getOrderId());
        // Reassigned to the stored order; the lookup uses only the uuid taken from the callback.
        rnrOrderDTO = rnrOrderService.getByUuid(rnrOrderDTO);
        if (rnrOrderDTO == null) {
            // An unknown order id throws with an empty code, which rolls the transaction back.
            throw new CuscUserException("","未查询到工单信息:" + confirmDto.getOrderId());
        }
        // 工单已结束时不进行更新
        if (!RnrOrderStatusEnum.notFinished(rnrOrderDTO.getOrderStatus())) {
            // A finished order is left untouched, so a repeated callback for the same order
            // changes nothing and sends no notices.
            return;
        }
        // These defaults cover a callback value that is neither Y nor N: cards fail, the order is
        // cancelled and no notice is needed. Y gives RNR, PASS and NEED; N gives RNR_FAIL,
        // NOT_PASS and NONEED.
        int rnrStatus = RnrStatus.RNR_FAIL.getCode();
        int orderStatus = RnrOrderStatusEnum.CANCEL.getCode();
        int noticeStatus = NoticeStatusEnum.NONEED.getCode();
        if (confirmDto.getCallbackStatusEnum() == MessageCallbackStatusEnum.Y.getCode()) {
            rnrStatus = RnrStatus.RNR.getCode();
            orderStatus = RnrOrderStatusEnum.PASS.getCode();
            noticeStatus = NoticeStatusEnum.NEED.getCode();
        } else if (confirmDto.getCallbackStatusEnum() == MessageCallbackStatusEnum.N.getCode()) {
            rnrStatus = RnrStatus.RNR_FAIL.getCode();
            orderStatus = RnrOrderStatusEnum.NOT_PASS.getCode();
            noticeStatus = NoticeStatusEnum.NONEED.getCode();
        }

        // 通知云平台
        List<MgCardNoticeDTO> mqList = new ArrayList<>();
        if (confirmDto.getCallbackStatusEnum() == MessageCallbackStatusEnum.Y.getCode()) {
            // 更新正常通知云平台
            MgRnrCardInfoDTO cardInfoDTO = new MgRnrCardInfoDTO();
            cardInfoDTO.setOrderId(confirmDto.getOrderId());
            // Cards are read before their statuses are updated below, filtered only by order id.
            List<MgRnrCardInfoDTO> mgRnrCardInfoDTOS = rnrCardInfoService.queryByList(cardInfoDTO);

            for (MgRnrCardInfoDTO cardDTO : mgRnrCardInfoDTOS) {
                MgCardNoticeDTO mqDTO = new MgCardNoticeDTO();
                // The card's iotId is sent as the vin.
                mqDTO.setVin(cardDTO.getIotId());
                mqDTO.setRnrBizzType(RnrBizzTypeEnum.Bind.getCode());
                mqDTO.setOrderId(cardDTO.getOrderId());
                mqDTO.setIccid(cardDTO.getIccid());
                mqList.add(mqDTO);
            }
            // Each call makes a fresh random id, which is passed to the cloud notification
            // together with the bind type and the PASS status as text.
            String uuid = UUID.randomUUID().toString();
            notifyCloudService.notifyResult(mgRnrCardInfoDTOS, String.valueOf(RnrBizzTypeEnum.Bind.getCode()),
                    uuid, null, RnrOrderStatusEnum.PASS.getCode().toString());

        }
        // Card and order statuses are written after the cloud call, so an exception from
        // notifyResult leaves both unchanged through rollback.
        rnrCardInfoService.updateCardStatusByOrderId(confirmDto.getOrderId(),noticeStatus,rnrStatus);
        rnrOrderService.updateOrderStatus(Collections.singletonList(confirmDto.getOrderId()),orderStatus);
        // 发送给处理
        if (!CollectionUtils.isEmpty(mqList)) {
            cardNoticeService.sendCardNotice(mqList);
        }

    }

}
