package com.dralafen.service.impl;

import com.dralafen.exception.CacheException;
import com.dralafen.redis.CacheService;
import com.dralafen.service.IExpireSortSetService;

import java.util.List;
import java.util.Map;

/**
 * 过期 redis 有序集合Sort sets-业务层面实现
 */
public class ExpireSortSetServiceImpl extends SortSetServiceImpl implements IExpireSortSetService {

    private CacheService cacheService;

    public ExpireSortSetServiceImpl(CacheService cacheService) {
        super(cacheService);
        this.cacheService = cacheService;
    }

    /**
     * 批量添加有序集合 以及 过期时间
     *
     * @param key
     * @param sourceMember
     * @param seconds
     * @return
     */

    @Override
    public Boolean addExpireSortSet(String key, Map<String, Double> sourceMember, int seconds) {
        // sourceMember maps each member to its score. seconds is the expiry and is passed through
        // unchanged.
        return cacheService.SORTSET.addSortSet(key, sourceMember, seconds);
    }

    /**
     * 批量添加有序集合 以及 过期时间
     *
     * @param keys
     * @param sourceMembers
     * @param seconds
     * @return
     */
    @Override
    public Boolean addExpireSortSets(List<String> keys, List<Map<String, Double>> sourceMembers, int seconds) throws CacheException {
        // Each key is meant to pair with the member map at the same index. The CacheException
        // comes from SORTSET.addSortSets.
        return cacheService.SORTSET.addSortSets(keys, sourceMembers, seconds);
    }

}
