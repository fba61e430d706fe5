/*
 * Connects to a Redis cluster and hands out one Jedis per cluster node per thread, chosen by the
 * CRC16 slot of the key. initialPool builds the JedisCluster wrapped in the project's proxies.
 * getResource maps a key to the pool of the node owning its slot and reuses a connection cached
 * for the thread. submit runs cache commands on the inherited executor, renewing the slot cache
 * and retrying when the cluster reports moved slots or cluster errors. Both getResource and submit
 * call initial(cacheConfig) before touching the pool.
 */
package com.dralafen.redis.impl;

import com.dralafen.redis.AbstractCachePool;
import com.dralafen.redis.CacheThreadLocal;
import com.dralafen.redis.cluster.CacheJedisClusterPoolProxy;
import com.dralafen.redis.config.CacheConfig;
import com.dralafen.redis.proxy.CacheRedisPoolProxy;
import com.dralafen.redis.proxy.DBManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import redis.clients.jedis.HostAndPort;
import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisCluster;
import redis.clients.jedis.JedisPool;
import redis.clients.jedis.JedisPoolConfig;
import redis.clients.jedis.JedisSlotBasedConnectionHandler;
import redis.clients.jedis.exceptions.JedisAskDataException;
import redis.clients.util.JedisClusterCRC16;

/**
 * redis集群pool
 * 每个 slot 都绑定一个 jedispool
 */
public class ClusterCachePoolImpl extends AbstractCachePool {

    private static final Logger log = LoggerFactory.getLogger(ClusterCachePoolImpl.class);

    private DBManager dBManager;

    public ClusterCachePoolImpl(CacheConfig cacheConfig) {
        super(cacheConfig);
        log.info("pool initialed.config:{}", cacheConfig);
        dBManager = new DBManager(this);
    }

    @Override
    public CacheRedisPoolProxy getPool() {
        return pool;
    }

    /**
     * 获取客户端
     *
     * @param key
     * @return
     */
    @Override
    public Jedis getResource(String key) {
        initial(cacheConfig);
        // get key slot
        Integer slot = getSlot(key);
        CacheJedisClusterPoolProxy clusterPoolProxy = (CacheJedisClusterPoolProxy) pool.getPool();
        JedisPool jedisPool = clusterPoolProxy.getJedisPool(slot);
        // The thread-local map holds at most one connection per node pool for the current thread.
        Map<JedisPool, Jedis> jedisCache = CacheThreadLocal.CLUSTER_JEDIS_IN_THREAD.get();
        if (jedisCache == null) {
            // not have cache to use
            jedisCache = new HashMap<>();
            CacheThreadLocal.CLUSTER_JEDIS_IN_THREAD.set(jedisCache);
        }
        Jedis jedis =  jedisCache.get(jedisPool);
        if (jedis == null || jedis.getClient().isBroken()) {
            // a broken connection must be returned to the pool to be destroyed, then a new one is obtained
            pool.closeJedis(jedis);
            // Borrowed from the pool owning the slot and cached under that pool, so later keys on
            // the same node reuse it.
            jedis = clusterPoolProxy.getResource(slot.intValue());
            jedisCache.put(jedisPool,jedis);
            CacheThreadLocal.CLUSTER_JEDIS_IN_THREAD.set(jedisCache);
        }
        return jedis;
    }

    private Integer getSlot(String key) {
        return JedisClusterCRC16.getSlot(key);
    }

    /**
     * 初始化连接池
     *
     * @param cacheConfig
     * @return
     */
    @Override
    public CacheRedisPoolProxy initialPool(CacheConfig cacheConfig) {
        if (cacheConfig == null) {
            throw new IllegalArgumentException("Cache Config can not be null.");
        }
        if (cacheConfig.getClusterNodes() == null || cacheConfig.getClusterNodes().size() == 0) {
            throw new IllegalArgumentException("clusterNodes can not be null.");
        }
        JedisPoolConfig config = new JedisPoolConfig();
        if (cacheConfig.getMaxIdle() != null) {
            config.setMaxIdle(cacheConfig.getMaxIdle());
        }
        if (cacheConfig.getMinIdle() != null) {
            config.setMinIdle(cacheConfig.getMinIdle());
        }
        if (cacheConfig.getMaxActive() != null) {
            // The total is twice maxActive and applies to each node's pool, e.g. maxActive 50
            // allows 100 connections per node.
            config.setMaxTotal(cacheConfig.getMaxActive() * 2);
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
        if (cacheConfig.getTimeout() == null) {
            // A missing timeout defaults to 2000 ms and is written back into the shared config
            // object.
            cacheConfig.setTimeout(2000);
        }
        JedisCluster pool = new JedisCluster(cacheConfig.getClusterNodes(), cacheConfig.getTimeout(), config);
        return new CacheRedisPoolProxy(new CacheJedisClusterPoolProxy(pool));
    }

    /**
     * 重置连接状态
     */
    @Override
    public void returnResource(final Jedis jedis) {
        if (jedis == null) {
            return;
        }
        // The connection is reset but not handed back to the pool; it stays in the thread-local
        // cache for reuse.
        jedis.resetState();
    }

    @Override
    public <T> T submit(Callable<T> call) {
        initial(cacheConfig);
        beforeSubmit();
        Future<T> result = executorService.submit(call);
        T t = null;
        try {
            // Blocks the calling thread until the executor has finished the command.
            t = result.get();
        } catch (InterruptedException e1) {
            // Restores the interrupt flag; the method then carries on and returns null.
            Thread.currentThread().interrupt();
            log.error("CachePool get result happen InterruptedException.", e1);
        } catch (ExecutionException e1) {

            // The first failure starts the retry chain with a budget of 5.
            return exceptionHandel(e1, call, 5);
        }
        afterSubmit();
        return t;
    }

    private <T> T exceptionHandel(ExecutionException e1, Callable<T> call, int i) {
        CacheJedisClusterPoolProxy clusterPoolProxy = (CacheJedisClusterPoolProxy) pool.getPool();
        // Only moved-slot and cluster errors, detected by their message text, are retried; other
        // failures are logged and yield null.
        if (e1.getMessage().contains("JedisMovedDataException") || e1.getMessage().contains("JedisClusterException")){
            // redis集群发生变化,重置JedisSlotBasedConnectionHandler,从而更新集群缓存
            log.error("Redis Cluster Happen error :{} ,will retry:{} ",e1.getMessage(),i);
            // Refreshes the slot-to-node mapping, so the retry goes to the node that now owns the
            // slot.
            clusterPoolProxy.getConnectionHandler().renewSlotCache(null);
            return submit(call,i);
        } else {
            log.error("CachePool get result happen ExecutionException.", e1);
        }
        return null;
    }

    private <T> T submit(Callable<T> call, int i) {
        // Budgets 5 down to 1 give at most five retries after the first attempt; once a failure
        // passes 0 the result is null.
        if (i  <= 0){
            return null;
        }
        beforeSubmit();
        Future<T> result = executorService.submit(call);
        T t = null;
        try {
            t = result.get();
        } catch (InterruptedException e1) {
            Thread.currentThread().interrupt();
            log.error("CachePool get result happen InterruptedException.", e1);
        } catch (ExecutionException e1) {
            return exceptionHandel(e1, call, i - 1);
        }
        afterSubmit();
        return t;
    }

    /**
     * 获取当前重定向连接池时的jedis
     * @param failObj
     * @return
     */
    public Jedis getRedrictJedis(Object failObj) {
        CacheJedisClusterPoolProxy clusterPoolProxy = (CacheJedisClusterPoolProxy) pool.getPool();
        JedisSlotBasedConnectionHandler connectionHandler = clusterPoolProxy.getConnectionHandler();
        // failObj must be a JedisAskDataException; its target node is where the ASK redirect
        // points.
        JedisAskDataException askException = (JedisAskDataException) failObj;
        HostAndPort targetNode = askException.getTargetNode();
        // Takes a connection straight from that node rather than the thread's cached one for the
        // slot.
        return connectionHandler.getConnectionFromNode(targetNode);
    }

    public JedisPool getJedisPool(String key) {
        CacheJedisClusterPoolProxy clusterPoolProxy = (CacheJedisClusterPoolProxy) pool.getPool();
        return clusterPoolProxy.getJedisPool(getSlot(key));
    }

    /**
     * 批量keys分配slot
     * @param keys
     * @return
     */
    public Map<Integer, List<String>> splitKeys(String... keys) {
        List<String> keysList = Arrays.asList(keys);
        // Groups keys by slot so multi-key commands can be sent per node; duplicates stay in their
        // group, e.g. a, b, a gives a list holding a twice.
        return keysList.stream().collect(Collectors.groupingBy(key -> getSlot(key), Collectors.mapping(key -> key, Collectors.toList())));
    }

    /**
     * 批量keys分配slot
     * @param keys
     * @return
     */
    public Map<Integer, List<String>> splitKeys(List<String> keys) {

        // Same grouping as the varargs form; each slot's list keeps the keys in their input order.
        return keys.stream().collect(Collectors.groupingBy(key -> getSlot(key), Collectors.mapping(key -> key, Collectors.toList())));
    }
}
