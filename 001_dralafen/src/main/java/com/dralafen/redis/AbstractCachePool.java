/*
 * Base for cache pools: the constructor builds the underlying proxy pool through the subclass's
 * initialPool, then creates a fixed-size executor once. submit runs each Callable on that executor
 * and blocks until it finishes, calling the registered interceptors' beforeSubmit first and
 * afterSubmit after. The interceptor list is static, so hooks added through getInterceptors apply
 * to every pool instance. Failures in the task or in hooks are logged rather than thrown, and a
 * failed task makes submit return null.
 */
package com.dralafen.redis;

import com.dralafen.intercept.CacheSubmitInterceptorInterface;
import com.dralafen.redis.config.CacheConfig;
import com.dralafen.redis.proxy.CacheRedisPoolProxy;
import com.dralafen.redis.util.ObjectUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import redis.clients.jedis.Jedis;

public abstract class AbstractCachePool implements CachePool {

    protected CacheConfig cacheConfig = null;
    
    protected ExecutorService executorService;
    
    protected final AtomicBoolean initialed = new AtomicBoolean(false);
    
    private final Logger log = LoggerFactory.getLogger(AbstractCachePool.class);

    protected CacheRedisPoolProxy pool = null;

    public AbstractCachePool(CacheConfig cacheConfig) {
        log.info("开始初始化redis连接池....");
        this.cacheConfig = cacheConfig;
        log.info("开始初始化Cache连接池....");
        // initialPool runs before initial, so executorService is still null while a subclass's
        // initialPool executes.
        pool = initialPool(cacheConfig);
        log.info("开始初始化上下文...");
        this.initial(cacheConfig);
    }

    @Override
    public CacheConfig getConfig() {
        return cacheConfig;
    }

    @Override
    public void initial(CacheConfig cacheConfig) {
    	// The flag flips only once, so the repeat call from submit creates no second executor.
    	if(initialed.compareAndSet(false, true)) {
    		
    		// Threads are maxActive minus five when that stays positive, otherwise maxActive: 20
    		// gives 15, 5 gives 5, 3 gives 3.
    		executorService=Executors.newFixedThreadPool(cacheConfig.getMaxActive() - 5 > 0 ? cacheConfig.getMaxActive() - 5 : cacheConfig.getMaxActive() , new DefaultThreadFactory());
    	
    	}
    }

    @Override
    public void returnResource(Jedis jedis) {
        if (jedis != null) {
            jedis.resetState();
        }
    }
    
    @Override
	public <T> T submit(Callable<T> call) {
		this.initial(cacheConfig);
		beforeSubmit();
		// The caller's thread blocks on get until the task ends; on interrupt or task failure t
		// stays null and that null is returned.
		Future<T> result = executorService.submit(call);
		T t =null;
		try {
			t=result.get();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			log.error("CachePool get result happen InterruptedException.", e);
		} catch (ExecutionException e) {
			log.error("CachePool get result happen ExecutionException.", e);
		}
		this.afterSubmit();
		return t;
	}
    
    
    protected void beforeSubmit() {
    	try {
    		// An exception from one hook skips the hooks after it; it is logged so the command
    		// still runs.
    		if (!ObjectUtil.isEmpty(interceptors)) {
    			for (CacheSubmitInterceptorInterface intercept:interceptors) {
    				intercept.beforeSubmit();
    			}
    		}
    	}catch (Exception e) {
    		log.error("beforeSubmit happen error..see :{}",e);
    	}
    }
    
    protected void afterSubmit() {
    	try {
    		if (!ObjectUtil.isEmpty(interceptors)) {
    			for (CacheSubmitInterceptorInterface intercept:interceptors) {
    				intercept.afterSubmit();
    			}
    		}
    	}catch (Exception e) {
    		log.error("afterSubmit happen error..see :{}",e);
    	}
    }
    
    private final static List<CacheSubmitInterceptorInterface> interceptors = Collections.synchronizedList(new ArrayList<>());
    
    public static List<CacheSubmitInterceptorInterface> getInterceptors() {
		return interceptors;
	}

	@Override
    public void closePool(){        
    }

}
