/*
 * Routes cache keys to Redis logical databases using a prefix table kept in the hash REDIS:DB,
 * where each field is a key prefix and each value a database number. getDB checks the key, loads
 * the table on first use, and returns the value of the first prefix the key starts with; cluster
 * configs get the key's CRC16 hash slot instead. The table is read with HSCAN through the owning
 * CachePool. A daemon thread started by the constructor rereads it every 132 seconds and swaps in
 * the new map when it is not empty.
 */
package com.dralafen.redis.proxy;

import com.dralafen.exception.CacheException;
import com.dralafen.exception.CacheKeyException;
import com.dralafen.redis.CachePool;
import com.dralafen.redis.CacheThreadLocal;
import com.dralafen.redis.CacheType;
import com.dralafen.redis.cmd.ReadCallableSerializable;
import com.dralafen.redis.config.CacheConfig;
import com.dralafen.redis.util.ObjectUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.ScanParams;
import redis.clients.jedis.ScanResult;
import redis.clients.jedis.exceptions.JedisBusyException;
import redis.clients.jedis.exceptions.JedisConnectionException;
import redis.clients.jedis.exceptions.JedisDataException;
import redis.clients.jedis.exceptions.JedisException;
import redis.clients.util.JedisClusterCRC16;

public class DBManager {

    private static final Logger logger = LoggerFactory.getLogger(DBManager.class);
    /**
     * firstLoaded lets only the first table read on this instance run directly on the calling
     * thread. isInitialized limits initial to one load, and runner keeps a second reload thread
     * from starting.
     */
    private final AtomicBoolean firstLoaded = new AtomicBoolean(false);
    private final AtomicBoolean isInitialized = new AtomicBoolean(false);
    /**
     * The field is volatile because the reload thread replaces the whole map reference, and
     * request threads must see the new one.
     */
    private volatile Map<String, String> map = new ConcurrentHashMap<>();
    private final AtomicBoolean runner = new AtomicBoolean(false);
    private CachePool cachePool;

    /**
     * 读一次
     */
    private String get(String key){
        // Reads one string key through cachePool.submit. A connection error is retried once on a
        // fresh connection, and the connection last used is returned in finally.
        ReadCallableSerializable<String> runnable = new ReadCallableSerializable<String>() {
            @Override
            public String callable() {
                Jedis jedis = cachePool.getResource(key);
                String result;
                try {
                    result = jedis.get(key);
                } catch (JedisConnectionException e) {
                    cachePool.returnResource(jedis);
                    jedis = cachePool.getResource(key);
                    result = jedis.get(key);
                } finally {
                    cachePool.returnResource(jedis);
                }
                return result;
            }
        };
        return cachePool.submit(runnable);
    }

    /**
     * Starts the reload thread immediately but does not read the table; that waits for the first
     * getDB.
     */
    public DBManager(CachePool cachePool) {
        this.cachePool = cachePool;
        run();
    }

    public Integer getDB(String key,CacheConfig config) throws CacheException {
        if (StringUtils.isBlank(key)) {
            logger.info("key :{} must not be empty .",key);
            throw new CacheException("Redis Key 路由不存在:%s");
        }
        //route key
        if (!StringUtils.isBlank(key) && key.startsWith("REDIS:DB")) {
            return 0;
        }
        initial();
        CacheType cacheType = CacheType.get(config.getType());
        if (CacheType.CLUSTER.equals(cacheType)) {
            // In cluster mode the result is a hash slot (0 to 16383), not a database index.
            return JedisClusterCRC16.getSlot(key);
        }
        String dbIndex = getDBIndex(key);
        if (Objects.isNull(dbIndex)) {
            throw new CacheKeyException(String.format("Redis Key 路由不存在:%s", key));
        }
        // For example, with table {USER: → 3}, key USER:42 yields 3; a non-numeric value throws
        // NumberFormatException.
        return Integer.parseInt(dbIndex);
    }

    private String getDBIndex(String key) throws CacheException {
        try {
            // If the table is still empty, for instance because the first load found no fields, it
            // is read again on this call.
            if (map == null || map.size() == 0) {
                initial();
                map.putAll(getHashByLimit("REDIS:DB", 50));
            }
        } catch (JedisConnectionException e) {
            logger.error(e.getMessage(), e);
            throw new JedisConnectionException("redis连接异常");
        } catch (JedisBusyException e) {
            logger.error(e.getMessage(), e);
            throw new JedisBusyException("redis繁忙异常");
        } catch (JedisDataException e) {
            logger.error(e.getMessage(), e);
            throw new JedisDataException("redis数据异常");
        } catch (JedisException e) {
            logger.error(e.getMessage(), e);
            throw new JedisException("redis异常");
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            throw new CacheException("redis服务异常");
        }

        String dbIndex = null;
        // The first matching prefix wins. ConcurrentHashMap iteration order is unspecified, so
        // when one prefix extends another, such as USER: and USER:VIP:, which one applies is not
        // fixed. No match returns null, which getDB turns into a CacheKeyException.
        for (Map.Entry<String, String> entry : map.entrySet()) {

            if (key.startsWith(entry.getKey())) {
                dbIndex = entry.getValue();
                break;
            }
        }
        return dbIndex;
    }

    //"REDIS:DB"
    private Map<String,String> getHashByLimit(final String key,final int count){

        // The first call on this instance sets IS_READ_IN_THREAD and reads on the current thread.
        // Every later call, including those from the reload thread, goes through cachePool.submit
        // and returns what the callable yields.
        if(firstLoaded.compareAndSet(false,true))//第一次在当前线程直接读取
        {
            CacheThreadLocal.IS_READ_IN_THREAD.set(Boolean.TRUE);
            Jedis jedis = cachePool.getResource(key);
            Map<String, String> result = new HashMap<>();
            try {
                result = getHcanResult(key, count,jedis);
            }catch (JedisConnectionException e){
                cachePool.returnResource(jedis);
                jedis = cachePool.getResource(key);
                result = getHcanResult(key, count,jedis);
            } finally {
                cachePool.returnResource(jedis);
            }
            logger.info("load redis db map:{}",result);
            return result;
        }
            //异步
            ReadCallableSerializable<Map<String,String>> runnable = new ReadCallableSerializable<Map<String,String>>() {
                @Override
                public Map<String,String> callable() {
                    Jedis jedis = cachePool.getResource(key);
                    Map<String, String> result = new HashMap<>();
                    try {
                        result = getHcanResult(key,count,jedis);
                    }catch (JedisConnectionException e){
                        cachePool.returnResource(jedis);
                        jedis = cachePool.getResource(key);
                        result = getHcanResult(key, count, jedis);
                    }finally {
                        cachePool.returnResource(jedis);
                    }
                    return result;
                }

            };
            return cachePool.submit(runnable);

    }

    private Map<String,String> getHcanResult(String key,int count,Jedis jedis) {
        Map<String, String> result = new HashMap<>();
        String cursor = "0";
        ScanParams scanParams = new ScanParams();
        // COUNT is only a hint to Redis about batch size: with 120 fields and count 50, expect
        // roughly three round trips. The loop ends when the server returns cursor 0, and fields
        // seen twice simply overwrite.
        scanParams.count(count);
        do {
            ScanResult<Map.Entry<String, String>> hscanRes = jedis.hscan(key,cursor,scanParams);
            List<Map.Entry<String,String>> elements = hscanRes.getResult();
            if (!ObjectUtil.isEmpty(elements)){
                for(Map.Entry<String,String> e : elements){
                    result.put(e.getKey(), e.getValue());
                }
            }
            cursor = hscanRes.getStringCursor();
        }while(!"0".equals(cursor));

        return result;
    }

    /**
     * 首次调用时加载路由表
     */
    private void initial(){
        if(isInitialized.compareAndSet(false,true))
        {
            // Cluster configs skip the load because getDB answers them with hash slots.
            CacheType cacheType = CacheType.get(cachePool.getConfig().getType());
            if(!CacheType.CLUSTER.equals(cacheType)){
                map.putAll(getHashByLimit("REDIS:DB", 50));
                logger.info("load redis db map:{}",map);
            }

        }
    }

    /**
     * 启动
     */
    private void run() {
        if (runner.compareAndSet(false, true)) {
            Thread reloadThread = new Thread(new ReloadDBTask());
            reloadThread.setDaemon(true);
            reloadThread.start();
            logger.info("cache-dbmanager-task started.");
        }
    }

    /**
     * 重载DB，支持配置动态更改
     */
    private class ReloadDBTask implements Runnable {

        public void run() {
            for (; ; ) {
                try {
                    // The first reload comes 132 seconds after start, and each later one 132
                    // seconds after the previous pass.
                    Thread.sleep(132000L);
                    if (cachePool != null && cachePool.getConfig()!=null) {
                        Map<String, String> cacheMap = new ConcurrentHashMap<>();

                        CacheType cacheType = CacheType.get(cachePool.getConfig().getType());
                        if(!CacheType.CLUSTER.equals(cacheType)){
                            Map<String, String> dbs = getHashByLimit("REDIS:DB", 100);
                            // A null or empty result keeps the old map, so a failed or blank read
                            // leaves routing unchanged.
                            if (dbs != null && dbs.size() > 0) {
                                cacheMap.putAll(dbs);
                                map = cacheMap;
                            }
                        }
                        logger.info("Redis route reload succeeded ,host is :{}", cachePool.getConfig().getHostName());
                    }
                } catch (InterruptedException ie) {
                    // Interruption restores the flag and ends the thread; other errors are logged
                    // and the loop continues.
                    Thread.currentThread().interrupt();
                    return;
                } catch (Exception ex) {
                    logger.error("found error:",ex);
                }
            }
        }
    }

    /**
     * 定时读取主从角色配置
     */
    private class ReloadRoleTask implements Runnable {

        public void run() {

            for (; ; ) {
                try {
                    Thread.sleep(2 * 1000L);
                    if (cachePool != null && cachePool.getConfig()!=null) {
                        String role = DBManager.this.get("REDIS:DB:MASTERORSLAVE");
                        CachePoolType.get(role);
                        CachePoolType.get(cachePool.getConfig().getMasterOrSlave());
                    }
                } catch (Exception ex) {
                    logger.error("found error:",ex);
                }
            }
        }
    }
}
