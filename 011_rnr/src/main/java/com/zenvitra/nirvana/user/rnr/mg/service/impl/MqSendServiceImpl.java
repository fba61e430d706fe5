/*
 * Schedules an order for delayed processing by adding its id to a Redis sorted set, scored with
 * the due time in epoch milliseconds.
 */
package com.zenvitra.nirvana.user.rnr.mg.service.impl;

import com.dralafen.CacheFactory;
import com.dralafen.service.ISortSetService;
import com.zenvitra.nirvana.user.exception.CuscUserException;
import com.zenvitra.nirvana.user.rnr.mg.service.IMqSendService;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 消息发送
 */
@Service
public class MqSendServiceImpl implements IMqSendService {
    private static final Logger log = LoggerFactory.getLogger(MqSendServiceImpl.class);

    /**
     * Delay in seconds; 180 unless configured.
     */
    @Value("${rnr.mq.bind.delay:180}")
    private int delayTime;

    @Resource
    private CacheFactory cacheFactory;


    @Override
    public void sendBindUnbindExchangeMq(String orderId) {
        try {
            ISortSetService sortSetService = cacheFactory.getSortSetService();
            Map<String, Double> map = new HashMap<>();
            // delay传进来是秒计
            map.put(orderId,(System.currentTimeMillis() + delayTime * 1000) * 1.0);
            sortSetService.addSortSet("CT:USER:cusc-rnr-card-operation-delay-topic", map);
        } catch (Exception e) {
            // Any failure, including one from getting the service, is rethrown as a user exception
            // that names the order id, so the calling transaction rolls back.
            throw new CuscUserException("","消息存入redis失败:" + orderId);
        }
    }
}
