package com.dralafen.service.impl;

import com.dralafen.constants.CacheConstants;
import com.dralafen.exception.CacheException;
import com.dralafen.redis.CacheService;
import com.dralafen.redis.util.ObjectUtil;
import com.dralafen.service.IExpireListService;

import java.util.List;

/**
 * 过期 redis列表list-业务层面实现
 */
public class ExpireListServiceImpl extends ListServiceImpl implements IExpireListService {

    private CacheService cacheService;


    /**
     * Shares the CacheService with ListServiceImpl, so expiring and plain list calls hit the same
     * keys.
     */
    public ExpireListServiceImpl(CacheService cacheService) {
        super(cacheService);
        this.cacheService = cacheService;
    }

    /**
     * 给指定key 列表 添加过期时间,expire(有序队列 靠前)
     *
     * @param key
     * @param values
     * @param expire
     * @param <T>
     * @return
     */
    @Override
    public <T> Boolean setExpireLpush(String key, List<T> values, int expire) {
        // Type.LEFT selects insertion at the head. setExpireList uses RIGHT for the tail.
        return cacheService.setList(key, expire, values, CacheConstants.Type.LEFT);
    }

    /**
     * 给指定key 列表 添加过期时间,expire(有序队列 靠后)
     *
     * @param key
     * @param values
     * @param expire
     * @return
     */
    @Override
    public <T> Boolean setExpireList(String key, List<T> values, int expire) {
        return cacheService.setList(key, expire, values, CacheConstants.Type.RIGHT);
    }

    /**
     * 给指定key 列表 添加过期时间,expire( 批量 有序队列)
     * <p color="red">
     * 注意：key、values 索引必须对等
     *
     * @param keys
     * @param values
     * @param expire
     * @param type   L 靠前添加, R 靠后添加
     * @return
     * @throws CacheException
     */
    @Override
    public <T> void setExpireLists(List<String> keys, List<List<T>> values, int expire, CacheConstants.Type type) throws CacheException {
        // Unlike the hash batch methods, which return false, a mismatch here throws. keys.get(i)
        // receives values.get(i).
        if (ObjectUtil.isEmpty(keys) || ObjectUtil.isEmpty(values) || keys.size() != values.size()) {
            throw new CacheException("redis非法请求参数: ");
        }
        cacheService.setLists(keys, values, expire, type);
    }

}
