/*
 * Holds the process-wide, order-sorted set of cache handlers and runs them around each cache call.
 * initCacheHandlersByConfig creates the handlers named in each configuration and then adds the
 * tenant handler at order 100. requestHandler lets every handler adjust the callable before it
 * runs, and responseHandler passes the result through every handler in ascending order. The
 * handler map is static, so it is shared by all users of the singleton and keeps growing across
 * repeated init calls.
 */
package com.dralafen.redis.handelr.factory;

import com.dralafen.exception.CacheException;
import com.dralafen.redis.config.CacheConfig;
import com.dralafen.redis.handelr.CacheHandler;
import com.dralafen.redis.handelr.KeyCompare;
import com.dralafen.redis.handelr.tenant.TenantCacheHandler;
import com.dralafen.redis.util.ObjectUtil;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 缓存处理器工厂
 */
public class CacheHandlerFactory {

    private static Logger logger = LoggerFactory.getLogger(CacheHandlerFactory.class);

    /**
     * 处理器集合
     */
    public static Map<Integer, CacheHandler> cacheHandlers = new TreeMap<Integer, CacheHandler>(new KeyCompare());

    /**
     * 租户处理器顺序
     */
    public static final int TENANT_ORDER = 100;

    private CacheHandlerFactory(){

    }

    /**
     * 内部类单例模式
     */
    private static class SingletonInner {

        private static CacheHandlerFactory handlerFactory = new CacheHandlerFactory();

    }

    public static CacheHandlerFactory getInstance(){

        return SingletonInner.handlerFactory;
    }

    /**
     * 请求处理器执行处理
     * @param callable
     */
    public <T> void requestHandler(Callable<T> callable) throws CacheException {

        if (!ObjectUtil.isEmpty(cacheHandlers)){

            for (Map.Entry<Integer,CacheHandler> handlers : cacheHandlers.entrySet()){

                handlers.getValue().handleRequest(callable);
            }
        }
    }

    /**
     * 结果处理器执行处理
     * @param callable
     */
    public <T> T responseHandler(Callable<T> callable, T t) throws CacheException {

        if (!ObjectUtil.isEmpty(cacheHandlers)){

            for (Map.Entry<Integer,CacheHandler> handlers : cacheHandlers.entrySet()){

                // Each handler receives the previous handler's output, so higher-order handlers
                // see the rewrites made by lower-order ones.
                t =  handlers.getValue().handleResponse(callable,t);
            }
        }
        return t;
    }

    /**
     * 根据配置初始化处理器
     * @param cacheConfigList
     */
    public void initCacheHandlersByConfig(List<CacheConfig> cacheConfigList) throws Exception {

        for (CacheConfig cacheConfig : cacheConfigList){

            if (!StringUtils.isBlank(cacheConfig.getCacheHandlers())){

                // Expected format is className:order pairs separated by commas, e.g.
                // a.B:10,c.D:200; each class needs a public no-argument constructor.
                String[] cacheHandlersArray = cacheConfig.getCacheHandlers().split(",");

                for (int i = 0; i < cacheHandlersArray.length ; i++) {

                    String[] handler = cacheHandlersArray[i].split(":");

                    Class<?> clz = Class.forName(handler[0]);

                    CacheHandler cacheHandler = (CacheHandler) clz.newInstance();

                    // A pair without a colon or with a non-numeric order throws, which aborts the
                    // rest of the initialization.
                    cacheHandlers.put(Integer.valueOf(handler[1]),cacheHandler);
                }
            }
        }
        // Added after the configured handlers, so it overwrites any configured handler that uses
        // order 100.
        assembleTenantCacheHandler();
    }

    private static void assembleTenantCacheHandler(){

        cacheHandlers.put(TENANT_ORDER,new TenantCacheHandler());
    }
}
