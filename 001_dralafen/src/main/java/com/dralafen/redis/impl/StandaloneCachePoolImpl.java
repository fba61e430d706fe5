/*
 * Serves single-node Redis connections, one per thread. getResource asks DBManager which logical
 * database a key routes to, then getResourceBase reuses or replaces the Jedis cached in the
 * thread's Connection and switches it to that database. initialPool checks the host and port and
 * builds a JedisPool, wrapped in CacheRedisPoolProxy, from whichever pool settings are present.
 * Each path that closes the thread's connection also clears the thread slot, so the next call
 * borrows a fresh one.
 */
package com.dralafen.redis.impl;

import com.dralafen.exception.CacheKeyException;
import com.dralafen.redis.AbstractCachePool;
import com.dralafen.redis.CacheThreadLocal;
import com.dralafen.redis.config.CacheConfig;
import com.dralafen.redis.proxy.CacheRedisPoolProxy;
import com.dralafen.redis.proxy.Connection;
import com.dralafen.redis.proxy.DBManager;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import redis.clients.jedis.HostAndPort;
import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;
import redis.clients.jedis.JedisPoolConfig;

/**
 * 独立版策略
 */
public class StandaloneCachePoolImpl extends AbstractCachePool {

    private static final String DEFAULT_MASTER = "StandaloneCachePool";
    private static final Logger log = LoggerFactory.getLogger(StandaloneCachePoolImpl.class);
    private DBManager dBManager;

    public StandaloneCachePoolImpl(CacheConfig cacheConfig){
        super(cacheConfig);
        log.info("pool initialed.config:{}.", cacheConfig);
        // Passing this pool to DBManager starts its route reload thread at once; the route table
        // itself is read only on the first getDB call.
        dBManager = new DBManager(this);
    }

    @Override
    public CacheRedisPoolProxy getPool() {
        return pool;
    }

    @Override
    public Jedis getResource(String key) {

        initial(cacheConfig);
        Jedis jedis = null;
        Integer index = null;
        try {
            // Routing runs before any connection is touched. A CacheKeyException (no matching
            // prefix) and any other failure are logged and rethrown wrapped in a RuntimeException.
            index = dBManager.getDB(key,cacheConfig);
            jedis = getResourceBase(jedis, index, 3);
        } catch (CacheKeyException e) {
            log.error("Redis Key Error :{}", e);
            throw new RuntimeException(e);
        } catch (Exception e) {
            log.error("get resource failed :{}", e);
            if (jedis != null) {
                try {
                    pool.closeJedis(jedis);
                } catch (Exception ex) {
                    log.error("close redis found error:{}", ex);
                }
                CacheThreadLocal.CONNECTION_IN_THREAD.get().setJedis(null);
            }
            throw new RuntimeException(e);
        }
        return jedis;
    }

    /**
     * Returns the calling thread's connection set to database index, creating, recycling or
     * replacing it as needed, and stores it back in the thread slot.
     */
    private Jedis getResourceBase(Jedis jedis, Integer index, int count) {

        if(CacheThreadLocal.CONNECTION_IN_THREAD.get() == null) {
            CacheThreadLocal.CONNECTION_IN_THREAD.set(new Connection());
        }
        if(CacheThreadLocal.CONNECTION_IN_THREAD.get().getJedis() != null){
            jedis = CacheThreadLocal.CONNECTION_IN_THREAD.get().getJedis();
            long currentTime = System.currentTimeMillis();
            // Connections are recycled by age, with the limit staggered by thread id. Thread 5
            // gives time 5, so its connection is closed once more than 60000 + 5 * 60000 ms (six
            // minutes) have passed since createTime; thread 60 gives 0, so the limit is one
            // minute.
            long time = Thread.currentThread().getId() % 60;
            if (currentTime - CacheThreadLocal.CONNECTION_IN_THREAD.get().getCreateTime() - 60 * 1000 > time * 60 * 1000){
                try {
                    pool.closeJedis(jedis);
                } catch (Exception ex){
                    log.error("close redis found error.{}",ex);
                }
                jedis = null;
            }
        }

        // A missing, broken or disconnected connection is replaced. closeJedis tolerates null, and
        // createTime is reset so the age check counts from this borrow.
        if (jedis == null || jedis.getClient().isBroken() || !jedis.isConnected()) {
            try {
                pool.closeJedis(jedis);
            } catch (Exception ex){
                log.error("close redis found error.{}",ex);
            }
            CacheThreadLocal.CONNECTION_IN_THREAD.get().setJedis(null);
            jedis = pool.getResource(index);
            CacheThreadLocal.CONNECTION_IN_THREAD.get().setCreateTime(System.currentTimeMillis());
        }

        if (jedis != null) {
            // SELECT is sent only when the current database differs, so repeated calls for one
            // index cost no extra round trip.
            if (jedis.getDB() == null || jedis.getDB().intValue() != index.intValue()) {
                try {
                    jedis.select(index);
                } catch (RuntimeException e) {
                    try {
                        pool.closeJedis(jedis);
                    } catch (Exception ex){
                        log.error("close redis found error.{}",ex);
                    }
                    // Clearing the slot after a failed SELECT keeps the closed connection from
                    // being handed out on the next call.
                    CacheThreadLocal.CONNECTION_IN_THREAD.get().setJedis(null);
                    throw e;
                }
            }
            CacheThreadLocal.CONNECTION_IN_THREAD.get().setJedis(jedis);
        } else {
            log.error("get resource failed.");
        }
        return jedis;
    }

    @Override
    public CacheRedisPoolProxy initialPool(CacheConfig cacheConfig) {
        if(cacheConfig == null){
            throw new IllegalArgumentException("Cache Config can not be null.");
        }
        if (StringUtils.isEmpty(cacheConfig.getHostName())) {
            throw new IllegalArgumentException("host can not be null.");
        }

        if (cacheConfig.getPort() == null) {
            throw new IllegalArgumentException("port can not be null.");
        }

        // Each setting overrides the JedisPoolConfig default only when the config supplies it;
        // null keeps the default.
        JedisPoolConfig config = new JedisPoolConfig();
        if(cacheConfig.getMaxIdle() != null){
            config.setMaxIdle(cacheConfig.getMaxIdle());
        }

        if(cacheConfig.getMinIdle() != null){
            config.setMinIdle(cacheConfig.getMinIdle());
        }

        if(cacheConfig.getMaxActive() != null){
            config.setMaxTotal(cacheConfig.getMaxActive());
        }

        if(cacheConfig.getMaxWaitMillis() != null){
            config.setMaxWaitMillis(cacheConfig.getMaxWaitMillis().intValue());
        }
        if(cacheConfig.getTimeBetweenEvictionRunsMillis() != null){
            config.setTimeBetweenEvictionRunsMillis(cacheConfig.getTimeBetweenEvictionRunsMillis().intValue());
        }
        if(cacheConfig.isTestOnBorrow() != null){
            config.setTestOnBorrow(cacheConfig.isTestOnBorrow());
        }
        if(cacheConfig.isTestWhileIdle() != null){
            config.setTestWhileIdle(cacheConfig.isTestWhileIdle());
        }
        if(cacheConfig.isTestOnReturn() != null){
            config.setTestOnReturn(cacheConfig.isTestOnReturn());
        }

        // The pool opens database 0; other databases are chosen per connection with SELECT.
        JedisPool jedisPool = new JedisPool(config,cacheConfig.getHostName(),cacheConfig.getPort(),cacheConfig.getTimeout(),
                cacheConfig.getPassword(),0);
        return new CacheRedisPoolProxy(jedisPool,new HostAndPort(cacheConfig.getHostName(),cacheConfig.getPort()),cacheConfig);
    }
}
