/*
 * Wraps a Jedis pool with the host, port and config it was built from, and hands out connections
 * already switched to a requested database. For the standalone cache type, getResource opens a new
 * Jedis straight to the configured host instead of borrowing from the pool, and authenticates it
 * when a password is set. Other types borrow from the pool, and a closed pool sets the broken flag
 * and yields null.
 */
package com.dralafen.redis.proxy;

import com.dralafen.redis.CacheType;
import com.dralafen.redis.config.CacheConfig;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import redis.clients.jedis.HostAndPort;
import redis.clients.jedis.Jedis;
import redis.clients.util.Pool;

/**
 * redis 连接池
 */
public class CacheRedisPoolProxy{

    private static final Logger log = LoggerFactory.getLogger(CacheRedisPoolProxy.class);
    private boolean broken;
    private HostAndPort hostAndPort;
    private Pool pool;
    private CacheConfig cacheConfig;

    public CacheRedisPoolProxy(Pool pool,HostAndPort hostAndPort,CacheConfig cacheConfig) {
        this.pool = pool;
        this.hostAndPort = hostAndPort;
        this.cacheConfig = cacheConfig;
    }

    public CacheRedisPoolProxy(Pool pool) {
        this.pool = pool;
    }

    public Pool getPool() {
        return pool;
    }

    public CacheConfig getCacheConfig() {
        return cacheConfig;
    }

    public void setCacheConfig(CacheConfig cacheConfig) {
        this.cacheConfig = cacheConfig;
    }

    public void closeAll() {
        pool.close();
    }

    public Jedis getResource(Integer index){

        Jedis jedis = null;
        if(CacheType.STANDALONE.getStatus().equals(cacheConfig.getType())) {
            jedis = new Jedis(cacheConfig.getHostName(),cacheConfig.getPort());
            if(!StringUtils.isEmpty(cacheConfig.getPassword())) {
                jedis.auth(cacheConfig.getPassword());
            }
        } else {

            if (pool.isClosed()) {
                broken = true;
                log.error("pool is closed,get resource failed.");
                return null;
            }
            jedis = (Jedis) pool.getResource();
        }
        // A connection with no client, or with a broken one, is closed and the whole lookup is
        // repeated.
        if(jedis.getClient() == null || jedis.getClient().isBroken()){
            jedis.close();
            jedis = this.getResource(index);
        }

        // SELECT runs only when the current database differs. If it fails, the connection is
        // closed before the error propagates, so the caller does not receive a half-set
        // connection.
        if(jedis.getDB() == null || jedis.getDB().intValue() != index.intValue()) {
            try {
                jedis.select(index);
            } catch (RuntimeException e) {
                closeJedis(jedis);
                throw e;
            }
        }
        return jedis;
    }

    /**
     * Close errors are logged and swallowed, so cleanup paths can call this without extra
     * handling.
     */
    public void closeJedis(Jedis jedis){
        if(jedis != null) {
            try {
                jedis.close();
            } catch (Exception e) {
                log.error("jedis close happen exception ,see :{} ", e);
            }
        }
    }

    public boolean isBroken() {
        return broken;
    }

    /**
     * Only resets the connection's state; it neither closes it nor gives it back to the pool.
     */
    public void returnResource(Jedis jedis){
        if(jedis != null) {
            jedis.resetState();
        }
    }

    public void setBroken(boolean broken) {
        this.broken = broken;
    }
}
