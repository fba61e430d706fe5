/*
 * Holds one instance of each cache service interface (lock; string, list, hash, set, sorted set
 * and geo, each in a plain and an expiring form; internal; Bloom filter) and hands them out
 * through two sets of accessors. An instance is built in one of three ways. The full constructor
 * takes every service ready-made. The single-service constructor sets only the set service and
 * leaves the rest to the setters. The config constructor builds everything itself: it initialises
 * cache handlers, builds a pool for the configured type, wraps it in CacheUtils and one
 * CacheService, and passes that CacheService to every service implementation.
 */
package com.dralafen;

import com.dralafen.redis.CachePoolFactory;
import com.dralafen.redis.CacheService;
import com.dralafen.redis.CacheType;
import com.dralafen.redis.config.CacheConfig;
import com.dralafen.redis.handelr.factory.CacheHandlerFactory;
import com.dralafen.service.IBloomFilterService;
import com.dralafen.service.IExpireGeoValueService;
import com.dralafen.service.IExpireHashService;
import com.dralafen.service.IExpireListService;
import com.dralafen.service.IExpireSetService;
import com.dralafen.service.IExpireSortSetService;
import com.dralafen.service.IExpireStringService;
import com.dralafen.service.IGeoValueService;
import com.dralafen.service.IHashService;
import com.dralafen.service.IInternalService;
import com.dralafen.service.IListService;
import com.dralafen.service.ILockService;
import com.dralafen.service.ISetService;
import com.dralafen.service.ISortSetService;
import com.dralafen.service.IStringService;
import com.dralafen.service.impl.BloomFilterServiceImpl;
import com.dralafen.service.impl.ExpireGeoValueServiceImpl;
import com.dralafen.service.impl.ExpireHashServiceImpl;
import com.dralafen.service.impl.ExpireListServiceImpl;
import com.dralafen.service.impl.ExpireSetServiceImpl;
import com.dralafen.service.impl.ExpireSortSetServiceImpl;
import com.dralafen.service.impl.ExpireStringServiceImpl;
import com.dralafen.service.impl.GeoValueServiceImpl;
import com.dralafen.service.impl.HashServiceImpl;
import com.dralafen.service.impl.InternalServiceImpl;
import com.dralafen.service.impl.ListServiceImpl;
import com.dralafen.service.impl.LockServiceImpl;
import com.dralafen.service.impl.SetServiceImpl;
import com.dralafen.service.impl.SortSetServiceImpl;
import com.dralafen.service.impl.StringServiceImpl;
import com.dralafen.utils.CacheUtils;

import java.util.Collections;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fields are not final and every service has a public setter, so any reference can be swapped
 * after construction; callers holding an earlier accessor result keep the old instance.
 */
public class CacheFactory {

    /**
     * Logs the success message of the full constructor and the config path, and the init error
     * before it is rethrown.
     */
    private static final Logger log = LoggerFactory.getLogger(CacheFactory.class);

    /**
     * 锁接口
     */
    private ILockService lockService;

    /**
     * String接口 Long Integer Float Double等
     */
    private IStringService stringService;

    /**
     * List接口
     */
    private IListService listService;

    /**
     * Hash接口
     */
    private IHashService hashService;

    /**
     * Set接口
     */
    private ISetService setService;

    /**
     * SortSet接口
     */
    private ISortSetService sortSetService;

    /**
     * GEO接口
     */
    private IGeoValueService geoValueService;

    /**
     * 支持过期String接口 Long Integer Float Double等
     */
    private IExpireStringService expireStringService;

    /**
     * 支持过期List接口
     */
    private IExpireListService expireListService;

    /**
     * 支持过期Hash接口
     */
    private IExpireHashService expireHashService;

    /**
     * 支持过期Set接口
     */
    private IExpireSetService expireSetService;

    /**
     * 支持过期SortSet接口
     */
    private IExpireSortSetService expireSortSetService;

    /**
     * 支持过期GEO接口
     */
    private IExpireGeoValueService expireGeoValueService;

    /**
     * 系统接口
     */
    private IInternalService internalService;

    /**
     * 布隆过滤器接口
     */
    private IBloomFilterService bloomFilterService;

    /**
     * Conventional getters; each returns the field as it stands, which is null for any service the
     * chosen constructor or setters never filled.
     */
    public IExpireGeoValueService getExpireGeoValueService() {
        return expireGeoValueService;
    }

    public IExpireHashService getExpireHashService() {
        return expireHashService;
    }

    public IExpireStringService getExpireStringService() {
        return expireStringService;
    }

    public IGeoValueService getGeoValueService() {
        return geoValueService;
    }

    public IHashService getHashService() {
        return hashService;
    }

    public ILockService getLockService() {
        return lockService;
    }

    public IStringService getStringService() {
        return stringService;
    }

    public IExpireListService getExpireListService() {
        return expireListService;
    }

    public IListService getListService() {
        return listService;
    }

    public ISetService getSetService() {
        return setService;
    }

    public IExpireSetService getExpireSetService() {
        return expireSetService;
    }

    public ISortSetService getSortSetService() {
        return sortSetService;
    }

    public IExpireSortSetService getExpireSortSetService() {
        return expireSortSetService;
    }

    public IInternalService getInternalService() {
        return internalService;
    }

    public IBloomFilterService getBloomFilterService() {
        return bloomFilterService;
    }

    /**
     * Short aliases from here down to Bloom() return the same fields as the getters above; there
     * is no short alias for the internal service, so only getInternalService() reaches it.
     */
    public IExpireGeoValueService ExpireGeo() {
        return expireGeoValueService;
    }

    public IExpireHashService ExpireHash() {
        return expireHashService;
    }

    public IExpireStringService ExpireString() {
        return expireStringService;
    }

    public IGeoValueService Geo() {
        return geoValueService;
    }

    public IHashService Hash() {
        return hashService;
    }

    public ILockService Lock() {
        return lockService;
    }

    /**
     * String(), List() and Set() share names with common types; Java keeps method names and type
     * names apart, so they compile and callers use them as factory.String().
     */
    public IStringService String() {
        return stringService;
    }

    public IExpireListService ExpireList() {
        return expireListService;
    }

    public IListService List() {
        return listService;
    }

    public ISetService Set() {
        return setService;
    }

    public IExpireSetService ExpireSet() {
        return expireSetService;
    }

    public ISortSetService SortSet() {
        return sortSetService;
    }

    public IExpireSortSetService ExpireSortSet() {
        return expireSortSetService;
    }

    public IBloomFilterService Bloom() {
        return bloomFilterService;
    }

    /**
     * Assigns all fifteen services exactly as given, with no null checks, so a null argument
     * surfaces only when that service is first used.
     */
    public CacheFactory(ILockService lockService,
                        IStringService stringService,
                        IListService listService,
                        IHashService hashService,
                        ISetService setService,
                        ISortSetService sortSetService,
                        IGeoValueService geoValueService,
                        IExpireStringService expireStringService,
                        IExpireListService expireListService,
                        IExpireHashService expireHashService,
                        IExpireSetService expireSetService,
                        IExpireSortSetService expireSortSetService,
                        IExpireGeoValueService expireGeoValueService,
                        IInternalService internalService,
                        IBloomFilterService bloomFilterService) {
        this.lockService = lockService;
        this.stringService = stringService;
        this.listService = listService;
        this.hashService = hashService;
        this.setService = setService;
        this.sortSetService = sortSetService;
        this.geoValueService = geoValueService;
        this.expireStringService = expireStringService;
        this.expireListService = expireListService;
        this.expireHashService = expireHashService;
        this.expireSetService = expireSetService;
        this.expireSortSetService = expireSortSetService;
        this.expireGeoValueService = expireGeoValueService;
        this.internalService = internalService;
        this.bloomFilterService = bloomFilterService;
        // Logged even if some arguments were null, since nothing above checks them.
        log.info("CacheFactory depend on Spring init succeeded ...");
    }

    /**
     * Only setService is assigned; the other fourteen fields stay null until their setters are
     * called, and no success message is logged.
     */
    public CacheFactory(ISetService setService) {
        this.setService = setService;
    }

    /**
     * These setters are how an instance made with the single-service constructor gets its
     * remaining services; each simply overwrites the field.
     */
    public void setLockService(ILockService lockService) {
        this.lockService = lockService;
    }

    public void setStringService(IStringService stringService) {
        this.stringService = stringService;
    }

    public void setListService(IListService listService) {
        this.listService = listService;
    }

    public void setHashService(IHashService hashService) {
        this.hashService = hashService;
    }

    public void setSetService(ISetService setService) {
        this.setService = setService;
    }

    public void setSortSetService(ISortSetService sortSetService) {
        this.sortSetService = sortSetService;
    }

    public void setGeoValueService(IGeoValueService geoValueService) {
        this.geoValueService = geoValueService;
    }

    public void setExpireStringService(IExpireStringService expireStringService) {
        this.expireStringService = expireStringService;
    }

    public void setExpireListService(IExpireListService expireListService) {
        this.expireListService = expireListService;
    }

    public void setExpireHashService(IExpireHashService expireHashService) {
        this.expireHashService = expireHashService;
    }

    public void setExpireSetService(IExpireSetService expireSetService) {
        this.expireSetService = expireSetService;
    }

    public void setExpireSortSetService(IExpireSortSetService expireSortSetService) {
        this.expireSortSetService = expireSortSetService;
    }

    public void setExpireGeoValueService(IExpireGeoValueService expireGeoValueService) {
        this.expireGeoValueService = expireGeoValueService;
    }

    public void setInternalService(IInternalService internalService) {
        this.internalService = internalService;
    }

    public void setBloomFilterService(IBloomFilterService bloomFilterService) {
        this.bloomFilterService = bloomFilterService;
    }

    /**
     * Builds every service from the config. An init failure is logged and leaves this constructor
     * as an IllegalStateException.
     */
    public CacheFactory(CacheConfig config) {
        initCacheHandlersAndCacheFactory(config);
    }

    /**
     * 根据配置初始化CacheHandlers
     * 并初始化CacheFactory实例
     */
    private void initCacheHandlersAndCacheFactory(CacheConfig config){
        // Handlers are initialised before any service is built, so a handler failure leaves every
        // service field null. The config is wrapped in a one-element list because the handler
        // factory takes a list of configs.
        try {
            //初始化CacheHandlers
            CacheHandlerFactory.getInstance().initCacheHandlersByConfig(Collections.singletonList(config));
            //初始化CacheFactory
            initCacheFactoryByConfig(config);
        } catch (Exception e) {
            // Any exception from either step is logged and rethrown as IllegalStateException with
            // the original as cause, so the config constructor never returns a partly built
            // instance.
            log.error("Init CacheHandlers By Config happen error , CacheFactory init was interrupted ,see :{} .",e);
            throw new IllegalStateException("CacheFactory init by config failed", e);
        }
    }

    /**
     * Steps run in a fixed order: pool factory, type check, pool build, CacheUtils, one shared
     * CacheService, then the fifteen service implementations.
     */
    private void initCacheFactoryByConfig(CacheConfig config){
        //初始化Cache工具类
        CachePoolFactory factory = new CachePoolFactory(config);
        // An unknown type stops before any pool is built. The exception reaches the catch in
        // initCacheHandlersAndCacheFactory, which fails the constructor.
        if (CacheType.get(config.getType()) == null) {
            throw new RuntimeException("不支持的Redis集群类别！");
        }
        // CacheType.get is called a second time with the same type value; the pool is built for
        // the type that passed the null check just above.
        factory.buildPool(CacheType.get(config.getType()));
        // CacheUtils is obtained from the pool factory built here and is the only object that
        // talks to the pool for the services below.
        CacheUtils cache = CacheUtils.getInstance(factory);
        // One CacheService is created and every implementation below receives this same object, so
        // all services share one pool and one CacheUtils.
        CacheService cacheService = new CacheService(cache);

        // Any of these constructors throwing stops the sequence, leaving earlier fields assigned
        // and later ones null, and the exception fails the constructor through the catch above.
        this.lockService = new LockServiceImpl(cacheService);
        this.stringService = new StringServiceImpl(cacheService);
        this.listService = new ListServiceImpl(cacheService);
        this.hashService = new HashServiceImpl(cacheService);
        this.setService = new SetServiceImpl(cacheService);
        this.sortSetService = new SortSetServiceImpl(cacheService);
        this.geoValueService = new GeoValueServiceImpl(cacheService);
        this.expireStringService = new ExpireStringServiceImpl(cacheService);
        this.expireListService = new ExpireListServiceImpl(cacheService);
        this.expireHashService = new ExpireHashServiceImpl(cacheService);
        this.expireSetService = new ExpireSetServiceImpl(cacheService);
        this.expireSortSetService = new ExpireSortSetServiceImpl(cacheService);
        this.expireGeoValueService = new ExpireGeoValueServiceImpl(cacheService);
        this.internalService = new InternalServiceImpl(cacheService);
        this.bloomFilterService = new BloomFilterServiceImpl(cacheService);
        // Reads the host name back through CacheService, CacheUtils and the pool factory to its
        // config, so the log shows the host the pool was built from.
        log.info("cacheFactory not depend on Spring init succeeded ... host is {}",
                cacheService.getCache().getFactory().getConfig().getHostName());
    }
}
