/*
 * Redis key names for authorization and SMS caching: one complete hash key for the URL whitelist,
 * several prefixes ending in a colon, and an expiry of 30 × 60 = 1800 seconds for cached app
 * configuration.
 */
package com.zenvitra.nirvana.user.eiam.constants;

/**
 * These are compile-time constants, so classes that use them pick up a change only after they are
 * recompiled.
 */
public class RedisConstant {

    /**
     * URL无需授权的key值，存放在redis中的hash
     */
    public static final String URL_WHITE_LIST = "CT:USER:AUTH:URL:WHITE:LIST";

    /**
     * 用户-url缓存的存放key
     */
    public static final String USER_URL_LIST = "CT:USER:AUTH:URL:USER:";

    /**
     * 应用配置缓存的存放key
     */
    public static final String APP_CODE_CONFIG = "CT:USER:AUTH:APP:CONFIG:";

    /**
     * 应用配置过期时间（秒）
     */
    public static final int APP_CODE_CONFIG_TIME = 30 * 60 ;

    /**
     * 重置密码每天发送短信限制条数
     */
    public static final String SMS_SEND_RESET_PASSWORD_DAY_LIMIT = "CT:USER:SMS:DAY:RESETPASSWORD:";

    /**
     * 重置密码短信发送间隔限制
     */
    public static final String SMS_SEND_RESET_PASSWORD_INTERVAL_LIMIT = "CT:USER:SMS:INTERVAL:RESETPASSWORD:";

    /**
     * 用户登录访问token
     */
    public static final String TOKEN_ACCESS_TOKEN_INFO = "CT:USER:AUTH:TOKEN:ACCESS_TOKEN:";

    /**
     * 用户刷新token
     */
    public static final String TOKEN_REFRESH_TOKEN_INFO = "CT:USER:AUTH:TOKEN:REFRESH_TOKEN:";

    /**
     * 用户accessToken+refreshToken
     */
    public static final String TOKEN_USER_TOKEN_INFO = "CT:USER:AUTH:TOKEN:USER:";

    /**
     * 登录短信验证码key值
     */
    public static final String SMS_CAPTCHA_KEY = "CT:USER:AUTH:SMS:CAPTCHA:";
}
