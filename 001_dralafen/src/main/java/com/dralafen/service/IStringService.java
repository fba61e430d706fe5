package com.dralafen.service;

import com.dralafen.exception.CacheException;

import java.util.List;
import java.util.Map;

/**
 * String-value operations on top of ICacheService. Readers take a Class<T> to convert the stored
 * string. setValueIncr and setDoubleValueIncr accept negative deltas to decrease the value,
 * setValueWithRemainingExpire keeps the key's current expiry, and getAndDel reads the value and
 * then deletes the key.
 */
public interface IStringService extends ICacheService {


    /**
     * 获取多个key里面的字符串值，并根据泛型类型转换成相关类
     * @param keys
     * @param <T>
     * @return
     */
    <T> List<T> getValue(List<String> keys, Class<T> clazz) throws CacheException;

    /**
     * 获取key里面的字符串值，并根据泛型类型转换成相关类
     * @param key
     * @param <T>
     * @return
     */
    <T> T getValue(String key, Class<T> clazz) throws CacheException;

    /**
     * 设置key里面的字符串值
     * @param key
     * @param value
     */
    <T> Boolean setValue(String key, T value) throws CacheException;

    /**
     * 根据key列表与value列表添加数据
     * @param keys
     * @param values
     */
    <T> Boolean setValues(List<String> keys, List<T> values) throws CacheException;

    /**
     * 根据Map添加key与value数据
     * @param keyValues
     */
    <T> Boolean setValues(Map<String,T> keyValues) throws CacheException;

    /**
     * 对key里面的字符值进行增加或减少
     * @param key
     * @param value 正数为增加，负数为减少
     * @return
     */
    Long setValueIncr(String key, long value) throws CacheException;

    /**
     * 对key里面的字符值进行增加或减少(浮点类型)
     * @param key
     * @param value 正数为增加，负数为减少
     * @return
     */
    Double setDoubleValueIncr(String key, double value) throws CacheException;

    /**
     * 设置元素值并保持原有的key过期时间
     * @param key
     * @param value
     * @param <T>
     * @return
     * @throws CacheException
     */
    <T> Boolean setValueWithRemainingExpire(String key, T value) throws CacheException;

    /**
     * 获取key里面的字符串值后删除
     * @param key
     * @param <T>
     * @return
     */
    <T> T getAndDel(String key, Class<T> clazz) throws CacheException;
}
