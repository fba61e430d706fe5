package com.dralafen.service;

import com.dralafen.exception.CacheException;

import java.util.List;

import redis.clients.jedis.GeoRadiusResponse;

public interface IGeoValueService extends ICacheService {
	/**
	 * 根据Key在指定的范围内  获取经纬度标志集合，类似查找附近的人
	 * @param key
	 * @param longitude
	 * @param latitude
	 * @param distance KM
	 * @param count 前N的值
	 * @return
	 */
	List<GeoRadiusResponse> getGeoValue(String key, Double longitude,Double latitude, Double distance,Integer count) throws CacheException;

	/**
	 * 根据Key向同一个地图中添加经纬度标志
	 * @param key
	 * @param longitude 经度
	 * @param latitude  纬度
	 * @param member 关联的key对象
	 * @return Boolean
	 */
	Boolean setGeoValue(String key, Double longitude,Double latitude, String member) throws CacheException;

}
