/*
 * Static per-thread slots that keep each thread's connection, read flag, cluster slots, key,
 * per-pool Jedis map and chosen pool id apart from other threads'.
 */
package com.dralafen.redis;

import com.dralafen.redis.proxy.Connection;

import java.util.Map;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;

/**
 * 线程副本变量类型分离，避免覆盖和值冲突更改
 *
 */
public class CacheThreadLocal {

    public static final ThreadLocal<Connection> CONNECTION_IN_THREAD = new ThreadLocal<>();

    public static final ThreadLocal<Boolean> IS_READ_IN_THREAD = new ThreadLocal<>();
    
    public static final ThreadLocal<Integer> SLOT_IN_THREAD = new ThreadLocal<>();
    
    public static final ThreadLocal<Integer> SLOT_MOVED_IN_THREAD = new ThreadLocal<>();
    
    public static final ThreadLocal<String> KEY_IN_THREAD = new ThreadLocal<>();

    public static final ThreadLocal<Map<JedisPool, Jedis>> CLUSTER_JEDIS_IN_THREAD = new ThreadLocal<>();
        
    /**
     * When set, CachePoolProxy routes this thread's calls to the pool with this id instead of the
     * default.
     */
    public static final ThreadLocal<String> POOL_KEY_IN_THREAD = new ThreadLocal<>();
    
    
}
