package com.dralafen.service.impl;

import com.alibaba.fastjson.JSON;
import com.dralafen.exception.CacheException;
import com.dralafen.redis.CacheService;
import com.dralafen.redis.util.ObjectUtil;
import com.dralafen.service.IExpireHashService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

/**
 * 过期 redis散列hash-业务层面实现
 */
public class ExpireHashServiceImpl extends HashServiceImpl implements IExpireHashService {

    private CacheService cacheService;

    public ExpireHashServiceImpl(CacheService cacheService) {
        super(cacheService);
        this.cacheService = cacheService;
    }

    /**
     * 设置 Hash 指定key域field, 有效期为 expire秒
     *
     * @param key
     * @param field
     * @param value  -再封装容错
     * @param expire
     * @return
     * @throws CacheException
     */
    @Override
    public Boolean setExpireHash(String key, String field, Object value, int expire) throws CacheException {
        // A null value or blank field returns false without any Redis call.
        if (value == null || StringUtils.isBlank(field)) {
            return false;
        }
        return cacheService.setExpireHash(key, field, value, expire);
    }

    /**
     * 设置 Hash 指定key , 有效期为 expire秒 ,value 为 T 对象类型
     *
     * @param key
     * @param t
     * @param expire
     * @param <T>
     * @return
     */
    @Override
    public <T> Boolean setExpireHash(String key, T t, int expire) {
        if (t == null) {
            return false;
        }
        // The JSON round trip turns each top-level property into one hash field. With fastjson's
        // default settings, properties that are null are left out.
        Map map = JSON.parseObject(JSON.toJSONString(t), HashMap.class);
        return cacheService.setHashValue(key, map, expire);
    }

    /**
     * 设置 Hash 指定 key域field 自增减, 有效期为 expire秒
     *
     * @param key
     * @param field
     * @param incr
     * @param expire
     * @return
     */
    @Override
    public Long setExpireHashIncr(String key, String field, long incr, int expire) {
        // A blank field returns null rather than a number, so callers must null-check before
        // unboxing.
        if (StringUtils.isBlank(field)) {
            return null;
        }
        return cacheService.setExpireHashIncr(key, field, incr, expire);
    }

    /**
     * 设置 Hash 指定 key域field 自增减, 有效期为 expire秒
     *
     * @param key
     * @param field
     * @param incr
     * @param expire
     * @return
     */
    @Override
    public Double setExpireHashDoubleIncr(String key, String field, double incr, int expire) {
        return cacheService.setHashDoubleIncr(key, field, incr, expire);
    }

    /**
     * 设置 Hash 指定key , 有效期为 expire秒 ,value 为 T 对象类型
     * <p color="red">
     * 注意：key、t 索引必须对等
     *
     * @param keys
     * @param ts
     * @param expire
     * @param <T>
     * @return
     */
    @Override
    public <T> Boolean setExpireHashs(List<String> keys, List<T> ts, int expire) {
        // keys and ts are paired by index. Empty lists or different sizes return false and nothing
        // is written, e.g. keys [a, b] with one object.
        if (ObjectUtil.isEmpty(keys) || ObjectUtil.isEmpty(ts) || keys.size() != ts.size()) {
            return false;
        }
        // Each object is converted with the inherited toMap, so single and batch writes build the
        // same field layout.
        List<Map<String, Object>> hashList = ts.stream().map(this::toMap).collect(Collectors.toList());
        return cacheService.setHashValues(keys, hashList, expire);

    }

    /**
     * 批量 设置 Hash 指定key , 有效期为 expire秒 ,value 为 T 对象类型
     * <p color="red">
     * 注意：key、t 索引必须对等
     *
     * @param hashs
     * @param expire
     * @param <T>
     * @return
     */
    @Override
    public <T> Boolean setExpireHashs(Map<String, T> hashs, int expire) {
        if (ObjectUtil.isEmpty(hashs)) {
            return false;
        }
        // Keys come from a Map, so Collectors.toMap cannot hit a duplicate key. If a converted
        // value is null, it throws NullPointerException.
        Map<String, Map<String, Object>> hashsMap = hashs.entrySet().stream().collect(Collectors.toMap(entry -> entry.getKey(), entry -> toMap(entry.getValue())));
        return cacheService.setHashValues(hashsMap, expire);
    }

}
