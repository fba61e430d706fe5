package com.dralafen.service;

import com.dralafen.exception.CacheException;

import java.util.Set;

public interface IExpireSetService extends ISetService {
	/**
	 * 将泛型添加到set结合中，并设置超时时间
	 * @param key			集合
	 * @param values		需要添加到set中的对象泛型
	 * @param expire  		超时时间（秒）
	 * @return
	 * @throws CacheException
	 */
	<T> Boolean addExpireSet(String key, Set<T> values,  int expire) throws CacheException;

	/**
	 * 将泛型添加到set结合中，并设置超时时间
	 *
	 * @param key
	 * @param values
	 * @param expire
	 * @param clearSet 是否先删除已存在的set再添加
	 * @param <T>
	 * @return
	 * @throws CacheException
	 */
	<T> Boolean addExpireSet(String key, Set<T> values, int expire, boolean clearSet) throws CacheException;

}
