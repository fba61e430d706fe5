package com.dralafen.service.impl;

import com.dralafen.redis.CacheService;
import com.dralafen.service.IGeoValueService;

import java.util.List;

import redis.clients.jedis.GeoRadiusResponse;

/**
 * redis地图、经纬度区域-业务层面实现
 */
public class GeoValueServiceImpl extends DefaultCacheServiceImpl implements IGeoValueService {

    private CacheService cacheService;

    public GeoValueServiceImpl(CacheService cacheService) {
        super(cacheService);
        this.cacheService = cacheService;
    }

    /**
     * 获取距离 longitude，latitude 指定半径中 的 member 信息
     * @param key
     * @param longitude
     * @param latitude
     * @param radius
     * @param limit
     * @return
     */
    @Override
    public List<GeoRadiusResponse> getGeoValue(String key, Double longitude, Double latitude, Double radius, Integer limit) {
        // Longitude comes before latitude, the order Redis GEO commands use. radius and limit pass
        // through unchanged.
        return cacheService.getGeoValue(key, longitude, latitude, radius, limit);
    }

    /**
     * 指定 longitude,latitude 经纬度添加 member 信息
     * @param key
     * @param longitude
     * @param latitude
     * @param member
     * @return
     */
    @Override
    public Boolean setGeoValue(String key, Double longitude, Double latitude, String member) {
        // Same longitude-then-latitude order as getGeoValue.
        return cacheService.setGeoValue(key, longitude, latitude, member);
    }

}
