/*
 * Contract for one Redis pool: it exposes its config and proxy pool, lends and takes back Jedis
 * connections by key, and runs commands through submit.
 */
package com.dralafen.redis;

import com.dralafen.redis.config.CacheConfig;
import com.dralafen.redis.proxy.CacheRedisPoolProxy;

import java.util.concurrent.Callable;

import redis.clients.jedis.Jedis;

public interface CachePool {

    public CacheConfig getConfig();

    public CacheRedisPoolProxy getPool();

    public Jedis getResource(String key);

    public void initial(CacheConfig cacheConfig);

    /**
     * AbstractCachePool calls this from its constructor, before initial.
     */
    public CacheRedisPoolProxy initialPool(CacheConfig cacheConfig);

    public void returnResource(Jedis jedis);
    
    /**
     * 提交命令到线程池执行
     */
    public <T> T submit(Callable<T> call);

    /**
     * 关闭连接池
     */
    public void closePool();
}
