/*
 * Adjusts delayed order-notice messages: for a message with a positive delay time, the remaining
 * time is reduced by the value RnrMqUtil gives for one level below the level chosen for that
 * remaining time.
 */
package com.zenvitra.nirvana.user.rnr.mg.service.impl;

import com.dralafen.redis.util.FastJsonUtils;
import com.zenvitra.nirvana.user.rnr.common.dto.RnrMqMessageDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.RnrOrderDTO;
import com.zenvitra.nirvana.user.rnr.mg.service.IOrderNoticeService;
import com.zenvitra.nirvana.user.rnr.mg.util.RnrMqUtil;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 工单通知服务类
 */
@Service
public class OrderNoticeServiceImpl implements IOrderNoticeService {
    private static final Logger log = LoggerFactory.getLogger(OrderNoticeServiceImpl.class);

    @Override
    public void sendOrderNotice(List<RnrOrderDTO> orderList) {

    }

    @Override
    public void sendOrderMsg(RnrMqMessageDTO<List<RnrOrderDTO>> bean) {
        // Null messages and those without a positive delay time pass through unchanged.
        if (bean != null && bean.getDelayTime() > 0) {
            log.debug("工单通知延迟  参数： {}", FastJsonUtils.convertObjectToJSON(bean));
            int surplusTime = bean.getSurplusTime();
            int delayLevel = RnrMqUtil.getLevel(surplusTime);
            // The bean is changed in place; nothing is returned.
            bean.setSurplusTime(surplusTime - RnrMqUtil.getValue(delayLevel - 1));
        }
    }

}
