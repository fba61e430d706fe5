/*
 * Creates a request id, stores a caller-supplied value under it in the cache with an expiry, and
 * later reads, checks or deletes that value. All four methods build the same key, made of a fixed
 * prefix, the request id, "_" and the application id, so a lookup must pass the same applicationId
 * used when the id was generated. Cache failures are logged and never thrown: they come back as
 * null or false.
 */
package com.zenvitra.nirvana.user.auth.identification.service.impl;

import com.dralafen.CacheFactory;
import com.dralafen.exception.CacheException;
import com.zenvitra.nirvana.user.auth.identification.service.IRandomIdService;
import com.zenvitra.nirvana.user.util.CuscStringUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 随机添加唯一识别id服务类
 */
@Service
public class RandomIdServiceImpl implements IRandomIdService {

    private static final Logger log = LoggerFactory.getLogger(RandomIdServiceImpl.class);

    private static final Logger LOGGER = LoggerFactory.getLogger(RandomIdServiceImpl.class);

    @Autowired
    private CacheFactory cacheFactory;

    /**
     * 将requestId生成，保存值到redis中
     * @param applicationId 应用id
     * @param expireTime 过期时间
     * @param content 保存的值
     * @return 生成的requestId，访问redis失败时返回null
     */
    @Override
    public String getRequestIdToRedis(String applicationId , int expireTime, String content) {
        String requestId = CuscStringUtils.generateUuid();
        try {
            // The key for request id abc and application 7 is CT:USER:AUTH:RANDOM:ID:abc_7; the
            // other three methods rebuild it character for character, so a change to the format
            // must be made in all four places.
            cacheFactory.getExpireStringService()
                    .setExpireValue("CT:USER:AUTH:RANDOM:ID:" + requestId + "_" + applicationId, content, expireTime);
        } catch (CacheException e) {
            log.error("getRequestIdToRedis 请求reids失败 ：", e);
            // Returning null instead of the id tells the caller that nothing was stored.
            return null;
        }
        return requestId;
    }

    /**
     * 判断redis中是否存在此requestId
     * @param requestId
     * @return
     */
    @Override
    public boolean existsRequestIdRedis(String requestId, String applicationId) {
        try {
            // A cache failure also gives false, so callers cannot tell a missing id from an
            // unreachable cache.
            return cacheFactory.getExpireStringService()
                    .containsKey("CT:USER:AUTH:RANDOM:ID:" + requestId + "_" + applicationId);
        } catch (CacheException e) {
            log.error("getRequestIdToRedis 请求reids失败 ：", e);
        }
        return false;
    }

    /**
     * 根据requestId删除redis中对应的值
     * @param requestId
     */
    @Override
    public boolean delRequestIdRedis(String requestId , String applicationId) {
        try {
            // The delete's own result is returned, and a cache failure also counts as false.
            return cacheFactory.getExpireStringService()
                    .delete("CT:USER:AUTH:RANDOM:ID:" + requestId + "_" + applicationId);
        } catch (CacheException e) {
            log.error("getRequestIdToRedis 请求reids失败 ：", e);
        }
        return false;
    }
    
    /**
     * 根据requestId在redis中取对应的值
     * @param requestId
     * @return
     */
    @Override
    public String getByRequestId(String requestId , String applicationId) {
        try {
            // Null means either no value under this key or a failed cache read.
            return cacheFactory.getExpireStringService()
                    .getValue("CT:USER:AUTH:RANDOM:ID:" + requestId + "_" + applicationId, String.class);
        } catch (CacheException e) {
            log.error("getByRequestId 请求reids失败 ：", e);
        }
        return null;
    }
}
