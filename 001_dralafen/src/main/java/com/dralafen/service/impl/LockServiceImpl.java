/*
 * Forwards lock, setNx, setEx and waiting-lock calls to CacheService, keeping its own reference
 * besides the one handed to DefaultCacheServiceImpl. Overloads with no value use CacheService's
 * key-only lock methods, while those taking a value go to the WithValue variants. Only setNx and
 * setEx check input here, rejecting a blank value with CacheException before any cache call.
 */
package com.dralafen.service.impl;

import com.dralafen.exception.CacheException;
import com.dralafen.redis.CacheService;
import com.dralafen.service.ILockService;

import org.apache.commons.lang3.StringUtils;

/**
 * 锁服务实现
 */
public class LockServiceImpl extends DefaultCacheServiceImpl implements ILockService {

    private CacheService cacheService;

    public LockServiceImpl(CacheService cacheService) {
        super(cacheService);
        this.cacheService = cacheService;
    }

    @Override
    public Boolean lock(String key) {
        return cacheService.lock(key);
    }

    @Override
    public Boolean lock(String key, int expireTime) {
        return cacheService.lock(key, expireTime);
    }

    @Override
    public Boolean setNx(String key, String value, int expireTime) throws CacheException {
        if (StringUtils.isBlank(value)) {
            throw new CacheException("setNx value can not be empty! ");
        }
        return cacheService.setNx(key, value, expireTime);
    }

    @Override
    public Boolean unLock(String key) {
        return cacheService.unLock(key);
    }

    @Override
    public Boolean setEx(String key, String value, int expireTime) throws CacheException {
        if (StringUtils.isBlank(value)) {
            throw new CacheException("setEx value can not be empty! ");
        }
        return cacheService.setEx(key, value, expireTime);
    }

    @Override
    public Boolean lockAndWait(String key, int expireTime, int reCount) throws CacheException {
        return cacheService.lockAndWait(key, expireTime, reCount);
    }

    @Override
    public Boolean lockAndWait(String key, int expireTime) throws CacheException {
        // Uses a fixed reCount of 3; how many attempts that gives is decided by
        // CacheService.lockAndWait.
        return cacheService.lockAndWait(key, expireTime, 3);
    }

    @Override
    public Boolean lock(String key, String value, int expireTime) throws CacheException {
        // Goes through lockWithValue, the same family that unLock(key, value) uses through
        // unLockWithValue.
        return cacheService.lockWithValue(key, value, expireTime);
    }

    @Override
    public Boolean unLock(String key, String value) {
        return cacheService.unLockWithValue(key, value);
    }

    @Override
    public Boolean lockAndWait(String key, String value, int expireTime, int reCount) throws CacheException {
        return cacheService.lockAndWaitWithValue(key, value, expireTime, reCount);
    }

    @Override
    public Boolean lockAndWait(String key, String value, int expireTime, int waitTime, int reCount) throws CacheException {
        // The only overload that lets the caller choose the wait between attempts; the others
        // leave it to CacheService.
        return cacheService.lockAndWaitWithValue(key, value, expireTime, waitTime, reCount);
    }

    @Override
    public Boolean containsLock(String key) throws CacheException {
        return cacheService.containsLock(key);
    }
}
