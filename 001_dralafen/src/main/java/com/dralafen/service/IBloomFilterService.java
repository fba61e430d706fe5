package com.dralafen.service;

import com.dralafen.bloom.filter.BloomFilter;
import com.dralafen.exception.CacheException;

import java.util.List;

import redis.clients.jedis.BitOP;

public interface IBloomFilterService extends ICacheService {

	/**
	 * 批量插入元素
	 * 默认无过期时间
	 * @param bloomFilter
	 * @param key
	 * @param elements
	 * @throws CacheException
	 */
	<T> void insertElements(BloomFilter bloomFilter, String key, List<T> elements) throws CacheException;

	/**
	 * 批量插入元素
	 * @param bloomFilter
	 * @param key
	 * @param elements
	 * @param expire  过期时间（秒）
	 * @throws CacheException
	 */
	<T>  void insertElements(BloomFilter bloomFilter, String key, List<T> elements, int expire) throws CacheException;

	/**
	 * 判定一个元素是否可能存在于一组元素中
	 * @param bloomFilter
	 * @param key
	 * @param element
	 * @return
	 * @throws CacheException
	 */
	<T> boolean mayExist(BloomFilter bloomFilter, String key, T element) throws CacheException;

	/**
	 * 对布隆过滤器执行操作
	 * @param op
	 *                  AND ,
	 *                  OR ,
	 *                  XOR ,
	 *                  NOT ,
	 * @param destKey 操作结果字段
	 * @param srcKeys 操作字段
	 * @return Size of string stored in the destination key, that is equal to the
     * 	size of the longest input string.
	 */
	Long bitop(BitOP op, String destKey, String... srcKeys) throws CacheException;

}
