package com.zenvitra.nirvana.user.rnr.common.cloud;

/**
 * @Description 请求云平台签名相关参数
 */
public class SignConstants {

    /** appid */
    public static final String APP_ID = "APPID";
    /** 随机字符串 */
    public static final String NONCE_STR = "NONCE_STR";
    /** 时间戳 */
    public static final String TIMESTAMP = "TIMESTAMP";
    /** 版本号 */
    public static final String VERSION = "VERSION";
    /** 签名 */
    public static final String SIGN = "SIGN";
}
