package com.dralafen.service;

import com.dralafen.exception.CacheException;

import java.util.List;
import java.util.Map;

public interface IExpireHashService extends IHashService {
	/**
	 * @Title: setExpireHash
	 * @Description:设置带有过期时间的HashMap对象
	 * @param key
	 * @param field
	 * @param value
	 * @param expire
	 * @return Boolean
	 * @throws CacheException
	 */
	Boolean setExpireHash(String key, String field, Object value, int expire) throws CacheException;

	/**
	 * @Title: setExpireHash
	 * @Description: 根据Key 将Hash值存储到Hash中，并设置过期时间
	 * @param key
	 * @param value
	 * @param expire 超时时间
	 * @return Boolean
	 * @throws CacheException
	 */
	<T>  Boolean setExpireHash(String key, T value, int expire) throws CacheException;

	/**
	 * @Title: setExpireHashs
	 * @Description: 根据Key 将Hash值存储到Hash中，并设置过期时间
	 * @param keys
	 * @param values
	 * @param expire 超时时长S
	 * @throws CacheException
	 * @return Boolean
	 */
	<T> Boolean setExpireHashs(List<String> keys, List<T> values, int expire)throws CacheException;

	/**
	 * @Title: setExpireHashs
	 * @Description: 根据Key 将Hash值存储到Hash中，并设置过期时间
	 * @param hashMap
	 * @param expire 超时时长S
	 * @throws CacheException
	 * @return Boolean
	 */
	 <T> Boolean setExpireHashs(Map<String, T> hashMap, int expire)throws CacheException;

	/**
	 * @Title: setExpireHashIncr
	 * @Description: hincrBy 并设置过期时间
	 * @param key
	 * @param field
	 * @param value
	 * @param expire 超时时长S
	 * @throws CacheException
	 * @return Long
	 */
	Long setExpireHashIncr(String key, String field,long value, int expire) throws CacheException;

	/**
	 * @Title: setExpireHashDoubleIncr
	 * @Description: hincrByFloat 并设置过期时间
	 * @param key
	 * @param field
	 * @param value
	 * @param expire 超时时长S
	 * @throws CacheException
	 * @return Double
	 */
	Double setExpireHashDoubleIncr(String key, String field,double value, int expire) throws CacheException;

}
