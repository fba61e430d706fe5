/*
 * Validates a CacheConfig and registers a pool for it in a static map keyed by the config key,
 * shared by every factory instance. buildPool checks the fields the cache type needs, fills
 * defaults, then creates or replaces the pool. getCachePool(String) reads the map directly, while
 * getCachePool() looks up this factory's key, falls back to a main or master pool, and retries a
 * few times with sleeps while nothing is found. The retry count lives in a per-thread counter held
 * by each factory.
 */
package com.dralafen.redis;

import com.dralafen.constants.CacheConstants;
import com.dralafen.redis.config.CacheConfig;
import com.dralafen.redis.impl.ClusterCachePoolImpl;
import com.dralafen.redis.impl.SentinelCachePoolImpl;
import com.dralafen.redis.impl.StandaloneCachePoolImpl;
import com.dralafen.redis.proxy.CachePoolType;
import com.dralafen.redis.util.ObjectUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CachePoolFactory {

    private static final Logger log = LoggerFactory.getLogger(CachePoolFactory.class);
    
    private static final Map<String, CachePool> POOLS = new ConcurrentHashMap<>();

    /** 防止POOLS为空时候的礼让线程资源*/
    private ThreadLocal<Integer> CNTLOCAL = new ThreadLocal<>();
    
    private CacheConfig config;

    public CachePoolFactory(CacheConfig config) {
        this.config = config;
    }
    
    /**
     * 创建连接池
     */
    public CachePoolFactory buildPool(CacheType cacheType) {
    	
    	if (config == null) {
            throw new IllegalArgumentException("cache config cannot be null.");
        }
        if (StringUtils.isEmpty(config.getKey())) {
            throw new IllegalArgumentException("id cannot be null.");
        }    
        // A blank password is replaced by null before the config is used for a pool.
        if(StringUtils.isBlank(config.getPassword())){
        	config.setPassword(null);
        }
        // An explicit type on the config is kept; only a missing one is taken from the argument.
        if(config.getType() == null){
        	config.setType(cacheType.getStatus());
        }
        String id = config.getKey();
        if (CacheType.STANDALONE.equals(cacheType)) {            
            validStandaloneConfig(config);
            this.initCachePool(id, cacheType);
        } else if (CacheType.SENTINEL.equals(cacheType)) {
            validSentinelConfig(config);
            this.initCachePool(id, cacheType);           
        } else if (CacheType.CLUSTER.equals(cacheType)) {
            validClusterConfig(config);
            this.initCachePool(id, cacheType);
        }else if(CacheType.CODIS.equals(cacheType)) {
        	validCodisConfig(config);
        	this.initCachePool(id, cacheType);
        }
        return this;
    }

	private void initCachePool(String id, CacheType cacheType) {
		// An existing entry is replaced only when equalsTo reports that the stored config differs
		// from this factory's; an equal config keeps the pool already built.
		if(POOLS.containsKey(id)) {
			CacheConfig configExist = POOLS.get(id).getConfig();
		    if(!configExist.equalsTo(configExist, config)) {
		    	POOLS.put(id, this.createCachePoolByType(cacheType));
		    }
		}else {
			POOLS.put(id, this.createCachePoolByType(cacheType));
		}
		log.info("Cache Pools keys contains :{} ", POOLS.keySet());
		
	}

	/**
	 * Only standalone, sentinel and cluster get a pool here; any other type yields null.
	 */
	private CachePool createCachePoolByType(CacheType cacheType) {
		if (CacheType.STANDALONE.equals(cacheType)) {
            return new StandaloneCachePoolImpl(config);
        } else if (CacheType.SENTINEL.equals(cacheType)) {
            return new SentinelCachePoolImpl(config);
        } else if (CacheType.CLUSTER.equals(cacheType)) {
            return new ClusterCachePoolImpl(config);
        }
		return null;
	}

	public CachePool getCachePool() {
		return this.getCachePool(3); // 尝试次数
	}
	
	/**
	 * With reCount 3 and no pool: lookup one logs 3 and sets the counter to 1, lookup two logs 2
	 * and sets it to 2, lookup three logs 1 and finds 2 above the remaining 0, so it clears the
	 * counter and returns null after three lookups and three sleeps.
	 */
	private CachePool getCachePool(int reCount) {
		CachePool cachePool = getCachePoolDefault();
		if (cachePool == null) {
			log.info(" Cache config Not found. will retry count :{}  ", reCount --);
			try {
				TimeUnit.MILLISECONDS.sleep(CacheConstants.SLEEP_TIMEOUT*2);
			} catch (InterruptedException e) {
				log.error("Interrupted!", e);
				Thread.currentThread().interrupt();
			}
			Integer cnt = CNTLOCAL.get();
			if(cnt == null) {
				CNTLOCAL.set(1);
				return this.getCachePool(reCount);
			}else {
				if (cnt <= reCount ) {
					CNTLOCAL.set(cnt + 1);
					return this.getCachePool(reCount);
				} 
			}
		}
		// Reached on success or when retries run out; clearing keeps a stale count from shortening
		// this thread's next lookup.
		CNTLOCAL.remove();
		return cachePool;
	}

    public CachePool getCachePoolDefault() {
    	// An empty map returns null at once, without the two-second wait below.
    	if (!ObjectUtil.isEmpty(POOLS)) {
    		// An empty config key makes this throw IllegalArgumentException instead of falling
    		// back.
    		if(this.getCachePool(config.getKey()) != null) {
        		return this.getCachePool(config.getKey());
        	}
			List<CachePool> poolList = new ArrayList<>(POOLS.values());
			// Map iteration order is unspecified, so with several main or master pools any one of
			// them may be returned.
			for (CachePool pool : poolList) {
				CachePoolType poolType = CachePoolType.get(pool.getConfig().getMasterOrSlave());
				if (CachePoolType.MAIN.equals(poolType)) {
					return pool;
				}else if(CachePoolType.MASTER.equals(poolType))
					return pool;
			}
			// It waits 2 s and returns null; the caller's retry count decides whether to look again.
			try {
				log.info("main or master redis not found ,waiting 2S ...");
				Thread.sleep(2000L);
			}catch (InterruptedException e) {
				log.error("found error:",e);
				Thread.currentThread().interrupt();
			}
		} else {
			return null;
		}
    	return null;
    }

    /**
     * 根据id获取缓存连接池
     *
     * @param id
     * @return
     */
    public CachePool getCachePool(String id) {
        if (StringUtils.isEmpty(id)) {
            throw new IllegalArgumentException("cache id cannot be null. ");
        }
		return POOLS.get(id);
    }

    /**
     * 集群模式
     *
     * @param config
     */
    private void validClusterConfig(CacheConfig config) {
        if (config.getClusterNodes() == null || config.getClusterNodes().size() == 0) {
            throw new IllegalArgumentException("Cluster nodes cannot be null in Cluster Cache Type.");
        }
    }
    
    private void validCodisConfig(CacheConfig config) {
    	if (config.getCodisZookeeper() == null || config.getCodisZookeeper().length() == 0) {
            throw new IllegalArgumentException("Zookeeper cannot be null in Codis Cache Type.");
        }
    	if (config.getCodisProxyPath() == null || config.getCodisProxyPath().length() == 0) {
            throw new IllegalArgumentException("ProxyPath cannot be null in Codis Cache Type.");
        }
    }

    /**
     * 高可用模式
     *
     * @param config
     */
    private void validSentinelConfig(CacheConfig config) {
        if (StringUtils.isBlank(config.getSentinelMasterName())) {
            throw new IllegalArgumentException("SentinelMasterName cannot be null in Sentinel Cache Type.");
        }
        if (config.getSentinelSet() == null || config.getSentinelSet().size() == 0) {
            throw new IllegalArgumentException("Sentinel nodes cannot be null in Sentinel Cache Type.");
        }
    }

    /**
     * 单机模式
     *
     * @param config
     */
    private void validStandaloneConfig(CacheConfig config) {
        // Host must be non-blank and port present; no other field is checked for this type.
        if (StringUtils.isBlank(config.getHostName())) {
            throw new IllegalArgumentException("host cannot be null in Standalone Cache Type.");
        }
        if (config.getPort() == null) {
            throw new IllegalArgumentException("port cannot be null in Standalone Cache Type.");
        }
    }

    public CacheConfig getConfig() {
		return config;
	}

	public void setConfig(CacheConfig config) {
		this.config = config;
	}

}
