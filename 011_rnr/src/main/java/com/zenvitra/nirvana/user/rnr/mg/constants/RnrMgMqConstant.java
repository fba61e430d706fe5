package com.zenvitra.nirvana.user.rnr.mg.constants;

/**
 * 描述:  MQ配置
 */
public class RnrMgMqConstant {



    // 卡信息操作类

    /**
     * The constant RNR_CARD_OPERATION_TOPIC.
     * 描述: 卡信息操作topic
     */
    public static final String RNR_CARD_OPERATION_TOPIC = "cusc-rnr-card-operation-topic";

    /**
     * The constant RNR_CARD_OPERATION_GROUP.
     * 描述: 卡信息操作group
     */
    public static final String RNR_CARD_OPERATION_GROUP = "cusc-rnr-card-operation-group";

    /**
     * The constant RNR_CARD_OPERATION_DELAY_TOPIC.
     * 描述: 卡信息操作topic(延时)
     */
    public static final String RNR_CARD_OPERATION_DELAY_TOPIC = "cusc-rnr-card-operation-delay-topic";

    /**
     * The constant RNR_CARD_OPERATION_DELAY_GROUP.
     * 描述: 卡信息操作group(延时)
     */
    public static final String RNR_CARD_OPERATION_DELAY_GROUP = "cusc-rnr-card-operation-delay-group";

    /**
     * The constant ROCKETMQ.
     * 描述: ROCKETMQ标识
     */
    public static final String ROCKETMQ = "rocketMq";

    /**
     * The constant KAFKA.
     * 描述: KAFKA标识
     */
    public static final String KAFKA = "kafka";

}
