/*
 * Kafka listener for card-operation notices. It parses each JSON message into MgCardNoticeDTO and
 * fills in a missing org and tenant from the related order. It then hands the same object to each
 * handler listed in NoticeHandlerContext, one after another on the listener thread.
 */
package com.zenvitra.nirvana.user.rnr.notice.kafka;

import com.alibaba.fastjson.JSON;
import com.zenvitra.nirvana.user.rnr.mg.constants.RnrMgMqConstant;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgCardNoticeDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.RnrOrderDTO;
import com.zenvitra.nirvana.user.rnr.mg.service.IRnrOrderService;
import com.zenvitra.nirvana.user.rnr.notice.service.NoticeHandler;
import com.zenvitra.nirvana.user.rnr.notice.service.NoticeHandlerContext;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.kafka.annotation.KafkaListener;
import org.springframework.stereotype.Component;

/**
 * 卡操作通知消费：每条 MgCardNoticeDTO 交给 NoticeHandlerContext 中的全部 NoticeHandler。
 */
@Component
public class RnrNoticeConsumer {

    private static final Logger log = LoggerFactory.getLogger(RnrNoticeConsumer.class);

    @Resource
    private NoticeHandlerContext noticeHandlerContext;

    @Resource
    private IRnrOrderService rnrOrderService;

    @KafkaListener(topics = RnrMgMqConstant.RNR_CARD_OPERATION_TOPIC, groupId = RnrMgMqConstant.RNR_CARD_OPERATION_GROUP)
    public void onMessage(String message) {
        log.info("RnrNoticeConsumer receive: {}", message);
        // Malformed JSON throws here, before any handler runs.
        MgCardNoticeDTO bean = JSON.parseObject(message, MgCardNoticeDTO.class);
        // A notice sent without an org goes to the notice configs of its card's order: that order's org and tenant.
        if (bean.getManufacturerOrgId() == null && bean.getOrderId() != null) {
            RnrOrderDTO order = new RnrOrderDTO();
            order.setUuid(bean.getOrderId());
            // Looks up the order by its uuid only; if no order is found, the notice still goes to
            // the handlers without an org.
            order = rnrOrderService.getByUuid(order);
            if (order != null) {
                bean.setManufacturerOrgId(order.getOrgId());
                bean.setTenantNo(order.getTenantNo());
            }
        }
        // Handlers run in list order and share one mutable bean; an exception from one handler
        // stops the handlers after it and propagates to the listener.
        for (NoticeHandler handler : noticeHandlerContext.getHandlerList()) {
            handler.handleNotice(bean);
        }
    }
}
