/*
 * Applies a final real-name result to an order. processRnrResult first writes statuses: the order
 * gets the given code, and the info and the order's cards become RNR with notice NEED on PASS, or
 * RNR_FAIL with NONEED otherwise. Only on PASS does it then create a user when needCreateUser
 * agrees and send card notices for the order, so the cards already carry NEED when the notices go
 * out.
 */
package com.zenvitra.nirvana.user.rnr.mg.service.impl;

import com.zenvitra.nirvana.user.rnr.mg.constants.NoticeStatusEnum;
import com.zenvitra.nirvana.user.rnr.mg.constants.RnrOrderStatusEnum;
import com.zenvitra.nirvana.user.rnr.mg.constants.RnrStatus;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrInfoDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.RnrOrderDTO;
import com.zenvitra.nirvana.user.rnr.mg.service.ICiamService;
import com.zenvitra.nirvana.user.rnr.mg.service.IMgRnrCardInfoService;
import com.zenvitra.nirvana.user.rnr.mg.service.IMgRnrCardNoticeService;
import com.zenvitra.nirvana.user.rnr.mg.service.IMgRnrInfoService;
import com.zenvitra.nirvana.user.rnr.mg.service.IRnrOrderService;
import com.zenvitra.nirvana.user.rnr.mg.service.IRnrResultProcessService;
import com.zenvitra.nirvana.user.rnr.mg.util.RnrOrderUtil;

import java.util.Collections;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Service
public class RnrResultProcessServiceImpl implements IRnrResultProcessService {

    private final static Logger log = LoggerFactory.getLogger(RnrResultProcessServiceImpl.class);

    @Resource
    private IRnrOrderService orderService;

    @Resource
    @Lazy
    private IMgRnrCardNoticeService cardNoticeService;

    @Resource
    private IMgRnrInfoService mgRnrInfoService;

    @Resource
    private IMgRnrCardInfoService cardInfoService;

    @Autowired
    private ICiamService ciamService;

    /**
     * Any status other than PASS takes the failure branch in saveStatus, and no user or notice
     * follows.
     */
    @Override
    public void processRnrResult(String orderId, String rnrId, RnrOrderStatusEnum statusEnum) {
        saveStatus(orderId, rnrId, statusEnum);

        if (statusEnum == RnrOrderStatusEnum.PASS) {
            saveUser(orderId, rnrId);
            log.info("开始发送实名成功mq，order:{}", orderId);
            cardNoticeService.sendCardNoticeByOrderId(orderId);
        }
    }

    /**
     * 创建用户数据
     *
     * @param orderId
     * @param rnrId
     */
    private void saveUser(String orderId, String rnrId) {
        // Info and order are reloaded by uuid; if either is missing, no user is created and no
        // error is raised.
        MgRnrInfoDTO mgRnrInfoDTO = new MgRnrInfoDTO();
        mgRnrInfoDTO.setUuid(rnrId);
        mgRnrInfoDTO = mgRnrInfoService.getByUuid(mgRnrInfoDTO);
        RnrOrderDTO rnrOrderDTO = new RnrOrderDTO();
        rnrOrderDTO.setUuid(orderId);
        rnrOrderDTO = orderService.getByUuid(rnrOrderDTO);
        if (mgRnrInfoDTO != null && rnrOrderDTO != null
                && RnrOrderUtil.needCreateUser(mgRnrInfoDTO, rnrOrderDTO)) {
            ciamService.createUser(mgRnrInfoDTO);
        }
    }

    /**
     * 保存状态
     *
     * @param orderId
     * @param rnrId
     * @param statusEnum
     */
    private void saveStatus(String orderId, String rnrId, RnrOrderStatusEnum statusEnum) {
        // The order status is updated before the info and card updates, in both branches.
        orderService.updateOrderStatus(Collections.singletonList(orderId), statusEnum.getCode());
        if (statusEnum == RnrOrderStatusEnum.PASS) {
            mgRnrInfoService.updateRnrStatus(rnrId, RnrStatus.RNR);
            // Cards are matched by order id, not rnrId, so only the cards of this order change.
            cardInfoService.updateCardStatusByOrderId(orderId, NoticeStatusEnum.NEED.getCode(), RnrStatus.RNR.getCode());
        } else {
            mgRnrInfoService.updateRnrStatus(rnrId, RnrStatus.RNR_FAIL);
            cardInfoService.updateCardStatusByOrderId(orderId, NoticeStatusEnum.NONEED.getCode(), RnrStatus.RNR_FAIL.getCode());
        }
    }
}
