/*
 * Holds string names for two CIAM user indexes and a CIAM routing key used elsewhere.
 */
package com.zenvitra.nirvana.user.ciam.constants;

public class CiamConstant {

  /**
   * CIAM用户实名信息索引
   */
  public static final String INDEX_CIAM_USER_RNR_INFO = "user_iam.ciam_user_rnr_info";

  /**
   * CIAM用户索引
   */
  public static final String INDEX_CIAM_USER = "user_iam.ciam_user";

  public static final String CIAM_ROUTING_KEY = "CT:USER:CIAM:ROUTING_KEY";
}
