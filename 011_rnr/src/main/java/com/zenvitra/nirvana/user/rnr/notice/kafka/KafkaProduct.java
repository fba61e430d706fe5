/*
 * Sends a String message to a Kafka topic and blocks until the broker acknowledges it or the wait
 * ends, turning every failure into an unchecked exception.
 */
package com.zenvitra.nirvana.user.rnr.notice.kafka;

import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.springframework.kafka.core.KafkaTemplate;
import org.springframework.stereotype.Component;

/**
 * Kafka 消息发送：同步等待 broker 确认，失败时抛出异常，调用方据此保留待发送状态。
 */
@Component
public class KafkaProduct {

    @Resource
    private KafkaTemplate<String, String> kafkaTemplate;

    public void sendMessage(String topic, String json) {
        try {
            // Waits at most 10 seconds; a timeout raises TimeoutException, which the generic catch
            // turns into IllegalStateException.
            kafkaTemplate.send(topic, json).get(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            // Restores the interrupt flag that catching the exception cleared, so code up the
            // stack can still see the interruption.
            Thread.currentThread().interrupt();
            throw new IllegalStateException("kafka send interrupted, topic: " + topic, e);
        } catch (Exception e) {
            throw new IllegalStateException("kafka send failed, topic: " + topic, e);
        }
    }
}
