package com.dralafen.service;

import com.dralafen.exception.CacheException;

import java.util.List;
import java.util.Set;

/**
 * Unordered set operations on top of ICacheService. Readers take a Class<T> so stored members come
 * back converted to that type, and getSetByLimit caps how many are returned. Removal comes in
 * pairs: the plain forms return a Boolean flag, while the WithCount forms return a Long count.
 * Every method declares CacheException.
 */
public interface ISetService extends ICacheService{

    /**
     * 添加非排序的集合值
     */
    <T> Boolean addSet(String key, Set<T> values) throws CacheException;

    /**
     * 添加非排序的集合值
     */
    <T> Boolean addSet(String key, Set<T> values,boolean clearSet) throws CacheException;

    /**
     * 获取集合总数
     * @param key 集合key值
     */
    Long count(String key) throws CacheException;

    /**
     * 获取相关集合的值，并根据泛型类型转换成相关类
     * @param key   集合的key值或保存相关集合数据的VALUE值
     * @param <T>   自定义泛型 保存在集合中的数据类型
     * @return
     */
    <T> Set<T> getSet(String key,Class<T> clazz) throws CacheException;

    /**
     * 获取相关集合的值，限制获取指定数量，并根据泛型类型转换成相关类
     * @param key   集合的key值或保存相关集合数据的VALUE值
     * @param <T>   自定义泛型 保存在集合中的数据类型
     * @return
     */
    <T> Set<T> getSetByLimit(String key, Class<T> clazz, int limit) throws CacheException;

    /**
     * 判断集合中是否包含相关值
     * @param t 自定义泛型 集合中单个数据的类型
     */
    <T> Boolean containsValue(String key, T t) throws CacheException;

    /**
     * 从相关集合中移除一个值
     * @param value 自定义泛型 集合中单个数据的类型，如为集合要统一
     */
    <T> Boolean removeValue(String sourceKey, String targetKey, T value) throws CacheException;

    /**
     * 从相关集合中移除多个值
     * @param values 自定义泛型 集合中单个数据的类型，如为集合要统一
     */
    <T> Boolean delValues( String key,List<T> values) throws CacheException;

    /**
     * 从相关集合中移除多个Value并获取相应操作数
     * @param key
     * @param values
     * @param <T>
     * @return
     * @throws CacheException
     */
    <T> Long delValuesWithCount(String key, List<T> values) throws CacheException;

    /**
     * 从相关集合中移除一个值
     * @param value 自定义泛型 集合中单个数据的类型，如为集合要统一
     */
    <T> Boolean delValue(String key, T value) throws CacheException;

    /**
     * 从相关集合中移除一个value并获取相应操作数
     * @param key
     * @param value
     * @param <T>
     * @return
     * @throws CacheException
     */
    <T> Long delValueWithCount(String key, T value) throws CacheException;


    /**
     * 获取多个集合的联合
     * @param clazz
     * @param keyArray
     * @param <T>
     * @return
     */
    <T> Set<T> getSetUnion(Class<T> clazz, String... keyArray) throws CacheException;

    /**
     * 获取多个集合的联合并存入新的集合中
     * @param destKey
     * @param keyArray
     * @return
     */
    Boolean unionSetAndStore(String destKey, String... keyArray) throws CacheException;


}
