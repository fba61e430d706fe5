/*
 * Serves Jedis connections from a Redis Sentinel master pool, keeping one connection per thread
 * and selecting the database that DBManager assigns to each key. getResource reuses the thread's
 * Connection and replaces the Jedis through getJedis when it is absent or broken. getJedis caps
 * live connections with two static counters shared by every instance and thread. initialPool
 * builds the JedisSentinelPool from the sentinel set and master name, with or without a password.
 */
package com.dralafen.redis.impl;

import com.dralafen.redis.AbstractCachePool;
import com.dralafen.redis.CacheThreadLocal;
import com.dralafen.redis.config.CacheConfig;
import com.dralafen.redis.proxy.CacheRedisPoolProxy;
import com.dralafen.redis.proxy.Connection;
import com.dralafen.redis.proxy.DBManager;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPoolConfig;
import redis.clients.jedis.JedisSentinelPool;

/**
 * 正常sentinel pool
 */
public class SentinelCachePoolImpl extends AbstractCachePool {
    /**
     * 申请数量
     */
    private static final AtomicInteger apply = new AtomicInteger(0);
    /**
     * 获得连接数
     */
    private static final AtomicInteger count = new AtomicInteger(0);

    /**
     * 从服务连接池初始化
     */
    protected static final AtomicBoolean initialedSlavePool = new AtomicBoolean(false);

    private static final Logger log = LoggerFactory.getLogger(SentinelCachePoolImpl.class);

    protected static CacheRedisPoolProxy[] slavesPool = null;


    private DBManager dBManager = null;

    public SentinelCachePoolImpl(CacheConfig cacheConfig) {
        super(cacheConfig);
        log.info("pool initialed.");
        dBManager = new DBManager(this);
    }

    @Override
    public CacheRedisPoolProxy getPool() {
        return pool;
    }

    /**
     * 获取主连接
     * @param key
     * @return
     */
    @Override
    public Jedis getResource(String key) {
        initial(cacheConfig);
        Jedis jedis = null;
        try {
            // The DB index comes from the key, and the same thread connection is switched between
            // databases as keys require.
            Integer index = dBManager.getDB(key, cacheConfig);
            // The first call on a thread creates its Connection holder, which then keeps the
            // thread's Jedis across calls.
            if (CacheThreadLocal.CONNECTION_IN_THREAD.get() == null) {
                CacheThreadLocal.CONNECTION_IN_THREAD.set(new Connection());
            }
            if (CacheThreadLocal.CONNECTION_IN_THREAD.get().getJedis() != null) {
                jedis = CacheThreadLocal.CONNECTION_IN_THREAD.get().getJedis();
            }
            jedis = getJedis(jedis,index);
            // A null Jedis from an exceeded limit is stored as well, so the thread's next call
            // tries to borrow again.
            CacheThreadLocal.CONNECTION_IN_THREAD.get().setJedis(jedis);
            if (jedis != null) {
                // SELECT is sent only when the connection's current DB is unknown or differs, e.g.
                // holding DB 0 with index 3 needed sends SELECT 3.
                if (jedis.getDB() == null  ||  jedis.getDB().intValue() != index.intValue()) {
                    jedis.select(index);
                }
            }
        } catch (Exception e) {
            log.error("get resource failed,see:", e);
            // The original cause is only logged above; callers get this generic message.
            throw new RuntimeException("get resource failed.");
        }
        return jedis;
    }


    /**
     * 获取连接
     * @param jedis
     * @param index
     * @return
     */
    private Jedis getJedis(Jedis jedis,Integer index) {
        if (jedis == null || jedis.getClient().isBroken()) {
            pool.closeJedis(jedis);
            // Decremented only when a connection was held before.
            if (jedis != null) {
                count.decrementAndGet();
                jedis = null;
            }
            // apply counts attempts in progress and count counts held connections; e.g. with
            // maxActive 10 and count 9, one thread sees 1+9=10 and borrows, while a concurrent
            // second sees 2+9=11 and gets none.
            if ((apply.incrementAndGet() + count.get()) <= cacheConfig.getMaxActive()) {
                jedis =  pool.getResource(index) ;
                count.incrementAndGet();
                log.info("thread is {},apply is {},count is {}.", Thread.currentThread().getName(), apply.get(),count.get());
            } else {
                log.error("thread is {},apply too many jedis apply is {},count is {}.", Thread.currentThread().getName(), apply.get(),count.get());
            }
            // Released whether or not the borrow happened, so apply reflects only attempts still
            // in progress.
            apply.decrementAndGet();
            if (jedis != null) {
                log.info("create jedis, count is:{},host is :{}.",count.get() ,jedis.getClient().getHost());
            }
        }
        return jedis;
    }

    /**
     * 初始化sentinel主连接池
     * @param cacheConfig
     * @return
     */
    @Override
    public CacheRedisPoolProxy initialPool(CacheConfig cacheConfig) {
        if (cacheConfig == null) {
            throw new IllegalArgumentException("cacheConfig can not be null.");
        }
        if (StringUtils.isEmpty(cacheConfig.getSentinelMasterName())) {
            throw new IllegalArgumentException("SentinelMasterName can not be null.");
        }
        if (cacheConfig.getSentinelSet() == null || cacheConfig.getSentinelSet().size() == 0) {
            throw new IllegalArgumentException("sentinelSet can not be null.");
        }
        JedisPoolConfig config = new JedisPoolConfig();
        if (cacheConfig.getMaxIdle() != null) {
            config.setMaxIdle(cacheConfig.getMaxIdle());
        }
        if (cacheConfig.getMinIdle() != null) {
            config.setMinIdle(cacheConfig.getMinIdle());
        }
        if (cacheConfig.getMaxActive() != null) {
            // Unlike the cluster pool, the total is maxActive itself, the same limit getJedis
            // checks against its counters.
            config.setMaxTotal(cacheConfig.getMaxActive());
        }
        if (cacheConfig.getMaxWaitMillis() != null) {
            config.setMaxWaitMillis(cacheConfig.getMaxWaitMillis().intValue());
        }
        if (cacheConfig.getTimeBetweenEvictionRunsMillis() != null) {
            config.setTimeBetweenEvictionRunsMillis(cacheConfig.getTimeBetweenEvictionRunsMillis().intValue());
        }
        if (cacheConfig.isTestOnBorrow() != null) {
            config.setTestOnBorrow(cacheConfig.isTestOnBorrow());
        }
        if (cacheConfig.isTestWhileIdle() != null) {
            config.setTestWhileIdle(cacheConfig.isTestWhileIdle());
        }
        if (cacheConfig.isTestOnReturn() != null) {
            config.setTestOnReturn(cacheConfig.isTestOnReturn());
        }
        JedisSentinelPool pool = null;
        // A blank password selects the constructor without authentication.
        if (StringUtils.isBlank(cacheConfig.getPassword())) {
            pool = new JedisSentinelPool(cacheConfig.getSentinelMasterName(),
                    cacheConfig.getSentinelSet(), config);
        } else {
            pool = new JedisSentinelPool(cacheConfig.getSentinelMasterName(),
                    cacheConfig.getSentinelSet(), config, cacheConfig.getPassword());
        }
        // The proxy receives the master host known when the pool was built, together with the
        // config.
        return new CacheRedisPoolProxy(pool,
                pool.getCurrentHostMaster(), cacheConfig);
    }
}
