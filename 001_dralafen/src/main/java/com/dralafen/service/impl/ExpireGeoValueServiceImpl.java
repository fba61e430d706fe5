/*
 * Adds expiring geo members on top of GeoValueServiceImpl's plain geo reads and writes. It hands
 * the key, coordinates, member and expire value unchanged to the shared CacheService.
 */
package com.dralafen.service.impl;

import com.dralafen.redis.CacheService;
import com.dralafen.service.IExpireGeoValueService;

/**
 * 过期 redis地图、经纬度区域-业务层面实现
 */
public class ExpireGeoValueServiceImpl extends GeoValueServiceImpl implements IExpireGeoValueService {

    private CacheService cacheService;

    public ExpireGeoValueServiceImpl(CacheService cacheService) {
        super(cacheService);
        this.cacheService = cacheService;
    }

    @Override
    public Boolean setExpireGeoValue(String key, Double longitude, Double latitude, String member, int expire) {
        return cacheService.setExpireGeoValue(key, longitude, latitude, member, expire);
    }

}
