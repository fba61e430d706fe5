/*
 * Holds the cache key prefixes and expiry values of the auth module, all under CT:USER:AUTH. Most
 * prefixes end with a colon and get an id appended. For example, TokenService builds
 * TOKEN_ACCESS_TOKEN_INFO plus the token string, and TOKEN_USER_TOKEN_INFO plus tenantNo, ":" and
 * userId. URL_WHITE_LIST has no trailing colon and is used as one whole key. APPID_URL_SEPARATOR
 * joins an appId and a url into one string.
 */
package com.zenvitra.nirvana.user.auth.common.constants;

public class RedisConstant {

    /**
     * 短信验证码
     */
    public static final String SMS_CAPTCHA_KEY = "CT:USER:AUTH:SMS:CAPTCHA:";

    /**
     * The counter for wrong SMS captcha entries; SMS_CAPTCHA_ERROR_COUNT_EXPIRE below is its
     * matching expiry value.
     */
    public static final String SMS_CAPTCHA_ERROR_COUNT_KEY = "CT:USER:AUTH:SMS:CAPTCHA:ERROR_COUNT:";

    /**
     * This is a plain number whose unit the caller's cache call sets; the class comment gives
     * seconds only for TOKEN_RENEWAL_EXPIRES_IN.
     */
    public static final int SMS_CAPTCHA_ERROR_COUNT_EXPIRE = 3600;

    /**
     * The INTERVAL segment keeps these keys away from the plain SMS:CAPTCHA: prefix used for the
     * codes themselves.
     */
    public static final String SMS_CAPTCHA_SEND_INTERVAL_KEY = "CT:USER:AUTH:SMS:INTERVAL:CAPTCHA:";

    /**
     * The DAY segment keeps the per-day send total apart from the interval key above.
     */
    public static final String SMS_CAPTCHA_SEND_TOTAL_KEY = "CT:USER:AUTH:SMS:DAY:CAPTCHA:";
    /**
     * 短信验证码的有效期
     */
    public static final int SMS_CAPTCHA_EXPIRE = 1800;


    /**
     * 其中key（CT:USER:AUTH:TOKEN:ACCESS_TOKEN:{accessToken}）用于access-token和用户信息的对照
     */
    public static final String TOKEN_ACCESS_TOKEN_INFO = "CT:USER:AUTH:TOKEN:ACCESS_TOKEN:";
    /**
     * 其中key（CT:USER:AUTH:TOKEN:REFRESH_TOKEN:{token}）用于refresh-token和用户信息的对照
     */
    public static final String TOKEN_REFRESH_TOKEN_INFO = "CT:USER:AUTH:TOKEN:REFRESH_TOKEN:";
    /**
     * 用户的token列表
     */
    public static final String TOKEN_USER_TOKEN_INFO = "CT:USER:AUTH:TOKEN:USER:";
    /**
     * 被踢出的access-token（CT:USER:AUTH:TOKEN:KICK_OUT:{accessToken}），值为踢出原因的响应码
     */
    public static final String TOKEN_KICK_OUT = "CT:USER:AUTH:TOKEN:KICK_OUT:";
    /**
     * 请求随机id，防止重复
     */
    public static final String RANDOM_REQUEST_ID = "CT:USER:AUTH:RANDOM:ID:";
    /**
     * 图形验证码
     */
    public static final String IMAGE_CAPTCHA_KEY = "CT:USER:AUTH:CAPTCHA:IMAGE:";
    /**
     * 账号密码错误次数
     */
    public static final String USERNAME_PASSWORD_FAIL_COUNT_KEY = "CT:USER:AUTH:USERNAME:PASSWORD_COUNT:";
    /**
     * 账号密码锁定
     */
    public static final String USERNAME_LOCK_KEY = "CT:USER:AUTH:USERNAME:LOCK:";


    /**
     * url白名单
     */
    public static final String URL_WHITE_LIST = "CT:USER:AUTH:URL:WHITE:LIST";

    /**
     * 角色url列表
     */
    public static final String ROLE_URL_LIST = "CT:USER:AUTH:URL:ROLE:";

    /**
     * 用户角色列表
     */
    public static final String USER_ROLE_ID_LIST = "CT:USER:AUTH:USER:ROLE:";

    /**
     * appId和url的分隔符
     */
    public static final String APPID_URL_SEPARATOR = "-";

    /**
     * token自动续期扩展的时间（秒）
     */
    public static final int TOKEN_RENEWAL_EXPIRES_IN = 1800;
    /**
     * 用户权限列表
     */
    public static final String USER_URL_LIST = "CT:USER:AUTH:URL:USER:";
}
