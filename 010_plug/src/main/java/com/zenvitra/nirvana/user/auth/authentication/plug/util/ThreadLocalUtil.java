/*
 * Keeps a per-thread map of request-scoped values keyed by string. Each thread lazily gets its own
 * HashMap, so values set on one thread are invisible to others.
 */
package com.zenvitra.nirvana.user.auth.authentication.plug.util;

import java.util.HashMap;
import java.util.Map;

/**
 * 线程内缓存：按 key 存放当前请求线程的用户信息
 */
public final class ThreadLocalUtil {

    private static final ThreadLocal<Map<String, Object>> CACHE = ThreadLocal.withInitial(HashMap::new);

    private ThreadLocalUtil() {
    }

    public static void set(String key, Object value) {
        CACHE.get().put(key, value);
    }

    public static Object getCache(String key) {
        return CACHE.get().get(key);
    }

    /**
     * Dropping the ThreadLocal once the map is empty releases it for pooled threads. A later get
     * or set simply creates a new empty map.
     */
    public static void removeByKey(String key) {
        Map<String, Object> map = CACHE.get();
        map.remove(key);
        if (map.isEmpty()) {
            CACHE.remove();
        }
    }
}
