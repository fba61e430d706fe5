package com.dralafen.service;

import com.dralafen.constants.CacheConstants;
import com.dralafen.exception.CacheException;

import java.util.List;

public interface IExpireListService extends IListService {
	/**
	 * @Title: setExpireLpush
	 * @Description:根据Key 将list T类型的泛型对象集合 存储到List中，并设置超时时间
	 * @param key
	 * @param values
	 * @param expire 过期时间(秒)
	 * @throws CacheException
	 * @return Boolean
	 */
	<T> Boolean setExpireLpush(String key, List<T> values, int expire) throws CacheException;
	/**
	 * @Title: setExpireList
	 * @Description: 根据Key 将list T类型的泛型对象集合 存储到List中的第一个位置，并设置过期时间
	 * @param key
	 * @param values
	 * @param expire 过期时间(秒)
	 * @throws CacheException
	 * @return Boolean
	 */
	<T> Boolean setExpireList(String key, List<T> values, int expire) throws CacheException;

	/**
	 * @Title: setExpireLists
	 * @Description: 批量 根据Key 将list T类型的泛型对象集合 存储到List中的第一个位置，并设置过期时间
	 * @param keys
	 * @param values
	 * @param expire 过期时间(秒)
	 * @param type
	 * @throws CacheException
	 */
	<T> void setExpireLists(List<String> keys, List<List<T>> values, int expire,
							CacheConstants.Type type) throws CacheException;

}
