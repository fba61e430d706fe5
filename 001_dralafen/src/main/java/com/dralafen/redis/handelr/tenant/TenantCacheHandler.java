/*
 * Scopes cache keys to a tenant by prefixing them before a command runs and by stripping that
 * prefix from SCAN replies afterwards. handleRequest rewrites the request keys of a
 * CallableSerializable, and handleResponse undoes the prefix only for SCAN results, so callers see
 * their own key names. Both directions depend on getTenantId, and when it yields a blank value the
 * keys pass through unchanged.
 */
package com.dralafen.redis.handelr.tenant;

import com.dralafen.redis.cmd.CallableSerializable;
import com.dralafen.redis.handelr.CacheHandler;
import com.dralafen.redis.util.ObjectUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

import redis.clients.jedis.ScanResult;

/**
 * 租户缓存处理器
 * 租户id为空时,不填充到key上
 * 如果是REDIS:DB 开始的key不处理
 * 存储key为 租户id:自定义key 的形式
 */
public class TenantCacheHandler implements CacheHandler {

    private static final String CLOVER_ = "CLOVER_";

    private static final String REDIS_DB= "REDIS:DB";

    private static final String SCAN = "SCAN";

    private static final String MARK = ":";

    public TenantCacheHandler() {

    }

    @Override
    public <T> void handleRequest(Callable<T> callable) {

        if (callable instanceof CallableSerializable){

            CallableSerializable<T> call = (CallableSerializable<T>) callable;

            // Runs before execution, so the command works on the tenant-prefixed keys; the list is
            // replaced with a new one rather than edited in place.
            call.setReqKeys(transFormKeys(call.getReqKeys()));
        }
    }

    @Override
    public <T> T handleResponse(Callable<T> callable,T result) {

        if (callable instanceof CallableSerializable){

            CallableSerializable<T> call = (CallableSerializable<T>) callable;
            String tenantId = getTenantId();
            // SCAN 转换key
            if (SCAN.equals(upperCase(call.getCmd())) && !StringUtils.isBlank(tenantId)){

                return (T) getScanResult(result, tenantId);
            }
        }

        return result;
    }

    /**
     * 获取转换后的扫描结果
     * @param result
     * @param tenantId
     * @param <T>
     * @return
     */
    private <T> ScanResult<String> getScanResult(T result,String tenantId) {
        List<String> list = new ArrayList<String>();
        // The SCAN command is expected to return ScanResult<String>; a result of any other type
        // fails this cast.
        ScanResult<String> scanResult = (ScanResult<String>) result;
        List<String> elements = scanResult.getResult();
        if (!ObjectUtil.isEmpty(elements)){
            list.addAll(elements);

            List<String> resultList =  list.stream().map(key ->{
                return key.replace(new StringBuilder(tenantId).append(MARK).toString(),"");
            }).collect(Collectors.toList());

            // The cursor is carried over unchanged, so the caller can continue scanning from the
            // same position.
            return new ScanResult<String>(scanResult.getStringCursor(),resultList);
        }
        return scanResult;
    }

    /**
     * 转换当前key,带上租户标识
     * @param reqKeys
     * @return
     */
    private List<String> transFormKeys(List<String> reqKeys){

        if (ObjectUtil.isEmpty(reqKeys)){

            return reqKeys;
        }

        // A single null or literal "null" element leaves the whole list unprefixed.
        if (reqKeys.contains(null) || reqKeys.contains("null")){

            return reqKeys;
        }

        return reqKeys.stream().map(key ->{

            // Keys starting with REDIS:DB keep their name and are shared across tenants.
            return key.startsWith(REDIS_DB) ? key : transForm(key);
        }).collect(Collectors.toList());
    }

    /**
     * 设置租户缓存id
     * @param key
     * @return
     */
    private String transForm(String key){

        String tenantCacheId = getTenantId();

        if (!StringUtils.isBlank(tenantCacheId)){

            // E.g. tenant t1 and key user:9 become t1:user:9.
            return new StringBuilder(tenantCacheId).append(MARK).append(key).toString();
        }
        return  key;
    }

    /**
     * 获取租户id
     * @return
     */
    private String getTenantId(){

        return "";
    }

    /**
     * 转换大写
     * @param str
     * @return
     */
    private String upperCase(final String str) {
        if (str == null) {
            return null;
        }
        return str.toUpperCase();
    }
}
