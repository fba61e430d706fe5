package com.zenvitra.nirvana.user.config;

/**
 * 签名相关参数名
 */
public class SignConstants {

    /**
     * app_id
     */
    public final static String APP_ID = "APPID";

    /**
     * 随机字符串
     */
    public final static String NONCE_STR = "NONCE_STR";

    /**
     * 时间戳
     */
    public final static String TIMESTAMP = "TIMESTAMP";

    /**
     * 版本
     */
    public final static String VERSION = "VERSION";

    /**
     * 签名值
     */
    public final static String SIGN = "SIGN";
}
