/*
 * Holds the topic, consumer group and expression strings a CIAM consumer of RNR phone-number
 * changes is configured with.
 */
package com.zenvitra.nirvana.user.ciam.constants;

/**
 * CIAM相关MQ常量
 */
public class CiamMqConstant {

  /**
   * 变更RNR中的手机号的Topic（生产者是RNR，消费者是CIAM）
   */
  public static final String RNR_TO_CIAM_CHANGE_PHONE_TOPIC = "rnr_change_topic";

  public static final String RNR_TO_CIAM_CHANGE_PHONE_GROUP = "rnr_change_ciam_group";

  public static final String RNR_TO_CIAM_CHANGE_PHONE_EXPRESSION = "change_rnr_info";
}
