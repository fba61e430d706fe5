package com.dralafen.service.impl;

import com.alibaba.fastjson.JSON;
import com.dralafen.exception.CacheException;
import com.dralafen.redis.CacheService;
import com.dralafen.redis.util.FastJsonUtils;
import com.dralafen.redis.util.ObjectUtil;
import com.dralafen.service.IHashService;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

import redis.clients.jedis.ScanResult;

/**
 * redis散列hash-业务层面实现
 */
public class HashServiceImpl extends DefaultCacheServiceImpl implements IHashService {

    /**
     * Same CacheService as the parent. Subclasses such as ExpireHashServiceImpl keep one more
     * reference to it.
     */
    private CacheService cacheService;

    public HashServiceImpl(CacheService cacheService) {
        super(cacheService);
        this.cacheService = cacheService;
    }

    /**
     * 批量删除 Hash, 删除成功返回 true
     * @param key
     * @param fields
     * @return
     */
    @Override
    public Boolean deleteHash(String key, String... fields) throws CacheException {
        return cacheService.deleteHash(key, fields);
    }

    /**
     * 批量删除 Hash
     * @param key
     * @param fields
     * @return
     */
    @Override
    public Long deleteHash(String key, List<String> fields) throws CacheException {
        return cacheService.deleteHash(key, fields);
    }

    /**
     *  获取 keys 相对应的所有 Hash 值
     * @param keys
     * @return
     *         注意：索引不对等情况，返回相对应索引 key 类型
     */
    @Override
    public <T> List<T> getHashs(List<String> keys, Class<T> clazz) {
        // An empty key list short-circuits to Collections.emptyList, which is immutable, so
        // callers must not add to the result.
        if (ObjectUtil.isEmpty(keys)) {
            return Collections.emptyList();
        }
        // The list becomes an array because getHashByKeys takes varargs.
        List<Map<String, String>> hashByKeys = cacheService.getHashByKeys(keys.toArray(new String[keys.size()]));
        if (ObjectUtil.isEmpty(hashByKeys)) {
            return Collections.emptyList();
        }
        // Each stored hash becomes one clazz instance. Field values are parsed from JSON first, so
        // e.g. a stored "3" binds as the number 3.
        return hashByKeys.stream().map(value -> FastJsonUtils.toBean(deserializeToObj(value), clazz)).collect(Collectors.toList());
    }

    private Map<String, Object> deserializeToObj(Map<String, String> map) {
        // Parses every field value as JSON into a plain Object. A value that parses to null stays
        // in the map as null.
        return map.entrySet().stream().collect(HashMap::new, (result, entry) -> result.put(entry.getKey(), FastJsonUtils.toBean(entry.getValue(), Object.class)), HashMap::putAll);
    }

    /**
     * 获取 Hash 指定元素
     * @param key
     * @param clazz
     * @return
     */
    @Override
    public <T> T getHash(String key, Class<T> clazz) {
        // Read as a generic Object first, then converted to clazz. A missing hash stays null
        // instead of failing conversion.
        Object object = cacheService.getHash(key, Object.class);
        if (object == null) {
            return null;
        }
        return FastJsonUtils.toBean(object, clazz);
    }

    /**
     * 获取 Hash 指定key 双层结构集合
     * @param key
     * @param clazz
     * @param fields
     * @return
     * @throws CacheException
     */
    @Override
    public <T> List<T> getHash(String key, Class<T> clazz, String... fields) throws CacheException {
        return cacheService.getHash(key, clazz, fields);
    }

    /**
     * 获取 Hash 指定 key域字段值
     * @param key
     * @param fields
     * @return
     */
    @Override
    public List<String> getHash(String key, String... fields) throws CacheException {
        // Field values come back as raw strings, in the order of fields.
        return cacheService.getHash(key, String.class, fields);
    }

    /**
     * 获取 Hash 指定 key域字段值
     * @param key
     * @param clazz
     * @param count
     * @return
     */
    @Override
    public <T> T getHashByLimit(String key, Class<T> clazz, int count) {
        // Same as getHash, except count limits how much of the hash is read before converting to
        // clazz.
        Object object = cacheService.getHashByLimit(key, Object.class, count);
        if (object == null) {
            return null;
        }
        return FastJsonUtils.toBean(object, clazz);
    }

    /**
     * 获取 Hash 指定key 相对应限制数量的 field_key_value 集合
     * @param key
     * @param cursor 游标开始
     * @param count  返回的个数
     * @return
     * @throws CacheException
     */
    @Override
    public ScanResult<Map.Entry<String, String>> getHashFieldLimit(String key, int cursor, int count) throws CacheException {
        // The caller keeps the returned cursor and passes it back to read the next batch.
        return cacheService.getHashFieldLimit(key, cursor, count);
    }

    /**
     * 获取 Hash 长度
     *
     * @param key
     * @return
     */
    @Override
    public Long getHashLength(String key) {
        return cacheService.getHashLength(key);
    }

    /**
     * 设置 Hash 指定key域field
     * @param key
     * @param field
     * @param value  -再封装容错
     * @return
     * @throws CacheException
     */
    @Override
    public Boolean setHash(String key, String field, Object value) throws CacheException {
        // A null value or blank field returns false without any Redis call.
        if (value == null || StringUtils.isBlank(field)) {
            return false;
        }
        return cacheService.setHash(key, field, value);
    }

    /**
     * 设置 Hash 指定key , value 为 T 对象类型
     * @param key
     * @param t
     * @param <T>
     * @return
     */
    @Override
    public <T> Boolean setHash(String key, T t) {
        if (t == null) {
            return false;
        }
        // The JSON round trip turns top-level properties into hash fields. Expire -1 is the value
        // used for writes without expiry.
        HashMap<String, Object> map = JSON.parseObject(JSON.toJSONString(t), HashMap.class);
        return cacheService.setHashValue(key, map, -1);
    }

    /**
     * 批量设置 Hash 指定key , value 为 T 对象类型
     * <p color="red">
     *     @注意：key、t 索引必须对等
     * @param keys
     * @param ts
     * @return
     */
    @Override
    public <T> Boolean setHashs(List<String> keys, List<T> ts) {
        // keys and ts are paired by index. Empty lists or different sizes return false and nothing
        // is written.
        if (ObjectUtil.isEmpty(keys) || ObjectUtil.isEmpty(ts) || keys.size() != ts.size()) {
            return false;
        }
        List<Map<String, Object>> hashList = ts.stream().map(this::toMap).collect(Collectors.toList());
        return cacheService.setHashValues(keys, hashList, -1);
    }

    /**
     * T 转换为 Map<String, Object>
     * @param t
     * @param <T>
     * @return
     */
    public <T> Map<String, Object> toMap(T t) {
        // Public so that ExpireHashServiceImpl builds hash fields the same way for its expiring
        // writes.
        return FastJsonUtils.toBean(t, Map.class);
    }

    /**
     * 批量设置 Hash 指定key , value 为 Map 对象类型
     * <p color="red"> 注意：key、t 索引必须对等 </p>
     * @param hashs redis_key_value
     * @param <T>
     * @return
     */
    @Override
    public <T> Boolean setHashs(Map<String, T> hashs) {
        if (ObjectUtil.isEmpty(hashs)) {
            return false;
        }
        // Map keys cannot repeat, so Collectors.toMap cannot hit a duplicate key. If toMap returns
        // null, it throws NullPointerException.
        Map<String, Map<String, Object>> hashsMap = hashs.entrySet().stream().collect(Collectors.toMap(entry -> entry.getKey(), entry -> toMap(entry.getValue())));
        return cacheService.setHashValues(hashsMap, -1);
    }

    /**
     * 设置 Hash 指定 key域field 自增减
     * @param key
     * @param field
     * @param incr
     * @return
     */
    @Override
    public Long setHashIncr(String key, String field, long incr) {
        // A blank field returns null rather than a number. Callers must check before unboxing.
        if (StringUtils.isBlank(field)) {
            return null;
        }
        return cacheService.setHashIncr(key, field, incr);
    }

    /**
     * 设置 Hash 指定 key域field 自增减
     * @param key
     * @param field
     * @param incr
     * @return
     */
    @Override
    public Double setHashDoubleIncr(String key, String field, double incr) {
        if (StringUtils.isBlank(field)) {
            return null;
        }
        // Expire -1 matches the other writes without expiry in this class. A blank field returns
        // null.
        return cacheService.setHashDoubleIncr(key, field, incr, -1);
    }

    /**
     * 判断Hash是否包含指定field
     * @param key
     * @param field
     * @return
     */
    @Override
    public Boolean containsField(String key, String field) {
        // A blank field is answered false without asking Redis.
        if (StringUtils.isBlank(field)) {
            return false;
        }
        return cacheService.hexists(key, field);
    }

    /**
     * 获取Hash 指定key 的所有域
     * @param key
     * @return
     */
    @Override
    public Set<String> getAllFileds(String key) {
        return cacheService.hkeys(key);
    }

    /**
     * 获取 Hash 指定key 相对应的域字段 list 值
     *
     * <p color="red"> 注意：返回二级list数组 结构</p>
     *
     * @param keys
     * @param clazz
     * @param fields
     * @return
     */
    @Override
    public <T> List<List<T>> getHashs(String[] keys, Class<T> clazz, String... fields) throws CacheException {
        // The result is a list of lists of clazz.
        return cacheService.hkeysFields(keys, clazz, fields);
    }

}
