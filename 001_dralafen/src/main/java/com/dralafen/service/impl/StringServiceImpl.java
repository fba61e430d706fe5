/*
 * Stores and reads values under string keys through CacheService, decoding results with a given
 * class. Plain writes pass -1 as the expiry argument. Two methods run short Lua scripts through
 * cacheService.eval, so their steps run as one server-side script: a write that keeps the key's
 * remaining TTL, and a read that also deletes the key.
 */
package com.dralafen.service.impl;

import com.alibaba.fastjson.JSON;
import com.dralafen.redis.CacheService;
import com.dralafen.redis.util.FastJsonUtils;
import com.dralafen.redis.util.ObjectUtil;
import com.dralafen.service.IStringService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 操作字符串的service
 */
public class StringServiceImpl extends DefaultCacheServiceImpl implements IStringService {
    private static final Logger log = LoggerFactory.getLogger(StringServiceImpl.class);

    private CacheService cacheService;

    public StringServiceImpl(CacheService cacheService) {
        super(cacheService);
        this.cacheService = cacheService;
    }

    @Override
    public <T> List<T> getValue(List<String> keys, Class<T> clazz) {
        List<Object> resultList = cacheService.getValue(keys);
        if (ObjectUtil.isEmpty(resultList)) {
            return Collections.emptyList();
        }
        // The raw objects are written to a JSON array and parsed back as clazz, which converts
        // every element in one pass.
        return JSON.parseArray(JSON.toJSONString(resultList), clazz);
    }

    @Override
    public <T> T getValue(String key, Class<T> clazz) {
        return cacheService.getValue(key, clazz);
    }

    @Override
    public <T> Boolean setValue(String key, T value) {
        // A null value is logged and answered with false, and the cache is never called.
        if (value == null) {
            log.info("value:{} must not be null.", value);
            return false;
        }
        return cacheService.setValue(key, value, -1);
    }

    @Override
    public Long setValueIncr(String key, long incr) {
        return cacheService.setValueIncr(key, incr, -1);
    }

    @Override
    public Double setDoubleValueIncr(String key, double incr) {
        return cacheService.setDoubleValueIncr(key, incr, -1);
    }

    @Override
    public <T> Boolean setValues(List<String> keys, List<T> values) {
        return cacheService.setValues(keys, (List) values, -1);
    }

    @Override
    public <T> Boolean setValues(Map<String, T> values) {
        // A null or empty map gives false. The keySet and values views iterate in matching order
        // in the JDK's maps, so each key stays paired with its value.
        if (ObjectUtil.isEmpty(values)) {
            return false;
        }
        return setValues(new ArrayList<>(values.keySet()), new ArrayList<>(values.values()));
    }

    @Override
    public <T> Boolean setValueWithRemainingExpire(String key, T value) {
        if (value == null) {
            log.info("value:{} must not be null.", value);
            return false;
        }
        // TTL is read before SET because SET drops any existing expiry. Only a positive TTL is put
        // back, so a key with 30 seconds left is rewritten and expires 30 seconds later, while a
        // key with no expiry (-1) or a missing key (-2) is left without one.
        Object eval = cacheService.eval(" local ttl = redis.call('TTL', KEYS[1]); " +
                " local setResult = redis.call('SET', KEYS[1], ARGV[1]); " +
                "  if tonumber(ttl) > 0 then redis.call('EXPIRE', KEYS[1], ttl) end; return setResult ", 1, key, FastJsonUtils.toJSONNoFeatures(value));
        return "OK".equals(eval);
    }

    @Override
    public <T> T getAndDel(String key, Class<T> clazz) {
        // GET and DEL run in one script, so no other command can read or change the key between
        // the two steps.
        String value = (String)cacheService.eval("local result = redis.call('GET',KEYS[1]); " +
                " redis.call('DEL',KEYS[1]); return result;", 1, key);
        return FastJsonUtils.toBean(value, clazz);
    }
}
