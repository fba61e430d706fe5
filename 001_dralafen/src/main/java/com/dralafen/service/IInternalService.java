package com.dralafen.service;

import com.dralafen.exception.CacheException;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface IInternalService {
	/**
	 * 检查redis运行状态
	 * 
	 * @param section
	 * @return String
	 */
	String info(String section);

	/**
	 * redis dbsize
	 * 
	 * @return Long
	 */
	Long dbSize();

	/**
	 * set
	 * 
	 * @param key
	 * @param value
	 * @param expire
	 * @return Boolean
	 */
	Boolean set(String key,String value,int expire) throws CacheException;

	/**
	 * get
	 * 
	 * @param key
	 * @return String
	 */
	String get(String key) throws CacheException;

	/**
	 * mset
	 * 
	 * @param keys
	 * @param values
	 * @param expire
	 * @return Boolean
	 */
	Boolean setValues(List<String> keys, List<String> values, int expire) throws CacheException;

	/**
	 * mget
	 * 
	 * @param keys
	 * @return List<String>
	 */
	List<String> getValues(List<String> keys) throws CacheException;

	/**
	 * @Title: del
	 * @Description: 根据key删除缓存
	 * @param keys
	 * @return Boolean
	 */
	Boolean del(String... keys) throws CacheException;

	/**
	 * @Title: del
	 * @Description: 根据key删除缓存
	 * @param keys
	 * @return Long
	 */
	Long del(List<String> keys) throws CacheException;

	/**
	 * hset
	 * 
	 * @param key
	 * @param field
	 * @param value
	 * @param expire
	 * @return Long
	 */
	Long hset(String key, String field, String value, int expire) throws CacheException;

	/**
	 * hget
	 * 
	 * @param key
	 * @param field
	 * @return String
	 */
	String hget(String key, String field) throws CacheException;

	/**
	 * hmget(O(0^N))
	 * 
	 * @param key
	 * @param fileds
	 * @return List<String>
	 */
	List<String> hmget(String key, String... fileds) throws CacheException;

	/**
	 * hmget(O(0^N)) 对Keys的操作 一次发送 避免多次连接读写
	 * 
	 * @param keys
	 * @param fileds
	 * @return List<List<String>>
	 */
	List<List<String>> hkeysFields(String[] keys, String... fileds) throws CacheException;

	/**
	 * hmset
	 * 
	 * @param key
	 * @param map
	 * @param expire
	 * @return String
	 */
	String hmset(String key, Map<String, String> map, int expire) throws CacheException;

	/**
	 * hgetAll
	 * 
	 * @param key
	 * @return Map<String,String>
	 */
	Map<String, String> hgetAll(String key) throws CacheException;

	/**
	 * incrby
	 * 
	 * @param key
	 * @param delta
	 * @param expire
	 * @return Long
	 */
	Long incr(String key, long delta, int expire) throws CacheException;

	/**
	 * 获得所有的filed
	 * 
	 * @param key
	 * @return Set<String>
	 */
	Set<String> hkeys(String key) throws CacheException;

	/**
	 *
	 * @Title: lock
	 * @Description: 使用Redis 实现分布式锁 分布式环境的单个资源维护 等待锁一直等待锁
	 * @param key
	 *            需要获取锁的资源 下划线分割
	 * @param uuid
	 *            唯一标识 防止锁被其它的线程释放
	 * @param lockTime
	 *            锁的时间 防止死锁
	 * @return Boolean
	 */
	Boolean lock(final String key, final String uuid, final int lockTime) throws CacheException;

	/**
	 * lockAndWait
	 * @param key
	 * @param uuid
	 * @param expire
	 * @param waitTime
	 * @param retryCount
	 * @return Boolean
	 */
	Boolean lockAndWait(final String key, final String uuid, final int expire, final int waitTime,final int retryCount) throws CacheException;

	/**
	 * @Title: unLock
	 * @Description: 释放锁 这里扩展性讲的比较简单 需要考虑错误重试 状态回滚
	 * @param key
	 * @param uuid
	 * @return Boolean
	 */
	Boolean unLock(final String key, final String uuid);

}
