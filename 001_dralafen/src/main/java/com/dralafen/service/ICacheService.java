package com.dralafen.service;

import com.dralafen.constants.CacheConstants;
import com.dralafen.exception.CacheException;
import com.dralafen.redis.CacheService;

import java.util.List;

import redis.clients.jedis.JedisPubSub;

public interface ICacheService {

	/**
	 * @Title: containsKey
	 * @Description: 校验缓存中是否存在指定key
	 * @param key
	 * @return Boolean
	 * @throws CacheException
	 */
	Boolean containsKey(String key) throws CacheException;


	/**
	 * 判断多个key是否存在
	 * @param keys
	 * @return
	 * @throws CacheException
	 */
	List<String> containsKeys(String... keys) throws CacheException;

	/**
	 * 获得一个key的类型 （string hashmap list zset set）
	 * @param key
	 * @return
	 * @throws CacheException
	 */
	String getType(String key) throws CacheException;

	/**
	 * @Title: delete
	 * @Description: 根据key删除缓存
	 * @param key
	 * @throws CacheException
	 * @return Boolean
	 */
	Boolean delete(String... key) throws CacheException;

	/**
	 * @Title: delete
	 * @Description: 根据key删除缓存
	 * @param key
	 * @throws CacheException
	 * @return Long
	 */
	Long delete(List<String> key)throws CacheException;

	/**
	 * 根据参数前缀 删除所有
	 * @param perfix
	 * @return
	 * @throws CacheException
	 */
	Boolean deleteKeysByPrefix(String perfix) throws CacheException;

	/**
	 * 根据参数前缀 删除所有
	 * @param perfix
	 * @return
	 * @throws CacheException
	 */
	Boolean deleteKeysByPrefix(String perfix, int scanCount) throws CacheException;

	/**
	 * 获取key的剩余过期时间
	 * @param key
	 * @throws CacheException
	 */
	Long getKeyExpireTime(String key) throws CacheException;

	/**
	 * 获取剩余时间 秒
	 * @param key
	 * @return Long
	 * @throws
	 */
	Long getKeyExpireTimeBySecond(String key) throws CacheException;

	/**
	 * 重新设置key过期时间
	 *
	 * @param key
	 * @param expire
	 * @return
	 * @throws CacheException
	 */
	Long updateExpire(String key, int expire) throws CacheException;

	/**
	 * 重新设置key过期时间
	 *
	 * @param keys
	 * @param expire
	 * @return
	 * @throws CacheException
	 */
	Boolean updateExpire(List<String> keys, int expire) throws CacheException;

	/**
	 * @param key
	 * @return
	 * @throws CacheException
	 */
	List<String> getKeyList(String key) throws CacheException;

	/**
	 *
	 * <p>   描述：
	 * <p>
	 * 执行Lua脚本
	 * <p>  eval方式 没有service层
	 *
	 * @param script        脚本内容或sha
	 * @param keyCount      传入参数中KEYS的数量
	 * @param returnType    返回类型
	 * @param args  其它参数
	 * @return
	 * @throws CacheException
	 */
	<T> T getResultByLua(String script, int keyCount, Class<T> returnType, String... args) throws CacheException;


	/**
	 *
	 * <p>   描述：
	 * <p>
	 * 执行Lua脚本
	 * <p>  无论SHA方式是否开启都支持
	 *
	 * @param script        脚本内容或sha
	 * @param returnType    返回类型
	 * @param keys          键
	 * @param args          其它参数
	 * @return
	 * @throws CacheException
	 */
	<T> T getResultByLua(String script, Class<T> returnType, List<String> keys, List<String> args) throws CacheException;

	/**
	 * 订阅频道
	 * @param jedisPubSub
	 * @param channel
	 * @throws CacheException
	 */
	void subscribe(JedisPubSub jedisPubSub,String... channel) throws CacheException;

	/**
	 * 向频道推送消息
	 * @param channel
	 * @param message
	 * @return
	 * @throws CacheException
	 */
	Long publish(String channel,String message)throws CacheException;

	/**
	 * 为key设置过期时间
	 * @param key
	 * @param time
	 * @param timeType
	 * @return
	 */
	Boolean expireKey(String key,int time,CacheConstants.TimeType timeType)throws CacheException;

	/**
	 * 为多个key设置过期时间 推荐使用redis管道
	 * @param time
	 * @param timeType
	 * @param keys
	 * @return
	 * @throws CacheException
	 */
	List<String> expireKeys(int time,CacheConstants.TimeType timeType,String... keys)throws CacheException;

	/**
	 * 获取缓存服务
	 * @return
	 */
	CacheService getCacheService();

}
