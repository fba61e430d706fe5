/*
 * Exposes list operations by forwarding them to CacheService, keeping its own reference besides
 * the one given to DefaultCacheServiceImpl. Whole-list reads use the range 0 to -1, and writes
 * pass -1 as the expiry argument, with LEFT for setLpush and RIGHT for setList; how -1 and the
 * types are applied is up to CacheService. Only setLists, removeElements and popElementAndWait
 * check or reshape data here.
 */
package com.dralafen.service.impl;

import com.dralafen.constants.CacheConstants;
import com.dralafen.exception.CacheException;
import com.dralafen.redis.CacheService;
import com.dralafen.redis.util.FastJsonUtils;
import com.dralafen.redis.util.ObjectUtil;
import com.dralafen.service.IListService;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * List操作封装
 */
public class ListServiceImpl extends DefaultCacheServiceImpl implements IListService {

    private CacheService cacheService;

    public ListServiceImpl(CacheService cacheService) {
        super(cacheService);
        this.cacheService = cacheService;
    }

    @Override
    public <T> List<T> getListValue(String key, long start, Class<T> clazz) {
        // An end of -1 is the same end that getList uses for reading the whole list.
        return getListValue(key, start, -1, clazz);
    }

    @Override
    public <T> List<T> getListValue(String key, long start, long end, Class<T> clazz) {
        return cacheService.getListValue(key, start, end, clazz);
    }

    @Override
    public <T> Boolean setLpush(String key, List<T> values) {
        return cacheService.setList(key, -1, values, CacheConstants.Type.LEFT);
    }

    @Override
    public <T> Boolean setList(String key, List<T> list) {
        return cacheService.setList(key, -1, list, CacheConstants.Type.RIGHT);
    }

    @Override
    public <T> void setLists(List<String> keys, List<List<T>> values, CacheConstants.Type type) throws CacheException {

        // keys and values are matched by position, so each key needs exactly one list; unequal
        // sizes throw before the cache is called.
        if (ObjectUtil.isEmpty(keys) || ObjectUtil.isEmpty(values) || keys.size() != values.size()) {
            throw new CacheException("redis非法请求参数: ");
        }
        cacheService.setLists(keys, values, -1, type);
    }

    @Override
    public <T> List<T> getList(String key, Class<T> clazz) {
        return getListValue(key, 0, -1, clazz);
    }

    @Override
    public <T> List<List<T>> getLists(List<String> keys, long start, long end, Class<T> clazz) {

        return cacheService.getListValues(keys, start, end, clazz);
    }

    @Override
    public Long getListSize(String key) {
        return cacheService.getListSize(key);
    }

    @Override
    public <T> Boolean addElement(String key, T value) throws CacheException {
        return cacheService.addElement(key, value);
    }

    @Override
    public <T> Long removeElement(String key, long count, T value) throws CacheException {
        return cacheService.removeElement(key, count, value);
    }

    @Override
    public <T> Long removeElements(String key, long count, List<T> values) {
        // A null or empty values list returns null rather than 0, so callers must check for null.
        if (ObjectUtil.isEmpty(values)) {
            return null;
        }
        return cacheService.removeElements(key, count, values);
    }

    @Override
    public <T> T popElement(String key, Class<T> clazz, CacheConstants.Type type) {
        return cacheService.popElement(key, clazz, type);
    }

    @Override
    public <T> T popElementAndWait(String key, Class<T> clazz, CacheConstants.Type type, int timeout) {
        // Only a two-element reply is decoded, using its second entry; an empty reply, a different
        // size or the literal text "nil" gives null.
        List<String> popElement = cacheService.popElementAndWait(key, type, timeout);
        if (ObjectUtil.isEmpty(popElement)) {
            return null;
        }
        if (popElement.size() == 2) {
            return !StringUtils.equals(popElement.get(1), "nil") ? FastJsonUtils.toBean(popElement.get(1), clazz) : null;
        }
        return null;
    }

}
