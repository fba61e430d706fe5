/*
 * Forwards sorted-set operations to the SORTSET member of the given CacheService, with no argument
 * checks of its own. Writes pass -1 as the expiry argument, and CacheUtils.SortType chooses the
 * order for reads. Reads return either members decoded with a given class or maps from member to
 * score. addSortSets, getSortSets and getSortSetsWithScore take lists of keys rather than a single
 * key.
 */
package com.dralafen.service.impl;

import com.dralafen.exception.CacheException;
import com.dralafen.redis.CacheService;
import com.dralafen.service.ISortSetService;
import com.dralafen.utils.CacheUtils;

import java.util.List;
import java.util.Map;
import java.util.Set;

import redis.clients.jedis.ZParams;

public class SortSetServiceImpl extends DefaultCacheServiceImpl implements ISortSetService {
    private CacheService cacheService;

    public SortSetServiceImpl(CacheService cacheService) {
        super(cacheService);
        this.cacheService = cacheService;
    }

    @Override
    public Boolean addSortSet(String key, Map<String, Double> sourceMember) {
        // -1 is passed as the expiry argument; this class has no overload that sets an expiry.
        return cacheService.SORTSET.addSortSet(key, sourceMember, -1);
    }

    @Override
    public Long countOfSortSet(String key) {
        return cacheService.SORTSET.countOfSortSet(key);
    }

    @Override
    public Long countOfSortSetByScore(String key, double min, double max) {
        // min and max are score bounds passed to countOfSortSetLimit.
        return cacheService.SORTSET.countOfSortSetLimit(key, min, max);
    }

    @Override
    public <T> Set<T> getSortSet(Class<T> clazz, String key, CacheUtils.SortType sortType) {
        return cacheService.SORTSET.getSortSet(clazz, key, sortType);
    }

    @Override
    public <T> Set<T> getSortSetByIndex(Class<T> clazz, String key, long begin, long end, CacheUtils.SortType sortType) {
        // begin and end are rank positions in the order chosen by sortType, not scores.
        return cacheService.SORTSET.getSortSetByIndex(clazz, key, begin, end, sortType);
    }

    @Override
    public Map<String, Double> getSortSetWithScore(String key, CacheUtils.SortType sortType) {
        // Returns a member-to-score map instead of decoded members.
        return cacheService.SORTSET.getSortSetWithScore(key, sortType);
    }

    @Override
    public Map<String, Double> getSortSetWithScoreByIndex(String key, long begin, long end, CacheUtils.SortType sortType) {
        return cacheService.SORTSET.getSortSetWithScoreByIndex(key, begin, end, sortType);
    }

    @Override
    public <T> Set<T> getSortSetByScore(Class<T> clazz, String key, double min, double max, CacheUtils.SortType sortType) {
        // min and max bound the score, and sortType sets the order of the result.
        return cacheService.SORTSET.getSortSetByScore(clazz, key, min, max, sortType);
    }

    @Override
    public <T> Set<T> getSortSetByScoreAndLimit(Class<T> clazz, String key, double min, double max, int offset, int count, CacheUtils.SortType sortType) {
        // offset and count page through the members whose score lies between min and max.
        return cacheService.SORTSET.getSortSetByScoreAndLimit(clazz, key, min, max, offset, count, sortType);
    }

    @Override
    public Set<String> getSortSet(String key, int count) {
        // The count-only overloads take no SortType, so their order is whatever SORTSET uses for
        // them.
        return cacheService.SORTSET.getSortSet(key, count);
    }

    @Override
    public Map<String, Double> getSortSetWithScore(String key, int count) {
        return cacheService.SORTSET.getSortSetWithScore(key, count);
    }

    @Override
    public Map<String, Double> getSortSetByScoreWithScores(String key, double min, double max, CacheUtils.SortType sortType) {
        return cacheService.SORTSET.getSortSetByScoreWithScores(key, min, max, sortType);
    }

    @Override
    public Map<String, Double> getSortSetByScoreWithScoresAndLimit(String key, double min, double max, int offset, int count, CacheUtils.SortType sortType) {
        return cacheService.SORTSET.getSortSetByScoreWithScoresAndLimit(key, min, max, offset, count, sortType);
    }

    @Override
    public Long getRankOfMember(String key, String member, CacheUtils.SortType sortType) {
        // The rank depends on sortType, so a member's rank differs between the two orders.
        return cacheService.SORTSET.getRankOfMember(key, member, sortType);
    }

    @Override
    public Boolean delMembers(String key, String ...members) {
        return cacheService.SORTSET.delMembers(key, members);
    }

    @Override
    public Boolean delMembers(String key, List<String> members) {
        // Same as the varargs overload, but takes the members as a list.
        return cacheService.SORTSET.delMembers(key, members);
    }

    @Override
    public Boolean delMembersByRank(String key, long begin, long end) {
        // Removes by rank range, while delMembersByScore removes by score range.
        return cacheService.SORTSET.delMembersByRank(key, begin, end);
    }

    @Override
    public Boolean delMembersByScore(String key, double min, double max) {
        return cacheService.SORTSET.delMembersByScore(key, min, max);
    }

    @Override
    public Double getScoreOfMember(String key, String member) {
        return cacheService.SORTSET.getScoreOfMember(key, member);
    }

    @Override
    public Double increaseScoreOfMember(String key, double incrScore, String member) {
        // The increment comes before the member in the argument list.
        return cacheService.SORTSET.increaseScoreOfMember(key, incrScore, member);
    }

    @Override
    public Boolean getUnionOfSetsAndSave(String targetKey, ZParams.Aggregate aggregate, String ...sets) throws CacheException {
        // The ZParams.Aggregate value decides how the scores of a member found in several sets are
        // combined, as in the Redis ZUNIONSTORE command; the result is stored under targetKey.
        return cacheService.SORTSET.getUnionOfSetsAndSave(targetKey, aggregate, sets);
    }

    @Override
    public Boolean addSortSets(List<String> keys, List<Map<String, Double>> sourceMembers) throws CacheException {
        // Every key in the batch is written with the same -1 expiry argument.
        return cacheService.SORTSET.addSortSets(keys, sourceMembers, -1);
    }

    @Override
    public List<Set<String>> getSortSets(List<String> keys, long begin, long end, CacheUtils.SortType sortType) throws CacheException {
        // Members are always decoded as String here, whatever type was stored.
        return cacheService.SORTSET.getSortSets(String.class, keys, begin, end, sortType);
    }

    @Override
    public List<Map<String, Double>> getSortSetsWithScore(List<String> keys, long begin, long end, CacheUtils.SortType sortType) throws CacheException {
        return cacheService.SORTSET.getSortSetsWithScore(keys, begin, end, sortType);
    }
}
