package com.dralafen.service.impl;

import com.dralafen.constants.CacheConstants;
import com.dralafen.exception.CacheException;
import com.dralafen.redis.CacheService;
import com.dralafen.redis.util.FastJsonUtils;
import com.dralafen.redis.util.ObjectUtil;
import com.dralafen.service.ICacheService;

import java.util.List;

import redis.clients.jedis.JedisPubSub;

/**
 * 默认支持 redis 包含的key和域操作(相当于sdk)
 */
public abstract class DefaultCacheServiceImpl implements ICacheService {
    
    /**
     * Subclasses keep their own reference to this same instance. getCacheService returns this one.
     */
    private CacheService cacheService;

    public DefaultCacheServiceImpl(CacheService cacheService) {
        this.cacheService = cacheService;
    }

    /**
     * 判断key是否存在
     * @param key
     * @return
     */
    @Override
    public Boolean containsKey(String key) {
        return cacheService.containsKey(key);
    }

    /**
     * 判断key是否存在
     *
     * @param keys
     * @return
     * @throws CacheException
     */
    @Override
    public List<String> containsKeys(String... keys) throws CacheException {
        return cacheService.containsKeys(keys);
    }

    /**
     * 获取key的类型
     * @param key
     * @return
     */
    @Override
    public String getType(String key) {
        return cacheService.getType(key);
    }

    /**
     * 删除key
     * @param keys
     */
    @Override
    public Boolean delete(String... keys) throws CacheException {
        return cacheService.delete(keys);
    }

    @Override
    public Long delete(List<String> keys) throws CacheException {
        return cacheService.delete(keys);
    }

    /**
     * 删除指定 keyPrefix 前缀缓存
     *
     * @param keyPrefix
     * @return
     * @throws CacheException
     */
    @Override
    public Boolean deleteKeysByPrefix(String keyPrefix) throws CacheException {
        return cacheService.deleteKeysByPrefix(keyPrefix);
    }

    /**
     * 删除指定 keyPrefix 前缀缓存
     *
     * @param keyPrefix
     * @param count
     * @return
     * @throws CacheException
     */
    @Override
    public Boolean deleteKeysByPrefix(String keyPrefix, int count) throws CacheException {
        return cacheService.deleteKeysByPrefix(keyPrefix, count);
    }

    /**
     * 获取key过期时间
     *
     * <p color="red">
     *     Key 不存在时,返回 -2   <br>
     *     Key 存在但没有设置剩余生存时间时,返回 -1    <br>
     *     否则，以毫秒为单位，返回 key 的剩余生存时间 <br>
     * </p>
     *
     * @param key 键
     * @return
     */
    @Override
    public Long getKeyExpireTime(String key) {
        return cacheService.getKeyExpireTime(key);
    }

    /**
     * 获取key过期时间
     *
     * <p color="red">
     *     Key 不存在时,返回 -2   <br>
     *     Key 存在但没有设置剩余生存时间时,返回 -1    <br>
     *     否则，以秒为单位，返回 key 的剩余生存时间 <br>
     * </p>
     *
     * @param key
     * @return
     */
    @Override
    public Long getKeyExpireTimeBySecond(String key) {
        return cacheService.getKeyExpireTimeBySecond(key);
    }

    /**
     * 修改key 过期时间为 expire 秒
     *
     * @param key
     * @param expire
     * @return
     */
    @Override
    public Long updateExpire(String key, int expire) {
        // A negative expire never reaches Redis and is reported as 0. Redis EXPIRE with a negative
        // timeout deletes the key instead.
        if (expire < 0) {
            return 0L;
        }
        // EXPIRE and TTL run in one atomic script, so the result is the TTL just set, in seconds.
        // For a missing key EXPIRE does nothing and TTL returns -2.
        return getResultByLua("redis.call('EXPIRE', KEYS[1], tonumber(ARGV[1])); return redis.call('TTL', KEYS[1]);", 1, Long.class, 
            key, String.valueOf(expire));
    }

    /**
     * 修改key 过期时间为 expire 秒
     *
     * @param keys
     * @param expire
     * @return
     * @throws CacheException
     */
    @Override
    public Boolean updateExpire(List<String> keys, int expire) throws CacheException {
        // A negative expire or a null or empty key list returns false without any Redis call.
        if (expire < 0 || ObjectUtil.isEmpty(keys)) {
            return false;
        }
        return cacheService.updateExpire(keys, expire);
    }

    /**
     * 获取key列表 前200条记录
     * @param
     * @return
     */
    @Override
    public List<String> getKeyList(String prefix) {
        // The limit is fixed at 200 keys. Callers needing more must use cacheService directly.
        return cacheService.getKeyList(prefix, 200);
    }

    /**
     * 调用 lua 脚本处理
     * @param script        lua脚本
     * @param keyCount      keys 长度
     * @param clazz         需要返回实体类型
     * @param params        lua脚本参数
     * @param <T>
     * @return
     */
    @Override
    public <T> T getResultByLua(String script, int keyCount, Class<T> clazz, String... params) {
        // A null script result stays null. Otherwise it is converted to clazz through FastJson,
        // e.g. the TTL script result read as Long.
        Object value = cacheService.eval(script, keyCount, params);
        if (value == null) {
            return null;
        }
        return FastJsonUtils.toBean(value, clazz);
    }

    /**
     * 调用 lua 脚本处理
     * @param script        lua脚本
     * @param clazz         需要返回实体类型
     * @param keys
     * @param args
     * @param <T>
     * @return
     */
    @Override
    public <T> T getResultByLua(String script, Class<T> clazz, List<String> keys, List<String> args) {
        // Same null handling as the keyCount overload. Here keys and args are given as separate
        // lists, so no key count is needed.
        Object value = cacheService.evalByList(script, keys, args);
        if (value == null) {
            return null;
        }
        return FastJsonUtils.toBean(value, clazz);
    }

    /**
     * 添加指定频道监听
     * @param jedisPubSub
     * @param channels
     * @throws CacheException
     */
    @Override
    public void subscribe(JedisPubSub jedisPubSub, String... channels) throws CacheException {
        cacheService.subscribe(jedisPubSub, "", channels);
    }


    /**
     * 发布消息订阅
     * @param channel
     * @param message
     * @throws CacheException
     * @return
     */
    @Override
    public Long publish(String channel, String message) throws CacheException {
        return cacheService.publish(channel, message, "");
    }

    /**
     * 给指定key 添加过期时间,expire
     *
     * @param key
     * @param expire
     * @param expx
     * @return
     * @throws CacheException
     */
    @Override
    public Boolean expireKey(String key, int expire, CacheConstants.TimeType expx) throws CacheException {
        return cacheService.expireKey(key, expire, expx);
    }

    /**
     * 给指定key 列表 添加过期时间,expire
     *
     * @param expire 过期时间
     * @param expx   生存时间单位(秒、毫秒)
     * @param keys
     * @return
     * @throws CacheException
     */
    @Override
    public List<String> expireKeys(int expire, CacheConstants.TimeType expx, String... keys) throws CacheException {
        return cacheService.expireKeys(expire, expx, keys);
    }

    /**
     * cacheService 暴露给外界使用
     * @return
     */
    @Override
    public CacheService getCacheService() {
        // Exposes the shared instance. Calls made through it skip the argument checks in these
        // wrappers.
        return cacheService;
    }

}
