/*
 * Runs batches of serializable callables on a dedicated fixed-size thread pool that exists only
 * for cluster configs. getAllResultByThreadPool waits for all calls and concatenates each call's
 * list result in call order; invokeByThreadPool submits each call and maps its first request key
 * to its result. Calls that fail are logged and left out of the result.
 */
package com.dralafen.redis;

import com.dralafen.redis.cmd.CallableSerializable;
import com.dralafen.redis.config.CacheConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 用于集群Pipeline线程池初始化
 *
 */
public class CacheClusterPipelineThreadService {

	private final static Logger log = LoggerFactory.getLogger(CacheClusterPipelineThreadService.class);
	
	private CacheConfig config;
	/** 执行管道请求的线程池*/
	protected ExecutorService pipelineExecutorService;
	
	public CacheClusterPipelineThreadService(CacheConfig config) {
		this.config = config;
		// For any other type the executor stays null, so both run methods are usable only with a
		// cluster config.
		if(config.getType() != null && config.getType().equals(CacheType.CLUSTER.getStatus()) ) {
			log.info("Now is useing Redis Cluster .. Will init ClusterPipelineThreadPool ...");
			//初始化集群处理线程池
			pipelineExecutorService =  this.newFixedThreadPool( (config.getPipelineThreadMax() != null &&  config.getPipelineThreadMax() <= config.getMaxActive() ? config.getPipelineThreadMax():config.getMaxActive() ) ,new PipelineThreadFactory());
		}
	}
	
	 private ExecutorService newFixedThreadPool(int threadNum, ThreadFactory factory) {
	        return Executors.newFixedThreadPool(threadNum,factory);
	  }
	
	public <T> List<Object> getAllResultByThreadPool(List<CallableSerializable<T>> calls) {
		List<Object> result = new ArrayList<>();
		try {
			List<Future<T>> futures = pipelineExecutorService.invokeAll(calls);
			futures.forEach(v -> {
				try {
					// Each call must yield a List; its elements are flattened into the single
					// result list.
					List<Object> t = (List<Object>) v.get();
					result.addAll(t);
				} catch (InterruptedException | ExecutionException e1) {
					log.error("getAllResultByThreadPool  Future.get() happen error ,look :{}",e1);
				} 
			});
		}catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			log.error("getAllResultByThreadPool invokeAll() happen error ,look :{}",e);
		}
		return result;
	}
	
	
	public <T> Map<String,Object> invokeByThreadPool(List<CallableSerializable<T>> calls) {
		Map<String,Object> result = new HashMap<>();
		Map<String,Future<T>> futuresByKey = new HashMap<>();
		calls.forEach( (call) -> {
			Future<T> future = this.pipelineExecutorService.submit(call);
			// Calls sharing a first key overwrite each other here, so only the last such call's
			// result is kept.
			futuresByKey.put(call.getReqKeys().get(0), future);
		});
		futuresByKey.forEach((key,v) -> {
			try {
				Object r = v.get();
				result.put(key, r);
			} catch (InterruptedException | ExecutionException e) {
				log.error("getAllResultByThreadPool  Future.get() happen error ,look :{}",e);
			} 
		});
		
		return result;
	}
	
	public CacheConfig getConfig() {
		return config;
	}

	public void setConfig(CacheConfig config) {
		this.config = config;
	}

	public ExecutorService getPipelineExecutorService() {
		return pipelineExecutorService;
	}
	
	

}
