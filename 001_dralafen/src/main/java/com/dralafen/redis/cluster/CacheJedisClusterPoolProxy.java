/*
 * Wraps a JedisCluster so callers can borrow a plain Jedis connection from the pool that serves a
 * given hash slot. At class load it uses reflection to reach the cluster's private connection
 * handler and that handler's slot cache, and each instance reads both once in its constructor.
 * getResource(slot) makes one attempt and then hands off to a recursive retry that counts down
 * from 3. Inside that retry, a connection or cluster exception first triggers a slot-map renewal.
 * close delegates to the wrapped cluster.
 */
package com.dralafen.redis.cluster;

import java.lang.reflect.Field;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import redis.clients.jedis.BinaryJedisCluster;
import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisCluster;
import redis.clients.jedis.JedisClusterConnectionHandler;
import redis.clients.jedis.JedisClusterInfoCache;
import redis.clients.jedis.JedisPool;
import redis.clients.jedis.JedisSlotBasedConnectionHandler;
import redis.clients.jedis.exceptions.JedisClusterException;
import redis.clients.jedis.exceptions.JedisConnectionException;
import redis.clients.util.Pool;

/** 在 {@link JedisCluster}基础上进行扩展,支持在特定slot上执行redis命令 <br>
 * 这里继承@link Pool 只扩展getResource方法 */
public class CacheJedisClusterPoolProxy extends Pool<Jedis> {

    /**
     * Resolved once in the static block; every instance reuses these handles to read private
     * fields of library objects.
     */
    private static final Field FIELD_CACHE;
    private static final Field FIELD_CONNECTION_HANDLER;

    private static Logger log = LoggerFactory.getLogger(CacheJedisClusterPoolProxy.class);

    static {
        // If either field name is missing from the Jedis library on the classpath, getField throws
        // and class initialisation fails, so no instance can be built.
        FIELD_CONNECTION_HANDLER = getField(BinaryJedisCluster.class, "connectionHandler");
        FIELD_CACHE = getField(JedisClusterConnectionHandler.class, "cache");
    }

    /**
     * getDeclaredField only searches the given class itself, not its superclasses; any lookup or
     * access failure becomes a RuntimeException that names the field and the class.
     */
    private static Field getField(Class<?> cls, String fieldName) {
        try {
            Field field = cls.getDeclaredField(fieldName);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException | SecurityException e) {
            throw new RuntimeException("cannot find or access field '" + fieldName + "' from " + cls.getName(), e);
        }
    }

    /**
     * The cast is unchecked, so the caller's target type decides T; a mismatch surfaces as a
     * ClassCastException at the caller's assignment.
     */
    @SuppressWarnings("unchecked")
    private static <T> T getValue(Object obj, Field field) {
        try {
            return (T) field.get(obj);
        } catch (IllegalArgumentException | IllegalAccessException e) {
            log.error("get value fail", e);
            throw new RuntimeException(e);
        }
    }

    private JedisCluster jedisCluster;
    private JedisSlotBasedConnectionHandler connectionHandler;
    private JedisClusterInfoCache clusterInfoCache;

    /**
     * Order matters: the slot cache is a field of the connection handler, so the handler must be
     * read first.
     */
    public CacheJedisClusterPoolProxy(JedisCluster jedisCluster) {
        this.jedisCluster = jedisCluster;
        this.connectionHandler = getValue(jedisCluster, FIELD_CONNECTION_HANDLER);
        this.clusterInfoCache = getValue(connectionHandler, FIELD_CACHE);
    }

    /**
     * Exceptions from closing the cluster are logged and swallowed, so close never throws.
     */
    @Override
    public void close() {
        try {
            jedisCluster.close();
        } catch (Exception e) {
            log.error("jedisCluster close found error,see:", e);
        }
    }

    public JedisCluster getJedisCluster() {
        return jedisCluster;
    }

    public JedisPool getJedisPool(int slot) {
        return clusterInfoCache.getSlotPool(slot);
    }

    @Override
    public Jedis getResource() {
        return null;
    }

    /**
     * A connection is returned only if it is connected and its client is not broken; otherwise it
     * is closed and retried. That allows at most four attempts in total: this one plus counts 3, 2
     * and 1.
     */
    public Jedis getResource(int slot) {
        JedisPool pool = null;
        try {
            pool = clusterInfoCache.getSlotPool(slot);
            Jedis jedis = pool.getResource();
            if (jedis != null && jedis.isConnected() && !jedis.getClient().isBroken()) {
                return jedis;
            } else {
                if (jedis != null) {
                    jedis.close();
                }
                return getResource(slot, 3);
            }
        } catch (Exception e) {
            log.error("Cluster getResource failed,retry 3 getResource,see:", e);
            return getResource(slot, 3);
        }
    }

    /**
     * Each failed attempt recurses with count - 1, so count 3 goes to 2, 1 and then 0, and 0
     * returns null without touching the pool.
     */
    private Jedis getResource(int slot, int count) {
        JedisPool pool = null;
        if (count <= 0) {
            return null;
        }
        try {
            pool = clusterInfoCache.getSlotPool(slot);
            Jedis jedis = pool.getResource();
            if (jedis != null && jedis.isConnected() && !jedis.getClient().isBroken()) {
                return jedis;
            } else {
                if (jedis != null) {
                    jedis.close();
                }
                return getResource(slot, count - 1);
            }
        } catch (Exception e) {
            // This runs before logging and retrying, so the next attempt looks up the slot's pool
            // in the refreshed slot map.
            exceptionHandel(e);
            log.error("getResource failed,retry {} getResource,see:", (count - 1), e);
            return getResource(slot, count - 1);
        }
    }

    /**
     * Only JedisConnectionException and JedisClusterException cause a slot-map renewal; other
     * exceptions are just retried against the existing map.
     */
    private void exceptionHandel(Exception e) {
        if (e instanceof JedisConnectionException || e instanceof JedisClusterException) {
            log.error("now Happen JedisConnectionException || JedisClusterException, may be caused by cluster node error：{} ,will renewClusterSlots ...",
                    e.getMessage());
            clusterInfoCache.renewClusterSlots(null);
        }
    }

    public JedisSlotBasedConnectionHandler getConnectionHandler() {
        return connectionHandler;
    }

    @Override
    public boolean isClosed() {
        return false;
    }

    /**
     * This replaces only the cluster reference used by getJedisCluster and close.
     * connectionHandler and clusterInfoCache still belong to the cluster given to the constructor.
     */
    public void setJedisCluster(JedisCluster jedisCluster) {
        this.jedisCluster = jedisCluster;
    }
}
