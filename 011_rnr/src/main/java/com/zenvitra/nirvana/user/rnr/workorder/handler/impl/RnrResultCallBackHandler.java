/*
 * Base class for the review callbacks of real-name work orders; each of the three subclasses shown
 * adds only a bean name. It finds the order whose uuid equals the callback's business object id.
 * It then passes that order's uuid, its rnrId and a pass or not-pass status to the
 * result-processing service.
 */
package com.zenvitra.nirvana.user.rnr.workorder.handler.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenvitra.nirvana.user.rnr.mg.constants.RnrOrderStatusEnum;
import com.zenvitra.nirvana.user.rnr.mg.dto.RnrOrderDTO;
import com.zenvitra.nirvana.user.rnr.mg.service.IRnrOrderService;
import com.zenvitra.nirvana.user.rnr.mg.service.IRnrResultProcessService;
import com.zenvitra.nirvana.user.rnr.workorder.dto.WorkOrderReviewCallBackRequestDTO;
import com.zenvitra.nirvana.user.rnr.workorder.handler.WorkOrderCallBackHandler;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 实名类工单审核回调：审核结果 "1" 为通过，其余为不通过；订单、实名信息、卡状态及通知交由实名结果处理。
 */
public abstract class RnrResultCallBackHandler implements WorkOrderCallBackHandler {

    private static final Logger log = LoggerFactory.getLogger(RnrResultCallBackHandler.class);

    @Autowired
    private IRnrOrderService orderService;

    @Autowired
    private IRnrResultProcessService rnrResultProcessService;

    @Override
    public void claimAssignWorkOrder(String workNo) {
    }

    @Override
    public void reviewCallBack(WorkOrderReviewCallBackRequestDTO dto) {
        RnrOrderDTO query = new RnrOrderDTO();
        query.setUuid(dto.getBusinessObjectId());
        RnrOrderDTO order = orderService.getByUuid(query);
        // An unknown order is logged and the callback returns normally, so the caller sees no
        // error.
        if (order == null) {
            log.error("{} reviewCallBack order is null, dto = {}", getClass().getSimpleName(), JSONObject.toJSONString(dto));
            return;
        }
        // Only the exact string "1" means pass; null, "0", " 1" and any other value mean not pass.
        RnrOrderStatusEnum status = StringUtils.equals(dto.getAuditResult(), "1") ? RnrOrderStatusEnum.PASS : RnrOrderStatusEnum.NOT_PASS;
        rnrResultProcessService.processRnrResult(order.getUuid(), order.getRnrId(), status);
    }
}
