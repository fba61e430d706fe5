/*
 * Wraps one CacheUtils instance as a typed facade over Redis, accessed through Jedis types. Values
 * are turned into JSON text by FastJsonUtils on the way in and parsed back into the caller's class
 * on the way out. Batch methods check the configured cache type. In cluster mode they build
 * per-key calls through getCacheExpand and run them with getResultByCluster or invokeByCluster;
 * otherwise they use the batch or pipeline methods of CacheUtils. The SET and SORTSET inner
 * objects and the lock, list, geo, pub/sub and bloom-filter helpers all go through the same cache
 * field, which a constructor or setcache must set before any call.
 */
package com.dralafen.redis;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.dralafen.bloom.filter.BloomFilter;
import com.dralafen.constants.CacheConstants;
import com.dralafen.exception.CacheException;
import com.dralafen.redis.cmd.CallableSerializable;
import com.dralafen.redis.util.FastJsonUtils;
import com.dralafen.redis.util.ObjectUtil;
import com.dralafen.redis.util.TypeConversionUtil;
import com.dralafen.utils.CacheUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import redis.clients.jedis.BitOP;
import redis.clients.jedis.GeoRadiusResponse;
import redis.clients.jedis.JedisPubSub;
import redis.clients.jedis.ScanResult;
import redis.clients.jedis.Tuple;
import redis.clients.jedis.ZParams;
import redis.clients.jedis.exceptions.JedisDataException;

/**
 * 内部使用redis缓存工具类
 */
public class CacheService {

    /**
     * Inner, non-static object bound to this service. Its methods read the outer cache field at
     * call time, so creating it before a constructor assigns cache is harmless, and it follows any
     * later setcache call.
     */
    public final Sets SET = new Sets();

    /**
     * Bound to this service in the same way as SET, so set and sorted-set operations always use
     * whichever cache the service currently holds.
     */
    public final SortSets SORTSET = new SortSets();

    /**
     * Shared by the outer class and both inner classes; the inner classes log through it directly.
     */
    private static Logger logger = LoggerFactory.getLogger(CacheService.class);

    /**
     * Per-thread retry counter used by both lockAndWait and lockAndWaitWithValue. It is null while
     * no wait is running, and every return and throw path in those two methods clears it. This
     * keeps a pooled thread from carrying an old count into its next wait.
     */
    private ThreadLocal<Integer> CNTLOCAL = new ThreadLocal<Integer>();

    /**
     * Every operation delegates here. After the no-arg constructor it stays null until setcache is
     * called, and any operation used before then fails with a NullPointerException.
     */
    private CacheUtils cache;

    /**
     * Leaves cache unset, so setcache must follow before the service is used.
     */
    public CacheService() {
    }

    /**
     * The given instance is kept as is, and SET and SORTSET use it as well.
     */
    public CacheService(CacheUtils cache) {
        this.cache = cache;
    }

    /**
     * Returns the live instance rather than a copy, so callers can reach CacheUtils operations
     * this facade does not wrap.
     */
    public CacheUtils getCache() {
        return this.cache;
    }

    /**
     * 判断键是否存在
     *
     * @param key
     * @return
     */
    public Boolean containsKey(String key) {
        // Any positive result from exists counts as present; zero means the key is absent.
        return cache.exists(key) > 0;
    }

    /**
     * 批量查询键是否存在
     *
     * @param keys
     * @return 返回存在的键
     */
    public List<String> containsKeys(String... keys) throws CacheException {
        // emptyArray rejects a null or zero-length array, a blank first key, or any null key. For
        // example, {"", "a"} throws here while {"a", ""} passes.
        if (emptyArray(keys)) {
            throw new CacheException(new StringBuilder().append("methodName: containsKeys, ").append("param: {keys -> ")
                             .append(StringUtils.join(keys, ",")).append(" } ").append("redis非法请求参数: ").toString());
        }
        // Cluster mode sends per-key calls through containsByCluster. Otherwise one pipeline
        // returns one Boolean per key, in argument order.
        if (cache.getFactory().getConfig().getType() == CacheType.CLUSTER.getStatus()) {
            return containsByCluster(keys);
        } else {
            List<Object> results = cache.existsByPipeline(keys);
            List<String> existsKeys = new ArrayList<>();
            if (ObjectUtil.isEmpty(results)) {
                return existsKeys;
            }
            // Pipeline results line up by index with keys, so results.get(i) answers keys[i], and
            // a null entry counts as absent. For example, keys {a,b,c} with results
            // {true,false,true} give [a,c].
            for(int i = 0; i < keys.length; i++) {
                Boolean result = (Boolean)results.get(i);
                if (null != result && result) {
                    existsKeys.add(keys[i]);
                }
            }
            return existsKeys;
        }
    }

    private List<String> containsByCluster(String... keys) {
        List<String> exists = new ArrayList<>();
        // invokeByCluster returns a map from key to a Boolean. The returned list follows that
        // map's iteration order, which need not match the argument order.
        Map<String, Object> results = this.cache.invokeByCluster(this.cache.getCacheExpand().getExistsCalls(this.cache.getPool(), keys));
        results.forEach((key, v) -> {
            if ((Boolean)v) {
                exists.add(key);
            }
        });
        return exists;
    }

    /***
     * 判断分布式锁是否存在
     *
     * @param key
     * @return
     */
    public Boolean containsLock(String key) {
        return cache.containsLock(key);
    }

    /**
     * 获取键的类型
     *
     * @param key
     * @return
     */
    public String getType(String key) {
        return cache.getType(key);
    }

    /**
     * 根据键删除对象
     *
     * @param keys 一个或多个key
     * @return 是否删除成功
     */
    public Boolean delete(String... keys) throws CacheException {
        if (emptyArray(keys)) {
            throw new CacheException("redis非法请求参数: ");
        }
        if (cache.getFactory().getConfig().getType() == CacheType.CLUSTER.getStatus()) {
            // Reports true when at least one key was removed. For example, deleting {a,b} when
            // only a exists still returns true.
            return deleteByCluster(keys) > 0;
        } else {
            return cache.delete(keys) > 0;
        }
    }

    /**
     * 批量删除键
     *
     * @param keys 键列表
     * @return 删除数量
     */
    public Long delete(List<String> keys) throws CacheException {
        // This overload checks for a null, empty or null-containing list; unlike the varargs
        // overload, it does not reject a blank first key. It returns the removed count instead of
        // a flag.
        if (null == keys || keys.size() == 0 || keys.contains(null)) {
            throw new CacheException("redis非法请求参数: ");
        }
        if (cache.getFactory().getConfig().getType() == CacheType.CLUSTER.getStatus()) {
            return deleteByCluster(keys.toArray(new String[0]));
        } else {
            return cache.delete(keys.toArray(new String[0]));
        }
    }

    private Long deleteByCluster(String... keys) {
        // A one-element array holds the running total because the lambda cannot reassign a local
        // variable. Each per-key cluster result is a Long count, so results {1,0,1} sum to 2.
        Long[] arr = { 0L };
        List<Object> delByCluster = this.cache.getResultByCluster(
                this.cache.getCacheExpand().getDelCalls(this.cache.getPool(), keys));
        delByCluster.forEach((v) -> {
            arr[0] += (Long)v;
        });
        return arr[0];
    }

    /**
     * 删除键对应的GEO
     *
     * @param key
     * @param members
     * @return
     */
    public Boolean deleteGeo(String key, String... members) {
        // Invalid members return false without a request, whereas deleteHash throws CacheException
        // for the same kind of input.
        if (emptyArray(members)) {
            return false;
        }
        return cache.deleteGeo(key, members) > 0;
    }

    /**
     * 删除对应key的hash
     *
     * @param key    键
     * @param fields hash中的key
     */
    public Boolean deleteHash(String key, String... fields) throws CacheException {
        // Applies the same emptyArray rules to fields as containsKeys does to keys.
        if (emptyArray(fields)) {
            throw new CacheException(
                            new StringBuilder().append("methodName: deleteHash, ").append("param: {fields -> ").append(fields)
                                            .append(" } ").append("redis非法请求参数: ").toString());
        }
        // True when at least one listed field was removed from the hash.
        return cache.deleteHash(key, fields) > 0;
    }

    /**
     * 删除对应key的hash中的多个字段
     *
     * @param key    键
     * @param fields hash中的key
     * @return 删除数量
     */
    public Long deleteHash(String key, List<String> fields) throws CacheException {
        // The List overload reports how many fields were removed instead of a flag.
        if (null == fields || fields.size() == 0 || fields.contains(null)) {
            throw new CacheException(
                            new StringBuilder().append("methodName: deleteHash, ").append("param: {fields -> ").append(fields)
                                            .append(" } ").append("redis非法请求参数: ").toString());
        }
        return cache.deleteHash(key, fields.toArray(new String[0]));
    }

    /**
     * 获取地理分布对象(根据经度纬度获取范围内对象)
     *
     * @param key
     * @param longitude
     * @param latitude
     * @param radius
     * @param limit
     * @return
     */
    public List<GeoRadiusResponse> getGeoValue(String key, Double longitude, Double latitude, Double radius, Integer limit) {
        List<GeoRadiusResponse> geoRadiusResponseList = cache.getGeo(key, longitude, latitude, radius, limit);
        // A null or empty reply becomes an immutable empty list, so callers can iterate without a
        // null check but cannot add to the result.
        if (ObjectUtil.isEmpty(geoRadiusResponseList)) {
            return Collections.emptyList();
        }
        return geoRadiusResponseList;
    }

    /**
     * 获取缓存对象中的hash
     *
     * @param key
     * @param clazz
     * @return
     */
    public Object getHash(String key, Class<?> clazz) {
        Map<String, String> map = cache.getHash(key);
        // A missing or empty hash yields null here, not an empty map, unlike the list-returning
        // reads further down.
        if (ObjectUtil.isEmpty(map)) {
            return null;
        }
        // Builds a new HashMap from field to converted value. A value that parses as JSON is
        // converted directly. Any other value is first re-encoded by JSON.toJSONString into a JSON
        // string literal, so plain text such as hello is converted from "\"hello\"".
        return map.entrySet().stream().collect(HashMap::new, (result, entry) -> {
            result.put(entry.getKey(), this.jsonCheck(entry.getValue()) ? FastJsonUtils.toBean(entry.getValue(), clazz) : FastJsonUtils.toBean(JSON.toJSONString(entry.getValue()), clazz));
        }, HashMap::putAll);
    }

    /**
     * 旧版获取缓存对象的hash
     *
     * @param key
     * @param clazz
     * @return
     */
    public Object getHashOld(String key, Class<?> clazz) {
        Map<String, String> map = cache.getHash(key);
        if (ObjectUtil.isEmpty(map)) {
            return null;
        }
        // Converts each value straight to clazz without the jsonCheck fallback, so a value that is
        // not JSON reaches toBean unchanged.
        return map.entrySet().stream().collect(HashMap::new, (result, entry) -> {
            result.put(entry.getKey(), FastJsonUtils.toBean(entry.getValue(), clazz));
        }, HashMap::putAll);
    }

    private boolean jsonCheck(String value) {
        // Parses only to test the value and throws the result away, so each valid value is parsed
        // twice by its caller. Only JSONException maps to false; any other exception from the
        // parser reaches the caller.
        try {
            FastJsonUtils.toBean(value);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * 根据key与hash中的key获取对应值
     *
     * @param key
     * @param clazz
     * @param fields
     * @param <T>
     * @return
     */
    public <T> List<T> getHash(String key, Class<T> clazz, String... fields) throws CacheException {
        // Fields follow the emptyArray rules: a blank first field or any null field throws before
        // the hash is read.
        if (emptyArray(fields)) {
            throw new CacheException(
                            new StringBuilder().append("methodName: getHash, ").append("param:  {fields -> ").append(fields)
                                            .append(" } ").append("redis非法请求参数: ").toString());
        }
        List<String> list = cache.getHash(key, fields);
        if (ObjectUtil.isEmpty(list) || Objects.isNull(list.get(0))) {
            return Collections.emptyList();
        }
        // Output follows the order of the requested fields. Each value goes through the same
        // JSON-or-wrap rule as the map form of getHash.
        return list.stream().map(value -> {
            return jsonCheck(value) ? FastJsonUtils.toBean(value, clazz) : FastJsonUtils.toBean(JSON.toJSONString(value), clazz);
        }).collect(Collectors.toList());

    }

    /**
     * 旧版根据key与hash中的key获取对应值
     *
     * @param key
     * @param clazz
     * @param fields
     * @param <T>
     * @return
     */
    public <T> List<T> getHashOld(String key, Class<T> clazz, String... fields) throws CacheException {
        if (emptyArray(fields)) {
            throw new CacheException(
                    new StringBuilder().append("methodName: getHash, ").append("param:  {fields -> ").append(fields)
                            .append(" } ").append("redis非法请求参数: ").toString());
        }
        List<String> list = cache.getHash(key, fields);
        if (ObjectUtil.isEmpty(list) || Objects.isNull(list.get(0))) {
            return Collections.emptyList();
        }
        return list.stream().map(value -> {
            // Converts with no jsonCheck fallback, so stored text that is not JSON goes to toBean
            // as it stands.
            return FastJsonUtils.toBean(value, clazz);
        }).collect(Collectors.toList());

    }

    /**
     * 根据key与查询结果集限制获取对应值
     *
     * @param key
     * @param clazz
     * @param count
     * @return
     */
    public Object getHashByLimit(String key, Class<?> clazz, int count) {
        // Takes a limited view of the hash from cache.getHashByLimit. Null-on-empty and per-value
        // conversion match the map form of getHash.
        Map<String, String> map = cache.getHashByLimit(key, count);
        if (ObjectUtil.isEmpty(map)) {
            return null;
        }
        return map.entrySet().stream().collect(HashMap::new, (result, entry) -> {
            result.put(entry.getKey(), this.jsonCheck(entry.getValue()) ? FastJsonUtils.toBean(entry.getValue(), clazz) : FastJsonUtils.toBean(JSON.toJSONString(entry.getValue()), clazz));
        }, HashMap::putAll);
    }

    /**
     * 旧版根据key与查询结果集限制获取对应值
     *
     * @param key
     * @param clazz
     * @param count
     * @return
     */
    public Object getHashByLimitOld(String key, Class<?> clazz, int count) {
        Map<String, String> map = cache.getHashByLimit(key, count);
        if (ObjectUtil.isEmpty(map)) {
            return null;
        }
        return map.entrySet().stream().collect(HashMap::new, (result, entry) -> {
            // Same limited read but without the jsonCheck fallback, matching getHashOld.
            result.put(entry.getKey(), FastJsonUtils.toBean(entry.getValue(), clazz));
        }, HashMap::putAll);

    }

    /**
     * 根据key批量获取hash
     *
     * @param keys
     * @return
     */
    public List<Map<String, String>> getHashByKeys(String... keys) {
        // Invalid keys return an empty list rather than throwing, unlike containsKeys and delete.
        if (emptyArray(keys)) {
            return Collections.emptyList();
        }
        List<Object> hashs = new ArrayList<>();
        if (cache.getFactory().getConfig().getType() == CacheType.CLUSTER.getStatus()) {
            hashs = getHashsByCluster(keys);
        } else {
            // Pipeline path: each element should be the field-to-value map of the key at the same
            // position.
            hashs = cache.getHashs(keys);
        }
        if (ObjectUtil.isEmpty(hashs)) {
            return Collections.emptyList();
        }
        // The cast is unchecked, so an element that is not a Map fails with ClassCastException
        // only when a caller reads it as one.
        return hashs.stream().map(value -> (Map<String, String>)value).collect(Collectors.toList());
    }

    private List<Object> getHashsByCluster(String... keys) {
        // Cluster path: one call per key, with each call's result collected into the returned
        // list.
        return cache.getResultByCluster(cache.getCacheExpand().getHashsCalls(cache.getPool(), keys));
    }

    /**
     * 获取hash中的key跟val
     *
     * @param key
     * @param cursor
     * @param count
     * @return
     */
    public ScanResult<Map.Entry<String, String>> getHashFieldLimit(String key, int cursor, int count) throws CacheException {
        // A count of zero or below throws before any request. A cursor of 0 starts a new pass over
        // the hash.
        if (count <= 0) {
            throw new CacheException(
                            new StringBuilder().append("methodName: getHashFieldLimit, ").append("param: { count -> ").append(count)
                                            .append(" } ").append("redis非法请求参数: ").toString());
        }
        return cache.getHashFieldLimit(key, cursor, count);
    }

    /**
     * 获取hash的长度
     *
     * @param key
     * @return
     */
    public Long getHashLength(String key) {
        return cache.getHashLength(key);
    }

    /**
     * 获取键的剩余过期时间(秒)
     *
     * @param key
     * @return
     */
    public Long getKeyExpireTime(String key) {
        // Remaining life in seconds from ttl; identical to the ttl method further down.
        return cache.ttl(key);
    }

    /**
     * 获取键的毫秒级剩余过期时间
     *
     * @param key
     * @return
     */
    public Long getKeyExpireTimeBySecond(String key) {
        // Despite its name, this returns pttl, the remaining life in milliseconds.
        return cache.pttl(key);
    }

    /**
     * 删除指定前缀的key
     *
     * @param keyPrefix 键前缀
     */
    public Boolean deleteKeysByPrefix(String keyPrefix) throws CacheException {
        // A blank prefix returns false without scanning, so an empty pattern can never reach
        // delete.
        if (StringUtils.isBlank(keyPrefix)) {
            return false;
        }
        // Gathers every matching key from all scan pages before deleting, so the full key list is
        // held in memory. The overload that takes a count deletes page by page instead.
        String[] keysByPrefix = this.getkeysByPrefix(keyPrefix);
        if (emptyArray(keysByPrefix)) {
            return false;
        }
        // Issues one delete for all keys, which returns true when at least one was removed. In
        // cluster mode, delete splits the work into per-key calls.
        return this.delete(keysByPrefix);
    }

    private String[] getkeysByPrefix(String keyPrefix) {
        // 5000 is the per-round-trip scan count passed to cache.scan, not a cap on the total
        // number of keys.
        List<String> keysList = this.getKeyList(keyPrefix, 5000);
        if (ObjectUtil.isEmpty(keysList)) {
            // An empty array makes the caller return false instead of calling delete, which would
            // throw on it.
            return new String[0];
        }
        logger.info("getkeysByPrefix keys count:{}", keysList.size());
        String[] keys = new String[keysList.size()];
        return keysList.toArray(keys);
    }

    /**
     * 删除指定前缀的key
     *
     * @param keyPrefix 键前缀
     * @param count     每次扫描数量
     */
    public Boolean deleteKeysByPrefix(String keyPrefix, int count) throws CacheException {
        if (StringUtils.isBlank(keyPrefix)) {
            return false;
        }
        // The scan starts at cursor "0" and stops when the server hands back "0" again, which is
        // how SCAN marks a finished pass.
        String cursor = "0";
        do {
            ScanResult<String> scanResult = cache.scan(keyPrefix, cursor, count);
            List<String> elements = scanResult.getResult();
            if (!ObjectUtil.isEmpty(elements)) {
                // Each non-empty page is deleted at once, so only one page is held in memory. The
                // method returns true even when no key matched.
                this.delete(elements.toArray(new String[elements.size()]));
            }
            cursor = scanResult.getStringCursor();
        } while (!"0".equals(cursor));
        return true;
    }

    /**
     * 根据前缀key扫描分页获取所有符合条件key
     *
     * @param key 标识符
     * @return
     */
    @Deprecated
    public List<String> getKeyList(String key) {
        // Delegates with a per-round-trip count of 5000.
        return getKeyList(key, 5000);
    }

    /**
     * 根据前缀key扫描分页获取所有符合条件key
     *
     * @param key   标识符
     * @param count 每次扫描数量
     * @return
     */
    @Deprecated
    public List<String> getKeyList(String key, int count) {
        // Pages are appended in the order they arrive. SCAN can return a key on more than one
        // page, so this list may hold duplicates; getKeys removes them.
        List<String> list = new ArrayList<>();
        String cursor = "0";
        do {
            ScanResult<String> scanResult = cache.scan(key, cursor, count);
            List<String> elements = scanResult.getResult();
            if (!ObjectUtil.isEmpty(elements)) {
                list.addAll(elements);
            }
            cursor = scanResult.getStringCursor();
        } while (!"0".equals(cursor));
        return list;
    }

    /***
     * 根据前缀查询所有key
     *
     * @param key
     * @return
     */
    @Deprecated
    public Set<String> getKeys(String key) {
        List<String> keyList = getKeyList(key, 5000);
        if (ObjectUtil.isEmpty(keyList)) {
            return Collections.emptySet();
        }
        // The HashSet removes scan duplicates and drops any order; an empty match gives an
        // immutable empty set.
        return new HashSet<>(keyList);
    }

    /**
     * 根据前缀和分类查询key
     *
     * @param key    匹配条件
     * @param cursor 游标,首次传0后续传返回的游标
     * @param count  每次扫描数量
     * @return
     */
    @Deprecated
    public ScanResult<String> getKeys(String key, String cursor, Integer count) {
        // Reads one page only. The caller passes each returned cursor back in until it is "0"; a
        // null cursor or count fails at once with the given message.
        Objects.requireNonNull(cursor, "cursor参数游标不能为空！");
        Objects.requireNonNull(count, "count不能为空！");
        return cache.scan(key, cursor, count);
    }

    /**
     * 根据key批量查询数据
     *
     * @param keys
     * @return
     */
    public List<Object> getValue(List<String> keys) {
        // A null or empty key list returns an empty list without a request.
        if (ObjectUtil.isEmpty(keys)) {
            return Collections.emptyList();
        }
        List<Object> list = new ArrayList<>();
        if (cache.getFactory().getConfig().getType() == CacheType.CLUSTER.getStatus()) {
            list = getValsByCluster(keys);
        } else {
            list = cache.get(keys);
        }
        if (ObjectUtil.isEmpty(list)) {
            return Collections.emptyList();
        }
        // Entries equal to the "no data" marker are dropped, so the result can be shorter than
        // keys, and index i no longer has to belong to keys.get(i). Each kept value is turned into
        // text with val + "" and parsed as a plain Object.
        return list.stream().filter(val -> !"no data".equals(val)).map(val -> FastJsonUtils.toBean(val + "", Object.class)).collect(Collectors.toList());
    }

    private List<Object> getValsByCluster(List<String> keys) {
        // Cluster path: one get call per key, with results gathered into a list.
        return cache.getResultByCluster(cache.getCacheExpand().getCalls(cache.getPool(), keys));
    }

    /**
     * 根据key获取缓存对象
     *
     * @param key
     * @param clazz
     * @param <T>
     * @return
     */
    public <T> T getValue(String key, Class<T> clazz) {
        String value = cache.get(key);
        // Both a null reply and the "no data" marker map to null, so callers cannot tell them
        // apart.
        if (Objects.isNull(value) || Objects.equals("no data", value)) {
            return null;
        }
        return FastJsonUtils.toBean(value, clazz);
    }

    /**
     * 加分布式锁
     *
     * @param key
     * @return 成功或失败标识
     */
    public Boolean lock(String key) {
        // Stores the literal value "lock" with LOCK_TIMEOUT; unLock passes the same literal when
        // releasing.
        return cache.lock(key, "lock", CacheConstants.LOCK_TIMEOUT);
    }

    /**
     * 加值的分布式锁
     *
     * @param key   键
     * @param value 值
     */
    public Boolean lockWithValue(String key, String value) throws CacheException {
        // Uses LOCK_TIMEOUT as the expiry; a blank value is rejected by the three-argument form.
        return lockWithValue(key, value, CacheConstants.LOCK_TIMEOUT);
    }

    /**
     * 枷锁超时
     *
     * @param key
     * @param expireTime
     * @return
     */
    public Boolean lock(String key, Integer expireTime) {
        // Same literal value "lock" as lock(key), with a caller-chosen timeout that is passed to
        // cache.lock unchanged.
        return cache.lock(key, "lock", expireTime);
    }

    /**
     * 加带超时时间值的分布式锁
     *
     * @param key        键
     * @param value      锁的值
     * @param expireTime 超时时间
     * @return
     */
    public Boolean lockWithValue(String key, String value, Integer expireTime) throws CacheException {
        // A blank value throws before any request. The same value must later be passed to
        // unLockWithValue.
        if (StringUtils.isBlank(value)) {
            throw new CacheException("Lock value can not be empty! ");
        }
        return cache.lock(key, value, expireTime);
    }

    /**
     * 加带超时时间值的分布式锁关并自旋等待锁的获取
     *
     * @param key
     * @param expireTime
     * @param count      重试次数
     * @return
     * @throws CacheException
     */
    public Boolean lockAndWait(String key, Integer expireTime, int count) throws CacheException {
        // Retries by recursion, sleeping SLEEP_TIMEOUT ms after each failed attempt. The first
        // failure sets the counter to 1, each later failure increments it while it is at most
        // count, and a failure with the counter above count returns false. With count = 2 that is
        // four attempts and four sleeps: null→1, 1→2, 2→3, then 3 > 2 ends. A count of 0 or less
        // still gives two attempts.
        boolean result;
        try {
            result = lock(key, expireTime);
        } catch (RuntimeException e) {
            // Clears the counter before rethrowing, so the thread's next call starts without a
            // leftover count.
            CNTLOCAL.remove();
            throw e;
        }
        if (!result) {
            try {
                TimeUnit.MILLISECONDS.sleep(CacheConstants.SLEEP_TIMEOUT.intValue());
            } catch (InterruptedException e) {
                CNTLOCAL.remove();
                // Catching InterruptedException clears the thread's interrupt flag, so it is set
                // again before wrapping; callers further up can still see the interrupt.
                Thread.currentThread().interrupt();
                throw new CacheException("lockAndWait Thread InterruptedException : ", e);
            }
            Integer cnt = CNTLOCAL.get();
            if (Objects.isNull(cnt)) {
                CNTLOCAL.set(1);
                // Each retry adds one stack frame, so the call depth grows with count.
                return lockAndWait(key, expireTime, count);
            } else if (cnt <= count) {
                CNTLOCAL.set(++cnt);
                return lockAndWait(key, expireTime, count);
            }
        }
        // Reached on success at any depth or once the retries are used up. Outer frames only
        // return the inner frame's result, so this single clear resets the thread.
        CNTLOCAL.remove();
        return result;
    }

    /**
     * 加带超时时间值的分布式锁和自旋等待锁的获取
     *
     * @param key        键
     * @param value      值
     * @param expireTime 过期时间
     * @param count      重试次数
     * @return
     */
    public Boolean lockAndWaitWithValue(String key, String value, Integer expireTime, int count) throws CacheException {
        // Uses SLEEP_TIMEOUT as the pause between attempts.
        return lockAndWaitWithValue(key, value, expireTime, CacheConstants.SLEEP_TIMEOUT.intValue(), count);
    }

    /**
     * 加带超时时间值的分布式锁和自旋等待锁的获取
     *
     * @param key        键
     * @param value      值
     * @param expireTime 过期时间
     * @param waitTime   重试间隔时间(毫秒)
     * @param count      重试次数
     * @return
     */
    public Boolean lockAndWaitWithValue(String key, String value, Integer expireTime, int waitTime, int count) throws CacheException {
        // Same counter and retry arithmetic as lockAndWait, but it sleeps waitTime ms and stores
        // the caller's value. With count = 1 it makes three attempts: null→1, 1→2, then 2 > 1
        // returns false.
        boolean result;
        try {
            result = lockWithValue(key, value, expireTime);
        } catch (CacheException | RuntimeException e) {
            // A CacheException for a blank value also clears the counter before it propagates.
            CNTLOCAL.remove();
            throw e;
        }
        if (!result) {
            try {
                TimeUnit.MILLISECONDS.sleep(waitTime);
            } catch (InterruptedException e) {
                CNTLOCAL.remove();
                Thread.currentThread().interrupt();
                throw new CacheException("lockAndWaitWithValue Thread InterruptedException : ", e);
            }
            Integer cnt = CNTLOCAL.get();
            if (Objects.isNull(cnt)) {
                CNTLOCAL.set(1);
                return lockAndWaitWithValue(key, value, expireTime, waitTime, count);
            } else if (cnt <= count) {
                CNTLOCAL.set(++cnt);
                return lockAndWaitWithValue(key, value, expireTime, waitTime, count);
            }
        }
        CNTLOCAL.remove();
        return result;
    }

    /**
     * 保存一条字符数据
     *
     * @param key        键
     * @param value      值
     * @param expireTime 超时时间 默认单位秒
     * @return
     */
    public Boolean setEx(String key, String value, Integer expireTime) {
        // The string goes through the same JSON serializer as setValue, and only an "OK" reply
        // counts as success.
        String result = cache.setEx(key, FastJsonUtils.toJSONNoFeatures(value), expireTime);
        return "OK".equals(result);
    }

    /**
     * 设置地理分布对象
     *
     * @param key
     * @param longitude
     * @param latitude
     * @param member
     * @param expire
     * @return
     */
    public Boolean setExpireGeoValue(String key, Double longitude, Double latitude, String member, Integer expire) {
        // A null coordinate or an empty member throws NullPointerException rather than
        // CacheException.
        if (longitude == null || latitude == null || StringUtils.isEmpty(member)) {
            throw new NullPointerException("redis数据异常,值为空!");
        }
        // The test is >= 0, so a zero reply from setGeo still reports success.
        return cache.setGeo(key, longitude, latitude, member, expire) >= 0;
    }

    /**
     * 保存一条hash<字段,缓存对象>
     *
     * @param key    键
     * @param field  字段
     * @param value  缓存对象
     * @param expire 过期时间
     */
    public Boolean setExpireHash(String key, String field, Object value, Integer expire) throws CacheException {
        // Any exception from setHashValue is logged and rethrown as CacheException, including its
        // NullPointerException for a null value. So whenever this method returns, it returns true.
        boolean result = false;
        try {
            this.setHashValue(key, field, value, expire);
            result = true;
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            throw new CacheException("redis服务异常", e);
        }
        return result;
    }

    /**
     * 设置一个键值的自增值,支持过期
     *
     * @param key
     * @param incr
     * @return
     */
    public Long setValueIncr(String key, long incr, int expire) {
        // For expire >= 0, INCRBY and EXPIRE run in one Lua script, so they take effect together.
        // Each call resets the key's TTL: incr 5 with expire 60 on a missing key gives 5 and a TTL
        // of 60, and a second call 10s later gives 10 with the TTL back at 60. An expire of 0 also
        // runs EXPIRE 0, which removes the key, yet the new count is still returned.
        if (expire >= 0) {
            Object result = this.eval(" local incrResult = redis.call('INCRBY', KEYS[1], ARGV[1]) ; "
                            + "if tonumber(ARGV[2])  >= tonumber('0') then redis.call('EXPIRE', KEYS[1], ARGV[2]) end; return incrResult ", 1, key,
                            String.valueOf(incr), String.valueOf(expire));
            // Redis returns the script's integer reply as a Long.
            return (Long)result;
        } else {
            // A negative expire skips the script and calls cache.setValueIncr directly.
            return cache.setValueIncr(key, incr);
        }
    }

    /**
     * 设置一个键值的自增值,支持过期
     *
     * @param key
     * @param incr
     * @return
     */
    public Double setDoubleValueIncr(String key, double incr, int expire) {
        if (expire >= 0) {
            // INCRBYFLOAT replies with a bulk string, so the script result is a String and is
            // parsed here. The TTL is reset on each call just as in setValueIncr.
            Object result = this.eval(" local incrResult = redis.call('INCRBYFLOAT', KEYS[1], ARGV[1]) ; "
                            + "if tonumber(ARGV[2])  >= tonumber('0') then redis.call('EXPIRE', KEYS[1], ARGV[2]) end; return incrResult ", 1, key,
                            String.valueOf(incr), String.valueOf(expire));
            return Double.parseDouble((String)result);
        } else {
            return cache.setDoubleValueIncr(key, incr);
        }
    }

    /**
     * 新增地理分布对象
     *
     * @param key
     * @param longitude
     * @param latitude
     * @param member
     * @return
     */
    public Boolean setGeoValue(String key, Double longitude, Double latitude, String member) {
        if (longitude == null || latitude == null || StringUtils.isEmpty(member)) {
            throw new NullPointerException("redis数据异常,值为空!");
        }
        // -1 is passed as setGeo's expire argument.
        return cache.setGeo(key, longitude, latitude, member, -1) >= 0;
    }

    /**
     * 保存一条hash
     *
     * @param key
     * @param field
     * @param value
     */
    public Boolean setHash(String key, String field, Object value) throws CacheException {
        // -1 is passed as the expiry; failures surface as CacheException through setExpireHash.
        return this.setExpireHash(key, field, value, -1);
    }

    /**
     * 设置某个hash值自增数值
     *
     * @param key
     * @param field
     * @param incr
     * @return
     */
    public Long setHashIncr(String key, String field, long incr) {
        return cache.setHashIncr(key, field, incr);
    }

    /**
     * 设置某个hash值自增数值 返回自增的结果
     *
     * @param key
     * @param field
     * @param incr
     * @return
     */
    public Long setExpireHashIncr(String key, String field, long incr, int expire) {
        // HINCRBY and EXPIRE run in one script, with ARGV[1] the field, ARGV[2] the increment and
        // ARGV[3] the expiry. The expiry applies to the whole hash: incrementing one field with
        // expire 30 resets the TTL of every field under key.
        if (expire >= 0) {
            Object result = this.eval(" local incrResult = redis.call('HINCRBY', KEYS[1], ARGV[1],ARGV[2]) ; "
                            + "if tonumber(ARGV[3])  >= tonumber('0')  then redis.call('EXPIRE', KEYS[1], ARGV[3]) end; return incrResult ", 1, key,
                            field, String.valueOf(incr), String.valueOf(expire));
            return (Long)result;
        } else {
            // A negative expire uses the plain hash increment with no expiry step.
            return this.setHashIncr(key, field, incr);
        }
    }

    /**
     * 设置一个hash的double自增值,支持过期
     *
     * @param key
     * @param field
     * @param incr
     * @return
     */
    public Double setHashDoubleIncr(String key, String field, double incr, int expire) {
        if (expire >= 0) {
            // Float version of the same script. HINCRBYFLOAT replies with a string, which
            // Double.valueOf parses.
            Object result = this.eval(" local incrResult = redis.call('HINCRBYFLOAT', KEYS[1], ARGV[1],ARGV[2]) ; "
                            + "if tonumber(ARGV[3])  >= tonumber('0') then redis.call('EXPIRE', KEYS[1], ARGV[3]) end; return incrResult ", 1, key,
                            field, String.valueOf(incr), String.valueOf(expire));
            return Double.valueOf((String)result);
        } else {
            return cache.setHashDoubleIncr(key, field, incr);
        }
    }

    /**
     * 保存一个hash,支持过期时间
     *
     * @param key
     * @param map
     * @param expire
     */
    public Boolean setHashValue(String key, Map<String, ?> map, int expire) {
        // A null or empty map throws NullPointerException before any write.
        if (ObjectUtil.isEmpty(map)) {
            throw new NullPointerException("redis数据异常,值为空!");
        }
        // Null values are stored as the JSON empty-string literal "\"\"", because Collectors.toMap
        // throws on null values. Every other value is stored as JSON text.
        Map<String, String> jsonFields = map.entrySet().stream().collect(Collectors.toMap(entry -> entry.getKey(), entry -> {
            return Objects.isNull(entry.getValue()) ? "\"\"" : FastJsonUtils.toJSONNoFeatures(entry.getValue());
        }));
        // Only an "OK" reply counts as success.
        String result = cache.setHash(key, jsonFields, expire);
        return "OK".equals(result);
    }

    /**
     * 保存一组hash
     *
     * @param keys   键列表
     * @param hashs  hash列表
     * @param expire 过期时间
     * @return
     */
    public Boolean setHashValues(List<String> keys, List<Map<String, Object>> hashs, int expire) {
        // keys and hashs are paired by index: hashs.get(i) is written under keys.get(i).
        if (cache.getFactory().getConfig().getType() == CacheType.CLUSTER.getStatus()) {
            return setHashValuesByCluster(keys, hashs, expire);
        } else {
            String result = cache.setHashs(keys, hashs, expire);
            return "OK".equals(result);
        }
    }

    /**
     * 集群模式下批量保存hash
     */
    private Boolean setHashValuesByCluster(List<String> keys, List<Map<String, Object>> hashs, int expire) {
        // Cluster results carry failures as exception objects in the list instead of throwing. A
        // single JedisDataException makes the whole call report false.
        List<Object> resultByCluster = this.cache.getResultByCluster(this.cache
                        .getCacheExpand().setHashsCalls(this.cache.getPool(), keys, hashs, expire));
        for(Object obj : resultByCluster) {
            if (obj instanceof JedisDataException) {
                return false;
            }
        }
        return true;
    }

    public <T> Boolean setHashValues(Map<String, Map<String, Object>> hashs, int expire) {
        // keySet() and values() of the same unchanged map iterate in matching order, so index i in
        // both lists belongs to one entry.
        return setHashValues(new ArrayList<>(hashs.keySet()), new ArrayList<>(hashs.values()), expire);
    }

    /**
     * 保存一条hash,支持过期时间
     *
     * @param key
     * @param field
     * @param value
     * @return
     */
    public Long setHashValue(String key, String field, Object value, Integer expire) {
        // A null value throws NullPointerException, which setExpireHash turns into CacheException.
        if (Objects.isNull(value)) {
            throw new NullPointerException("redis数据异常,值为空!");
        }
        // The value is stored as JSON text so the getHash readers can convert it back to a class.
        String temp = FastJsonUtils.toJSONNoFeatures(value);
        return cache.setHash(key, field, temp, expire.intValue());
    }

    /**
     * 仅当键不存在时设置缓存,支持过期时间
     *
     * @param key
     * @param value
     * @param expire
     * @return
     */
    public Boolean setNx(String key, String value, int expire) {
        // The script calls EXPIRE only when SETNX actually stored the value, so an existing key
        // keeps both its value and its TTL. SETNX replies 1 or 0, and only 1 reports true.
        if (expire >= 0) {
            Object result = this.eval(" local setnx = redis.call('SETNX', KEYS[1], ARGV[1]) ; "
                            + "if (tonumber(setnx)  > tonumber('0') and tonumber(ARGV[2])  >= tonumber('0')) then redis.call('EXPIRE', KEYS[1], ARGV[2]) end; "
                            + "return setnx ", 1, key, FastJsonUtils.toJSONNoFeatures(value), String.valueOf(expire));
            return (Long)result > 0;
        } else {
            // A negative expire stores without any expiry step.
            return cache.setNx(key, FastJsonUtils.toJSONNoFeatures(value)) > 0;
        }
    }

    /**
     * 设置缓存,设置键的过期时间,存入对象会被序列化为JSON存入缓存
     *
     * @param key
     * @param value
     * @param expire 过期时间 -1 不过期
     * @return 返回true成功
     */
    public Boolean setValue(String key, Object value, int expire) {
        // A null value is logged and reported as false with no write.
        if (Objects.isNull(value)) {
            logger.info(" value:{}  can not be empty. ", value);
            return Boolean.FALSE;
        }
        // Any expire of zero or more goes to setEx; only negative values store without expiry.
        if (expire >= 0) {
            return "OK".equals(cache.setEx(key, FastJsonUtils.toJSONNoFeatures(value), expire));
        } else {
            return "OK".equals(cache.set(key, FastJsonUtils.toJSONNoFeatures(value)));
        }
    }

    /**
     * 批量设置缓存,设置键的过期时间,存入对象会被序列化为JSON存入缓存
     *
     * @param keys
     * @param values
     * @param cacheSeconds 过期时间 -1 不过期
     * @return 返回true成功
     */
    public Boolean setValues(List<String> keys, List<Object> values, int cacheSeconds) {
        // Empty lists or unequal sizes return false without writing. Otherwise values.get(i) is
        // stored under keys.get(i).
        if (ObjectUtil.isEmpty(keys) || ObjectUtil.isEmpty(values) || keys.size() != values.size()) {
            return false;
        }
        // Values are serialized before the branch, so both paths store the same JSON text.
        List<String> tempList = values.stream().map(value -> {
            return FastJsonUtils.toJSONNoFeatures(value);
        }).collect(Collectors.toList());
        if (cache.getFactory().getConfig().getType() == CacheType.CLUSTER.getStatus()) {
            return setValuesByCluster(keys, tempList, cacheSeconds);
        } else {
            return "OK".equals(cache.set(keys, tempList, cacheSeconds));
        }
    }

    private Boolean setValuesByCluster(List<String> keys, List<String> values, int cacheSeconds) {
        List<Object> resultByCluster = this.cache.getResultByCluster(this.cache
                        .getCacheExpand().setCalls(this.cache.getPool(), keys, values, cacheSeconds));
        // Any JedisDataException among the per-key results makes the call report false.
        for(Object obj : resultByCluster) {
            if (obj instanceof JedisDataException) {
                return false;
            }
        }
        return true;
    }

    /**
     * 释放分布式锁
     *
     * @param key 键
     * @return 返回true成功
     */
    public Boolean unLock(String key) {
        // Releases using the literal "lock", matching what lock(key) stored.
        return cache.unLock(key, "lock");
    }

    /**
     * 释放有值的分布式锁
     *
     * @param key   键
     * @param value 值
     * @return 返回true成功
     */
    public Boolean unLockWithValue(String key, String value) {
        // Must be given the same value that was passed to lockWithValue.
        return cache.unLock(key, value);
    }

    /**
     * 保存一组数据
     *
     * @param key    键
     * @param expire 过期时间 默认秒
     * @param list   数据
     * @param type   插入方式 LEFT或者RIGHT
     * @return 是否保存成功
     */
    public <T> Boolean setList(String key, Integer expire, List<T> list, CacheConstants.Type type) {
        // A null or empty list returns false without a request.
        boolean result = false;
        if (!ObjectUtil.isEmpty(list)) {
            // Elements are serialized one by one in list order; type decides the end they are
            // pushed from. A positive reply counts as success.
            List<String> tempList = parseT2String(list);
            result = cache.setList(key, tempList, expire, type) > 0;
        }
        return result;
    }

    /**
     * 获取一组指定范围数据
     *
     * @param key   数据
     * @param start 开始位置
     * @param end   结束位置
     * @param clazz 对象
     * @return 数据
     */
    public <T> List<T> getListValue(String key, long start, long end, Class<T> clazz) {
        List<String> results = cache.getList(key, start, end);
        if (ObjectUtil.isEmpty(results)) {
            // An empty or missing range gives an immutable empty list.
            return Collections.emptyList();
        }
        return results.stream().map(value -> {
            return FastJsonUtils.toBean(value, clazz);
        }).collect(Collectors.toList());
    }

    /**
     * 根据key批量获取一组指定范围数据
     *
     * @param keys  键列表
     * @param start 开始位置
     * @param end   结束位置
     * @param clazz 对象
     * @return 结果集 按照key的顺序取值
     * 例: 获取key1.key2 0 4的数据
     * 结果 [[1,2,3,4,5],[1,2,3,4,5]]
     */
    public <T> List<List<T>> getListValues(List<String> keys, long start, long end, Class<T> clazz) {
        // A null or empty key list returns an empty list without a request.
        if (ObjectUtil.isEmpty(keys)) {
            return Collections.emptyList();
        }
        List<Object> results = new ArrayList<>();
        if (cache.getFactory().getConfig().getType() == CacheType.CLUSTER.getStatus()) {
            results = getListsByCluster(keys, start, end);
        } else {
            results = cache.getLists(keys, start, end);
        }
        if (ObjectUtil.isEmpty(results)) {
            return Collections.emptyList();
        }
        // One inner list per result, converted by parse2T. Per the method's own example, keys key1
        // and key2 with range 0..4 give two lists of five.
        return results.stream().map(value -> {
            return parse2T((List<String>)value, clazz);
        }).collect(Collectors.toList());
    }

    private List<Object> getListsByCluster(List<String> keys, long start, long end) {
        // Cluster path: one range call per key, with the results gathered into a list.
        return cache.getResultByCluster(cache.getCacheExpand().getListsCalls(cache.getPool(), keys, start, end));
    }

    private <T> List<T> parse2T(List<String> value, Class<T> clazz) {
        // A null or empty inner list becomes an empty list, so a missing key yields an empty entry
        // and never a null one.
        if (ObjectUtil.isEmpty(value)) {
            return Collections.emptyList();
        }
        return value.stream().map(val -> {
            return FastJsonUtils.toBean(val, clazz);
        }).collect(Collectors.toList());
    }

    /**
     * 批量set组数据
     *
     * @param keys   列表键
     * @param values 列表值
     * @param expire 过期时间 默认秒
     * @param type   left right
     * @param <T>
     */
    public <T> void setLists(List<String> keys, List<List<T>> values, int expire, CacheConstants.Type type) {
        // Each inner list is serialized separately. keys and values are paired by index, and
        // nothing is returned, so callers get no success signal.
        List<List<String>> value = values.stream().map(val -> {
            return parseT2String(val);
        }).collect(Collectors.toList());

        if (cache.getFactory().getConfig().getType() == CacheType.CLUSTER.getStatus()) {
            setListsByCluster(keys, value, expire, type);
        } else {
            cache.setLists(keys, value, expire, type);
        }
    }

    private <T> void setListsByCluster(List<String> keys, List<List<String>> value, int expire, CacheConstants.Type type) {
        // The per-key cluster results are discarded, matching the void contract of setLists.
        cache.getResultByCluster(cache.getCacheExpand().setListsCalls(cache.getPool(), keys, value, expire, type));
    }

    private <T> List<String> parseT2String(List<T> val) {
        // Serializes each element to JSON text, keeping the list order.
        return val.stream().map((value) -> {
            return FastJsonUtils.toJSONNoFeatures(value);
        }).collect(Collectors.toList());
    }

    /**
     * 当前队列长度
     *
     * @param key 键
     * @return 队列长度
     */
    public Long getListSize(String key) {
        return cache.getListSize(key);
    }

    /**
     * 插入一个元素
     *
     * @param key   键
     * @param value 元素
     */
    public <T> Boolean addElement(String key, T value) throws CacheException {
        // A null value throws before any request.
        if (value == null) {
            throw new CacheException(
                            new StringBuilder().append("methodName: addElement, ").append("param:{ value -> ").append(value)
                                            .append("} ").append("redis数据异常,值为空!").toString());
        }
        return cache.addElement(key, FastJsonUtils.toJSONNoFeatures(value));
    }

    /**
     * 删除一个元素
     *
     * @param key   键
     * @param count 数量
     * @param value 元素
     * @return 删除数量
     */
    public <T> Long removeElement(String key, long count, T value) throws CacheException {
        if (value == null) {
            throw new CacheException(
                            new StringBuilder().append("methodName: removeElement, ").append("param:{ value -> ").append(value)
                                            .append("} ").append("redis数据异常,值为空!").toString());
        }
        // The value is serialized as it is on insert, so an element is matched by its JSON text.
        // It must serialize to exactly the stored string to be removed.
        return cache.removeElement(key, count, FastJsonUtils.toJSONNoFeatures(value));
    }

    /**
     * 批量删除元素
     *
     * @param values 元素值
     * @param <T>
     */
    public <T> Long removeElements(String key, long count, List<T> values) {
        // A null list fails with NullPointerException here; an empty list is passed on as an empty
        // list.
        List<String> datas = values.stream().map(val -> {
            return FastJsonUtils.toJSONNoFeatures(val);
        }).collect(Collectors.toList());

        return cache.removeElements(key, count, datas);
    }

    /**
     * 获取一个元素
     *
     * @param key   键
     * @param clazz 获取对象类型
     * @param type  类型
     * @param <T>
     * @return 元素值
     */
    public <T> T popElement(String key, Class<T> clazz, CacheConstants.Type type) {
        String res = cache.listPop(key, type);

        // A reply equal to the literal "nil" means no element, and null is returned.
        return !StringUtils.equals(res, "nil") ? FastJsonUtils.toBean(res, clazz) : null;
    }

    /**
     * 阻塞获取一个元素
     *
     * @param key     键
     * @param type    类型
     * @param timeout 获取超时时间
     * @return 元素值 timeout=0的时候 表示无限等待
     */
    public List<String> popElementAndWait(String key, CacheConstants.Type type, int timeout) {
        // Returns the raw strings without JSON conversion, unlike popElement.
        return cache.listPopAndWait(key, type, timeout);
    }

    /**
     * 更新过期时间
     *
     * @param keys   键
     * @param expire 过期时间
     * @throws CacheException
     */
    public Boolean updateExpire(List<String> keys, Integer expire) throws CacheException {
        try {
            // Any exception is wrapped in CacheException; reaching the return means the update
            // call completed.
            cache.updateExpire(keys, expire);
            return true;
        } catch (Exception e) {
            throw new CacheException("updateExpire :", e);
        }
    }

    /**
     * 更新过期时间
     *
     * @param key   键
     * @param expire 过期时间
     */
    public void updateExpire(String key, Integer expire) {
        // Unlike the list overload, exceptions from this call are not wrapped.
        cache.updateExpire(key, expire);
    }

    public Long ttl(String key) {
        // Same value as getKeyExpireTime: the remaining life in seconds.
        return cache.ttl(key);
    }

    public Boolean hexists(String key, String field) {
        return cache.hexists(key, field);
    }

    public Set<String> hkeys(String key) {
        return cache.hkeys(key);
    }

    public <T> T eval(String script, int keyCount, String... params) {
        // The cast to T is unchecked and erased, so a result of the wrong type throws
        // ClassCastException at the caller's assignment rather than here. The increment and setnx
        // methods above rely on this.
        return (T)cache.evalByArray(script, keyCount, params);
    }

    public <T> T evalByList(String script, List<String> keys, List<String> args) {
        // Same unchecked cast as eval; keys and args are handed to cache.evalByList as separate
        // lists.
        return (T)cache.evalByList(script, keys, args);
    }

    /**
     * 设置键的过期时间
     *
     * @param key    键
     * @param expire 过期时间
     * @param expx   单位 s或者ms
     * @return
     */
    public Boolean expireKey(String key, int expire, CacheConstants.TimeType expx) {
        // Any expx other than EX, including null, takes the pexpire branch, so expire is then read
        // as milliseconds.
        return CacheConstants.TimeType.EX.equals(expx) ? cache.expire(key, Integer.valueOf(expire)) : cache.pexpire(key, expire);
    }

    /**
     * 批量设置过期时间
     *
     * @param expire 过期时间
     * @param expx 单位 s或者ms
     * @param keys 批量key值
     * @return
     * @throws CacheException
     */
    public List<String> expireKeys(long expire, CacheConstants.TimeType expx, String... keys) throws CacheException {
        // Invalid keys throw, under the same emptyArray rules as containsKeys.
        if (emptyArray(keys)) {
            throw new CacheException(
                            new StringBuilder().append("methodName: expireKeys").append(", param: {keys -> [")
                                            .append(StringUtils.join(keys, ",")).append("] } ").append("redis非法请求参数: ").toString());
        }
        if (cache.getFactory().getConfig().getType() == CacheType.CLUSTER.getStatus()) {
            return expireByCluster(expire, expx, keys);
        } else {
            List<Object> results = null;
            if (CacheConstants.TimeType.EX.equals(expx)) {
                // The (int) cast narrows the long, so values above Integer.MAX_VALUE wrap:
                // 3_000_000_000 becomes -1_294_967_296.
                results = cache.expire(Integer.valueOf((int)expire), keys);
            } else {
                results = cache.pexpire(Long.valueOf(expire), keys);
            }
            List<String> successed = new ArrayList<>();
            if (ObjectUtil.isEmpty(results)) {
                return successed;
            }
            // Results line up with keys by index, and a positive Long means the expiry was
            // applied. For example, keys {a,b} with results {1,0} give [a].
            for(int i = 0; i < keys.length; i++) {
                if ((Long)results.get(i) > 0) {
                    successed.add(keys[i]);
                }
            }

            return successed;
        }

    }

    /**
     * 集群模式下批量设置过期时间
     */
    private List<String> expireByCluster(long expire, CacheConstants.TimeType expx, String... keys) {
        // Collects the keys whose per-key call returned true.
        List<String> exists = new ArrayList<>();
        List<CallableSerializable<Object>> expireCalls = new ArrayList<>();
        if (CacheConstants.TimeType.EX.equals(expx)) {
            // In seconds mode the (int) cast narrows expire here as well.
            expireCalls = this.cache.getCacheExpand().getExpireCalls(this.cache.getPool(),
                            (int)expire, keys);
        } else {
            expireCalls = this.cache.getCacheExpand().getPExpireCalls(this.cache.getPool(), expire,
                            keys);
        }
        Map<String, Object> results = this.cache.invokeByCluster(expireCalls);
        results.forEach((key, v) -> {
            if ((Boolean)v) {
                exists.add(key);
            }
        });
        return exists;
    }

    /**
     * Set operations bound to the enclosing service. Most methods return false, 0 or an empty set
     * for empty input instead of throwing.
     */
    public class Sets {

        public <T> Boolean addSetExpire(String key, Set<T> value, Integer seconds) {
            // A null or empty set returns false without a request.
            if (ObjectUtil.isEmpty(value)) {
                return false;
            }
            return CacheService.this.cache.addSet(key, value, seconds);
        }

        /***
        * 添加set到缓存
        *
        * @param key 缓存键
        * @param value set内容
        * @param seconds 过期
        * @param clearSet 是否清空已存在的set
        */
        public <T> Boolean addSetExpire(String key, Set<T> value, Integer seconds, boolean clearSet) {
            if (ObjectUtil.isEmpty(value)) {
                return false;
            }
            // clearSet is passed through to cache.addSet; whether the old set is cleared is
            // decided there.
            return CacheService.this.cache.addSet(key, value, seconds, clearSet);
        }

        public <T> Boolean addSet(String key, Set<T> value) {
            // -1 is passed as the expiry.
            return addSetExpire(key, value, -1);
        }

        /***
        * 添加set到缓存
        *
        * @param key 缓存键
        * @param value set内容
        * @param clearSet 是否清空已存在的set
        */
        public <T> Boolean addSet(String key, Set<T> value, boolean clearSet) {
            // -1 is passed as the expiry, along with the caller's clearSet flag.
            return addSetExpire(key, value, -1, clearSet);
        }

        /**
         * 获取集合长度
         *
         * @param key 键
         * @return
         */
        public Long count(String key) {
            return CacheService.this.cache.count(key);
        }

        /**
         * 获取集合
         *
         * @param clazz
         * @return
         */
        public <T> Set<T> getSet(String key, Class<T> clazz) {
            return CacheService.this.cache.getSet(key, clazz);
        }

        /**
         * 查询指定数量set数据集合
         *
         * @param key   键
         * @param clazz 对象类型
         * @param count 查询数量 count结果集不一定是需要数量 太大
         * @param <T>
         * @return
         */
        public <T> Set<T> getSetByLimit(String key, Class<T> clazz, int count) {
            return CacheService.this.cache.getSetByLimit(key, clazz, count);
        }

        /**
         * 判断集合是否包含元素
         *
         * @param key   键
         * @param value
         * @return
         */
        public <T> Boolean containsValue(String key, T value) {
            // A null value returns false without a request.
            if (value == null) {
                return false;
            }
            return CacheService.this.cache.containsValue(key, value);
        }

        /**
         * 在集合中更新或者移除元素
         *
         * @param sourceKey 集合键
         * @param targetKey 集合键
         * @param value     新的数据
         * @param <T>
         * @return
         */
        public <T> Boolean removeValue(String sourceKey, String targetKey, T value) {
            // Blank keys or a null value return false before the routing check below.
            if (StringUtils.isBlank(sourceKey) || StringUtils.isBlank(targetKey) || value == null) {
                return false;
            }
            // moveValue works on both keys in one call, so both keys must have the same prefix
            // from getRoutePrefix. If they differ, nothing is moved and the method returns false.
            // Note that "a:1" and "a:2" share the prefix "a", while "a:1:x" and "a:2:x" do not.
            if (!CacheService.this.getRoutePrefix(sourceKey).equals(CacheService.this.getRoutePrefix(targetKey))) {
                CacheService.logger.info("sourceKey:({}) 和 targetKey:({}) 路由必须一致", sourceKey, targetKey);
                return false;
            }
            return CacheService.this.cache.moveValue(sourceKey, targetKey, value);
        }

        /**
         * 批量删除集合中的值
         *
         * @param key    键
         * @param values
         * @return
         */
        public <T> Boolean delValues(String key, List<T> values) {
            // An empty or null list returns false without a request.
            if (ObjectUtil.isEmpty(values)) {
                return false;
            }
            return CacheService.this.cache.delValues(key, values);
        }

        /**
         * 批量删除集合中的值，返回删除的元素个数
         *
         * @param key    键
         * @param values
         * @return
         */
        public <T> Long delValuesWithCount(String key, List<T> values) {
            // Returns 0 for empty input, where delValues returns false.
            if (ObjectUtil.isEmpty(values)) {
                return 0L;
            }
            return CacheService.this.cache.delValuesWithCount(key, values);
        }

        /**
         * 删除集合中的值
         *
         * @param key   键
         * @param value
         * @return
         */
        public <T> Boolean delValue(String key, T value) {
            // A null value returns false without a request.
            if (value == null) {
                return false;
            }
            return CacheService.this.cache.delValue(key, value);
        }

        /**
         * 删除集合中的值，返回删除的元素个数
         *
         * @param key   键
         * @param value
         * @return
         */
        public <T> Long delValueWithCount(String key, T value) {
            // A null value returns 0 without a request.
            if (value == null) {
                return 0L;
            }
            return CacheService.this.cache.delValueWithCount(key, value);
        }

        /**
         * 求集合并集
         *
         * @param keys
         * @return
         */
        public <T> Set<T> getSetUnion(Class<T> clazz, String... keys) {
            // Invalid keys give an immutable empty set.
            if (CacheService.this.emptyArray(keys)) {
                return Collections.emptySet();
            }
            return CacheService.this.cache.getSetUnion(clazz, keys);
        }

        /**
         * 求集合并集并保存
         *
         * @param keys
         * @return
         */
        public Boolean unionSetAndStore(String targetKey, String... keys) {
            // Both a valid key array and a non-blank target are required, or the method returns
            // false.
            if (CacheService.this.emptyArray(keys) || StringUtils.isBlank(targetKey)) {
                return false;
            }
            return CacheService.this.cache.unionSetAndStore(targetKey, keys);
        }

        /**
         * 求集合差集
         *
         * @param keys
         * @return
         */
        public <T> Set<T> getSetDiff(Class<T> clazz, String... keys) {
            if (CacheService.this.emptyArray(keys)) {
                return Collections.emptySet();
            }
            return CacheService.this.cache.getSetDiff(clazz, keys);
        }

        /**
         * 求集合差集并保存
         *
         * @param keys
         * @return
         */
        public Boolean diffSetAndStore(String targetKey, String... keys) {
            // Same input rules as unionSetAndStore.
            if (CacheService.this.emptyArray(keys) || StringUtils.isBlank(targetKey)) {
                return false;
            }
            return CacheService.this.cache.diffSetAndStore(targetKey, keys);
        }

        /**
         * 求集合交集
         *
         * @param keys
         * @return
         */
        public <T> Set<T> getSetInter(Class<T> clazz, String... keys) {
            if (CacheService.this.emptyArray(keys)) {
                return Collections.emptySet();
            }
            return CacheService.this.cache.getSetInter(clazz, keys);
        }

        /**
         * 求集合交集并保存
         *
         * @param keys
         * @return
         */
        public Boolean interSetAndStore(String targetKey, String... keys) {
            // Same input rules as unionSetAndStore.
            if (CacheService.this.emptyArray(keys) || StringUtils.isBlank(targetKey)) {
                return false;
            }
            return CacheService.this.cache.interSetAndStore(targetKey, keys);
        }

    }

    /**
     * Sorted-set operations bound to the enclosing service. Results that carry order are returned
     * as LinkedHashSet or LinkedHashMap values built from the replies.
     */
    public class SortSets {

        /**
         * 保存数据到SortSet
         *
         * @param key
         * @param sourceMember 成员集合<成员,权重>
         * @param seconds      过期时间
         */
        public Boolean addSortSet(String key, Map<String, Double> sourceMember, Integer seconds) {
            // An empty member map is logged and returns false.
            if (ObjectUtil.isEmpty(sourceMember)) {
                logger.warn(" value can not be empty : ({}) . ", sourceMember);
                return false;
            }
            return CacheService.this.cache.addSortSet(key, sourceMember, seconds);
        }

        /**
         * 批量 保存数据到SortSet
         *
         * @param keys
         * @param maps    成员集合<成员,权重>列表
         * @param seconds 过期时间
         */
        public Boolean addSortSets(List<String> keys, List<Map<String, Double>> maps, Integer seconds)
                        throws CacheException {
            // Invalid input throws CacheException here, whereas setValues returns false for
            // unequal sizes. maps.get(i) belongs to keys.get(i).
            if (ObjectUtil.isEmpty(keys) || ObjectUtil.isEmpty(maps) || keys.size() != maps.size()) {
                throw new CacheException("redis非法请求参数: ");
            }
            if (CacheService.this.cache.getFactory().getConfig().getType() == CacheType.CLUSTER.getStatus()) {
                return addSortSetsByCluster(keys, maps, seconds);
            } else {
                return CacheService.this.cache.addSortSets(keys, maps, seconds);
            }
        }

        private Boolean addSortSetsByCluster(List<String> keys, List<Map<String, Double>> maps, Integer seconds) {
            List<Object> resultByCluster = CacheService.this.cache
                            .getResultByCluster(CacheService.this.cache.getCacheExpand()
                                            .addSortSetsCalls(CacheService.this.cache.getPool(), keys, maps, seconds));
            // A single JedisDataException among the cluster results makes the call report false.
            for(Object obj : resultByCluster) {
                if (obj instanceof JedisDataException) {
                    return false;
                }
            }
            return true;
        }

        /**
         * 计算集合大小
         *
         * @notice 不存在或该键非集合，将视为集合为空，返回值为0
         */
        public Long countOfSortSet(String key) {
            return CacheService.this.cache.countOfSortSet(key);
        }

        /**
         * 计算给定的分数区间的集合长度
         *
         * @notice :给定的分数区间被包括
         */
        public Long countOfSortSetLimit(String key, double min, double max) {
            return CacheService.this.cache.countOfSortSetLimit(key, min, max);
        }

        /**
         * 计算集合长度
         */
        public Long countOfSortSetByInf(String key) {
            return CacheService.this.cache.countOfSortSetByInf(key);
        }

        /**
         * 根据key获取的SortSet元素
         *
         * @param clazz    :指定数据类型
         * @param key
         * @param sortType ：排序方式
         */
        public <T> Set<T> getSortSet(Class<T> clazz, String key, CacheUtils.SortType sortType) {

            // The range 0 to -1 covers the whole sorted set, because -1 indexes the last member.
            return getSortSetByIndex(clazz, key, 0, -1, sortType);
        }

        /**
         * 根据key获取SortSet指定区间的集合(小标范围的且有序的)
         *
         * @param clazz    :指定数据类型
         * @param key
         * @param begin    :开始位置
         * @param end      :结束位置
         * @param sortType：排序方式
         */
        public <T> Set<T> getSortSetByIndex(Class<T> clazz, String key, long begin, long end, CacheUtils.SortType sortType) {
            return CacheService.this.cache.getSortSet(clazz, key, begin, end, sortType);
        }

        /**
         * 根据keys批量获取SortSet指定区间的集合(小标范围的且有序的)
         *
         * @param clazz    :指定数据类型
         * @param keys
         * @param begin    :开始位置
         * @param end      :结束位置
         * @param sortType：排序方式
         */
        public <T> List<Set<T>> getSortSets(Class<T> clazz, List<String> keys, long begin, long end, CacheUtils.SortType sortType)
                        throws CacheException {
            if (ObjectUtil.isEmpty(keys)) {
                return Collections.emptyList();
            }
            // A null key throws instead of being skipped, so one bad key fails the whole batch.
            if (keys.contains(null)) {
                throw new CacheException("getSortSets: keys contains null , please check params .");
            }
            if (CacheService.this.cache.getFactory().getConfig().getType() == CacheType.CLUSTER.getStatus()) {
                return getSortSetsByCluster(clazz, keys, begin, end, sortType);
            } else {
                return CacheService.this.cache.getSortSets(clazz, keys, begin, end, sortType);
            }
        }

        private <T> List<Set<T>> getSortSetsByCluster(Class<T> clazz, List<String> keys, long begin, long end,
                        CacheUtils.SortType sortType) {
            // Each cluster result is a Set<byte[]> converted to a LinkedHashSet of clazz, which
            // keeps the server order. If the cluster returns nothing, the list is empty.
            List<Set<T>> result = new ArrayList<>(keys.size());
            List<Object> resultByCluster = CacheService.this.cache
                            .getResultByCluster(CacheService.this.cache.getCacheExpand().getSortSetsCalls(
                                            CacheService.this.cache.getPool(), clazz, keys, begin, end, sortType));
            if (!ObjectUtil.isEmpty(resultByCluster)) {
                for(Object obj : resultByCluster) {
                    Set<byte[]> set = (Set<byte[]>)obj;
                    result.add(TypeConversionUtil.parseToLinkedHashSet(set, clazz));
                }
            }
            return result;
        }

        /**
         * 根据key获取的SortSet键值与权重数据
         *
         * @param key
         * @param sortType ：排序方式
         */
        public Map<String, Double> getSortSetWithScore(String key, CacheUtils.SortType sortType) {

            // The range 0 to -1 covers every member together with its score.
            return getSortSetWithScoreByIndex(key, 0, -1, sortType);
        }

        /**
         * 根据key获取SortSet指定区间的键值与权重集合
         *
         * @param key
         * @param begin    :开始位置
         * @param end      :结束位置
         * @param sortType：排序方式
         */
        public Map<String, Double> getSortSetWithScoreByIndex(String key, long begin, long end, CacheUtils.SortType sortType) {
            Set<Tuple> setWithScore = CacheService.this.cache.getSortSetWithScore(key, begin, end, sortType);
            // toMapByTuple keeps the order of the tuples, so the map follows sortType.
            return toMapByTuple(setWithScore);
        }

        /**
         * 根据keys批量获取SortSet指定区间的键值与权重集合(小标范围的且有序的)
         *
         * @param keys
         * @param begin    :开始位置
         * @param end      :结束位置
         * @param sortType:排序方式
         */
        public List<Map<String, Double>> getSortSetsWithScore(List<String> keys, long begin, long end, CacheUtils.SortType sortType)
                        throws CacheException {
            if (ObjectUtil.isEmpty(keys)) {
                return Collections.emptyList();
            }
            if (keys.contains(null)) {
                throw new CacheException("getSortSetsWithScore: keys contains null , please check params .");
            }
            List<Set<Tuple>> sortSetsWithScore = new ArrayList<>();
            if (CacheService.this.cache.getFactory().getConfig().getType() == CacheType.CLUSTER.getStatus()) {
                sortSetsWithScore = getSortSetsWithScoreByCluster(keys, begin, end, sortType);
            } else {
                sortSetsWithScore = CacheService.this.cache.getSortSetsWithScore(keys, begin, end, sortType);
            }
            if (ObjectUtil.isEmpty(sortSetsWithScore)) {
                return Collections.emptyList();
            }
            // One map per set, in the order the sets were returned.
            return sortSetsWithScore.stream().map(s -> toMapByTuple(s)).collect(Collectors.toList());
        }

        private List<Set<Tuple>> getSortSetsWithScoreByCluster(List<String> keys, long begin, long end,
                        CacheUtils.SortType sortType) {
            List<Object> resultByCluster = CacheService.this.cache
                            .getResultByCluster(CacheService.this.cache.getCacheExpand().getSortSetsWithScoreCalls(
                                            CacheService.this.cache.getPool(), keys, begin, end, sortType));
            // Each cluster result is cast to a set of tuples.
            return toTupleSets(resultByCluster);
        }

        private List<Set<Tuple>> toTupleSets(List<Object> pipelinedResult) {
            List<Set<Tuple>> result = new ArrayList<>();
            if (!ObjectUtil.isEmpty(pipelinedResult)) {
                for(Object obj : pipelinedResult) {
                    // The cast is unchecked; a result of another type fails only when its elements
                    // are read as tuples.
                    result.add((Set<Tuple>)obj);
                }
            }
            return result;
        }

        /**
         * 获取键范围集合,支持正序和倒序获取对应分数区间数据(包括开区间端点)
         *
         * @param key      键
         * @param min      分数(最小)
         * @param max      分数(最大)
         * @param sortType 排序类型
         * @return
         */
        public <T> Set<T> getSortSetByScore(Class<T> clazz, String key, double min, double max, CacheUtils.SortType sortType) {
            return CacheService.this.cache.getSortSetByScore(clazz, key, min, max, sortType);
        }

        /**
         * 获取键范围集合,支持正序和倒序获取对应分数区间数据(包括开区间端点)
         *
         * @param key      键
         * @param min      分数(最小)
         * @param max      分数(最大)
         * @param offset   开始位置(0开始)
         * @param count    数量
         * @param sortType 排序类型
         * @return 有序集合
         */
        public <T> Set<T> getSortSetByScoreAndLimit(Class<T> clazz, String key, double min, double max, int offset,
                        int count, CacheUtils.SortType sortType) {
            return CacheService.this.cache.getSortSetByScoreAndLimit(clazz, key, min, max, offset, count, sortType);
        }

        /**
         * 获取键范围集合
         */
        public Set<String> getSortSetInf(String key, CacheUtils.SortType sortType) {
            return CacheService.this.cache.getSortSetInf(String.class, key, sortType);
        }

        /**
         * 获取对应数量的SortSet键集合
         *
         * @param key   键
         * @param count 数量
         * @return 集合
         */
        public Set<String> getSortSet(String key, int count) {
            // The members are copied into a LinkedHashSet, which keeps the reply order.
            List<Tuple> list = CacheService.this.cache.getSortSetLimit(key, count);
            if (ObjectUtil.isEmpty(list)) {
                return Collections.emptySet();
            }
            return this.tupleListToSet(list);
        }

        /**
         * 获取对应数量的SortSet键集合及其权重值
         *
         * @param key   键
         * @param count 数量
         * @return 集合
         */
        public Map<String, Double> getSortSetWithScore(String key, int count) {
            List<Tuple> list = CacheService.this.cache.getSortSetLimit(key, count);
            if (ObjectUtil.isEmpty(list)) {
                return Collections.emptyMap();
            }
            // The list is wrapped in a LinkedHashSet so toMapByTuple can be reused without losing
            // order.
            return this.toMapByTuple(new LinkedHashSet<Tuple>(list));
        }

        /**
         * 获取有序集合(根据分数)
         *
         * @param key      键
         * @param min      分数(最小)
         * @param max      分数(最大)
         * @param sortType 排序方式
         * @return 有序集合(包括开区间端点)
         */
        public Map<String, Double> getSortSetByScoreWithScores(String key, double min, double max, CacheUtils.SortType sortType) {
            Set<Tuple> setByScoreWithScores = CacheService.this.cache.getSortSetByScoreWithScores(key, min, max,
                            sortType);
            return this.toMapByTuple(setByScoreWithScores);
        }

        /**
         * 获取有序集合(根据分数),集合偏移及限制
         *
         * @param key      键
         * @param min      分数(最小)
         * @param max      分数(最大)
         * @param offset   偏移
         * @param count    限制
         * @param sortType 排序方式
         * @return 有序集合(包括开区间端点)
         */
        public Map<String, Double> getSortSetByScoreWithScoresAndLimit(String key, double min, double max, int offset,
                        int count, CacheUtils.SortType sortType) {
            Set<Tuple> setByScoreWithScoresAndLimit = CacheService.this.cache
                            .getSortSetByScoreWithScoresAndLimit(key, min, max, offset, count, sortType);
            return this.toMapByTuple(setByScoreWithScoresAndLimit);
        }

        /**
         * 获取成员在有序集合中的索引
         *
         * @param key      键
         * @param member   成员
         * @param sortType 排序方式
         * @return 索引(不存在返回null)
         */
        public Long getRankOfMember(String key, String member, CacheUtils.SortType sortType) {

            return CacheService.this.cache.getRankOfMember(key, member, sortType);
        }

        /**
         * 删除成员
         *
         * @param key     键
         * @param members 成员值
         */
        public Boolean delMembers(String key, String... members) {
            // An empty or invalid member array is logged and returns false.
            if (CacheService.this.emptyArray(members)) {
                logger.info(" members:{} can not be empty. ", members);
                return false;
            }
            return CacheService.this.cache.delMembers(key, members);
        }

        /**
         * 删除成员
         *
         * @param key     键
         * @param members 成员值
         */
        public Boolean delMembers(String key, List<String> members) {
            if (ObjectUtil.isEmpty(members)) {
                logger.info(" members:{} can not be empty. ", members);
                return false;
            }
            // Converts the list and reuses the varargs overload, so its emptyArray check also
            // applies.
            return this.delMembers(key, members.toArray(new String[members.size()]));
        }

        /**
         * 按照范围删除,范围从0开始,-1代表最大
         */
        public Boolean delMembersByRank(String key, long begin, long end) {

            // Indexes start at 0 and -1 is the last member, so 0 to -1 removes every member.
            return CacheService.this.cache.delMembersByRank(key, begin, end);
        }

        /**
         * 按照分数区间删除
         *
         * @param key 键
         * @param min 最小分数
         * @param max 最大分数
         */
        public Boolean delMembersByScore(String key, double min, double max) {

            return CacheService.this.cache.delMembersByScore(key, min, max);
        }

        /**
         * 获取成员分数
         *
         * @param key    键
         * @param member 成员值
         * @return 分数(不存在返回null)
         */
        public Double getScoreOfMember(String key, String member) {
            // A null member is logged and returns null without a request.
            if (member == null) {
                logger.info(" member:{}  can not be empty. ", member);
                return null;
            }
            return CacheService.this.cache.getScoreOfMember(key, member);
        }

        /**
         * 有序集合成员分数增加
         *
         * @param key       键
         * @param incrScore 加分
         * @param member    成员值
         * @return 相加后的结果
         */
        public Double increaseScoreOfMember(String key, double incrScore, String member) {
            // A blank member returns null. This check is stricter than getScoreOfMember, which
            // rejects only null.
            if (StringUtils.isBlank(member)) {
                logger.info(" member:{}  can not be empty. ", member);
                return null;
            }
            return CacheService.this.cache.increaseScoreOfMember(key, incrScore, member);
        }

        /**
         * 求并集并保存结果到目标键(目标键中存在将被覆盖)
         *
         * @param targetKey 目标键
         * @param aggregate 分数聚合策略
         * @param sets      键
         * @return 是否成功
         */
        public Boolean getUnionOfSetsAndSave(String targetKey, ZParams.Aggregate aggregate, String... sets)
                        throws CacheException {
            // A blank target or invalid source keys throw before any request.
            if (StringUtils.isBlank(targetKey) || CacheService.this.emptyArray(sets)) {
                throw new CacheException(
                                new StringBuilder().append("methodName: getUnionOfSetsAndSave, ").append("param:{ sets -> ")
                                                .append(sets).append(", targetKey ->").append(targetKey).append("}")
                                                .append("redis非法请求参数: ").toString());
            }
            return CacheService.this.cache.getUnionOfSetsAndSave(targetKey, aggregate, sets);
        }

        private Set<String> tupleListToSet(List<Tuple> list) {
            // A LinkedHashSet keeps the order of the reply.
            Set<String> result = new LinkedHashSet<>();
            for(Tuple tuple : list) {
                result.add(tuple.getElement());
            }
            return result;
        }

        private Map<String, Double> toMapByTuple(Set<Tuple> set) {

            // Null or empty gives an immutable empty map. Otherwise entries follow the set's
            // iteration order, and a repeated element would overwrite the earlier score.
            if (ObjectUtil.isEmpty(set)) {
                return Collections.emptyMap();
            }
            Map<String, Double> result = new LinkedHashMap<>();
            for(Tuple tuple : set) {
                result.put(tuple.getElement(), tuple.getScore());
            }
            return result;
        }
    }

    private boolean emptyArray(String... keys) {
        // Only the first element is tested for blankness, so {"a", " "} passes while {" ", "a"}
        // fails. Any null element fails regardless of position.
        return keys == null || keys.length == 0 || StringUtils.isBlank(keys[0]) || Arrays.asList(keys).contains(null);
    }

    /**
     * 取键中第二个冒号之前的部分作为路由前缀
     */
    private String getRoutePrefix(String key) {
        // Finds the second colon and keeps the text before it. "a:1:x" gives "a:1", and "x:y:z:w"
        // gives "x:y". A key without a colon has no match, so start() throws
        // IllegalStateException; the catch then returns the whole key.
        int second = 0;
        try {
            // The pattern is compiled on every call.
            Pattern pattern = Pattern.compile(":");
            Matcher findMatcher = pattern.matcher(key);
            int number = 0;
            while (findMatcher.find()) {
                number++;
                if (number == 2) {
                    break;
                }
            }
            if (number == 1) {
                return key.substring(0, key.indexOf(":"));
            } else {
                second = findMatcher.start();
            }
        } catch (Exception e) {
            second = 0;
        }
        return second > 0 ? key.substring(0, second) : key;
    }

    public void setcache(CacheUtils cache) {
        // Replacing cache also redirects SET and SORTSET, because they read this field at call
        // time.
        this.cache = cache;
    }

    /**
     * 分批保存布隆过滤器的位数据
     *
     * @param bloomFilter 布隆过滤器
     * @param key         保存到redis的键前缀
     */
    public void insertT3BloomFilter(BloomFilter bloomFilter, String key) {
        // Keys key_0 to key_N and the data chunks must agree in count; otherwise nothing is
        // written.
        List<String> keysToBatchStorage = this.keysToBatchStorage(key, bloomFilter);
        List<String> datasToBatchStorage = this.datasToBatchStorage(bloomFilter);
        if (ObjectUtil.isEmpty(keysToBatchStorage) || ObjectUtil.isEmpty(datasToBatchStorage)
                        || keysToBatchStorage.size() != datasToBatchStorage.size()) {
            return;
        }
        // Stores every chunk in one batch, passing -1 as the expiry.
        this.cache.set(keysToBatchStorage, datasToBatchStorage, -1);
    }

    /**
     * 从redis读取分批保存的位数据并还原到布隆过滤器
     *
     * @param bloomFilter 布隆过滤器
     * @param key         redis的键前缀
     */
    public BloomFilter getT3BloomFilter(BloomFilter bloomFilter, String key) {
        if (bloomFilter == null) {
            // A null filter is returned as is, without a read.
            return bloomFilter;
        }
        List<String> keysToBatchStorage = this.keysToBatchStorage(key, bloomFilter);
        // Reads the same key_0 to key_N list that insertT3BloomFilter wrote, in key order.
        List<Object> dataObjects = this.cache.get(keysToBatchStorage);
        if (ObjectUtil.isEmpty(dataObjects)) {
            return bloomFilter;
        }
        // Missing keys and empty chunks are dropped, and the remaining chunks keep their key
        // order.
        dataObjects.removeIf(Objects::isNull);
        List<String> datas = dataObjects.stream().map(obj -> obj.toString()).filter(StringUtils::isNotEmpty).collect(Collectors.toList());
        if (datas.isEmpty()) {
            return bloomFilter;
        }
        // Joins the chunks with commas and splits again into single numbers. Each piece must parse
        // as a decimal long, or Long.parseLong throws NumberFormatException.
        List<String> dataArray = Arrays.asList(String.join(",", datas).split(","));
        List<Long> longList = dataArray.stream().map(Long::parseLong).collect(Collectors.toList());
        long[] longArr = ArrayUtils.toPrimitive(longList.toArray(new Long[0]));
        // Replaces the filter's bit data with the restored array and returns the same filter
        // object.
        bloomFilter.getBits().setData(longArr);
        return bloomFilter;
    }

    /**
     * 生成分批保存所用的键列表
     */
    private List<String> keysToBatchStorage(String key, BloomFilter bloomFilter) {
        if (bloomFilter == null) {
            return Collections.emptyList();
        }
        List<String> keys = new ArrayList<>();
        // Writes keysCount + 1 keys. With 2 hash functions, keysCount is 2*2*2 = 8, giving key_0
        // to key_8, nine keys.
        for(int i = 0; i < this.getKeysCount(bloomFilter) + 1; i++) {
            keys.add(key.concat("_").concat(String.valueOf(i)));
        }
        return keys;
    }

    /**
     * 将布隆过滤器的位数据切分为多段字符串
     */
    private List<String> datasToBatchStorage(BloomFilter bloomFilter) {
        if (bloomFilter == null) {
            return Collections.emptyList();
        }
        long[] data = bloomFilter.getBits().getData();
        // Null bit data is logged and yields an empty list, so the insert writes nothing.
        if (data == null) {
            logger.warn("bloomFilter's data cannot be empty. :{}", data);
            return Collections.emptyList();
        }
        // The long array is turned into comma-separated text by ObjectUtil.toString and split into
        // one string per number.
        List<String> dataList = Arrays.asList(ObjectUtil.toString(data).split(","));
        int size = dataList.size();
        int keysCount = this.getKeysCount(bloomFilter);
        List<String> datasArray = new ArrayList<>();
        for(int i = 0; i < keysCount + 1; i++) {
            // Each slot starts at i times size/keysCount. With size 20 and keysCount 8 the step is
            // 2, giving [0,2) through [14,16) and a last slot of [16,20). With size 5 the step is
            // 0, so slots 0 to 7 are empty and the last slot takes [0,5).
            int subBegin = i * (size / keysCount);
            // Clamps the chunk end to the list end, so subList never runs past size. The last slot
            // takes everything that is left.
            int subEnd = i == keysCount || (size / keysCount) * (i + 1) > size ? size : (size / keysCount) * (i + 1);
            datasArray.add(StringUtils.join(dataList.subList(subBegin, subEnd), ","));
            // Stops once the last slot has taken the rest of the data, so the result holds
            // keysCount + 1 chunks, some of which may be empty.
            if (i == keysCount && subEnd == size) {
                break;
            }
        }
        return datasArray;
    }

    private int getKeysCount(BloomFilter bloomFilter) {
        // The square of the number of hash functions, doubled, sets both the chunk count and the
        // key count.
        return bloomFilter.getNumHashFunctions() * bloomFilter.getNumHashFunctions() * 2;
    }

    /**
     * 保存布隆过滤器
     *
     * @param bloomFilter 布隆过滤器
     * @param key         保存到redis的键
     * @param elements    添加元素
     */
    public void insertElements(BloomFilter bloomFilter, String key, List<String> elements, int expire) {

        // A null filter is logged and nothing is written.
        if (bloomFilter == null) {
            logger.warn("bloomFilter cannot be empty.");
            return;
        }

        // A null or empty element list is logged and nothing is written.
        if (ObjectUtil.isEmpty(elements)) {
            logger.warn("elements cannot be empty.");
            return;
        }
        cache.insertElements(bloomFilter, key, elements, expire);
    }

    /**
     * 判断布隆过滤器是否包含元素
     *
     * @param bloomFilter
     * @param key         redis键
     * @param element     判断元素
     */
    public boolean mayExist(BloomFilter bloomFilter, String key, String element) {
        // A null filter or element is logged and reported as absent, without a read.
        if (bloomFilter == null) {
            logger.warn("bloomFilter cannot be empty.");
            return false;
        }

        if (element == null) {
            logger.warn("element cannot be empty.");
            return false;
        }
        // A read that failed even after its retry answers "may exist", not "absent".
        return !Boolean.FALSE.equals(this.cache.mayExist(bloomFilter, key, element));
    }

    public Long bitop(BitOP bitOP, String targetKey, String... srcKeys) throws CacheException {
        // The target only has to be non-empty here, so a blank target passes, unlike the set store
        // methods, which use isBlank.
        if (CacheService.this.emptyArray(srcKeys) || StringUtils.isEmpty(targetKey)) {
            throw new CacheException(
                            new StringBuilder().append("methodName: bitop, ").append("param:{ srcKeys -> ").append(srcKeys)
                                            .append(", targetKey ->").append(targetKey).append("}")
                                            .append("redis非法请求参数: ").toString());
        }
        return cache.bitop(bitOP, targetKey, srcKeys);
    }

    /***
    * 订阅频道
    */
    public void subscribe(JedisPubSub jedisPubSub, String jedisKey, String... channels) throws CacheException {
        if (CacheService.this.emptyArray(channels)) {
            throw new CacheException(
                            new StringBuilder().append("methodName: subscribe, ").append("param:{ channels -> ")
                                            .append(channels).append("}").append("redis非法请求参数: ").toString());
        }
        // An empty jedisKey falls back to "REDIS:DB"; channels follow the emptyArray rules.
        cache.subscribe(jedisPubSub, StringUtils.isEmpty(jedisKey) ? "REDIS:DB" : jedisKey, channels);
    }

    /***
    * 发布消息
    */
    public Long publish(final String channel, final String message, String jedisKey) throws CacheException {
        // An empty channel returns null without publishing. A null message throws, while an empty
        // message is sent.
        if (StringUtils.isEmpty(channel)) {
            return null;
        }
        if (message == null) {
            throw new CacheException("publish: message sent to redis cannot be null");
        }
        // An empty jedisKey falls back to "REDIS:DB", as in subscribe.
        return cache.publish(channel, message, StringUtils.isEmpty(jedisKey) ? "REDIS:DB" : jedisKey);
    }

    public <T> List<List<T>> hkeysFields(String[] keys, Class<T> clazz, String... fields) throws CacheException {
        // keys and fields are each checked with emptyArray before any request.
        if (emptyArray(keys)) {
            throw new CacheException(
                    new StringBuilder().append("methodName: getHash, ").append("param:  {keys -> ").append(keys)
                            .append(" } ").append("redis非法请求参数: ").toString());
        }
        if (emptyArray(fields)) {
            throw new CacheException(
                    new StringBuilder().append("methodName: getHash, ").append("param:  {fields -> ").append(fields)
                            .append(" } ").append("redis非法请求参数: ").toString());
        }
        List<List<String>> result = cache.hkeysFields(keys, fields);
        List<List<T>> results = new ArrayList<>();

        // Produces one inner list per entry of the cache's result. An entry that is empty, or
        // whose first value is null, becomes an empty list; the others use the same JSON-or-wrap
        // conversion as getHash.
        for (List<String> list : result) {
            List<T> resultT = null;
            if (ObjectUtil.isEmpty(list) || Objects.isNull(list.get(0))) {
                resultT = Collections.emptyList();
            } else {
                resultT = list.stream().map(value -> {
                    return jsonCheck(value) ? FastJsonUtils.toBean(value, clazz) : FastJsonUtils.toBean(JSON.toJSONString(value), clazz);
                }).collect(Collectors.toList());
            }
            results.add(resultT);
        }
        return results;
    }
}
