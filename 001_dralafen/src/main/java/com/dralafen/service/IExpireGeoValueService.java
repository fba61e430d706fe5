package com.dralafen.service;

import com.dralafen.exception.CacheException;

public interface IExpireGeoValueService extends IGeoValueService {
	/**
	 * 根据Key向同一个地图中添加经纬度标志，并设置超时时间
	 * @param key
	 * @param longitude
	 * @param latitude
	 * @param member
	 * @param expire  过期时间
	 * @return
	 */
	Boolean setExpireGeoValue(String key, Double longitude,Double latitude, String member,int expire) throws CacheException;

}
