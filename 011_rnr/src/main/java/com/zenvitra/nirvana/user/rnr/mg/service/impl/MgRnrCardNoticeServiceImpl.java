/*
 * A scheduled job pages through card records whose notice status is neither SUCCESS nor NONEED.
 * For each card it looks up the card's order, builds a notice message and publishes it to the
 * Kafka topic "cusc-rnr-card-operation-topic". It then marks the card SUCCESS, which drops it from
 * the pending query that the paging depends on. sendCardNoticeByOrderId builds the same messages
 * for every card of one order and hands them to the async batch method. Every single send runs
 * under a distributed lock keyed by order id and iccid, so two callers cannot work on the same
 * card at once.
 */
package com.zenvitra.nirvana.user.rnr.mg.service.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.dralafen.CacheFactory;
import com.dralafen.exception.CacheException;
import com.zenvitra.nirvana.user.rnr.mg.constants.NoticeStatusEnum;
import com.zenvitra.nirvana.user.rnr.mg.constants.RnrBizzTypeEnum;
import com.zenvitra.nirvana.user.rnr.mg.converter.MgRnrCardInfoConverter;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgRnrCardInfoPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgCardNoticeDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrCardInfoDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.RnrOrderDTO;
import com.zenvitra.nirvana.user.rnr.mg.service.IMgRnrCardInfoService;
import com.zenvitra.nirvana.user.rnr.mg.service.IMgRnrCardNoticeService;
import com.zenvitra.nirvana.user.rnr.mg.service.IRnrOrderService;
import com.zenvitra.nirvana.user.rnr.mg.util.RnrOrderUtil;
import com.zenvitra.nirvana.user.rnr.notice.kafka.KafkaProduct;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.scheduling.annotation.Async;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Service;

@Service
@EnableScheduling
public class MgRnrCardNoticeServiceImpl implements IMgRnrCardNoticeService {

    private static final Logger log = LoggerFactory.getLogger(MgRnrCardNoticeServiceImpl.class);

    @Autowired
    IMgRnrCardInfoService cardInfoService;

    @Autowired
    IRnrOrderService orderService;

    @Resource
    private CacheFactory cacheFactory;

    @Autowired
    private KafkaProduct kafkaProduct;

    /**
     * Expiry passed to the lock service for each per-card lock; it defaults to 6000 when the
     * property is absent.
     */
    @Value("${mg.rnr.mq.lock.expireTime:6000}")
    private int expireTime;

    /**
     * Runs again a fixed delay after the previous run ends, 50000 by default via
     * mg.rnr.mq.interval. Cards are sent one by one on the scheduler's thread.
     */
    @Override
    @Scheduled(fixedDelayString = "${mg.rnr.mq.interval:50000}")
    public void sendCardNotices() {
        log.info("MgRnrCardNoticeServiceImpl sendCardNotices start... ");
        // Cards are read lazily, 100 per page, oldest first (by id), so a large backlog is
        // never loaded at once.
        Iterator<MgRnrCardInfoPO> iterator = findNoticeCards();
        while (iterator.hasNext()) {
            MgRnrCardInfoPO cardInfoPO = iterator.next();
            RnrOrderDTO rnrOrderDTO = new RnrOrderDTO();
            rnrOrderDTO.setUuid(cardInfoPO.getOrderId());
            rnrOrderDTO = orderService.getByUuid(rnrOrderDTO);
            // A card whose order is gone is skipped, so it cannot stop the cards after it.
            if (rnrOrderDTO == null) {
                continue;
            }
            // The order type picks the notice business type, and the order's org id becomes the
            // message's manufacturer org.
            this.sendCardNotice(convertToNotice(cardInfoPO, RnrOrderUtil.orderTypeToNoticeType(rnrOrderDTO.getOrderType()), rnrOrderDTO.getOrgId()));
        }
    }

    /**
     * Runs on the "mqExecutor" pool and sends each message in turn. A failure on one card is
     * caught and logged inside the single-card send, so the rest still go out. An empty list sends
     * nothing.
     */
    @Override
    @Async("mqExecutor")
    public void sendCardNotice(List<MgCardNoticeDTO> dtos) {
        for (MgCardNoticeDTO dto : dtos) {
            this.sendCardNotice(dto);
        }
    }

    /**
     * An unknown order id returns without sending. Cards are selected by order_id alone, whatever
     * their notice status, so cards already marked SUCCESS are sent again.
     */
    @Override
    public void sendCardNoticeByOrderId(String orderId) {
        RnrOrderDTO rnrOrderDTO = new RnrOrderDTO();
        rnrOrderDTO.setUuid(orderId);
        rnrOrderDTO = orderService.getByUuid(rnrOrderDTO);
        if (rnrOrderDTO == null) {
            return;
        }
        QueryWrapper<MgRnrCardInfoPO> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("order_id", orderId);
        List<MgRnrCardInfoPO> list = cardInfoService.list(queryWrapper);
        List<MgCardNoticeDTO> dtos = new ArrayList<>();
        for (MgRnrCardInfoPO cardInfo : list) {
            MgCardNoticeDTO mgCardNoticeDTO = this.convertToNotice(cardInfo, RnrOrderUtil.orderTypeToNoticeType(rnrOrderDTO.getOrderType()), rnrOrderDTO.getOrgId());
            if (mgCardNoticeDTO != null) {
                dtos.add(mgCardNoticeDTO);
            }
        }
        this.sendCardNotice(dtos);
    }

    private void sendCardNotice(MgCardNoticeDTO dto) {
        // For example, order O1 and iccid I1 give the key "CT:RNR:CARD:NOTICE:O1:I1".
        String lockKey = "CT:RNR:CARD:NOTICE:" + dto.getOrderId() + ":" + dto.getIccid();
        Boolean isSuccess = false;
        try {
            isSuccess = cacheFactory.getLockService().lock(lockKey, expireTime);
            // If another caller holds the lock, this call gives up without waiting. The card keeps
            // its status, so a card not yet marked SUCCESS is retried by a later scheduled pass.
            if (!isSuccess) {
                return;
            }
            // The card is re-read under the lock; if no card matches the order and iccid, nothing
            // is published.
            MgRnrCardInfoDTO mgRnrCardInfoDTO = cardInfoService.getByOrderIdAndIccId(dto.getOrderId(), dto.getIccid());
            if (mgRnrCardInfoDTO != null) {
                // Publishing comes before the status update. If the update throws, the card stays
                // pending and a later pass publishes it again.
                kafkaProduct.sendMessage("cusc-rnr-card-operation-topic", JSON.toJSONString(dto));
                mgRnrCardInfoDTO.setNoticeStatus(NoticeStatusEnum.SUCCESS.getCode());
                cardInfoService.updateCardNoticeStatus(mgRnrCardInfoDTO);
                log.info("发送实名mq消息成功:{}", JSON.toJSONString(dto));
            }
        } catch (Exception e) {
            // Every exception is logged and swallowed, so a failing card never aborts a batch or
            // the scheduled loop.
            log.error("RetryUploadInfo failed, card notice: " + dto.getOrderId() + ":" + dto.getIccid(), e);
        } finally {
            // Only a lock taken by this call is released.
            // Unlock failures are only logged so they cannot escape the finally block.
            if (Boolean.TRUE.equals(isSuccess)) {
                try {
                    cacheFactory.getLockService().unLock(lockKey);
                } catch (CacheException e) {
                    log.error("Failed to unlock " + lockKey, e);
                }
            }
        }
    }

    /**
     * The vin field is filled from iotId, and the order id is copied explicitly onto the message;
     * the order's org is the manufacturer org whose notice configs receive it.
     */
    private MgCardNoticeDTO convertToNotice(MgRnrCardInfoPO cardInfo, RnrBizzTypeEnum rnrNoticeTypeEnum, String manufacturerOrgId) {
        MgCardNoticeDTO mqDTO = MgRnrCardInfoConverter.INSTANCE.poToNoticeDTO(cardInfo);
        mqDTO.setVin(cardInfo.getIotId());
        // The message carries the code of the notice type, not the enum itself.
        mqDTO.setRnrBizzType(rnrNoticeTypeEnum.getCode());
        mqDTO.setOrderId(cardInfo.getOrderId());
        mqDTO.setManufacturerOrgId(manufacturerOrgId);
        return mqDTO;
    }

    /**
     * The iterator is lazy: pages are fetched inside hasNext(), so next() assumes hasNext()
     * returned true just before. Calling next() first on a fresh iterator would find no page
     * loaded.
     */
    private Iterator<MgRnrCardInfoPO> findNoticeCards() {
        return new Iterator<MgRnrCardInfoPO>() {
            private Page<MgRnrCardInfoPO> cardInfoPOs;
            // Position of the next card within the current page; it is reset to 0 whenever a new
            // page is loaded.
            int currentIndex = 0;

            @Override
            public boolean hasNext() {
                if (cardInfoPOs != null && currentIndex < cardInfoPOs.getRecords().size()) {
                    //同一页并且下一条存在
                    return true;
                } else {
                    //第一页或者下一页
                    if (cardInfoPOs == null) {
                        // 初次执行,没有数据
                        cardInfoPOs = findNexPage(null);
                        currentIndex = 0;
                    } else if (currentIndex >= cardInfoPOs.getRecords().size()) {
                        //超出最大值,切换到下一页
                        currentIndex = 0;
                        // Relies on the page's total count; on the last page the cursor is cleared
                        // and iteration ends. The next page starts after the last card read, as
                        // the cards sent meanwhile have left the pending rows.
                        if (cardInfoPOs.hasNext()) {
                            //有下一页
                            cardInfoPOs = findNexPage(cardInfoPOs.getRecords().get(cardInfoPOs.getRecords().size() - 1).getId());
                        } else {
                            //最后一页,无下一页
                            cardInfoPOs = null;
                        }
                    }
                    // An empty first page, or an empty page fetched later, ends the iteration at
                    // once.
                    return cardInfoPOs != null && !cardInfoPOs.getRecords().isEmpty();
                }
            }

            @Override
            public MgRnrCardInfoPO next() {
                // Advances the cursor; after the last record of a page, the next hasNext() call
                // moves to the following page.
                return cardInfoPOs.getRecords().get(currentIndex++);
            }
        };
    }

    /**
     * 分页查询未通知成功且需要通知的卡信息
     *
     * @param afterId 上一页最后一张卡的id，首页为null
     * @return 卡信息分页
     */
    private Page<MgRnrCardInfoPO> findNexPage(Long afterId) {
        QueryWrapper<MgRnrCardInfoPO> queryWrapper = new QueryWrapper<>();
        // Under SQL comparison rules, rows whose notice_status is NULL match neither inequality,
        // so they are never picked up.
        queryWrapper.ne("notice_status", NoticeStatusEnum.SUCCESS.getCode());
        queryWrapper.and(wrapper -> wrapper.ne("notice_status", NoticeStatusEnum.NONEED.getCode()));
        // The id bound applies only when afterId is given, so the first page starts from the
        // lowest pending id.
        queryWrapper.gt(afterId != null, "id", afterId);
        queryWrapper.orderByAsc("id");
        // Each page is the first 100 pending rows after the previous page.
        return cardInfoService.page(new Page<>(1, 100), queryWrapper);
    }

}
