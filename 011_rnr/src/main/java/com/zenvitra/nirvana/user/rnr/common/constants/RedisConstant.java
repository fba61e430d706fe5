/*
 * Redis key names for this module, all under the CT:RNR: namespace. Most end with a colon and
 * serve as prefixes that callers complete with an identifier. RNR_UID_KEY and
 * RNR_WORK_ORDER_CONFIG have no trailing colon, so anything appended to them would merge into
 * their last segment. RNR_LOCK_TIME is a bare number whose unit depends on the lock code that uses
 * it.
 */
package com.zenvitra.nirvana.user.rnr.common.constants;

public class RedisConstant {
    /**
     * 认证方式
     * */

    public static final String AUTHENTICATION_WAY ="CT:RNR:AUTHENTICATION:WAY:";

    /**
     *  实名制公共配置
     **/
    public static final String RNR_COMMON_CONFIG = "CT:RNR:COMMON:CONFIG:";

    /**
     * 实名制 路由key
     **/
    public static final String RNR_ROUTING_KEY = "CT:RNR:ROUTING:KEY:";
    /**
     * 实名制 UID 默认的key
     **/
    public static final String RNR_UID_KEY = "CT:RNR:UID:ROUTING_KEY";
    /**
     *  实名制 数据加锁
     **/
    public static final String RNR_LOCK = "CT:RNR:LOCK:";
    /**
     *  实名制 卡信息修改通知 数据加锁
     **/
    public static final String RNR_CARD_NOTICE_LOCK = "CT:RNR:CARD:NOTICE:";
    /**
     *  加锁时长
     **/
    public static final Integer RNR_LOCK_TIME = 3;
    /**
     * 服务器配置
     **/
    public static final String RNR_NOTICE_CONFIG = "CT:RNR:NOTICE:CONFIG:";
    /**
     * 工单接口配置
     **/
    public static final String RNR_WORK_ORDER_CONFIG = "CT:RNR:WORK_ORDER:CONFIG";
    /**
     * 工单分配接口配置
     **/
    public static final String RNR_WORK_ORDER_ASSIGN_CONFIG = "CT:RNR:WOR_ORDER_ASSIGN:CONFIG:";
    /**
     * 卡统计key
     **/
    public static final String RNR_CARD_STATISTICS_KEY = "CT:RNR:CARD_STATISTICS:KEY:";
}
