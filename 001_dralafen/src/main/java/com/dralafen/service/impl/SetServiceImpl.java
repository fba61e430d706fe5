/*
 * Passes every set operation straight to the SET member of the CacheService it was built with,
 * with no argument checks and no change to results. The service is also handed to
 * DefaultCacheServiceImpl, and this class keeps its own reference for these calls. Behaviour on
 * null, empty input or missing keys is therefore that of CacheService.SET.
 */
package com.dralafen.service.impl;

import com.dralafen.redis.CacheService;
import com.dralafen.service.ISetService;

import java.util.List;
import java.util.Set;

/**
 * 集合set操作服务
 */
public class SetServiceImpl extends DefaultCacheServiceImpl implements ISetService {

    private CacheService cacheService;

    public SetServiceImpl(CacheService cacheService) {
        super(cacheService);
        this.cacheService = cacheService;
    }

    @Override
    public <T> Boolean addSet(String key, Set<T> value) {
        return cacheService.SET.addSet(key, value);
    }

    @Override
    public <T> Boolean addSet(String key, Set<T> value, boolean clearSet) {
        // clearSet is passed through unchanged; the two-argument overload does not set it.
        return cacheService.SET.addSet(key, value, clearSet);
    }

    @Override
    public Long count(String key) {
        return cacheService.SET.count(key);
    }

    @Override
    public <T> Set<T> getSet(String key, Class<T> clazz) {
        // Members are decoded with clazz by CacheService.SET; getSetByLimit does the same with a
        // count limit.
        return cacheService.SET.getSet(key, clazz);
    }

    @Override
    public <T> Set<T> getSetByLimit(String key, Class<T> clazz, int count) {
        return cacheService.SET.getSetByLimit(key, clazz, count);
    }

    @Override
    public <T> Boolean containsValue(String key, T value) {
        return cacheService.SET.containsValue(key, value);
    }

    @Override
    public <T> Boolean removeValue(String sourceKey, String targetKey, T value) {
        // Takes both a source and a target key, unlike delValue, which names only one key.
        return cacheService.SET.removeValue(sourceKey, targetKey, value);
    }

    @Override
    public <T> Boolean delValues(String key, List<T> values) {
        return cacheService.SET.delValues(key, values);
    }

    @Override
    public <T> Long delValuesWithCount(String key, List<T> values) {
        // The WithCount variants return a Long count, while delValues and delValue return Boolean.
        return cacheService.SET.delValuesWithCount(key, values);
    }

    @Override
    public <T> Boolean delValue(String key, T value) {
        return cacheService.SET.delValue(key, value);
    }

    @Override
    public <T> Long delValueWithCount(String key, T value) {
        return cacheService.SET.delValueWithCount(key, value);
    }

    @Override
    public <T> Set<T> getSetUnion(Class<T> clazz, String ...keys) {
        return cacheService.SET.getSetUnion(clazz, keys);
    }

    @Override
    public Boolean unionSetAndStore(String targetKey, String ...keys) {
        // targetKey receives the union of keys, whereas getSetUnion returns the union without
        // storing it.
        return cacheService.SET.unionSetAndStore(targetKey, keys);
    }

}
