/*
 * Routes Jedis borrowing, returning and command submission to a pool from its factory: the pool
 * named by the thread's POOL_KEY_IN_THREAD value when set, otherwise the factory's default lookup
 * with retries. initial(list) binds each config once per proxy by building its pool through the
 * factory. submit passes each command through the request handlers before running it and through
 * the response handlers after, except on the thread-key path, which returns the raw result.
 */
package com.dralafen.redis;

import com.dralafen.redis.config.CacheConfig;
import com.dralafen.redis.handelr.factory.CacheHandlerFactory;
import com.dralafen.redis.proxy.CachePoolType;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import redis.clients.jedis.Jedis;

/**
 *
 * 代理
 *
 */
public class CachePoolProxy implements Serializable {

	private static final long serialVersionUID = -1421227432970935953L;

	private static final Logger log = LoggerFactory.getLogger(CachePoolProxy.class);

    /**
     * Per proxy: set by the first initial call that binds a config list, so each proxy binds its
     * own factory's configs once. A call with null or an empty list binds nothing and leaves it.
     */
    private final AtomicBoolean run = new AtomicBoolean(false); 
    
    private CachePoolFactory factory;
    
    public CachePoolProxy(CachePoolFactory factory) {
        this.factory = factory;
    }

    /**
     * The no-argument initial passes null and returns at once, so pools must already be bound by
     * initial(list).
     */
    public Jedis getJedisByThreadLocal(String key) {
		 /** 最佳实现原则无锁 */
         initial(); 
		 
		 if(CacheThreadLocal.POOL_KEY_IN_THREAD.get() !=null ) {
			return factory.getCachePool(CacheThreadLocal.POOL_KEY_IN_THREAD.get()).getResource(key);
		 }
		 
    	return factory.getCachePool().getResource(key);
    }
    
    public void initial() {
    	this.initial(null);
    }
       
    public void initial(List<CacheConfig> cacheConfigList) {
    	if(run.get() || cacheConfigList == null || cacheConfigList.isEmpty()) {
    		return;
    	}
    	// Binding runs under the class lock and run is set after it, so a list is bound once; a
    	// caller without a list does not wait for it, and the factory's lookup retries meanwhile.
    	synchronized (CachePoolProxy.class) {
    	if(!run.get()) {
    		List<CacheConfig> cacheConfigs = cacheConfigList;
    		for (CacheConfig cacheConfig : cacheConfigs) {
    			// A list holding one config marks it MAIN on the caller's own config object so the
    			// default lookup can find it; longer lists keep each config's own role.
    			if(cacheConfig != null && cacheConfigs.size() == 1) {
    				cacheConfig.setMasterOrSlave(CachePoolType.MAIN.getName());
    			}
    			// bind reads only the type from this config; buildPool then validates and
    			// registers the factory's own config under that type.
    			this.bind(cacheConfig);
    		}
    		// Set even when some binds failed, since bind logs errors instead of throwing.
    		run.set(true);
	    	
    	}
    	}
    	
    	
    }
    
    public void bind(CacheConfig cacheConfig) {
    	try {
    		CacheType cacheType = CacheType.get(cacheConfig.getType());
            if (CacheType.STANDALONE.equals(cacheType)) {
                this.factory.buildPool(CacheType.STANDALONE);
            } else if (CacheType.SENTINEL.equals(cacheType)) {
                this.factory.buildPool(CacheType.SENTINEL);
            } else if (CacheType.CLUSTER.equals(cacheType)) {
                this.factory.buildPool(CacheType.CLUSTER);
            } else if (CacheType.CODIS.equals(cacheType)) {
                this.factory.buildPool(CacheType.CODIS);
            } else {
            	log.error("cache type not found,cacheConfig:{}.", cacheConfig);
            }
		} catch (Exception e) {
			log.error("Cache initial pool failed,config is :{}.", cacheConfig,e);
		}
    	

    }

    public void returnResource(Jedis jedis){
    	// A null connection is ignored without touching the factory or its retry sleeps.
    	if(jedis == null )
    		return ;
    	this.initial();
    	
        
    	if(CacheThreadLocal.POOL_KEY_IN_THREAD.get() !=null ) {
    		factory.getCachePool(CacheThreadLocal.POOL_KEY_IN_THREAD.get()).returnResource(jedis);
    		return ;
   		 }
    	 
    	 factory.getCachePool().returnResource(jedis);
    }
    
      
    public <T> T submit(Callable<T> call){
	    	/** 最佳实现原则无锁 */
	    	this.initial();   

			// Handlers see the command before routing, so they run on both the thread-key and
			// default paths.
			this.requestHandler(call);
			
			if(CacheThreadLocal.POOL_KEY_IN_THREAD.get() !=null ) {
				// This path returns the pool's result without passing it through the response
				// handlers.
				return factory.getCachePool(CacheThreadLocal.POOL_KEY_IN_THREAD.get()).submit(call);
			 }
			 
			//默认获取主节点
			T t=factory.getCachePool().submit(call);
			CachePoolType cachePoolType = CachePoolType.get(factory.getCachePool().getConfig().getMasterOrSlave());
			if(CachePoolType.MASTER.equals(cachePoolType)) {
				if(Boolean.FALSE.equals(CacheThreadLocal.IS_READ_IN_THREAD.get()))
				{
				}
			}
			return this.responseHandler(call,t);
    	
    }
    
    /**
     * 执行前序请求拦截处理
     * @param call
     */
    private <T> void requestHandler(Callable<T> call) {
    	try {
			CacheHandlerFactory.getInstance().requestHandler(call);
		} catch (Exception e) {
			log.error("Cache requestHandlers happen error :{} ",e);
		}
    }
    
    /**
     * 执行响应拦截处理
     * @param <T>
     * @param call
     */
    
    private <T> T responseHandler(Callable<T> call,T t) {
    	try {
    		// If a response handler throws, the unhandled result t is returned.
    		return CacheHandlerFactory.getInstance().responseHandler(call,t);
		} catch (Exception e) {
			log.error("Cache responseHandlers happen error :{} ",e);
		}
    	return t;
    }

	public void setFactory(CachePoolFactory factory) {
		this.factory = factory;
	}
	
	public void closePool() {
		// Only the pool found by the default lookup is closed; pools reached through a thread key
		// are not.
		factory.getCachePool().closePool(); 
	}
    
    
}
