/*
 * Collects Redis key prefixes and paired expiry values for SMS captchas, upload state, error
 * counters and locks. Most prefixes end with a colon so callers append an identifier;
 * T1_UPLOAD_STATUS_LOCK does not, so it names one shared key.
 */
package com.zenvitra.nirvana.user.rnr.fp.constants;

public class RedisConstant {


    /**
     * 上传中key
     */
    public static final String RNR_INSTRUCTION_UPLOAD_KEY = "CT:RNR:INSTRUCTION:UPLOAD:KEY:";


    /**
     * 短信验证码
     */
    public static final String SMS_CAPTCHA_KEY = "CT:RNR:SMS:CAPTCHA:";

    /**
     * 切换实名短信类型的时间间隔
     */
    public static final String SMS_RNR_CAPTCHA_SEND_INTERVAL_KEY = "CT:RNR:SMS:INTERVAL:CAPTCHA:";

    /**
     * 短信请求次数限制
     */
    public static final String SMS_RNR_CAPTCHA_LIMIT_TIMES = "CT:RNR:SMS:LIMIT:TIMES:";
	/**
     * 唇语验证码缓存key
     */
    public static String USER_RNR_LIVENESSCODE_PREFIX = "CT:RNR:LIVENESS:CODE:";
    /**
     * 车企信息配置缓存
     */
    public static final String T1_VEHICLE_COMPANY_CONFIG = "CT:RNR:T1:VEHICLE_COMPANY:";
    /**
     * 60*60 evaluates to 3600.
     */
    public static final int T1_VEHICLE_COMPANY_CONFIG_EXPIRE = 60*60;

    /**
     * 车企机构编码配置缓存
     */
    public static final String T1_VEHICLE_COMPANY_CODE_CONFIG = "CT:RNR:T1:VEHICLE_COMPANY:CODE:";
    /**
     * 上传状态锁
     */
    public static final String T1_UPLOAD_STATUS_LOCK = "CT:RNR:T1:UPLOAD_STATUS:LOCK";
    /**
     * A plain 60, the shortest expiry here, applied to the single upload-status lock key.
     */
    public static final int T1_UPLOAD_STATUS_LOCK_EXPIRE = 60;

    /**
     * 个人实名短信错误次数阈值key
     */
    public static final String PERSON_RNR_ERROR_COUNT_THRESHOLD = "CT:RNR:PERSON:RNR:ERROR:COUNT:";
    /**
     * 60*60*12 evaluates to 43200, twelve times the 3600 used for the SMS error count.
     */
    public static final int PERSON_RNR_ERROR_COUNT_THRESHOLD_EXPIRE = 60*60*12;
    /**
     * 短信验证码错误次数
     */
    public static final String SMS_CAPTCHA_ERROR_COUNT_KEY = "CT:RNR:SMS:CAPTCHA:ERROR_COUNT:";
    public static final int SMS_CAPTCHA_ERROR_COUNT_EXPIRE = 60 * 60;
	/**
     * H5人证完成请求的多机分布式锁
     */
    public static final String RNR_H5_CALLBACK_LOCK = "CT:RNR:LOCK:H5:CALLBACK:";
    /**
     * 60*60*25 evaluates to 90000, the largest expiry in this class.
     */
    public static final int RNR_H5_CALLBACK_LOCK_EXPIRE= 60 * 60 *25;
}
