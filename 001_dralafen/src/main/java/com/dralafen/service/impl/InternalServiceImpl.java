/*
 * Wraps the CacheUtils object taken from a CacheService with string, hash, counter and lock
 * operations, and checks arguments before each call reaches the cache. Bad hash, delete and lock
 * arguments raise CacheException, while bad plain set arguments are logged and answered with
 * false. Write replies become Boolean by comparing them with "OK" or by testing the deleted count.
 * lockAndWait calls lock, sleeps and calls itself again, keeping its attempt count in a per-thread
 * variable that is cleared on every way out of the call.
 */
package com.dralafen.service.impl;

import com.dralafen.exception.CacheException;
import com.dralafen.redis.CacheService;
import com.dralafen.redis.util.ObjectUtil;
import com.dralafen.service.IInternalService;
import com.dralafen.utils.CacheUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InternalServiceImpl implements IInternalService {
    private static final Logger log = LoggerFactory.getLogger(InternalServiceImpl.class);
    /**
     * Per-thread retry counter for lockAndWait. It is cleared when a call returns a result or
     * throws, so each call on a pooled thread starts again from zero.
     */
    private ThreadLocal<Integer> CNTLOCAL = new ThreadLocal<>();

    /**
     * Every method uses this object; it is the one returned by cacheService.getCache() at
     * construction, and the field is not refreshed afterwards.
     */
    private CacheUtils cache;

    public InternalServiceImpl(CacheService cacheService) {
        this.cache = cacheService.getCache();
    }

    public CacheUtils getCache() {
        return cache;
    }

    @Override
    public Boolean set(String key, String value, int expire) {
        // A null value is logged and answered with false rather than an exception, unlike hset,
        // which throws for the same case.
        if (value == null) {
            log.info("set value:{} must not be null.", value);
            return false;
        }
        // A positive expire goes to setEx with that expiry, and zero or negative stores with no
        // expiry. Success means the reply is exactly "OK", so a null reply also yields false.
        if (expire > 0) {
            return "OK".equals(cache.setEx(key, value, expire));
        }
        return "OK".equals(cache.set(key, value));
    }

    @Override
    public String get(String key) {
        return cache.get(key);
    }

    @Override
    public Boolean setValues(List<String> keys, List<String> values, int expire) {

        // Keys and values are paired by position, so both must be non-empty and of equal length;
        // for example, 3 keys with 2 values return false without contacting the cache.
        if (ObjectUtil.isEmpty(keys) || ObjectUtil.isEmpty(values) || keys.size() != values.size()) {
            log.info("setValues  values:{} must not be empty. and values.size must = keys.size ", values);
            return false;
        }

        return "OK".equals(cache.set(keys, values, expire));
    }

    @Override
    public List<String> getValues(List<String> keys) {
        if (ObjectUtil.isEmpty(keys)) {
            return Collections.emptyList();
        }
        List<Object> list = cache.get(keys);
        // Each null entry becomes an empty string, so a caller cannot tell a missing key from a
        // stored empty string.
        return list.stream().map(obj -> obj == null ? "" : obj.toString()).collect(Collectors.toList());
    }

    @Override
    public Boolean del(String ...keys) throws CacheException {
        // emptyArray rejects a null or empty array, a blank first key or any null element.
        if (emptyArray(keys)) {
            throw new CacheException("redis非法请求参数: ");
        }
        // True when at least one key was removed, so deleting only absent keys gives false.
        return cache.delete(keys) > 0;
    }

    @Override
    public Long del(List<String> keys) throws CacheException {
        // The list overload rejects only null, empty or null-containing lists, does not test for
        // blank keys, and returns the raw deleted count.
        if (null == keys || keys.size() == 0 || keys.contains(null)) {
            throw new CacheException("redis非法请求参数: ");
        }
        return cache.delete(keys.toArray(new String[0]));
    }

    @Override
    public Long hset(String key, String field, String value, int expire) throws CacheException {
        // Only a null value is refused, so an empty string may still be stored as a hash value.
        if (StringUtils.isEmpty(field) || Objects.isNull(value)) {
            log.warn("hset field :{} and value :{} must not be empty.", field, value);
            throw new CacheException("redis数据异常,值为空!");
        }

        return cache.setHash(key, field, value, expire);
    }

    @Override
    public String hget(String key, String field) throws CacheException {
        if (StringUtils.isEmpty(field)) {
            log.warn("hget field :{}   must not be empty.", field);
            throw new CacheException("redis非法请求参数: ");
        }
        return cache.getHash(key, field);
    }

    @Override
    public List<String> hmget(String key, String... fields) throws CacheException {
        // The same emptyArray rule applies to the fields: the first field must not be blank and no
        // field may be null.
        if (emptyArray(fields)) {
            log.warn("hmget fields :{}   must not be empty.", fields);
            throw new CacheException("redis非法请求参数: ");
        }
        return cache.getHash(key, fields);
    }

    @Override
    public String hmset(String key, Map<String, String> value, int expire) throws CacheException {
        if (ObjectUtil.isEmpty(value)) {
            log.warn("hmset value :{}   must not be empty.", value);
            throw new CacheException("redis非法请求参数: ");
        }
        return cache.setHash(key, value, expire);
    }

    @Override
    public Map<String, String> hgetAll(String key) {
        return cache.getHash(key);
    }

    @Override
    public Long incr(String key, long incr, int expire) {
        // 如果有过期时间 则调用发lua方式， 否则直接调用incr即可
        if (expire > 0) {
            // If expire is set, call it the Lua way; otherwise a plain incr is enough. INCRBY and
            // EXPIRE run in one script, so the key is never left incremented without its TTL. The
            // TTL restarts on every call. A zero or negative expire takes the plain path and leaves
            // any existing TTL as it is.
            return (Long)cache.evalByArray(" local incrResult = redis.call('INCRBY', KEYS[1], ARGV[1]) " +
                    "; if tonumber(ARGV[2])  >= tonumber('0') then redis.call('EXPIRE', KEYS[1], ARGV[2]) end; return incrResult ", 1, key, String.valueOf(incr), String.valueOf(expire));
        }
        return cache.setValueIncr(key, incr);
    }

    @Override
    public Set<String> hkeys(String key) {
        return cache.hkeys(key);
    }

    @Override
    public List<List<String>> hkeysFields(String[] keys, String ...fields) throws CacheException {
        // keys and fields are checked separately with emptyArray, so each gets its own error
        // message.
        if (emptyArray(keys)) {
            throw new CacheException("methodName: hkeysFields, param:  {keys -> " + keys + " } " + "redis非法请求参数: ");
        }
        if (emptyArray(fields)) {
            throw new CacheException("methodName: hkeysFields, param:  {fields -> " + fields + " } " + "redis非法请求参数: ");
        }
        return cache.hkeysFields(keys, fields);
    }

    @Override
    public Boolean lock(String key, String value, int expire) throws CacheException {

        // A blank value is refused before any cache call; the same value is what unLock(key,
        // value) is later given.
        if (StringUtils.isBlank(value)) {
            throw new CacheException("Lock value can not be empty! ");
        }
        return cache.lock(key, value, expire);
    }

    @Override
    public Boolean lockAndWait(String key, String value, int expire, int waitTime, int reCount) throws CacheException {

        boolean result;
        try {
            result = lock(key, value, expire);
        } catch (CacheException | RuntimeException e) {
            // Clearing before rethrowing keeps a pooled thread from starting its next call with a
            // stale count.
            CNTLOCAL.remove();
            throw e;
        }
        if (!result) {
            try {
                TimeUnit.MILLISECONDS.sleep(waitTime);
            } catch (InterruptedException e) {
                CNTLOCAL.remove();
                Thread.currentThread().interrupt();
                throw new CacheException("lockAndWait Thread InterruptedException : ", e);
            }
            // A null count marks the first retry of this call chain.
            Integer cnt = CNTLOCAL.get();

            if (Objects.isNull(cnt)) {
                CNTLOCAL.set(1);
                return lockAndWait(key, value, expire, waitTime, reCount);
            }

            if (cnt <= reCount) {
                CNTLOCAL.set(cnt + 1);
                return lockAndWait(key, value, expire, waitTime, reCount);
            }
        }
        // Reached on success or once the count has passed reCount.
        CNTLOCAL.remove();
        return result;

    }

    @Override
    public Boolean unLock(String key, String value) {
        return cache.unLock(key, value);
    }

    private boolean emptyArray(String ...keys) {
        // Only the first element is tested for blank; later blank strings pass, and only nulls
        // among them are caught.
        return keys == null || keys.length == 0 || StringUtils.isBlank(keys[0]) || Arrays.asList(keys).contains(null);
    }

    @Override
    public String info(String section) {
        return cache.info(section);
    }

    @Override
    public Long dbSize() {
        return cache.dbSize();
    }

}
