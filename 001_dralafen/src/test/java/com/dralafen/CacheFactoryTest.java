package com.dralafen;

import com.dralafen.bloom.filter.BloomFilter;
import com.dralafen.constants.CacheConstants;
import com.dralafen.exception.CacheException;
import com.dralafen.redis.CachePoolFactory;
import com.dralafen.redis.CachePoolProxy;
import com.dralafen.redis.CacheService;
import com.dralafen.redis.cmd.WriteCallableSerializable;
import com.dralafen.redis.config.CacheConfig;
import com.dralafen.redis.config.CacheConfigUtil;
import com.dralafen.redis.handelr.tenant.TenantCacheHandler;
import com.dralafen.service.ILockService;
import com.dralafen.utils.CacheUtils;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import redis.clients.jedis.GeoRadiusResponse;
import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPubSub;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Cache facade against the local Redis: keys "UT:" are routed to db 14 through hash REDIS:DB in db 0.
 */
class CacheFactoryTest {

    /**
     * Must equal the value stored under UT: in REDIS:DB, because the raw Jedis checks open this db
     * directly.
     */
    private static final int DB = 14;
    private static CacheFactory cf;

    /**
     * Writes the route and empties db 14 before the factory exists, so counts such as the set size
     * of 2 start from a clean db on every run.
     */
    @BeforeAll
    static void setUp() {
        try (Jedis j = redis(0)) {
            j.hset("REDIS:DB", "UT:", String.valueOf(DB));
            j.select(DB);
            j.flushDB();
        }
        // Keys follow cache.<id>.<instance>.<name>: id ut, a single instance u1, type 1
        // (STANDALONE in CacheType) and role MAIN.
        HashMap<String, String> p = new HashMap<>();
        p.put("cache.ut.instances", "u1");
        p.put("cache.ut.u1.host", "127.0.0.1");
        p.put("cache.ut.u1.port", "6379");
        p.put("cache.ut.u1.type", "1");
        p.put("cache.ut.u1.timeout", "3000");
        p.put("cache.ut.u1.masterOrSlave", "MAIN");
        p.put("cache.ut.u1.jedis.pool.max-active", "16");
        // Only u1 is listed, so the first config is taken as the one built from it.
        List<CacheConfig> configs = new CacheConfigUtil(new HashMap<>(p)).getConfig("ut", p);
        cf = new CacheFactory(configs.get(0));
        assertNotNull(cf.getExpireStringService(), "factory built its services");
    }

    /**
     * Opens a direct connection outside the factory; callers close it with try-with-resources.
     */
    private static Jedis redis(int db) {
        Jedis j = new Jedis("127.0.0.1", 6379);
        j.select(db);
        return j;
    }

    @Test
    void expireStringSetReadExpireDelete() throws Exception {
        String key = "UT:STR:a";
        assertTrue(cf.getExpireStringService().setExpireValue(key, 42, 60));
        assertEquals(42, cf.getExpireStringService().getValue(key, Integer.class));
        assertTrue(cf.getExpireStringService().containsKey(key));
        long ttl = cf.getExpireStringService().getKeyExpireTime(key);
        assertTrue(ttl > 0 && ttl <= 60);
        try (Jedis j = redis(DB)) {
            assertEquals("42", j.get(key), "stored in the routed db");
        }
        assertTrue(cf.getStringService().setValue("UT:STR:b", "x"));
        assertEquals("x", cf.getStringService().getValue("UT:STR:b", String.class));
        assertTrue(cf.getExpireStringService().delete(key, "UT:STR:b"));
        assertNull(cf.getExpireStringService().getValue(key, String.class));
    }

    @Test
    void hashSetReadExpireDelete() throws Exception {
        Map<String, Object> bean = new HashMap<>();
        bean.put("name", "n1");
        bean.put("age", 7);
        assertTrue(cf.getExpireHashService().setExpireHash("UT:HASH:a", bean, 60));
        assertTrue(cf.getHashService().setHash("UT:HASH:a", "city", "c1"));
        Map<?, ?> read = cf.getHashService().getHash("UT:HASH:a", Map.class);
        assertEquals("n1", read.get("name"));
        assertEquals(Arrays.asList("c1"), cf.getHashService().getHash("UT:HASH:a", "city"));
        assertTrue(cf.getExpireHashService().expireKey("UT:HASH:a", 30, CacheConstants.TimeType.EX));
        assertTrue(cf.getExpireHashService().getKeyExpireTime("UT:HASH:a") <= 30);
        assertTrue(cf.getHashService().deleteHash("UT:HASH:a", "city"));
        assertFalse(cf.getHashService().containsField("UT:HASH:a", "city"));
    }

    @Test
    void listPushReadPopExpire() throws Exception {
        assertTrue(cf.getExpireListService().setExpireList("UT:LIST:a", Arrays.asList("a", "b", "c"), 60));
        assertEquals(Arrays.asList("a", "b", "c"), cf.getListService().getList("UT:LIST:a", String.class));
        assertEquals("a", cf.getListService().popElement("UT:LIST:a", String.class, CacheConstants.Type.LEFT));
        assertEquals(2L, cf.getListService().getListSize("UT:LIST:a"));
        assertEquals(10L, cf.getExpireListService().updateExpire("UT:LIST:a", 10));
    }

    @Test
    void setAddReadDelete() throws Exception {
        assertTrue(cf.getSetService().addSet("UT:SET:a", new HashSet<>(Arrays.asList("/x", "/y")), true));
        assertTrue(cf.getSetService().containsValue("UT:SET:a", "/x"));
        assertEquals(new HashSet<>(Arrays.asList("/x", "/y")), cf.getSetService().getSet("UT:SET:a", String.class));
        assertTrue(cf.getExpireSetService().addExpireSet("UT:SET:b", Collections.singleton("/z"), 60));
        assertEquals(2L, cf.getSetService().count("UT:SET:a"));
        assertTrue(cf.getSetService().delete("UT:SET:a", "UT:SET:b"));
        assertFalse(cf.getSetService().containsKey("UT:SET:a"));
    }

    @Test
    void sortedSetAddRankRead() throws Exception {
        Map<String, Double> m = new LinkedHashMap<>();
        m.put("m1", 3.0);
        m.put("m2", 1.0);
        assertTrue(cf.getSortSetService().addSortSet("UT:ZSET:a", m));
        assertTrue(cf.getExpireSortSetService().addExpireSortSet("UT:ZSET:a", Collections.singletonMap("m3", 2.0), 60));
        assertEquals(0L, cf.getSortSetService().getRankOfMember("UT:ZSET:a", "m2", CacheUtils.SortType.ASC));
        assertEquals(Arrays.asList("m2", "m3", "m1"),
                Arrays.asList(cf.getSortSetService().getSortSet(String.class, "UT:ZSET:a", CacheUtils.SortType.ASC).toArray()));
        assertEquals(3.0, cf.getSortSetService().getScoreOfMember("UT:ZSET:a", "m1"));
        assertEquals(Arrays.asList("m3", "m2"), Arrays.asList(cf.getSortSetService()
                .getSortSetByScore(String.class, "UT:ZSET:a", 1.0, 2.0, CacheUtils.SortType.DESC).toArray()));
        assertTrue(cf.getSortSetService().delMembers("UT:ZSET:a", "m1"));
        assertEquals(2L, cf.getSortSetService().countOfSortSet("UT:ZSET:a"));
    }

    @Test
    void geoSetRadiusExpire() throws Exception {
        assertTrue(cf.getGeoValueService().setGeoValue("UT:GEO:a", 116.40, 39.90, "p1"));
        assertTrue(cf.getExpireGeoValueService().setExpireGeoValue("UT:GEO:a", 121.47, 31.23, "p2", 60));
        List<GeoRadiusResponse> near = cf.getGeoValueService().getGeoValue("UT:GEO:a", 116.41, 39.91, 5000.0, 5);
        assertEquals(1, near.size());
        assertEquals("p1", near.get(0).getMemberByString());
        assertTrue(cf.getGeoValueService().delete("UT:GEO:a"));
    }

    @Test
    void lockIsExclusiveUntilReleasedOrExpired() throws Exception {
        ILockService lock = cf.getLockService();
        assertTrue(lock.lock("UT:LOCK:a", 5000));
        assertFalse(lock.lock("UT:LOCK:a", 5000), "held lock refuses a second taker");
        assertTrue(lock.containsLock("UT:LOCK:a"));
        assertTrue(lock.unLock("UT:LOCK:a"));
        assertTrue(lock.lock("UT:LOCK:a", "owner", 200));
        assertFalse(lock.unLock("UT:LOCK:a", "other"), "only the owner's value releases");
        assertTrue(lock.lockAndWait("UT:LOCK:a", "next", 5000, 100, 5), "taken again once the 200 ms expire");
        assertTrue(lock.unLock("UT:LOCK:a", "next"));
        // The test expects the lock under the key LOCK: plus the given key in db 14, and expects
        // nothing left there after unLock.
        try (Jedis j = redis(DB)) {
            assertFalse(j.exists("LOCK:UT:LOCK:a"));
        }
        assertTrue(lock.setNx("UT:LOCK:nx", "v", 60));
        assertFalse(lock.setNx("UT:LOCK:nx", "w", 60));
        // A value made only of a blank is expected to be refused with CacheException rather than
        // stored.
        assertThrows(CacheException.class, () -> lock.setNx("UT:LOCK:nx", " ", 60));
        assertTrue(lock.delete("UT:LOCK:nx"));
    }

    @Test
    void bloomFilterInMemoryAndOnRedis() throws Exception {
        BloomFilter bf = new BloomFilter(1000, 0.01);
        assertTrue(bf.put("alpha"));
        assertTrue(bf.mightContain("alpha"));
        assertFalse(bf.mightContain("beta"));
        cf.getBloomFilterService().insertElements(bf, "UT:BLOOM:a", Arrays.asList("u1", "u2"), 60);
        assertTrue(cf.getBloomFilterService().mayExist(bf, "UT:BLOOM:a", "u1"));
        assertFalse(cf.getBloomFilterService().mayExist(bf, "UT:BLOOM:a", "u3"));
        assertTrue(cf.getBloomFilterService().getKeyExpireTime("UT:BLOOM:a") > 0);
    }

    @Test
    void bloomFilterSavedInChunksReadsBackWhole() {
        CacheService cs = cf.getStringService().getCacheService();
        BloomFilter bf = new BloomFilter(1000, 0.01);
        bf.put("alpha");
        cs.insertT3BloomFilter(bf, "UT:T3:a");
        assertArrayEquals(bf.getBits().getData(), cs.getT3BloomFilter(new BloomFilter(1000, 0.01), "UT:T3:a").getBits().getData());
        BloomFilter none = new BloomFilter(1000, 0.01);
        assertSame(none, cs.getT3BloomFilter(none, "UT:T3:none"));
    }

    @Test
    void rawCommandsAndPubSub() throws Exception {
        assertTrue(cf.getInternalService().set("UT:RAW:a", "plain", 60));
        assertEquals("plain", cf.getInternalService().get("UT:RAW:a"));
        assertEquals(1L, cf.getInternalService().hset("UT:RAW:h", "f", "v", 60));
        assertEquals("v", cf.getInternalService().hget("UT:RAW:h", "f"));
        assertEquals(5L, cf.getInternalService().incr("UT:RAW:n", 5, 60));
        // With expire 0 the counter survives between calls, so the second incr on UT:RAW:z returns
        // 2.
        assertEquals(1L, cf.getInternalService().incr("UT:RAW:z", 1, 0));
        assertEquals(2L, cf.getInternalService().incr("UT:RAW:z", 1, 0), "expire 0 keeps the counter, as set() does");
        assertTrue(cf.getInternalService().del("UT:RAW:a", "UT:RAW:h", "UT:RAW:n", "UT:RAW:z"));

        // subscribe blocks its thread until unsubscribe, so it runs on a separate thread. The
        // latch holds the publish back until onSubscribe fires, because Redis does not keep a
        // message for a channel that has no subscriber yet.
        CountDownLatch subscribed = new CountDownLatch(1);
        // The single-element array lets the anonymous listener hand the received message back to
        // the test thread.
        String[] got = new String[1];
        JedisPubSub sub = new JedisPubSub() {
            @Override
            public void onSubscribe(String channel, int n) {
                subscribed.countDown();
            }

            @Override
            public void onMessage(String channel, String message) {
                got[0] = message;
                // Unsubscribing after the first message ends the blocking subscribe, which lets
                // the join below return.
                unsubscribe();
            }
        };
        Thread t = new Thread(() -> {
            try {
                cf.getStringService().subscribe(sub, "UT:CH");
            } catch (CacheException e) {
                throw new IllegalStateException(e);
            }
        });
        t.start();
        assertTrue(subscribed.await(5, TimeUnit.SECONDS));
        // Expects 1, the count of clients that received the message.
        assertEquals(1L, cf.getStringService().getCacheService().publish("UT:CH", "hello", "UT:CH"));
        t.join(5000);
        assertEquals("hello", got[0]);
    }

    @Test
    void tenantHandlerKeepsKeysWithoutTenant() {
        // UT:K carries no tenant part, so the handler is expected to leave both request keys as
        // they were.
        WriteCallableSerializable<String> call = new WriteCallableSerializable<String>(Arrays.asList("UT:K", "REDIS:DB"), "set") {
            @Override
            public String callable() {
                return null;
            }
        };
        new TenantCacheHandler().handleRequest(call);
        assertEquals(Arrays.asList("UT:K", "REDIS:DB"), call.getReqKeys());
    }

    @Test
    void unroutedKeyFailsCleanly() throws Exception {
        // No REDIS:DB entry matches NOROUTE:, so writes are expected to report false and reads to
        // return null.
        assertFalse(cf.getExpireStringService().setExpireValue("NOROUTE:UT:a", "v", 60));
        assertNull(cf.getExpireStringService().getValue("NOROUTE:UT:a", String.class));
        // assertNotEquals accepts both false and null from lock, whichever the service returns.
        assertNotEquals(Boolean.TRUE, cf.getLockService().lock("NOROUTE:UT:a", 1000), "lock on an unrouted key is not granted");
        try (Jedis j = redis(0)) {
            // Checks db 0, the routing db, for both the plain key and its LOCK: form.
            assertFalse(j.exists("NOROUTE:UT:a") || j.exists("LOCK:NOROUTE:UT:a"), "nothing written to the routing db");
        }
    }

    @Test
    void proxyBindsAConfigListAfterAnAccessWithout() {
        CacheConfig config = new CacheConfig();
        config.setKey("u8");
        config.setHostName("127.0.0.1");
        config.setPort(6379);
        config.setType(1);
        config.setMaxActive(4);
        config.setTimeout(3000);
        CachePoolFactory factory = new CachePoolFactory(config);
        CachePoolProxy proxy = new CachePoolProxy(factory);
        // The first initial() runs without any config list. The second must still register u8,
        // which the factory then returns.
        proxy.initial();
        proxy.initial(Collections.singletonList(config));
        assertNotNull(factory.getCachePool("u8"));
    }

    @Test
    void unknownCacheTypeFailsTheFactory() {
        CacheConfig config = new CacheConfig();
        config.setKey("u9");
        config.setHostName("127.0.0.1");
        config.setPort(6379);
        // Type 9 matches no CacheType value, so building the factory is expected to throw
        // IllegalStateException.
        config.setType(9);
        config.setMaxActive(4);
        assertThrows(IllegalStateException.class, () -> new CacheFactory(config));
    }
}
