package com.dralafen.service;

import com.dralafen.exception.CacheException;

public interface ILockService extends ICacheService {

    /**
     * 获取 锁
     * @param key
     * @return
     * @throws CacheException
     */
    Boolean lock(String key) throws CacheException;

    /**
     * 获取锁(超时)
     *
     * @param key
     * @param expire
     * @return
     * @throws CacheException
     */
    Boolean lock(String key, int expire) throws CacheException;

    /**
     * @Title: lockAndWait
     * @Description:获得锁资源（失败重试 直到超时）
     * @param key
     * @param expireTime    锁的过期时间(毫秒)
     * @param retryCount 获取锁重试次数
     * @throws CacheException
     * @return Boolean
     */
    Boolean lockAndWait(String key, int expireTime, int retryCount) throws CacheException;

    /**
     * lockAndWait
     *
     * @param key
     * @param expireTime
     * @return Boolean
     * @throws
     */
    Boolean lockAndWait(String key, int expireTime) throws CacheException;

    /**
     * 是否存在该key    不存在就添加+超时时间, 并返回true  存在返回false
     * @param key
     * @param value 防止锁不是自己的 释放其它的锁
     * @param expire 单位秒
     * @return
     * @throws CacheException
     */
    Boolean setNx(String key,String value,int expire) throws CacheException;


    /**
     * 是否存在该key    不存在就添加+超时时间, 并返回true  存在返回false
     * @param key
     * @param value 防止锁不是自己的 释放其它的锁
     * @param expire 单位秒
     * @return
     * @throws CacheException
     */
    Boolean setEx(String key,String value,int expire) throws CacheException;


    /**
     * 释放锁
     * @param key
     * @return
     * @throws CacheException
     */
    Boolean unLock(String key) throws CacheException;


    /**
     * 获取锁
     *
     * @param key
     * @param uuid
     *            唯一标识 防止锁被其它的线程释放
     * @param lockTime
     *            锁的时间 防止死锁
     * @return Boolean
     */
    Boolean lock(final String key, final String uuid, final int lockTime) throws CacheException;

    /**
     * 获取锁
     *
     * @param key
     * @param uuid
     * @param lockTime
     * @param retryCount
     * @return Boolean
     */
    Boolean lockAndWait(String key, String uuid, int lockTime, int retryCount) throws CacheException;

    /**
     * @Title: lockAndWait
     * @Description:获得锁资源（失败重试 直到超时）
     * @param key
     * @param uuid
     * @param lockTime
     * @param waitTime    获取锁等待时间
     * @param retryCount 获取锁重试次数
     * @throws CacheException
     * @return Boolean
     */
    Boolean lockAndWait(String key, String uuid, int lockTime, int waitTime, int retryCount) throws CacheException;

    /**
     * @Title: unLock
     * @Description: 释放锁 这里扩展性讲的比较简单 需要考虑错误重试 状态回滚
     * @param key
     * @param uuid
     * @return boolean
     */
    Boolean unLock(final String key, final String uuid) throws CacheException;

    /**
     * 判断锁状况
     * @param key
     * @return
     * @throws CacheException
     */
    Boolean containsLock(String key) throws CacheException;


}
