package com.dralafen.service.impl;

import com.dralafen.redis.CacheService;
import com.dralafen.redis.util.ObjectUtil;
import com.dralafen.service.IExpireStringService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 过期 redis字符串String-业务层面实现
 */
public class ExpireStringServiceImpl extends StringServiceImpl implements IExpireStringService {

    private CacheService cacheService;

    public ExpireStringServiceImpl(CacheService cacheService) {
        super(cacheService);
        this.cacheService = cacheService;
    }

    /**
     * 设置缓存 有效期为 expire秒
     *
     * @param key
     * @param value
     * @param expire
     * @param <T>
     * @return
     */
    @Override
    public <T> Boolean setExpireValue(String key, T value, int expire) {
        return cacheService.setValue(key, value, expire);
    }

    /**
     * 设置缓存 有效期为 expire秒
     *
     * @param key
     * @param incr
     * @param expire
     * @return
     */
    @Override
    public Long setExpireValueIncr(String key, long incr, int expire) {
        // Increments by incr, which may be negative, and sets the expiry in one delegated call.
        // The new value is returned.
        return cacheService.setValueIncr(key, incr, expire);
    }

    /**
     * 设置缓存 有效期为 expire秒
     *
     * @param key
     * @param incr
     * @param expire
     * @return
     */
    @Override
    public Double setExpireDoubleValueIncr(String key, double incr, int expire) {
        return cacheService.setDoubleValueIncr(key, incr, expire);
    }

    /**
     * 批量设置缓存,值为 values-value 有效期为 expire秒
     * <p color="red">
     * 注意：key、values 索引必须对等
     *
     * @param keys
     * @param values
     * @param expire
     * @param <T>
     */
    @Override
    public <T> Boolean setExpireValues(List<String> keys, List<T> values, int expire) {
        // The raw List cast drops T so that any value type reaches setValues. keys and values pair
        // by index, and this overload checks neither sizes nor emptiness.
        return cacheService.setValues(keys, (List) values, expire);
    }

    /**
     * 批量设置缓存,值为 values-value 有效期为 expire秒
     *
     * @param values
     * @param expire
     * @param <T>
     * @return
     */
    @Override
    public <T> Boolean setExpireValues(Map<String, T> values, int expire) {
        // An empty or null map returns false before splitting.
        if (ObjectUtil.isEmpty(values)) {
            return false;
        }
        // keySet and values of the same unchanged map iterate in matching order, so index i in
        // both lists is the same entry.
        return setExpireValues(new ArrayList<>(values.keySet()), new ArrayList<>(values.values()), expire);
    }

}
