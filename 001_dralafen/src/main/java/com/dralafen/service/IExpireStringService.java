package com.dralafen.service;

import com.dralafen.exception.CacheException;

import java.util.List;
import java.util.Map;

public interface IExpireStringService extends IStringService {
	/**
	 * 根据K存储值  并设置过期时间（秒）
	 * @param key 可以为String属性作为K 或者用户自定义
	 * @param t 需要存储的对象
	 * @param expire 过期时间
	 */
	<T> Boolean setExpireValue(String key, T t, int expire) throws CacheException;

	/**
	 *  根据K存储值集合 并设置过期时间
	 * @param keys
	 * @param value  拓展对象集合
	 * @param expire  过期时间S
	 * @return Boolean
	 * @throws CacheException
	 */
	<T> Boolean setExpireValues(List<String> keys, List<T> value, int expire) throws CacheException;

	/**
	 * 根据K存储值集合 并设置过期时间
	 * @param map <key,value> <key,value>  <key,value>
	 * @param expire 过期时间S
	 * @throws CacheException
	 * @return Boolean
	 */
	<T> Boolean setExpireValues(Map<String, T> map, int expire) throws CacheException;


	/**
	 * 根据key 自增步长值delta 并设置过期时间
	 * @param key
	 * @param delta
	 * @param expire 过期时间S
	 * @throws CacheException
	 * @return Long
	 */
	Long setExpireValueIncr(String key, long delta, int expire) throws CacheException;

	/**
	 * @Title: setExpireDoubleValueIncr 浮点数
	 * @Description: 根据key 自增步长值delta 并设置过期时间
	 * @param key
	 * @param delta
	 * @param expire 过期时间S
	 * @throws CacheException
	 * @return Double
	 */
	Double setExpireDoubleValueIncr(String key, double delta, int expire) throws CacheException;

}
