package com.dralafen.redis.handelr;

import com.dralafen.exception.CacheException;

import java.util.concurrent.Callable;

/**
 * 缓存处理器
 */
public interface CacheHandler {

    /**
     * 请求处理器
     * @param callable
     */
    <T> void handleRequest(Callable<T> callable) throws CacheException;

    /**
     * 返回结果处理器
     * @param callable
     */
    <T> T handleResponse(Callable<T> callable,T t) throws CacheException;
}
