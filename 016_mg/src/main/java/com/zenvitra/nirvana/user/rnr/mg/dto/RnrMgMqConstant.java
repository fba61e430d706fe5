/*
 * Holds the message-queue names used by real-name management, given as topic and consumer-group
 * pairs that share a prefix. It covers card operations, delayed card operations, car upload and jf
 * car upload, and also names two broker kinds as strings.
 */
package com.zenvitra.nirvana.user.rnr.mg.dto;

/**
 * @Title: RnrMgMqConstant
 * @Description: 实名认证管理服务-消息队列常量类
 */
public class RnrMgMqConstant {
    /**
     * 卡操作相关topic及group
     */
    public static final String RNR_CARD_OPERATION_TOPIC = "cusc-rnr-card-operation-topic";
    /**
     * Consumer group paired with the card-operation topic above.
     */
    public static final String RNR_CARD_OPERATION_GROUP = "cusc-rnr-card-operation-group";

    /**
     * Delayed card operations use their own topic and group, so they are consumed apart from
     * immediate ones.
     */
    public static final String RNR_CARD_OPERATION_DELAY_TOPIC = "cusc-rnr-card-operation-delay-topic";
    public static final String RNR_CARD_OPERATION_DELAY_GROUP = "cusc-rnr-card-operation-delay-group";


    /**
     * RocketMQ and Kafka are written here as plain string labels.
     */
    public static final String ROCKETMQ = "rocketMq";

    public static final String KAFKA = "kafka";

    /**
     * Car-upload topic and group, followed by a jf-prefixed pair with the same pattern.
     */
    public static final String CAR_UPLOAD_TOPIC = "car-upload-topic";
    public static final String CAR_UPLOAD_GROUP = "car-upload-group";
    public static final String JF_CAR_UPLOAD_TOPIC = "jf-car-upload-topic";
    public static final String JF_CAR_UPLOAD_GROUP = "jf-car-upload-group";

}
