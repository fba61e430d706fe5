package com.dralafen.service.impl;

import com.dralafen.redis.CacheService;
import com.dralafen.service.IExpireSetService;

import java.util.Set;

/**
 * 过期无序集合set-业务层面实现
 */
public class ExpireSetServiceImpl extends SetServiceImpl implements IExpireSetService {

    private CacheService cacheService;

    public ExpireSetServiceImpl(CacheService cacheService) {
        super(cacheService);
        this.cacheService = cacheService;
    }

    /**
     * 批量添加无序集合,有效期为 expire秒
     *
     * @param key
     * @param value
     * @param expire
     * @param <T>
     * @return
     */
    @Override
    public <T> Boolean addExpireSet(String key, Set<T> value, int expire) {
        // Goes through the SET member of cacheService rather than a direct method. This overload
        // does not pass clearSet.
        return cacheService.SET.addSetExpire(key, value, expire);
    }

    /**
     * 批量添加无序集合,有效期为 expire秒
     *
     * @param key
     * @param value
     * @param expire
     * @param clearSet 是否 更新集合
     * @param <T>
     * @return
     */
    @Override
    public <T> Boolean addExpireSet(String key, Set<T> value, int expire, boolean clearSet) {
        // clearSet is passed through unchanged and decides whether the set is updated, per the
        // parameter doc.
        return cacheService.SET.addSetExpire(key, value, expire, clearSet);
    }

}
