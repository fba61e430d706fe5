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
	 * @param strInitCapacity 是否显式地预分配一些空间，减少重复分配
	 * @param <T>
	 * @return
	 * @throws CacheException
	 */
	<T> Boolean addExpireSet(String key, Set<T> values, int expire, boolean strInitCapacity) throws CacheException;

}
