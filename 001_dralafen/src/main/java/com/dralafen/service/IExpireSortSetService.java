package com.dralafen.service;

import com.dralafen.exception.CacheException;

import java.util.List;
import java.util.Map;

public interface IExpireSortSetService extends ISortSetService {
	/**
	 * 根据K向  一个对象属性成为Score一个属性成为Value集合中（自动排序后）值键添加一个键值对 并设置过期时长
	 * @param key
	 * @param value class 类型的属性作为
	 * @param expire 超时时长
	 * @return Boolean
	 * @throws CacheException
	 */
	Boolean addExpireSortSet(String key, Map<String, Double> value,  int expire) throws CacheException;

	/**
	 *  根据K向  一个对象属性成为Score一个属性成为Value集合中（自动排序后）值键批量添加键值对 并设置过期时长S
	 * @param keys
	 * @param value  class 类型的属性作为
	 * @param expire  过期时长 S
	 * @return Boolean
	 * @throws CacheException
	 */
	Boolean addExpireSortSets(List<String> keys, List<Map<String, Double>> value, int expire)
			throws CacheException;

}
