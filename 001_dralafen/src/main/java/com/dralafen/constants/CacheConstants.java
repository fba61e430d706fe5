/*
 * Shared constants for the cache layer: error-message texts (two are format strings with %d or %s
 * placeholders), key prefixes for DB data, locks and distributed locks, lock and sleep timeouts,
 * list-push and sort-direction names, and two small enums.
 */
package com.dralafen.constants;

public class CacheConstants {

    /**
     * REDIS-连接异常
     */
    public static final String REDIS_CONNECT_ERROR = "redis连接异常";
    /**
     * REDIS-服务异常
     */
    public static final String REDIS_SERVICE_ERROR = "redis服务异常";
    /**
     * REDIS-繁忙异常
     */
    public static final String REDIS_BUSY_ERROR = "redis繁忙异常";
    /**
     * REDIS-数据异常
     */
    public static final String REDIS_DATA_ERROR = "redis数据异常";
    /**
     * REDIS-数据异常-值为空
     */
    public static final String REDIS_DATA_NULL_ERROR = "redis数据异常,值为空!";

    /**
     * REDIS-自增数据异常
     */
    public static final String REDIS_INCR_DATA_ERROR = "redis数据异常,%d自增数据 小于0!";

    /**
     * REDIS-异常
     */
    public static final String REDIS_ERROR = "redis异常";

    /**
     * REDIS-DB数据前缀
     */
    public static final String REDIS_DB_DATA = "REDIS:DB";

    /**
     * Extends the REDIS:DB prefix above with a VERSION segment.
     */
    public static final String REDIS_DB_VERSION = "REDIS:DB:VERSION";

    /**
     * REDIS未获取到值
     */
    public static final String REDIS_NO_DATA = "redis未获取到值";

    /**
     * Redis Key 路由信息不存在
     */
    public static final String REDIS_KEY_NO_DATA = "Redis Key 路由不存在:%s";

    /**
     * Redis key不存在的命令脚本的调用结果
     */
    public static final String REDIS_KEY_NON_EXISTENT = "nil";


    /**
     * NO_DATA and SUCCESS are plain result texts; SUCCESS holds the reply string "OK".
     */
    public static final String NO_DATA = "no data";

    public static final String  SUCCESS = "OK";

    /**
     * 系统化Redis存储
     */
    public static final Long SYSTEM_DB = 0L;

    /**
     * 锁超时时间 毫秒
     */
    public static final Integer LOCK_TIMEOUT = 300000;

    /**
     * 锁超时时间 秒
     */
    public static final Integer LOCK_TIMEOUT_SECOND = 10;

    /**
     * 睡眠毫秒
     */
    public static final Integer SLEEP_TIMEOUT = 50;

    /**
     * Key prefix for lock entries; the distributed-lock keys further down use their own
     * DISTRIBUTED:LOCK: prefixes.
     */
    public static final String PREFIX_REDIS_LOCK_KEY = "LOCK:";

    public static final String REQUEST_ID = "lock";

    /**
     * Time units paired with a description: EX is described as seconds and PEX as milliseconds.
     */
    public enum TimeType{
        EX("秒"),PEX("毫秒");
        TimeType(String desc) {
            this.desc = desc;
        }
        private String desc;
    }

    /**
     * Names of the list end to push to, matching the LEFT and RIGHT values of the Type enum below.
     */
    public static final String LIST_PUSH_RIGHT = "RIGHT";

    public static final String LIST_PUSH_LEFT = "LEFT";

    /**
     * Sort-direction names for sorted-set ranges: ascending and descending.
     */
    public static final String SORT_SET_ASC = "ASC";

    public static final String SORT_SET_DESC = "DESC";

    /**
     * Enum form of the two list ends; its constant names equal the LIST_PUSH strings above.
     */
    public enum Type{
        LEFT,RIGHT;
    }

    /**
     * Message prefix ending in a colon and space so the offending parameters can be appended
     * directly.
     */
    public static final String REDIS_ERROR_PARAMS = "redis非法请求参数: ";

    /**
     * 分布式锁KEY
     */
    public static final String DISTRIBUTED_LOCKS_KEY = "DISTRIBUTED:LOCK:";

    /**
     * 分布式锁INFO KEY
     */
    public static final String DISTRIBUTED_LOCK_INFO = "DISTRIBUTED:LOCK:INFO:";

    /**
     * 分布式锁等待队列 KEY
     */
    public static final String DISTRIBUTED_LOCK_QUEUE = "DISTRIBUTED:LOCK:QUEUE:";

    /**
     * 空闲检测间隔秒数: 10分钟
     */
    public static final Long IDLE_CHECK_INTERVAL = 600L;

}
