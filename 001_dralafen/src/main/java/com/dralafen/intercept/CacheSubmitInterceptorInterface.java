/*
 * Hook pair that AbstractCachePool calls before and after each command passed to submit.
 */
package com.dralafen.intercept;

/**
 * 缓存拦截器
 *
 */
public interface CacheSubmitInterceptorInterface {

	public void beforeSubmit();
	
	public void afterSubmit();
}
