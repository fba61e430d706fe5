package com.dralafen.service;

import com.dralafen.exception.CacheException;

import java.util.List;
import java.util.Map;
import java.util.Set;

import redis.clients.jedis.ScanResult;

public interface IHashService extends ICacheService {
	/**
	 * @Title: deleteHash
	 * @Description:根据Key和Field删除Hash中的key value键值对
	 * @param key
	 * @param fields
	 * @return Boolean
	 */
	Boolean deleteHash(String key, String... fields) throws CacheException;

	/**
	 * @Title: deleteHash
	 * @Description:根据Key和Field删除Hash中的key value键值对
	 * @param key
	 * @param fields
	 * @return Long
	 */
	Long deleteHash(String key, List<String> fields) throws CacheException;

	/**
	 * @Title: getHashs
	 * @Description: hmget(O(0^N))根据 多个个key获取value数组
	 * @param keys
	 * @param clazz
	 * @return java.util.List<T>
	 * @throws CacheException
	 */
	<T> List<T> getHashs(List<String> keys, Class<T> clazz) throws CacheException;

	/**
	 * @Title: getHashs
	 * @Description:hget(O(0^N)) 根据多个个key获取value数组
	 * @param keys
	 * @param clazz
	 * @return List<List<T>>
	 * @throws CacheException
	 */
	<T> List<List<T>> getHashs(String[] keys, Class<T> clazz, String... fields) throws CacheException;

	/**
	 * @Title: getHash
	 * @Description:根据key获取值（hgetAll 或 hget）
	 * @param key
	 * @param clazz
	 * @return T
	 */
	<T> T getHash(String key, Class<T> clazz) throws CacheException;

	/**
	 * @Title: getHash
	 * @Description:根据Key和Field获取Hash中的Value (hmget)
	 * @param key
	 * @param fields
	 * @param <T>
	 * @param clazz
	 * @return List<T>
	 */
	<T> List<T> getHash(String key, Class<T> clazz, String... fields) throws CacheException;

	/**
	 * @Title: getHash
	 * @Description:根据Key和Field获取Hash中的Value (hmget)
	 * @param key
	 * @param fields
	 * @return List<String>
	 */
	List<String> getHash(String key, String... fields) throws CacheException;

	/**
	 * @Title: getHashByLimit
	 * @Description:根据key limit 获取值 防止数据集过大
	 *
	 * 将会获取小于或等于 可选的 count参数 （默认是 10） 指定的 field个数。
	 * 当迭代一个大的hash key时这很有用，
	 * 因为将所有的元素通过 HGETALL 命令返回可能会阻塞服务器一段时间，
	 * 所以将数据集拆解成多个元素是可取的做法
	 *
	 * 尽管参数是可选的，但是为了健壮性起见推荐适当的指定它们。
	 *
	 * 当一个 HSCAN 执行了完整的迭代，就意味着当返回的游标（返回值的第一个元素）是0时。 然而，如果scan的迭代器过程中，在集合中添加或移除元素， 不保证所有的元素都会被返回。
	 *
	 * @param clazz
	 * @param key
	 * @param limit 小于或等于 可选的 count参数 （默认是 10） 指定限制
	 * @return T
	 */
	<T> T getHashByLimit(String key, Class<T> clazz, int limit) throws CacheException;

	/**
	 * 获取Field分批获取 迭代
	 * @param key
	 * @param cursor
	 * @param count
	 * @return
	 * @throws CacheException
	 */
	ScanResult<Map.Entry<String, String>> getHashFieldLimit(String key, int cursor, int count) throws CacheException;

	/**
	 * @Title: getHashLength
	 * @Description: hlen 根据key获取Hash中的Field长度
	 * @param key
	 * @return long
	 * @throws CacheException
	 */
	Long getHashLength(String key) throws CacheException;

	/**
	 * @Title: setHash
	 * @Description: 根据Key将Value存放到Hash中
	 * @param key
	 * @param field
	 * @param value
	 * @return Boolean
	 */
	Boolean setHash(String key, String field, Object value) throws CacheException;

	/**
	 * @Title: setHash
	 * @Description: 根据Key 将Hash值存储到Hash中
	 * @param key
	 * @param value
	 * @return Boolean
	 */
	<T> Boolean setHash(String key, T value) throws CacheException;

	/**
	 * @Title: setHashs
	 * @Description: 根据Key 将Hash值存储到Hash中
	 * @param keys
	 * @param values
	 * @return Boolean
	 */
	public <T> Boolean setHashs(List<String> keys, List<T> values) throws CacheException;

	/**
	 * @Title: setHashs
	 * @Description: 根据Key 将Hash值存储到Hash中
	 * @param hashMap
	 * @return Boolean
	 */
	<T> Boolean setHashs(Map<String, T> hashMap) throws CacheException;

	/**
	 * @Title: setHashIncr
	 * @Description: hincrBy
	 * @param key
	 * @param field
	 * @param value
	 * @return Long
	 */
	Long setHashIncr(String key, String field, long value) throws CacheException;

	/**
	 * @Title: setHashDoubleIncr
	 * @Description: hincrByFloat
	 * @param key
	 * @param field
	 * @param value
	 * @throws CacheException
	 * @return Double
	 */
	Double setHashDoubleIncr(String key, String field, double value) throws CacheException;

	/**
	 * @Title: containsField
	 * @Description: hexists 根据key 获取hash中是否存在指定field
	 * @param key
	 * @param field
	 * @throws CacheException
	 * @return Boolean
	 */
	Boolean containsField(String key, String field) throws CacheException;

	/**
	 * @Title: getAllFileds
	 * @Description: hkeys 根据key 获取所有fileds
	 * @param key
	 * @throws CacheException
	 * @return Set<String>
	 */
	Set<String> getAllFileds(String key) throws CacheException;

}
