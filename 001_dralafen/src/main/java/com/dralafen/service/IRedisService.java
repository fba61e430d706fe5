package com.dralafen.service;

import com.dralafen.constants.CacheConstants;
import com.dralafen.redis.CacheService;
import com.dralafen.redis.util.FastJsonUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.stream.Collectors;

import redis.clients.jedis.GeoRadiusResponse;
import redis.clients.jedis.ScanResult;

/**
 * 取缓存相关的值
 */
@Deprecated
public class IRedisService {
    private CacheService cacheService;

    /**
     * The reference is stored without a null check, so a null service fails with
     * NullPointerException at the first call.
     */
    public IRedisService(CacheService cacheService) {
        this.cacheService = cacheService;
    }

    /**
     * 判断key是否存在
     * @param key
     * @return
     */
    public Boolean containsKey(String key) throws Exception{
        return cacheService.containsKey(key);
    }

    /**
     * 删除
     * @param keys
     * @return
     */
    public Boolean delete(String... keys)throws Exception{
        return cacheService.delete(keys);
    }

    /**
     * 根据key模糊查找缓存中所有的key
     * @param key 查询key为空表示查询所有
     * @return
     */
    @Deprecated
    public Set<String> getKeys(String key) throws Exception{
        return cacheService.getKeys(key);
    }

    /**
     * 根据key模糊查找缓存中所有的key
     *           *表示模糊过滤
     *           如果key为:userInfo*,则key值都包含userInfo的key都能被匹配到
     * @param key 查询key为空表示查询所有
     * @return
     */
    @Deprecated
    public List<String> getKeyList(String key)throws Exception{
        return cacheService.getKeyList(key);
    }

    /**
     * 根据key模糊查找缓存中所有的key
     *
     * @param key   *表示模糊过滤
     *              如果key为:userInfo*,则key值都包含userInfo的key都能被匹配到
     * @param count 查询数量
     * @return
     */
    @Deprecated
    public List<String> getKeyList(String key, int count)throws Exception{
        return cacheService.getKeyList(key,count);
    }

    /**
     * 批量取值  TODO  value 只String数据  不支持其它类型 方法有待完善
     * @param keys
     * @return
     */
    public  List<Object>  getExpireValue(List<String> keys) throws  Exception{
        // Passes false, so this batch read never renews any key's expiry.
        return getValue(keys,false);
    }

    /**
     * 批量取值  TODO  value 只String数据  不支持其它类型 方法有待完善
     * @param keys
     * @return
     */
    public  List<Object>  getValue(List<String> keys) throws  Exception{
        return getValue(keys,false);
    }
    /**
     * 批量取值
     * @param keys
     * @param isExpire
     * @return
     */
    private  List<Object> getValue(List<String> keys, Boolean isExpire) throws  Exception{
        // A null or empty key list returns an immutable empty list without calling the cache.
        if (keys == null || keys.size() == 0) {
            return Collections.emptyList();
        }
        List<Object> list = cacheService.getValue(keys);
        // Renewal is keyed on the first key's TTL only.
        if (isExpire) {
            /**
             * 自动续期   以list中第一个key为基准 TODO  以后有需要在扩展
             */
            updateExpire(keys.get(0), isExpire);
        }
        // Entries equal to the string "no data" are dropped, so the result can be shorter than
        // keys and its positions no longer line up with the key order. Values cannot be matched
        // back to keys by index.
        return list.stream().filter(val -> !"no data".equals(val)).collect(Collectors.toList());
    }

    /**
     * 取值
     * @param key
     * @param clazz 获取值类型
     * @return
     */
    public Object getExpireValue(String key,Class<?> clazz) throws Exception{
        // Passes false, so the value is read without extending the key's expiry.
        return getValue(key,clazz,false) ;
    }

    /**
     * 取值
     * @param key
     * @param clazz 获取值类型
     * @return
     */
    public Object getValue(String key,Class<?> clazz) throws Exception{
        return getValue(key,clazz,false);
    }

    /**
     * 获取key剩余的过期时间(正数 表示将半小时   -1表示是永久key          -2表示已过期)
     *
     * @param key
     * @return
     */
    public Long getKeyExpireTime(String key) throws Exception{
        return cacheService.getKeyExpireTime(key);
    }

    /**
     * 取值并根据标识决定是否需要续期
     * @param key
     * @param clazz
     * @param isExpire true 自动续期  默认是30分钟 基点+随机 1-30分钟
     * @return
     */
    private  Object getValue(String key,Class<?> clazz,Boolean isExpire)throws  Exception{
        // The value is read first and the expiry renewed afterwards. With false, updateExpire
        // returns at once.
        Object value = cacheService.getValue(key,clazz);
        updateExpire(key, isExpire);
        return value;
    }

    /**
     * 更新 key的过期时间
     * @param key
     * @param isExpire
     */
    private  void  updateExpire(String key,Boolean isExpire) throws  Exception{
        // isExpire is unboxed here, so a null flag throws NullPointerException.
        if (isExpire) {
            /**     TODO 当前需求   如果不存在key就不设置过期时间   以后如果扩张需求可以在做额外处理
             * 如果 key 的未设置过期时间  那么也不加上随机过期时间
             * */
            long ttl = cacheService.ttl(key);
            // Only a positive remaining TTL is extended. A TTL of 0, -1 (no expiry) or -2 (missing
            // key) is left untouched, so a non-expiring key never gets an expiry here.
            if (ttl > 0) {
                // The new TTL is the remaining TTL plus a random 1860 to 3600 s. For example, ttl
                // 600 with a draw of 15 gives (30+15)*60 + 600 = 3300 s. The sum is cast to int.
                cacheService.updateExpire(key, (int) (getExpire().intValue() + ttl));
            }
        }
    }


    /**
     * 设值 对应缓存的key值，可以原生string与非string
     * @param key 
     * @param value
     * @param expire 过期时间
     * @return 
     */

    public Boolean setExpireValue(String 	key,Object value,Integer expire,Boolean isExpire)throws Exception{
        // isExpire is ignored; only expire reaches the cache.
        return cacheService.setValue(key,value,expire);
    }
    /**
     * 设值 对应缓存的key值，可以原生string与非string  永久存储 不会过期
     * @param key
     * @param value
     * @param isExpire
     * @return
     */
    public Boolean setLonginquityValue(String key,Object value,Boolean isExpire)throws Exception{
        // -1 is the expire value every non-expiring setter in this class passes.
        return setExpireValue(key,value,-1,isExpire);
    }

    /**
     * 设值 对应缓存的key值，可以原生string与非string
     * @param key
     * @param value
     * @param isExpire
     * @return
     */


    public Boolean setValue(String key,Object value,Boolean isExpire)throws Exception{
        return setExpireValue(key,value,-1,isExpire);
    }


    /**
     * 获取List数据 注意根据redis  当数据过期时候，会自动删除该缓存key
     * @param key
     * @param   clazz int start, int end
     * @return
     */

    public  Object  getExpireListValue(String key, Long start, Class<?> clazz)throws Exception{
           // end -1 reads through to the last element, following the Redis list-range convention.
           // false means no renewal.
           return   getListValue(key,start,-1L,clazz,false);
    }
   /**
    * 获取List数据并不延时  注意根据redis  当数据过期时候，会自动删除该缓存key
    * @param key
    * @param start 开始位置 0是开始位置
    * @param clazz
    * @return
    */

    public  Object  getListValue(String key, Long start, Class<?> clazz)throws Exception{
        return   getListValue(key,start,-1L,clazz,false);
    }
    /**
     * 获取List数据  注意根据redis  当数据过期时候，会自动删除该缓存key
     * @param key
     * @param start 开始位置
     * @param end   结束位置
     * @param clazz
     * @return
     */

    public  Object  getExpireListValue(String key, Long start, Long  end, Class<?> clazz)throws Exception{
        // Passes false, so the expiry is not renewed.
        return   getListValue(key,start,end,clazz,false);
    }
    
    /**
     * 获取List数据不延时  注意根据redis  当数据过期时候，会自动删除该缓存key
     * @param key
     * @param start 开始位置
     * @param end   结束位置
     * @param clazz
     * @return
     */

    public  Object  getListValue(String key, Long start, Long  end, Class<?> clazz)throws Exception{
        return   getListValue(key,start,end,clazz,false);
    }



    /**
     * 获取list缓存 给定起始与结束，由底层进行内存过滤
     * @param key
     * @param start 开始位置
     */
    private  Object  getListValue(String key, Long start, Long  end, Class<?> clazz, Boolean isExpire)throws Exception{
        // Reads first, then renews only a key that already has a positive TTL.
        Object  list = cacheService.getListValue(key, start, end, clazz);
        updateExpire(key, isExpire);
        return  list;
    }

    /**
     * 缓存数字递增 指定过期时间
     * @param key
     * @param expire
     * @throws Exception
     */

    public Boolean  setExpireValueIncr(String key,int incr,Integer expire)throws Exception{
        // Any exception from the increment is swallowed and reported as false. Use setExpireIncr
        // to get the new value or the exception.
        try {
            cacheService.setValueIncr(key, incr, expire);
            return true;
        }catch (Exception e){
            return false;
        }
    }
    /**
     * 缓存数字递增
     *
     * @throws Exception
     */

    public Long setExpireIncr(String key,int incr,Integer expire)throws Exception{
        // Returns the counter after incrementing and lets exceptions propagate.
        return  cacheService.setValueIncr(key, incr, expire);
    }



    /**
     * 缓存数字递增  不会过期
     *
     * @throws Exception
     */

    public Boolean  setLonginquityValueIncr(String key,int incr)throws Exception{
        // Passes -1 as expire, and failures come back as false as in setExpireValueIncr.
        return  setExpireValueIncr(key,  incr,-1);

    }
    /**
     * 缓存数字递增
     * @param key
     * @throws Exception
     */
    public Boolean setValueIncr(String key,int incr)throws Exception{
            // Returns true only when the counter after incrementing is above zero. An increment
            // that ends at 0 or below reports false even though it succeeded, and a null result
            // would throw on unboxing.
            return cacheService.setValueIncr(key, incr, -1) > 0;
    }


  /**
   * 根据field获取hash 取缓存
   * @param key
   * @param clazz
   * @param fields
   * @throws Exception
   */
 public  Object  getExpireHash(String key,Class<?> clazz ,String... fields)throws Exception{
     // fields is passed on as the varargs array, and false means no renewal.
     return getHash(key,clazz,false,fields);
 }

    /**
     * 根据field获取hash 取缓存 不续期
     * @param key
     * @param clazz
     * @param fields
     * @throws Exception
     */
    public  Object  getHash(String key,Class<?> clazz ,String... fields)throws Exception{
        return getHash(key,clazz,false,fields);
    }
    /**
     * 取缓存hash缓存
     * @param key
     * @param clazz
     * @param isExpire
     * @param fields
     * @return
     */
    private Object  getHash(String key,Class<?> clazz,Boolean isExpire,String... fields) throws  Exception{
        // Reads through getHashOld with the listed fields, then renews only when isExpire is true.
        Object value = cacheService.getHashOld(key,clazz,fields);
        updateExpire(key, isExpire);
        return  value;
    }



    /**
     * 根据key获取hash 取缓存
     * @param key
     * @param clazz
     * @throws Exception
     */
    public  Object  getExpireHash(String key,Class<?> clazz )throws Exception{
        // With no fields this resolves to the three-argument private getHash(String, Class,
        // Boolean), because Java picks a non-varargs overload before any varargs one. So the whole
        // hash is read and no renewal runs.
        return getHash(key,clazz,false);
    }

    /**
     * 根据key获取hash 取缓存 不续期缓存
     * @param key
     * @param clazz
     * @throws Exception
     */
    public  Object  getHash(String key,Class<?> clazz )throws Exception{
        // Same overload resolution as getExpireHash(key, clazz): the whole hash is read and no
        // renewal runs.
        return getHash(key,clazz,false);
    }
    /**
     * 根据key获取hash (毕设页面节点默认100条数据)  取缓存 不续期缓存
     * @param key
     * @param clazz
     * @throws Exception
     */
    public  Object  getHashByLimit(String key,Class<?> clazz )throws Exception{
        return getHashByLimit(key,clazz,false);
    }
    /**
     * 根据key获取hash (毕设页面节点默认100条数据) 取缓存
     * @param key
     * @param clazz
     * @throws Exception
     */
    public  Object getExpireHashByLimit(String key,Class<?> clazz )throws Exception{
        return getHashByLimit(key,clazz,false);
    }


    /**
     * 根据key获取Limit hash(毕设页面节点数据) 取缓存
     * @param key
     * @param clazz
     * @throws Exception
     */
    private  Object getHashByLimit(String key,Class<?> clazz ,Boolean isExpire)throws Exception{
        // At most 100 entries are fetched. The limit is fixed here and callers cannot change it.
        Object result = cacheService.getHashByLimitOld(key,clazz,100);
        updateExpire(key, isExpire);
        return result;
    }

    /**
     * 获取hash key字段长度
     *
     * @param key
     * @return
     */
    public Long getHashLength(String key) throws Exception {
        return cacheService.getHashLength(key);
    }

    /**
     * 模糊过滤器 批量获取hash 操作
     * @param key
     * @param cursor
     * @param count
     * @return
     * @throws Exception
     */
    public ScanResult<Map.Entry<String, String>> getHashFieldLimit(String key, int cursor, int count) throws Exception{
        // Cursor paging: start with cursor 0 and pass back the cursor from each ScanResult until
        // it comes back as 0.
        return cacheService.getHashFieldLimit(key, cursor, count);
    }




    /**
     * 根据key获取hash 不续期缓存
     * @param key
     * @param clazz
     * @param isExpire 未使用
     * @throws Exception
     */
    private  Object getHash(String key,Class<?> clazz,Boolean isExpire)throws Exception{
        // isExpire is never read, so this path never renews.
        return  cacheService.getHashOld(key,clazz);
    }

    /**
     * 批量获取多个key的hash值
     * @param keys
     * @return
     */
    public List<Map<String,Object>> getHashs(List<String> keys) throws Exception{
        if (keys == null || keys.size() == 0){
            return Collections.emptyList();
        }
        // The list is copied to an array to fit the varargs delegate.
        List<Map<String, String>> hashByKeys = cacheService.getHashByKeys(keys.toArray(new String[keys.size()]));
        // A null or empty reply becomes an empty list, so callers need no null check.
        if (null == hashByKeys || hashByKeys.size() == 0){
            return Collections.emptyList();
        }
        return format(hashByKeys);
    }

    /**
     * Keeps the order of hashByKeys, one map per hash.
     */
    private List<Map<String,Object>> format(List<Map<String, String>> hashByKeys){
        return hashByKeys.stream()
                .map(this::toMap)
                .collect(Collectors.toList());
    }

    /**
     * Each field value is parsed as JSON into a plain Object. The result is a HashMap,
     * so field order is not kept.
     */
    private Map<String,Object> toMap(Map<String, String> map){
        //toMap过程中，有值为null的情况，此种情况保留null值
        Map<String,Object> result = new HashMap<>();
        for (Map.Entry<String, String> e : map.entrySet()) {
            result.put(e.getKey(), FastJsonUtils.toBean(e.getValue(), Object.class));
        }
        return result;
    }


    /**
     * hash结构 缓存 并指定过期时间
     * @param key
     * @param field
     * @param value
     * @param expire
     * @param isExpire
     * @return
     */
    public Boolean setExpireHash(String key,String field,Object value ,Integer expire,Boolean isExpire)throws  Exception{
        // expire is passed through; isExpire is ignored.
        return setHashValue(key,field,value,expire);
    }
    /**
     * hash结构 缓存永不过期
     * @param key
     * @param field
     * @param value
     * @return
     */
    public Boolean setLonginquityHash(String key,String field,Object value ,Boolean isExpire)throws  Exception{
        return setHashValue(key,field,value,-1);
    }

    /**
     * hash结构 普通当缓存
     * @param key
     * @param field
     * @param value
     * @param isExpire
     * @return
     */
    public Boolean setHash(String key,String field,Object value ,Boolean isExpire)throws  Exception{
        return setHashValue(key,field,value,-1);
    }


    /**
     * hash结构 缓存数据
     * @param key
     * @param field
     * @param value
     * @return
     */

    private Boolean setHashValue(String key,String field,Object value, Integer expire)throws  Exception{
        // Exceptions from the delegate are swallowed and become false.
        try {
            cacheService.setHashValue(key,field,value,expire);
            return true;
        }catch (Exception e){
            return false;
        }
    }

    /**
     *  hash 结构 缓存数据_指定过期时间
     * @param key
     * @param expire
     * @param isExpire
     * @param value
     * @return
     */
    public Boolean setExpireHash(String key,Map<String,?> value ,Integer expire,Boolean isExpire)throws  Exception{
        // Unlike the single-field setters, this returns the delegate's result and lets exceptions
        // propagate. isExpire is not read.
        return cacheService.setHashValue(key,value,expire);
    }

    /**
     * hash 结构 缓存数据_永不过期_可指定类型
     * @param key
     * @param value
     * @param isExpire
     * @return
     */
    public Boolean setLonginquityHash(String key,Map<String,?> value,Boolean isExpire)throws  Exception{
        return setExpireHash(key,value,-1,isExpire);
    }

    /**
     * hash 结构 缓存数据_普通缓存
     * @param key
     * @param value
     * @param isExpire
     * @return
     */
    public Boolean setHash(String key,Map<String,?> value,Boolean isExpire)throws  Exception{
        // Makes the same -1 call as setLonginquityHash, directly.
        return  cacheService.setHashValue(key,value,-1);
    }

    /**
     * hash 结构 缓存数字 可指定过期时间
     * @param key
     * @param field
     * @param incr
     * @param expire
     * @return
     */
    public Boolean setExpireHashIncr(String key,String field,Integer incr, Integer expire)throws  Exception{
        // Failures collapse to false.
        try {
            cacheService.setExpireHashIncr(key, field, incr, expire);
            return true;
        }catch (Exception e){
            return false;
        }
    }

    /**
     * hash 结构 缓存数字  永不过期_可指定类型
     * @param key
     * @param field
     * @param incr
     * @return
     */
    public Boolean setLonginquityHashIncr(String key,String field,Integer incr)throws  Exception{
        return setExpireHashIncr(key,field,incr,-1);
    }

    /**
     * hash 结构 缓存数字 普通数字
     * @param key
     * @param field
     * @param incr
     * @return
     */
    public Boolean setHashIncr(String key,String field,Integer incr)throws  Exception{
        // Increments without an expire argument, and failures collapse to false.
        try {
            cacheService.setHashIncr(key, field, incr);
            return true;
        }catch (Exception e){
            return false;
        }
    }

    /**
     * hash 结构 删除数据
     * @param key
     * @param field
     * @return
     */
    public   Boolean deleteHash(String key,String... field)throws  Exception{
        return cacheService.deleteHash(key, field);
    }

    /**
     * 根据GEO用坐标获取目标位置信息
     * @param key
     * @param longitude
     * @param latitude
     * @param radius
     * @throws Exception
     */
    public  List<GeoRadiusResponse> getExpireGeoValue(String key, Double longitude, Double latitude, Double radius, Integer limit)throws Exception{
        return getGeoValue(key,longitude,latitude,radius,limit,false);
    }
    /**
     * 根据GEO用坐标获取目标位置信息
     * @param key
     * @param longitude
     * @param latitude
     * @param radius
     * @throws Exception
     */
    public  List<GeoRadiusResponse> getGeoValue(String key, Double longitude, Double latitude, Double radius, Integer limit)throws Exception{
        return getGeoValue(key,longitude,latitude,radius,limit,false);
    }
    /**
     * 根据GEO用坐标获取目标位置信息 并根据标识决定是否续期
     * @param key
     * @param longitude
     * @param latitude
     * @param radius
     * @param isExpire
     * @return
     */
    private List<GeoRadiusResponse> getGeoValue(String key, Double longitude, Double latitude, Double radius , Integer limit ,Boolean isExpire)throws  Exception{
        // Renews before the query, whereas the other readers read first. Both public callers pass
        // false.
        updateExpire(key, isExpire);
        return  cacheService.getGeoValue(key,longitude,latitude,radius,limit);
    }


    /**
     * 通过坐标 模拟经纬度缓存_指定过期时间
     * @param key
     * @param longitude
     * @param latitude
     * @param member
     * @param expire
     * @return
     */
    public Boolean setExpireGeoValue(String key,Double longitude,Double latitude,String member,Integer expire)throws  Exception{
        return cacheService.setExpireGeoValue(key,longitude,latitude,member,expire);
    }

    /**
     * 通过坐标 模拟经纬度缓存_永不过期
     * @param key
     * @param longitude
     * @param latitude
     * @param member
     * @return
     */
    public Boolean setLonginquityGeoValue(String key,Double longitude,Double latitude,String member)throws  Exception{
    	return setExpireGeoValue(key,longitude,latitude,member,-1);
    }

    /**
     * 通过坐标 模拟经纬度缓存        普通缓存
     * @param key
     * @param longitude
     * @param latitude
     * @param member
     * @return
     */
    public Boolean setGeoValue(String key,Double longitude,Double latitude,String member)throws  Exception{
    	// Calls the delegate without any expire argument.
    	return cacheService.setGeoValue(key,longitude,latitude,member);
    }

    /**
     * 删除geo数据 key  member
     * @param key
     * @param member
     * @return
     */
    public Boolean deleteGeo(String key,String... member)throws  Exception{
        return  cacheService.deleteGeo(key, member);
    }


    /**
     * Redis 获取锁
     *
     * @param key 锁KEY
     * @return 获取到锁返回true，否则返回false
     */
    public Boolean lock(String key) throws Exception {
        return cacheService.lock(key);
    }

    /**
     * Redis 获取锁
     *
     * @param key     锁KEY
     * @param timeout 锁过期时间
     * @return 获取到锁返回true，否则返回false
     */
    public Boolean lock(String key, Integer timeout) throws Exception {
        return cacheService.lock(key, timeout);
    }

    /**
     * 设置一个永久的缓存
     *
     * @param key
     * @param timeout
     * @return
     */
    public Boolean setNx(String key, String value, Integer timeout) throws Exception {
        return cacheService.setNx(key, value, timeout);
    }

    /**
     * 设置一个有过期时间的缓存，默认超时时间，在LOCK_TIMEOUT_SECOND
     *
     * @param key
     * @param value
     * @return
     */
    public Boolean setExpireNx(String key, String value) throws Exception {
        // The TTL defaults to CacheConstants.LOCK_TIMEOUT_SECOND.
        return setExpireNx(key, value, CacheConstants.LOCK_TIMEOUT_SECOND);
    }

    /**
     * 设置一个有过期时间的缓存
     *
     * @param key
     * @param value
     * @param time
     * @return
     */
    public Boolean setExpireNx(String key, String value, Integer time) throws Exception {
        return cacheService.setNx(key, value, time);
    }

    /**
     * 设置一个特定的缓存
     *
     * @param key
     * @param value
     * @param timeout
     * @return
     */
    public Boolean setEx(String key, String value, Integer timeout) throws Exception {
        return cacheService.setEx(key, value, timeout);
    }

    /**
     * Redis释放锁
     *
     * @param key 锁KEY
     * @return 释放成功返回true，否则返回false
     */
    public Boolean unLock(String key) throws Exception {
        return cacheService.unLock(key);
    }

    /**
     * 随机过期时间(秒)：30分钟基点 + 随机1-30分钟
     */
    private Integer getExpire() {
        int min = 1, max = 30;
        int randNumber = new Random().nextInt(max - min + 1) + min;
        // Returns seconds: (30 + r) * 60 with r uniform in 1..30, giving 1860 to 3600. For
        // example, r = 1 gives 1860. A new Random is created on every call.
        return ((1*30)+randNumber)*60;
    }


    /**
     * isExpire is unused. The list is pushed with expire -1 and type LEFT.
     */
    public Boolean setLpush(String key, List<Object> list,Boolean isExpire) throws Exception{
      return cacheService.setList(key, -1, list, CacheConstants.Type.LEFT);

    }
    /**
     * Delegates with expire -1.
     */
    public <T> Boolean setList(String key, List<T> list, Boolean isExpire,CacheConstants.Type type) throws Exception{
        return setList(key,list,-1,isExpire,type);
        }
    public <T> Boolean setList(String key, List<T> list, Integer expire, Boolean isExpire,CacheConstants.Type type) throws Exception{
        // The delegate takes expire before list. isExpire is not read.
        return cacheService.setList(key,expire,list,type);
    }
    /**
     * 查看队列元素内容
     * @param key
     * @param start
     * @param end
     * @throws Exception
     */
    public <T>  List<T> getList(String key, int start ,int end,Class<T> clazz,Boolean isIncrTime) throws  Exception{
    	// Reads first, then renews when isIncrTime is true. A null flag throws on unboxing.
    	List<T> list = cacheService.getListValue(key,start,end,clazz);
        updateExpire(key, isIncrTime);
    	return list;
    }

    /**
     * 获取队列长度
     * @param key
     * @throws Exception
     */
    public Long getListSize(String key) throws  Exception{
        return  cacheService.getListSize(key);
    }

    /**
     * 把元素添加到集合key中
     * @param key
     * @param value
     * @throws Exception
     */
   public <T> void addElement(String key , T value) throws  Exception{
       cacheService.addElement(key,value);
   }

    /**
     * 在集合key中删除值和value相等的元素，count为删除的元素个数
     * @param key
     * @param count
     * @param value
     * @param <T>
     * @return
     * @throws Exception
     */
   public  <T> Long removeElement(String key, long count, T value) throws  Exception{
       return  cacheService.removeElement(key,count,value);
   }

    /**
     * 从key的list集合中弹出一个元素
     *
     *  key的list集合会自动删除弹出元素
     * @param key
     * @param clazz
     * @param <T>
     * @return
     * @throws Exception
     */
    public  <T> T popElement(String key ,Class<T> clazz,CacheConstants.Type type) throws  Exception{
        return  cacheService.popElement(key, clazz , type);
    }
    /**
     * 判断指定key的Hash中是否包含field
     *
     * @param key   Hash数据对应的key值
     * @param field 需要查询的内容
     * @return
     */
    public Boolean hexists(String key,String field) throws Exception{
        return cacheService.hexists(key,field);
    }


}
