/*
 * Wraps an MQ payload with delay bookkeeping in seconds. The two factories differ only in whether
 * the delay fields are set.
 */
package com.zenvitra.nirvana.user.rnr.common.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * 实名MQ消息：消息体 + 延迟时间（秒）与剩余延迟时间（秒）
 */
@Data
public class RnrMqMessageDTO<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 延迟时间（秒），0 表示立即发送
     */
    private int delayTime;

    /**
     * 剩余延迟时间（秒）
     */
    private int surplusTime;

    private T data;

    public static <T> RnrMqMessageDTO<T> createDelayMsg(Integer delay, T data) {
        RnrMqMessageDTO<T> msg = new RnrMqMessageDTO<>();
        // Both fields start at the same delay. A null delay throws a NullPointerException when it
        // is unboxed into the int setter.
        msg.setDelayTime(delay);
        msg.setSurplusTime(delay);
        msg.setData(data);
        return msg;
    }

    /**
     * The delay fields keep their int default of 0, which the field doc defines as immediate.
     */
    public static <T> RnrMqMessageDTO<T> createMsg(T data) {
        RnrMqMessageDTO<T> msg = new RnrMqMessageDTO<>();
        msg.setData(data);
        return msg;
    }
}
