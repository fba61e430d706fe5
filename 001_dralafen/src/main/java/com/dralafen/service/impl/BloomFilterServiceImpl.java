/*
 * Adapts typed elements to the string-based bloom filter calls of the shared CacheService. Each
 * element is serialized to JSON before being inserted or tested, so inserts and lookups match only
 * when both sides produce the same JSON. Bitwise operations and the inherited key operations pass
 * straight through to the same CacheService.
 */
package com.dralafen.service.impl;

import com.dralafen.bloom.filter.BloomFilter;
import com.dralafen.exception.CacheException;
import com.dralafen.redis.CacheService;
import com.dralafen.redis.util.FastJsonUtils;
import com.dralafen.service.IBloomFilterService;

import java.util.List;
import java.util.stream.Collectors;

import redis.clients.jedis.BitOP;

/**
 * 布隆过滤器 业务层面实现
 */
public class BloomFilterServiceImpl extends DefaultCacheServiceImpl implements IBloomFilterService {
    
    private CacheService cacheService;

    public BloomFilterServiceImpl(CacheService cacheService) {
        super(cacheService);
        this.cacheService = cacheService;
    }

    @Override
    public <T> void insertElements(BloomFilter bloomFilter, String key, List<T> elements) {
        // Uses -1 as the expire value, the same value the other non-expiring setters in this
        // package pass.
        insertElements(bloomFilter, key, elements, -1);
    }

    @Override
    public <T> void insertElements(BloomFilter bloomFilter, String key, List<T> elements, int expire) {
        // Must use the same serializer as mayExist, or equal objects map to different bits.
        List<String> values = elements.stream().map(ele -> FastJsonUtils.toJSONNoFeatures(ele)).collect(Collectors.toList());
        cacheService.insertElements(bloomFilter, key, values, expire);
    }

    @Override
    public <T> boolean mayExist(BloomFilter bloomFilter, String key, T element) {
        return cacheService.mayExist(bloomFilter, key, FastJsonUtils.toJSONNoFeatures(element));
    }

    @Override
    public Long bitop(BitOP bitOP, String targetKey, String... srcKeys) throws CacheException {
        return cacheService.bitop(bitOP, targetKey, srcKeys);
    }

}
