/*
 * Gives any implementor that supplies a String-keyed Guava Cache put and get helpers that skip bad
 * keys or values instead of throwing.
 */
package com.zenvitra.nirvana.user.ciam.util.cache;

import com.zenvitra.nirvana.user.util.CuscStringUtils;
import com.google.common.cache.Cache;

/**
 * guava工具接口
 */
public interface IGuavaCache<T> {

    /**
     * 推数据进Guava缓存
     * @param key
     * @param value
     */
    default void putGuavaCache(String key, T value) {
        // Guava caches reject null keys and values, so these are dropped silently.
        if (key == null || value == null) {
            return;
        }
        getCache().put(key, value);
    }

    /**
     * 从GUAVA中获取值
     * @param key
     * @return
     */
    default T getGuavaCache(String key) {
        if (CuscStringUtils.isEmpty(key)) {
            return null;
        }
        return getCache().getIfPresent(key);
    }

    /**
     * 获取cache对象
     * @return
     */
    Cache<String, T> getCache();
}
