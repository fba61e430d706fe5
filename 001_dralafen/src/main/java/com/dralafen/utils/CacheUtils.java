/*
 * Wraps Jedis commands for strings, hashes, lists, sets, sorted sets, geo members, bit-array Bloom
 * filters, locks, Lua scripts and pub/sub behind one facade, with one instance kept per pool
 * configuration key. Most public methods build an anonymous read or write callable that carries
 * the keys and a command name, override its callable(), and return whatever getPool().submit()
 * gives back for it. Inside callable() a connection is taken with getJedisByThreadLocal for the
 * first key, the command is sent with the keys from getReqKeys(), and the connection is handed
 * back with returnResource in a finally block. In most methods a JedisConnectionException leads to
 * one retry on a freshly fetched connection, and a JedisAskDataException leads to one retry on the
 * connection redrictJedis returns. Instances come only from getInstance, which sets the factory
 * and proxy that every callable and redirect lookup depends on.
 */
package com.dralafen.utils;

import com.dralafen.bloom.filter.BloomFilter;
import com.dralafen.constants.CacheConstants.Type;
import com.dralafen.expand.CacheExpand;
import com.dralafen.redis.CacheClusterPipelineThreadService;
import com.dralafen.redis.CachePoolFactory;
import com.dralafen.redis.CachePoolProxy;
import com.dralafen.redis.CacheType;
import com.dralafen.redis.cmd.CallableSerializable;
import com.dralafen.redis.cmd.ReadCallableSerializable;
import com.dralafen.redis.cmd.WriteCallableSerializable;
import com.dralafen.redis.impl.ClusterCachePoolImpl;
import com.dralafen.redis.util.FastJsonUtils;
import com.dralafen.redis.util.ObjectUtil;
import com.dralafen.redis.util.TypeConversionUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import redis.clients.jedis.BitOP;
import redis.clients.jedis.GeoRadiusResponse;
import redis.clients.jedis.GeoUnit;
import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPubSub;
import redis.clients.jedis.Pipeline;
import redis.clients.jedis.Response;
import redis.clients.jedis.ScanParams;
import redis.clients.jedis.ScanResult;
import redis.clients.jedis.Tuple;
import redis.clients.jedis.ZParams;
import redis.clients.jedis.ZParams.Aggregate;
import redis.clients.jedis.exceptions.JedisAskDataException;
import redis.clients.jedis.exceptions.JedisConnectionException;
import redis.clients.jedis.params.geo.GeoRadiusParam;

/**
 * The anonymous callables created below are inner classes, so each holds a reference to this
 * instance and calls getPool() and redrictJedis() through it. The instance therefore travels with
 * any callable that is serialized, while the static logger and registry are not part of that
 * serialized state.
 */
public class CacheUtils implements Serializable {


	private static final long serialVersionUID = -8953429141878846435L;

	/**
	 * Static, so it is shared by all instances and is not part of the serialized state of an
	 * instance or of the callables that reference it.
	 */
	private static Logger logger = LoggerFactory.getLogger(CacheUtils.class);


	/**
	 * Reply that lock() compares against after its conditional SET. A refused NX write yields a
	 * null reply, and LOCK_SUCCESS.equals(null) is false, so the comparison never throws on a lock
	 * that is already held.
	 */
	private static final String LOCK_SUCCESS = "OK";

	/**
	 * Integer the unlock script returns when it deleted the lock key; its other branch returns 0.
	 * It is a Long because eval hands Redis integer replies back as Long, and Long.equals would
	 * return false for an Integer holding 1.
	 */
	private static final Long RELEASE_SUCCESS = 1L;

	/**
	 * Option for SET that makes the write succeed only when the key is absent; lock() pairs it
	 * with the next constant so that acquiring and setting the timeout happen in one command.
	 */
	private static final String SET_IF_NOT_EXIST = "NX";

	/**
	 * Option for SET that reads the expiry argument as milliseconds, which is why lock() documents
	 * expireTime in milliseconds while the other expiry parameters in this class are seconds.
	 */
	private static final String SET_WITH_EXPIRE_TIME = "PX";

	/**
	 * Set once in getInstance and never replaced. redrictJedis casts its getCachePool() result to
	 * ClusterCachePoolImpl, so every ASK retry branch below depends on this factory holding a
	 * cluster pool.
	 */
	private CachePoolFactory factory;

	/**
	 * Returned by getPool(); every callable uses it both to obtain and return connections and to
	 * be submitted for execution.
	 */
	private CachePoolProxy cachePoolProxy;

	/**
	 * Assigned in getInstance only when the configuration type is the cluster status; for any
	 * other type it stays null.
	 */
	private CacheExpand cacheExpand;

	/**
	 * Assigned in getInstance only for the cluster configuration type, so getResultByCluster and
	 * invokeByCluster have a service to delegate to only on cluster instances.
	 */
	private CacheClusterPipelineThreadService pipelineThreadService;

	/**
	 * Registry keyed by factory.getConfig().getKey(). getInstance returns the stored instance for
	 * a key it has seen, so a later call with a different factory but the same key gets the first
	 * instance and its first factory and proxy, and the new factory is not used.
	 */
	private static final Map<String, CacheUtils> T3CACHE_POOL = new ConcurrentHashMap<String, CacheUtils>();

	/**
	 * Private, so an instance only comes into existence through getInstance with its factory and
	 * proxy already set.
	 */
	private CacheUtils() {
	}


	/**
	 * Chooses ascending or descending order for sorted-set reads. The helpers compare toString()
	 * with "ASC" and "DESC"; those match the two constant names, so both values select a command.
	 */
	public enum SortType {
		ASC,DESC
	}

	/**
	 * redis 的Key总数
	 * 
	 * @return
	 */
	public Long dbSize() {
		// The fixed key "REDIS:DB" only chooses a connection. DBSIZE counts the keys of the server
		// behind that connection, so in a cluster it reports one node rather than the whole
		// cluster.
		ReadCallableSerializable<Long> runnable = new ReadCallableSerializable<Long>(ObjectUtil.toList("REDIS:DB"), "dbSize") {
			@Override
			public Long callable() {
				Long result;
				// The connection is picked with the raw key, while the commands in these callables
				// use getReqKeys(), the key list held by the callable, so both must refer to the
				// same key.
				Jedis jedis = getPool().getJedisByThreadLocal("REDIS:DB");
				try {
					result = jedis.dbSize();
				} catch (JedisConnectionException e) {
					// Connection loss: the failed connection is handed back first, then a new one
					// for the same key is fetched and the command is sent once more. A second
					// failure is not caught and leaves callable() as an exception.
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal("REDIS:DB");
					result = jedis.dbSize();
				} catch (JedisAskDataException e) {
					// ASK means the key's slot is being moved between cluster nodes. The failed
					// connection is handed back, redrictJedis(e) obtains a connection from the
					// cluster pool using the exception, and the command is sent there once.
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					result = jedis.dbSize();
				} finally {
					// Runs on every path, so whichever connection is held last, the first one or
					// the retry one, goes back to the pool; the catch blocks have already returned
					// the first one before replacing it.
					getPool().returnResource(jedis);
				}
				return result;
			}
		};

		// The callable's result reaches the caller only through submit's return value; nothing is
		// stored on this instance.
		return getPool().submit(runnable);

	}

	/**
	 * 获取 redis 的info
	 * 
	 * @param section
	 * @return
	 */
	public String info(final String section) {
		// A null, empty or whitespace-only section sends plain INFO, which returns the default
		// report; any other text sends INFO with that section, so for example "memory" returns
		// only the memory block.
		ReadCallableSerializable<String> runnable = new ReadCallableSerializable<String>(
				ObjectUtil.toList("REDIS:DB"), "info") {
			@Override
			public String callable() {
				String result;
				Jedis jedis = getPool().getJedisByThreadLocal("REDIS:DB");
				try {
					
						if (StringUtils.isNotBlank(section)) {
							result = jedis.info(section);
						} else {
							result = jedis.info();
						}
					
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal("REDIS:DB");
					if (StringUtils.isNotBlank(section)) {
						result = jedis.info(section);
					} else {
						result = jedis.info();
					}
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					if (StringUtils.isNotBlank(section)) {
						result = jedis.info(section);
					} else {
						result = jedis.info();
					}
				} finally {
					getPool().returnResource(jedis);
				}
				return result;
			}
		};
		return getPool().submit(runnable);
	}

	/**
	 * 添加元素(value值只能为字符串)
	 * 
	 * @param key
	 * @param value
	 */
	public Boolean addElement(final String key, final String value) {
		// RPUSH appends value at the tail of the list. The result is set to true only after the
		// push returns, so the method returns true or throws; there is no path that returns false.
		WriteCallableSerializable<Boolean> runnable = new WriteCallableSerializable<Boolean>(Collections.singletonList(key), "rpush") {
			@Override
			public Boolean callable() {
				Boolean result = false;
				Jedis jedis = getPool().getJedisByThreadLocal(key);
				try {
					// Only the ASK redirect is caught in this method, so a connection error during
					// the push is not retried and reaches the caller after the finally block.
					jedis.rpush(getReqKeys().get(0), value);
					result = true;
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					jedis.rpush(getReqKeys().get(0), value);
					result = true;
				} finally {
					getPool().returnResource(jedis);
				}
				return result;
			}
		};
		return getPool().submit(runnable);
	}

	/**
	 * 删除
	 * 
	 * @param keys
	 * @return
	 */
	public Long delete(final String... keys) {

		// All keys go into one DEL sent through a pipeline on the connection chosen by keys[0].
		// The reply counts keys that existed, so delete("a", "b") with only "a" present returns 1.
		// An empty argument list fails at keys[0] before anything is sent.
		WriteCallableSerializable<Long> runnable = new WriteCallableSerializable<Long>(ObjectUtil.toList(keys),
				"del") {
			@Override
			public Long callable() {
				Long result;
				// In a cluster a single DEL naming keys from different slots is refused, so keys
				// passed together here need to live on the node chosen by keys[0].
				Jedis jedis = getPool().getJedisByThreadLocal(keys[0]);
				Pipeline pipeline =jedis.pipelined();
			try{
					// The Response holds no value until pipeline.sync() has read the reply, which
					// is why sync sits between queuing the DEL and calling get().
					Response<Long> delResult = pipeline.del(ObjectUtil.toArray(getReqKeys()));
					pipeline.sync();
					result = delResult.get();
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(keys[0]);
					pipeline =jedis.pipelined();
					Response<Long> delResult = pipeline.del(ObjectUtil.toArray(getReqKeys()));
					pipeline.sync();
					result = delResult.get();
				}finally {
					// The pipeline is closed before the connection goes back to the pool; an
					// IOException from close is only logged and does not replace the result.
					try {
						pipeline.close();
					} catch (IOException e){
						logger.error("pipeline.close error ,see :{}", e);
					}
					getPool().returnResource(jedis);
					
				}
				return result;
			}
		};
		return getPool().submit(runnable);
	}

	/**
	 * 删除地理位置信息
	 * 
	 * @param key
	 * @param members
	 * @return
	 */
	public Long deleteGeo(final String key, final String... members) {
		// Geo members are stored as a sorted set, so removing them uses ZREM; the reply is the
		// number of members actually removed, and names not in the set count 0.
		WriteCallableSerializable<Long> runnable = new WriteCallableSerializable<Long>(Collections.singletonList(key),
				"zrem") {
			@Override
			public Long callable() {
				Long result;
				Jedis jedis = getPool().getJedisByThreadLocal(key);
				try {
					result = jedis.zrem(getReqKeys().get(0), members);
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(key);
					result = jedis.zrem(getReqKeys().get(0), members);
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					result = jedis.zrem(getReqKeys().get(0), members);
				} finally {
					getPool().returnResource(jedis);
				}
				return result;
			}
		};
		return getPool().submit(runnable);
	}

	/**
	 * 删除哈希中的字段
	 * 
	 * @param key
	 * @param fields
	 * @return
	 */
	public Long deleteHash(final String key, final String... fields) {
		// HDEL returns how many of the named fields existed and were removed; fields already
		// absent add nothing, and a missing key gives 0.
		WriteCallableSerializable<Long> runnable = new WriteCallableSerializable<Long>(Collections.singletonList(key),
				"hdel") {
			@Override
			public Long callable() {
				Long result;
				Jedis jedis = getPool().getJedisByThreadLocal(key);
				try {
					result = jedis.hdel(getReqKeys().get(0), fields);
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(key);
					result = jedis.hdel(getReqKeys().get(0), fields);
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					result = jedis.hdel(getReqKeys().get(0), fields);
				} finally {
					getPool().returnResource(jedis);
				}
				return result;
			}
		};
		return getPool().submit(runnable);
	}

	/**
	 * 判断键是否存在
	 * 
	 * @param keys
	 * @return
	 */
	public Long exists(final String... keys) {
		// EXISTS with several keys returns how many of them exist, counting a repeated name each
		// time, so exists("a", "a") with "a" present gives 2 and exists("a", "b") with neither
		// present gives 0.
		ReadCallableSerializable<Long> runnable = new ReadCallableSerializable<Long>(ObjectUtil.toList(keys), "exists") {
			@Override
			public Long callable() {
				Long result;
				Jedis jedis = getPool().getJedisByThreadLocal(keys[0]);
				try {
					result = jedis.exists(ObjectUtil.toArray(getReqKeys()));
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(keys[0]);
					result = jedis.exists(ObjectUtil.toArray(getReqKeys()));
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					result = jedis.exists(ObjectUtil.toArray(getReqKeys()));
				} finally {
					getPool().returnResource(jedis);
				}
				return result;
			}
		};
		return getPool().submit(runnable);
	}
	/**
	 *管道执行多次exists
	 * 
	 * @param keys
	 * @return
	 */
	public List<Object> existsByPipeline(final String... keys) {
		// One EXISTS per key is queued on a single pipeline and read back together, so the reply
		// at index i answers getReqKeys().get(i). All keys go to the connection chosen by keys[0].
		ReadCallableSerializable<List<Object>> runnable = new ReadCallableSerializable<List<Object>>(ObjectUtil.toList(keys), "exists") {
			@Override
			public List<Object> callable() {
				List<Object> result=null;
				Jedis jedis = getPool().getJedisByThreadLocal(keys[0]);
				Pipeline pipelined = jedis.pipelined();;
				try {
					// Queued commands are only sent and answered by syncAndReturnAll below;
					// nothing in this loop talks to the server yet.
					for (String key : getReqKeys()) {
						pipelined.exists(key);
					}
					result = pipelined.syncAndReturnAll();;
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(keys[0]);
					pipelined = jedis.pipelined();
					for (String key : getReqKeys()) {
						pipelined.exists(key);
					}
					result = pipelined.syncAndReturnAll();
				}  finally {
					try {
						// Close is attempted only when the client is not marked broken. A
						// connection error raised by close is logged at info level and swallowed,
						// so the result, or the exception already in flight, is what the caller
						// sees, and the connection is still handed back.
						if(!jedis.getClient().isBroken()){
							pipelined.close();
						}
					} catch (JedisConnectionException e) {
						logger.info("pipeline.close found JedisConnectionE .");
					}
					catch (IOException e) {
						logger.error("pipeline.close error ,see :{}", e);
					}
					getPool().returnResource(jedis);
				}
				return result;
			}
		};
		return getPool().submit(runnable);
	}

	/**
	 * 是否存在key的锁
	 * 
	 * @param key
	 * @return
	 */
	public Boolean containsLock(final String key) {
		// Checks the same "LOCK:"-prefixed key that lock() writes and unLock() deletes, so the
		// name passed here must be the bare lock name used there, without the prefix.
		ReadCallableSerializable<Boolean> runnable = new ReadCallableSerializable<Boolean>(Collections.singletonList(key),
				"exists") {
			@Override
			public Boolean callable() {
				Boolean result;
				Jedis jedis = getPool().getJedisByThreadLocal(key);
				try {
					result = jedis.exists("LOCK:" + getReqKeys().get(0));
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(key);
					result = jedis.exists("LOCK:" + getReqKeys().get(0));
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					result = jedis.exists("LOCK:" + getReqKeys().get(0));
				} finally {
					getPool().returnResource(jedis);
				}
				return result;
			}
		};
		return getPool().submit(runnable);
	}

	/**
	 * 获取字符串
	 * 
	 * @param keys
	 * @return
	 */
	public List<Object> get(final List<String> keys) {
		// Pipelined GET for every key on the connection chosen by the first key; the result has
		// one entry per key in order, with null where a key is missing. An empty list fails at
		// keys.get(0).
		ReadCallableSerializable<List<Object>> runnable = new ReadCallableSerializable<List<Object>>(keys, "get") {
			@Override
			public List<Object> callable() {
				List<Object> result;
				Jedis jedis = getPool().getJedisByThreadLocal(keys.get(0));
				Pipeline pipelined = jedis.pipelined();
				try {
					for (String key : getReqKeys()) {
						pipelined.get(key);
					}
					// syncAndReturnAll sends the queued GETs and returns their replies in the
					// order they were queued.
					result = pipelined.syncAndReturnAll();
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(keys.get(0));
					pipelined = jedis.pipelined();
					for (String key : getReqKeys()) {
						pipelined.get(key);
					}
					result = pipelined.syncAndReturnAll();
				} finally {
					try {
						if(!jedis.getClient().isBroken()){
							pipelined.close();
						}
					} catch (JedisConnectionException e) {
						logger.info("pipeline.close found JedisConnectionE .");
					}
					catch (IOException e) {
						logger.error("pipeline.close error ,see :{}", e);
					}
					getPool().returnResource(jedis);
				}
				return result;
			}
		};
		return getPool().submit(runnable);
	}

	/**
	 * 获取key的字符串value
	 * 
	 * @param key
	 * @return
	 */
	public String get(final String key) {
		// Returns null when the key does not exist. A key holding a hash, list or other non-string
		// type makes Redis answer WRONGTYPE, which is neither of the two caught exception types
		// and so reaches the caller.
		ReadCallableSerializable<String> runnable = new ReadCallableSerializable<String>(Collections.singletonList(key),
				"get") {
			@Override
			public String callable() {
				String result;
				Jedis jedis = getPool().getJedisByThreadLocal(key);
				try {
					result = jedis.get(getReqKeys().get(0));
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(key);
					result = jedis.get(getReqKeys().get(0));
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					result = jedis.get(getReqKeys().get(0));
				} finally {
					getPool().returnResource(jedis);
				}
				return result;
			}
		};
		return getPool().submit(runnable);
	}

	/**
	 * 获取地理位置信息
	 * 
	 * @param key
	 * @param longitude
	 * @param latitude
	 * @param radius
	 * @param limit
	 * @return
	 */
	public List<GeoRadiusResponse> getGeo(final String key, final Double longitude, final Double latitude,
			final Double radius, final Integer limit) {
		// GEORADIUS around the given longitude and latitude with the radius in metres, returning
		// at most limit members, nearest first, each with its distance and coordinates; radius 500
		// with limit 10 gives up to ten members within 500 m. The boxed numbers are unboxed, so
		// null arguments throw.
		ReadCallableSerializable<List<GeoRadiusResponse>> runnable = new ReadCallableSerializable<List<GeoRadiusResponse>>(Collections.singletonList(key),
				"georadius") {
			@Override
			public List<GeoRadiusResponse> callable() {
				List<GeoRadiusResponse> list = null;
				Jedis jedis = getPool().getJedisByThreadLocal(key);
				try {
					// The parameter object is rebuilt in each branch with the same options, so the
					// retry sends an identical query.
					list = jedis.georadius(getReqKeys().get(0), longitude, latitude, radius, GeoUnit.M,
						GeoRadiusParam.geoRadiusParam().count(limit).sortAscending().withDist().withCoord());
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(key);
					list = jedis.georadius(getReqKeys().get(0), longitude, latitude, radius, GeoUnit.M,
							GeoRadiusParam.geoRadiusParam().count(limit).sortAscending().withDist().withCoord());
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					list = jedis.georadius(getReqKeys().get(0), longitude, latitude, radius, GeoUnit.M,
							GeoRadiusParam.geoRadiusParam().count(limit).sortAscending().withDist().withCoord());
					} finally {
					getPool().returnResource(jedis);
				}
				return list;
			}
		};
		return getPool().submit(runnable);
	}

	/**
	 * 获取哈希结构
	 * 
	 * @param key
	 * @return
	 */
	public Map<String, String> getHash(final String key) {
		// Delegates with a batch size of 100. The size is only the COUNT hint for each HSCAN step;
		// the whole hash is still read and returned.
		return getHashByLimit(key, 100);
	}

	/**
	 * 获取哈希中某个字段的值
	 * 
	 * @param key
	 * @param field
	 * @return
	 */
	public String getHash(final String key, final String field) {
		// HGET returns null both when the key is missing and when the field is missing, so a null
		// result does not tell the two apart.
		ReadCallableSerializable<String> runnable = new ReadCallableSerializable<String>(
				Collections.singletonList(key), "hget") {
			@Override
			public String callable() {
				String result;
				Jedis jedis = getPool().getJedisByThreadLocal(key);
				try {
					result = jedis.hget(getReqKeys().get(0), field);
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(key);
					result = jedis.hget(getReqKeys().get(0), field);
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					result = jedis.hget(getReqKeys().get(0), field);
				} finally {
					getPool().returnResource(jedis);
				}
				return result;
			}
		};
		return getPool().submit(runnable);
	}

	/**
	 * 获取多个字段
	 * 
	 * @param key
	 * @param fields
	 * @return
	 */
	public List<String> getHash(final String key, final String... fields) {
		// HMGET returns one entry per requested field in the same order, null for a missing field,
		// so getHash(k, "a", "b") with only b set gives [null, value of b]. A call with exactly
		// one field binds to the single-field overload and returns a String instead of a list.
		ReadCallableSerializable<List<String>> runnable = new ReadCallableSerializable<List<String>>(
				Collections.singletonList(key), "hmget") {
			@Override
			public List<String> callable() {
				List<String> result;
				Jedis jedis = getPool().getJedisByThreadLocal(key);
				try {
					result = jedis.hmget(getReqKeys().get(0), fields);
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(key);
					result = jedis.hmget(getReqKeys().get(0), fields);
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					result = jedis.hmget(getReqKeys().get(0), fields);
				} finally {
					getPool().returnResource(jedis);
				}
				return result;
			}
		};
		return getPool().submit(runnable);
	}
	/**
	 * 获取哈希结构(根据count分批取)
	 * 
	 * @param key
	 * @param count
	 * @return
	 */
	public Map<String, String> getHashByLimit(final String key, final int count) {

		// The whole scan loop runs on one connection. After a connection error the loop in
		// getHscanResultOfHash starts again from cursor 0 on a new connection, and the partial map
		// from the first attempt is not kept.
		ReadCallableSerializable<Map<String, String>> runnable = new ReadCallableSerializable<Map<String, String>>(Collections.singletonList(key), "hscan") {
					@Override
					public Map<String, String> callable() {
						Jedis jedis = getPool().getJedisByThreadLocal(key);
						Map<String, String> result=new HashMap<String, String>();;
						try {
							// Replaces the empty map created above; the initial map is only what
							// would be returned if no branch assigned one.
							result = getHscanResultOfHash(jedis, getReqKeys().get(0),
									 count);
						} catch (JedisConnectionException e) {
							getPool().returnResource(jedis);
							jedis = getPool().getJedisByThreadLocal(key);
							result = getHscanResultOfHash(jedis, getReqKeys().get(0),
									 count);
						} catch (JedisAskDataException e) {
							getPool().returnResource(jedis);
							jedis = redrictJedis(e);

							result= getHscanResultOfHash(jedis, getReqKeys().get(0),
									  count);
						} finally {
							getPool().returnResource(jedis);
						}
						return result;
					}

				};
				return getPool().submit(runnable);
	}

	/**
	 * 通过hscan分批获取哈希的所有字段
	 * 
	 * @param jedis
	 * @param key
	 * @param count
	 * @return
	 */
	private Map<String, String> getHscanResultOfHash(Jedis jedis, String key, int count) {
		// HSCAN walks the hash in steps, so a large hash is read without one reply carrying every
		// field. The loop starts at cursor "0" and ends when Redis hands "0" back; replies "17"
		// then "0" mean two calls.
		Map<String, String> result = new HashMap<String, String>();
		ScanParams scanParams = new ScanParams();
		scanParams.count(count);
		// Cursor "0" both starts a new iteration and, when returned, marks its end, which is why
		// the loop is a do-while that always sends at least one HSCAN.
		String cursor = "0";
		do {
			ScanResult<Entry<String, String>> hscanRes = jedis.hscan(key, cursor, scanParams);
			List<Entry<String, String>> elements = hscanRes.getResult();
			// A step may return no entries while the cursor is still non-zero, so an empty batch
			// is skipped without ending the loop.
			if (!ObjectUtil.isEmpty(elements)) {
				for (Entry<String, String> entry : elements) {
					result.put(entry.getKey(), entry.getValue());
				}
			}
			// HSCAN may return the same field in more than one step; put keeps a single entry per
			// field, the later value replacing the earlier.
			cursor = hscanRes.getStringCursor();

		} while (!"0".equals(cursor));
		return result;
	}

	/**
	 * 获取多个哈希结构
	 * 
	 * @param keys
	 * @return
	 */
	public List<Object> getHashs(final String... keys) {
		// One HGETALL per key on one pipeline; each reply is a map, a missing key gives an empty
		// map, and the list has one entry per key in key order. All keys go to the connection
		// chosen by keys[0].
		ReadCallableSerializable<List<Object>> runnable = new ReadCallableSerializable<List<Object>>(
				ObjectUtil.toList(keys), "hgetAll") {
			@Override
			public List<Object> callable() {
				Jedis jedis = getPool().getJedisByThreadLocal(keys[0]);
				Pipeline pipeline = jedis.pipelined();
				List<Object> result  = new ArrayList<Object>();;
				try {
					result =getHashsByPipelined(pipeline, getReqKeys());
				}catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(keys[0]);
					pipeline = jedis.pipelined();
					result =getHashsByPipelined(pipeline, getReqKeys());
				} finally {
					try {
						pipeline.close();
					} catch (IOException ex) {
						logger.error("pipeline.close error ,see :{}", ex);
					}
					getPool().returnResource(jedis);
				}
				return result;
			}
			
			
		};
		return getPool().submit(runnable);
	}
	
	/**
	 * Queues the reads and sends them in one round trip; the returned list follows the order of
	 * keys.
	 */
	private List<Object> getHashsByPipelined(Pipeline pipeline ,final List<String> keys) {
		for (String key : keys) {
			pipeline.hgetAll(key);
		}
		return   pipeline.syncAndReturnAll();
		
		
	}

	/**
	 * hash根据limit取值 使用hscan
	 * 
	 * @param key
	 * @param cursor
	 *            游标
	 * @param count
	 * @return
	 */
	public ScanResult<Entry<String, String>> getHashFieldLimit(final String key, final int cursor,
			final int count) {
		// A single HSCAN step. The caller starts with cursor 0 and passes the cursor from each
		// reply back in until it is "0". The parameter is an int, so only cursor values up to
		// Integer.MAX_VALUE can be passed back through it.
		ReadCallableSerializable<ScanResult<Entry<String, String>>> runnable = new ReadCallableSerializable<ScanResult<Entry<String, String>>>(
				Collections.singletonList(key), "hscan") {
			@Override
			public ScanResult<Entry<String, String>> callable() {
				Jedis jedis = getPool().getJedisByThreadLocal(key);
				ScanResult<Entry<String, String>> result;
				try {
					ScanParams scanParams = new ScanParams();
					scanParams.count(count);
					// The int cursor is converted to text because the command takes the cursor as
					// a string.
					result = jedis.hscan(getReqKeys().get(0), String.valueOf(cursor), scanParams);
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(key);
					ScanParams scanParams = new ScanParams();
					scanParams.count(count);
					result = jedis.hscan(getReqKeys().get(0), String.valueOf(cursor), scanParams);
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					ScanParams scanParams = new ScanParams();
					scanParams.count(count);
					result = jedis.hscan(getReqKeys().get(0), String.valueOf(cursor), scanParams);
				} finally {
					getPool().returnResource(jedis);
				}
				return result;
			}
		};
		return getPool().submit(runnable);
	}

	/**
	 * 获取哈希所有字段的长度
	 * 
	 * @param key
	 * @return
	 */
	public Long getHashLength(final String key) {
		// HLEN counts the fields of the hash; a missing key gives 0.
		ReadCallableSerializable<Long> runnable = new ReadCallableSerializable<Long>(Collections.singletonList(key),
				"hlen") {
			@Override
			public Long callable() {
				Long result;
				Jedis jedis = getPool().getJedisByThreadLocal(key);
				try {
					result = jedis.hlen(getReqKeys().get(0));
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(key);
					result = jedis.hlen(getReqKeys().get(0));
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					result = jedis.hlen(getReqKeys().get(0));
				} finally {
					getPool().returnResource(jedis);
				}
				return result;
			}
		};
		return getPool().submit(runnable);
	}

	/**
	 * 获取列表长度
	 * 
	 * @param key
	 * @return
	 */
	public Long getListSize(final String key) {
		// LLEN gives the number of elements; a missing key gives 0, and a key of another type
		// makes Redis answer WRONGTYPE.
		ReadCallableSerializable<Long> runnable = new ReadCallableSerializable<Long>(Collections.singletonList(key),
				"llen") {
			@Override
			public Long callable() {
				Long result;
				Jedis jedis = getPool().getJedisByThreadLocal(key);
				try {
					result = jedis.llen(getReqKeys().get(0));
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(key);
					result = jedis.llen(getReqKeys().get(0));
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					result = jedis.llen(getReqKeys().get(0));
				} finally {
					getPool().returnResource(jedis);
				}
				return result;
			}
		};
		return getPool().submit(runnable);
	}

	/**
	 * 获取列表
	 * 
	 * @param key
	 * @param start
	 *            开始的索引
	 * @param end
	 *            结束的索引
	 * @return
	 */
	public List<String> getList(final String key, final long start, final long end) {
		// LRANGE with inclusive indexes where negative values count from the tail, so (0, -1)
		// returns the whole list and (0, 9) the first ten elements. Indexes past the end are
		// clamped, and a start beyond the end gives an empty list rather than an error.
		ReadCallableSerializable<List<String>> runnable = new ReadCallableSerializable<List<String>>(
				Collections.singletonList(key), "lrange") {
			@Override
			public List<String> callable() {
				List<String> result;
				Jedis jedis = getPool().getJedisByThreadLocal(key);
				try {
					result = jedis.lrange(getReqKeys().get(0), start, end);
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(key);
					result = jedis.lrange(getReqKeys().get(0), start, end);
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					result = jedis.lrange(getReqKeys().get(0), start, end);
				} finally {
					getPool().returnResource(jedis);
				}
				return result;
			}
		};
		return getPool().submit(runnable);
	}

	/**
	 * 获取redis结构的类型
	 * 
	 * @param key
	 * @return
	 */
	public String getType(final String key) {
		// TYPE replies with names such as "string", "list", "set", "zset" or "hash", and "none"
		// when the key does not exist.
		ReadCallableSerializable<String> runnable = new ReadCallableSerializable<String>(Collections.singletonList(key),
				"type") {
			@Override
			public String callable() {
				String result;
				Jedis jedis = getPool().getJedisByThreadLocal(key);
				try {
					result = jedis.type(getReqKeys().get(0));
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(key);
					result = jedis.type(getReqKeys().get(0));
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					result = jedis.type(getReqKeys().get(0));
				} finally {
					getPool().returnResource(jedis);
				}
				return result;
			}
		};
		return getPool().submit(runnable);
	}

	/**
	 * 获取多个列表(不适用集群环境)
	 * 
	 * @param keys
	 * @param start
	 * @param end
	 * @return
	 */
	public List<Object> getLists(final List<String> keys, final long start, final long end) {
		// Every key is read on the connection chosen by keys.get(0), so every key has to live on
		// that connection's node. The same start and end apply to each list, and replies come back
		// in key order.
		ReadCallableSerializable<List<Object>> runnable = new ReadCallableSerializable<List<Object>>(keys,
				"lrange") {
			@Override
			public List<Object> callable() {
				// An empty key list fails here at keys.get(0) before a pipeline exists.
				Jedis jedis = getPool().getJedisByThreadLocal(keys.get(0));
				Pipeline pipeline = jedis.pipelined();
				List<Object> result;
				try {
					result = getListsByPipelined(pipeline, getReqKeys(), start, end);
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(keys.get(0));
					pipeline = jedis.pipelined();
					result = getListsByPipelined(pipeline, getReqKeys(), start, end);
				} finally {
					try {
						pipeline.close();
					} catch (IOException e) {
						logger.error("pipeline.close error ,see :{}", e);
					}
					getPool().returnResource(jedis);
				}
				return result;
			}
		};
		return getPool().submit(runnable);
	}

	private List<Object> getListsByPipelined(Pipeline pipeline, final List<String> keys, final long start,
			final long end) {
		for (String key : keys) {
			pipeline.lrange(key, start, end);
		}
		return pipeline.syncAndReturnAll();
	}

	/**
	 * 设置多个列表结构
	 * 
	 * @param keys
	 * @param values
	 * @param expire
	 * @param type
	 * @return
	 */
	public Long setLists(final List<String> keys, final List<List<String>> values, final int expire,
			final Type type) {
		// Pushes values.get(i) onto keys.get(i), so values needs at least as many entries as keys.
		// The whole batch goes to the connection chosen by keys.get(0).
		WriteCallableSerializable<Long> runnable = new WriteCallableSerializable<Long>(keys, "rpush") {
			@Override
			public Long callable() {
				Jedis jedis = getPool().getJedisByThreadLocal(keys.get(0));
				Pipeline pipeline = jedis.pipelined(); 
				Long result;
				try {
					// No catch clause here, so any exception from the pipeline leaves the method
					// after the finally block closes the pipeline and returns the connection;
					// there is no retry.
					result = setListsByPipelinedWithType(pipeline, getReqKeys(), values, expire, type);
				} finally {
					try {
						pipeline.close();
					} catch (IOException e) {
						logger.error("pipeline.close error ,see :{}", e);
					}
					getPool().returnResource(jedis);
				}
				return result;
			}
		};
		return getPool().submit(runnable);
	}

	/**
	 * Queues a push and an optional EXPIRE per key, then sends all of them with one sync. The
	 * return value is the number of keys handled, not the number of elements pushed: two keys with
	 * three values each give 2.
	 */
	private Long setListsByPipelinedWithType(Pipeline pipeline, final List<String> keys, final List<List<String>> values,
			final Integer expire, final Type type) {
		for (int i = 0; i < keys.size(); i++) {
			// Only a Type whose toString() is "RIGHT" selects RPUSH; any other value selects
			// LPUSH.
			if (StringUtils.equals("RIGHT", type.toString())) {
				pipeline.rpush(keys.get(i), values.get(i).toArray(new String[values.get(i).size()]));
			} else {
				// LPUSH inserts the given values one after another at the head, so pushing ["a",
				// "b", "c"] puts them at the front as c, b, a.
				pipeline.lpush(keys.get(i), values.get(i).toArray(new String[values.get(i).size()]));
			}
			// Only an expire of 0 or more queues EXPIRE; a negative value leaves whatever TTL the
			// key already had.
			if(expire>=0)
			pipeline.expire(keys.get(i), expire);
		}
		pipeline.sync();
		// The count is taken from keys, and sync() does not surface per-command error replies
		// here, so the value says how many keys were queued.
		return (long) keys.size();
	}

	/**
	 * 列表弹出元素
	 * 
	 * @param key
	 * @param type
	 *            RIGHT 从右侧弹出，否则从左侧弹出
	 */
	public String listPop(final String key, final Type type) {
		// Non-blocking pop. The "" starting value is replaced by the reply on success, and the
		// reply is null when the list is empty or missing.
		WriteCallableSerializable<String> runnable = new WriteCallableSerializable<String>(
				Collections.singletonList(key), "rpop") {
			@Override
			public String callable() {
				String result="";
				Jedis jedis = getPool().getJedisByThreadLocal(key);
				try {

					result = getListPopByType(jedis, getReqKeys().get(0), type);
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(key);
					result = getListPopByType(jedis, getReqKeys().get(0), type);
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					result = getListPopByType(jedis, getReqKeys().get(0), type);
				} finally {
					getPool().returnResource(jedis);
				}
				return result;
			}

		};
		return getPool().submit(runnable);

	}

	/**
	 * A Type whose toString() is "RIGHT" pops with RPOP, any other with LPOP. A list filled by
	 * addElement, which appends on the right, and read with a non-RIGHT type behaves as a queue:
	 * pushing a then b, the first pop gives a.
	 */
	private String getListPopByType(Jedis jedis, String key, Type type) {
		String result="";
		// The comparison is on the text of the constant, so the Type must produce "RIGHT" from
		// toString() for a right-side pop.
		if (StringUtils.equals(type.toString(), "RIGHT")) {
			result = jedis.rpop(key);
		} else {
			result = jedis.lpop(key);
		}
		return result;
	}

	/**
	 * 列表弹出一个元素并设置超时时间
	 * 
	 * @param key
	 * @param type
	 *            RIGHT 从右侧弹出，否则从左侧弹出
	 * @param timeout
	 *            超时时间(s)
	 * @return
	 */
	public List<String> listPopAndWait(final String key, final Type type, final int timeout) {
		// BRPOP and BLPOP hold the connection for up to timeout seconds, with 0 meaning wait
		// without limit. The reply pairs the key with the popped value; when the timeout passes
		// with nothing to pop Redis answers with a nil reply.
		WriteCallableSerializable<List<String>> runnable = new WriteCallableSerializable<List<String>>(
				Collections.singletonList(key), "brpop") {
			@Override
			public List<String> callable() {
				Jedis jedis = getPool().getJedisByThreadLocal(key);
				List<String> popElement = new ArrayList<>();
				try {
					popElement = getListBPopByType(jedis, getReqKeys().get(0), type, timeout);
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(key);
					popElement = getListBPopByType(jedis, getReqKeys().get(0), type, timeout);
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					popElement = getListBPopByType(jedis, getReqKeys().get(0), type, timeout);
				} finally {
					getPool().returnResource(jedis);

				}
				return popElement;
			}
		};

		return getPool().submit(runnable);

	}

	/**
	 * Same side rule as getListPopByType: only "RIGHT" blocks on the tail, anything else on the
	 * head.
	 */
	private List<String> getListBPopByType(Jedis jedis, String key, Type type, int timeout) {
		List<String> popElement = new ArrayList<>();
		if ("RIGHT".equals(type.toString())) {
			popElement = jedis.brpop(timeout, key);

		} else {
			popElement = jedis.blpop(timeout, key);
		}
		return popElement;
	}

	/**
	 * 设置锁
	 * 
	 * @param lockKey
	 * @param requestId
	 *            请求标识
	 * @param expireTime
	 *            过期时间(毫秒)
	 * @return
	 */
	public Boolean lock(final String lockKey, final String requestId, final Integer expireTime) {
		// Sends SET LOCK:<key> requestId NX PX expireTime, so the write succeeds only when no lock
		// key exists and the key disappears after expireTime milliseconds; a holder that never
		// unlocks blocks others for at most that long. requestId is what unLock later compares, so
		// each holder needs its own value.
		WriteCallableSerializable<Boolean> runnable = new WriteCallableSerializable<Boolean>(
				Collections.singletonList(lockKey), "set") {
			@Override
			public Boolean callable() {
				String result;
				Jedis jedis = getPool().getJedisByThreadLocal(lockKey);
				try {
					// The expiry travels in the same command as the conditional write, so there is
					// no moment where the lock exists without a timeout.
					result = jedis.set("LOCK:" + getReqKeys().get(0), requestId, SET_IF_NOT_EXIST,
							SET_WITH_EXPIRE_TIME, expireTime);
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(lockKey);
					result = jedis.set("LOCK:" + getReqKeys().get(0), requestId, SET_IF_NOT_EXIST,
							SET_WITH_EXPIRE_TIME, expireTime);
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					result = jedis.set("LOCK:" + getReqKeys().get(0), requestId, SET_IF_NOT_EXIST,
							SET_WITH_EXPIRE_TIME, expireTime);
				} finally {
					getPool().returnResource(jedis);
				}
				// "OK" means this call created the lock; a held lock produces a null reply, which
				// gives false.
				return LOCK_SUCCESS.equals(result);
			}
		};
		return getPool().submit(runnable);
	}

	/**
	 * 移除队列中指定的元素
	 * 
	 * @param key
	 * @param count
	 * @param value
	 *            要去除的值
	 * @return
	 */
	public Long removeElement(final String key, final long count, final String value) {
		// LREM count rule: a positive count removes that many matches starting from the head, a
		// negative count from the tail, and 0 removes every match. Count 2 on [x, y, x, x] removes
		// the first two x and leaves [y, x].
		WriteCallableSerializable<Long> runnable = new WriteCallableSerializable<Long>(Collections.singletonList(key),
				"lrem") {
			@Override
			public Long callable() {
				Jedis jedis = getPool().getJedisByThreadLocal(key);
				Long result =0L;
				try {
					result = jedis.lrem(getReqKeys().get(0), count, value);
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(key);
					result = jedis.lrem(getReqKeys().get(0), count, value);
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					result = jedis.lrem(getReqKeys().get(0), count, value);
				} finally {
					getPool().returnResource(jedis);
				}
				return result;
			}
		};
		return getPool().submit(runnable);
	}

	/**
	 * 移除队列中指定的多个元素
	 * 
	 * @param key
	 * @param count
	 * @param values
	 * @return
	 */
	public Long removeElements(final String key, final long count, final List<String> values) {
		// Queues one LREM per value with the same count and returns the sum of the removed counts,
		// so values [a, b] removing 2 and 1 give 3. Only a connection error is retried in this
		// method.
		WriteCallableSerializable<Long> runnable = new WriteCallableSerializable<Long>(Collections.singletonList(key),
				"lrem") {
			@Override
			public Long callable() {
				Jedis jedis = getPool().getJedisByThreadLocal(key);
				Pipeline pipeline = jedis.pipelined();
				Long result = 0L;
				try {
					result = removeElementsByPipelined(pipeline, getReqKeys().get(0), count, values);
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(key);
					pipeline = jedis.pipelined();
					result = removeElementsByPipelined(pipeline, getReqKeys().get(0), count, values);
				} finally {
					try {
						pipeline.close();
					} catch (IOException e) {
						logger.error("pipeline.close error ,see :{}", e);
					}
					getPool().returnResource(jedis);
				}
				return result;
			}
		};
		return getPool().submit(runnable);
	}

	/**
	 * All LREM commands are answered together by syncAndReturnAll, and their replies are summed by
	 * getResultFromPipeline.
	 */
	private Long removeElementsByPipelined(Pipeline pipeline, String key, long count, List<String> values) {
		for (String val : values) {
			pipeline.lrem(key, count, val);
		}
		List<Object> returnAll = pipeline.syncAndReturnAll();
		return getResultFromPipeline(returnAll);
	}

	/**
	 * Parses each reply from its text and adds it up; LREM answers with integers, so the replies
	 * parse as numbers. An empty reply list gives 0.
	 */
	private Long getResultFromPipeline(List<Object> returnAll) {
		Long result=0L;;
		if(ObjectUtil.isEmpty(returnAll)){
			return result;
		}
		for (Object obj : returnAll) {
			// Long.parseLong on toString() means a reply that is not an integer throws
			// NumberFormatException here.
			result += Long.parseLong(obj.toString());
		}
		return result;
	}

	/**
	 * scan 获取key
	 * 
	 * @param key
	 * @param cursor
	 * @param count
	 * @return
	 */
	public ScanResult<String> scan(final String key, final String cursor, final Integer count) {
		// One SCAN step over key names starting with the given text: getScanResult turns key into
		// the pattern key + "*", so scan("user:", "0", 100) matches "user:1" and "user:abc". The
		// caller loops on the returned cursor until it is "0". SCAN walks only the node behind the
		// chosen connection.
		ReadCallableSerializable<ScanResult<String>> runnable = new ReadCallableSerializable<ScanResult<String>>(
				Collections.singletonList(key), "scan") {
			@Override
			public ScanResult<String> callable() {
				Jedis jedis = getPool().getJedisByThreadLocal(key);
				ScanResult<String> result;
				try {
					result = getScanResult(getReqKeys().get(0), cursor, count, jedis);
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(key);
					result = getScanResult(getReqKeys().get(0), cursor, count, jedis);

				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					result = getScanResult(getReqKeys().get(0), cursor, count, jedis);
				} finally {
					getPool().returnResource(jedis);
				}
				return result;
			}
		};
		return getPool().submit(runnable);
	}

	/**
	 * count is a hint for how many keys each step examines; a step can return fewer matches than
	 * count, or none, while the cursor is still non-zero.
	 */
	private ScanResult<String> getScanResult(String key, String cursor, Integer count, Jedis jedis) {
		ScanParams scanParams = new ScanParams();
		// Glob characters such as * or ? inside key are not escaped, so they act as pattern syntax
		// in the match.
		String matchStr = key + "*";
		scanParams.match(matchStr);
		scanParams.count(count);
		return jedis.scan(cursor, scanParams);
	}

	/**
	 * 添加字符串
	 * 
	 * @param key
	 * @param value
	 * @return
	 */
	public String set(final String key, final String value) {
		// Plain SET without expiry; it replaces any existing value of any type, removes an
		// existing TTL, and Redis answers "OK".
		WriteCallableSerializable<String> runnable = new WriteCallableSerializable<String>(Collections.singletonList(key),
				"set") {
			@Override
			public String callable() {
				String result;
				Jedis jedis = getPool().getJedisByThreadLocal(key);
				try {
					result = jedis.set(getReqKeys().get(0), value);
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(key);
					result = jedis.set(getReqKeys().get(0), value);
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					result = jedis.set(getReqKeys().get(0), value);
				} finally {
					getPool().returnResource(jedis);
				}
				return result;
			}
		};

		return getPool().submit(runnable);
	}

	/**
	 * 设置多个字符串
	 * 
	 * @param keys
	 * @param values
	 * @param cacheSeconds
	 * @return
	 */
	public String set(final List<String> keys, final List<String> values, final int cacheSeconds) {
		// Pairs keys.get(i) with values.get(i), so values needs at least as many entries as keys.
		// The returned text is "OK" or "false" produced by setByPipelined, not a Redis reply.
		WriteCallableSerializable<String> runnable = new WriteCallableSerializable<String>(keys, "set") {
			@Override
			public String callable() {
				String result;
				Jedis jedis = getPool().getJedisByThreadLocal(keys.get(0));
				Pipeline pipeline = jedis.pipelined();
				try {
					result = setByPipelined(pipeline, getReqKeys(), values, cacheSeconds);
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(keys.get(0));
					pipeline = jedis.pipelined();
					result = setByPipelined(pipeline, getReqKeys(), values, cacheSeconds);
				} finally {
					try {
						pipeline.close();
					} catch (IOException e) {
						logger.error("pipeline.close error ,see :{}", e);
					}
					getPool().returnResource(jedis);
				}
				return result;
			}

		};

		return getPool().submit(runnable);
	}

	/**
	 * Queues one write per key and sends them with one sync.
	 */
	private String setByPipelined(Pipeline pipeline, final List<String> keys, final List<String> values,
			final int cacheSeconds) {
		try {
			for (int i = 0; i < keys.size(); i++) {
				// cacheSeconds of 0 or more selects SETEX with that many seconds; a negative value
				// selects plain SET, which also removes an existing TTL.
				if (cacheSeconds >= 0) {
					pipeline.setex(keys.get(i), cacheSeconds, values.get(i));
				} else {
					pipeline.set(keys.get(i), values.get(i));
				}
			}
			pipeline.sync();
			return "OK";
		} catch (Exception e) {
			// Any exception, including a JedisConnectionException, is turned into "false" here, so
			// the connection-error branch in the caller does not run for failures raised inside
			// this helper.
			return "false";
		}

	}

	/**
	 * 设置带过期时间的字符串
	 * 
	 * @param key
	 * @param value
	 * @param expireTime
	 * @return
	 */
	public String setEx(final String key, final String value, final Integer expireTime) {
		// SETEX writes the value and its expiry in seconds in one command. An expireTime of 0 or
		// below makes Redis reject the command, and that error is neither caught exception type,
		// so it reaches the caller.
		WriteCallableSerializable<String> runnable = new WriteCallableSerializable<String>(Collections.singletonList(key),
				"setex") {
			@Override
			public String callable() {
				String result;
				Jedis jedis = getPool().getJedisByThreadLocal(key);
				try {
					result = jedis.setex(getReqKeys().get(0), expireTime, value);
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(key);
					result = jedis.setex(getReqKeys().get(0), expireTime, value);
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					result = jedis.setex(getReqKeys().get(0), expireTime, value);
				} finally {
					getPool().returnResource(jedis);
				}
				return result;
			}
		};
		return getPool().submit(runnable);
	}

	/**
	 * 添加地理位置
	 * 
	 * @param key
	 * @param longitude
	 * @param latitude
	 * @param member
	 * @param cacheSeconds
	 * @return
	 */
	public Long setGeo(final String key, final Double longitude, final Double latitude, final String member,
			final Integer cacheSeconds) {
		// GEOADD and the optional EXPIRE run inside one Lua script, so they take effect together
		// on the node. The reply is GEOADD's count of newly added members: 1 for a new member, 0
		// when an existing member only moved.
		WriteCallableSerializable<Long> runnable = new WriteCallableSerializable<Long>(Collections.singletonList(key),
				"geoadd") {
			@Override
			public Long callable() {
				Long result;
				Jedis jedis = getPool().getJedisByThreadLocal(key);
				try {
					// The 1 tells eval that the first array element is KEYS[1]; the rest become
					// ARGV[1] to ARGV[4], namely longitude, latitude, member and cacheSeconds as
					// text. EXPIRE runs only when ARGV[4] parses to 0 or more, so -1 leaves the
					// TTL alone.
					result = (Long) jedis.eval(
							" local addResult = redis.call('GEOADD', KEYS[1], ARGV[1], ARGV[2], ARGV[3]) "
									+ "; if tonumber(ARGV[4])  >= tonumber('0') then " + "redis.call('EXPIRE', KEYS[1], ARGV[4]) "
									+ "end; return addResult ",
							1,
							new String[] { getReqKeys().get(0), String.valueOf(longitude), String.valueOf(latitude),
									member, String.valueOf(cacheSeconds) });
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(key);
					result = (Long) jedis.eval(
							" local addResult = redis.call('GEOADD', KEYS[1], ARGV[1], ARGV[2], ARGV[3]) "
									+ "; if tonumber(ARGV[4])  >= tonumber('0') then " + "redis.call('EXPIRE', KEYS[1], ARGV[4]) "
									+ "end; return addResult ",
							1,
							new String[] { getReqKeys().get(0), String.valueOf(longitude), String.valueOf(latitude),
									member, String.valueOf(cacheSeconds) });
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					result = (Long) jedis.eval(
							" local addResult = redis.call('GEOADD', KEYS[1], ARGV[1], ARGV[2], ARGV[3]) "
									+ "; if tonumber(ARGV[4])  >= tonumber('0') then " + "redis.call('EXPIRE', KEYS[1], ARGV[4]) "
									+ "end; return addResult ",
							1,
							new String[] { getReqKeys().get(0), String.valueOf(longitude), String.valueOf(latitude),
									member, String.valueOf(cacheSeconds) });
				} finally {
					getPool().returnResource(jedis);
				}
				return result;
			}
		};
		return getPool().submit(runnable);
	}

	/**
	 * 设置hash结构
	 * 
	 * @param key
	 * @param value
	 * @param cacheSeconds
	 * @return
	 */
	public String setHash(final String key, final Map<String, String> value, final int cacheSeconds) {
		// HMSET writes every field of the map, then hmsetResult sets the TTL with a separate
		// command. An empty map makes Redis reject HMSET with an argument error.
		WriteCallableSerializable<String> runnable = new WriteCallableSerializable<String>(Collections.singletonList(key),
				"hmset") {
			@Override
			public String callable() {
				String result;
				Jedis jedis = getPool().getJedisByThreadLocal(key);
				try {
					result = hmsetResult(jedis, getReqKeys().get(0),value, cacheSeconds);

				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(key);
					result =hmsetResult(jedis, getReqKeys().get(0),value, cacheSeconds);
					
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					result =hmsetResult(jedis, getReqKeys().get(0),value, cacheSeconds);
				} finally {
					getPool().returnResource(jedis);
				}
				return result;
			}
			
		};
		return getPool().submit(runnable);
	}

	/**
	 * Writes the fields and then applies cacheSeconds as a separate EXPIRE.
	 */
	private String hmsetResult(Jedis jedis, String key, Map<String, String> value, int cacheSeconds) {
		String result;
		result = jedis.hmset(key, value);
		// Below 0 leaves any existing TTL in place; 0 or more resets it on every call, so 3600
		// gives the hash a fresh hour each time it is written.
		if (cacheSeconds >= 0) {
			jedis.expire(key, cacheSeconds);
		}
		return result;
	}

	/**
	 * 设置多个hash
	 * 
	 * @param keys
	 * @param hashs
	 * @param cacheSeconds
	 * @return
	 */
	public String setHashs(final List<String> keys, final List<Map<String, Object>> hashs, final int cacheSeconds) {
		// Writes hashs.get(i) to keys.get(i) in one pipeline on the connection chosen by
		// keys.get(0), so hashs needs at least as many entries as keys.
		WriteCallableSerializable<String> runnable = new WriteCallableSerializable<String>(keys, "hmset") {
			@Override
			public String callable() {
				String result;
				Jedis jedis = getPool().getJedisByThreadLocal(keys.get(0));
				Pipeline pipeline = jedis.pipelined();
				try {
					result = setHashsByPipelined(pipeline, getReqKeys(), hashs, cacheSeconds);
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(keys.get(0));
					pipeline = jedis.pipelined();
					result = setHashsByPipelined(pipeline, getReqKeys(), hashs, cacheSeconds);
				} finally {
					try {
						pipeline.close();
					} catch (IOException e) {
						logger.error("pipeline.close error ,see :{}", e);
					}
					getPool().returnResource(jedis);
				}
				return result;
			}
		};
		return getPool().submit(runnable);
	}

	/**
	 * Each map value is passed through FastJsonUtils.toJSONNoFeatures before HMSET, unlike
	 * setHash(key, map, seconds), which writes the strings it is given. Any exception, including a
	 * connection error, becomes "false".
	 */
	private String setHashsByPipelined(Pipeline pipeline, final List<String> keys,
			final List<Map<String, Object>> values, final int cacheSeconds) {
		try {
			for (int i = 0; i < keys.size(); i++) {
				// Collectors.toMap throws a NullPointerException when a converted value is null,
				// which the catch below turns into "false".
				pipeline.hmset(keys.get(i), values.get(i).entrySet().stream()
						.collect(Collectors.toMap(entry -> entry.getKey(), entry -> FastJsonUtils.toJSONNoFeatures(entry.getValue()))));
				if (cacheSeconds >= 0) {
					pipeline.expire(keys.get(i), cacheSeconds);
				}
			}
			pipeline.sync();
			return "OK";
		} catch (Exception e) {
			return "false";
		}
	}

	/**
	 * 设置哈希中某个字段的值
	 * 
	 * @param key
	 * @param field
	 * @param value
	 * @param cacheSeconds
	 * @return
	 */
	public Long setHash(final String key, final String field, final String value, final int cacheSeconds) {
		// HSET and the optional EXPIRE run in one script. With cacheSeconds of 0 or more the
		// script returns EXPIRE's reply, 1 when the timeout was set; otherwise it returns HSET's
		// reply, 1 for a new field and 0 for an overwritten one. The meaning of the Long therefore
		// depends on cacheSeconds.
		WriteCallableSerializable<Long> runnable = new WriteCallableSerializable<Long>(Collections.singletonList(key),
				"hset") {
			@Override
			public Long callable() {
				Long result;
				Jedis jedis = getPool().getJedisByThreadLocal(key);
				try {
					// KEYS[1] is the hash key and ARGV carries field, value and cacheSeconds as
					// text, in that order.
					result = (Long) jedis.eval(" local setResult" + " =redis.call('HSET', KEYS[1], ARGV[1],ARGV[2]); "
							+ "if  tonumber(ARGV[3])  >= tonumber('0') then "
							+ "return redis.call('EXPIRE', KEYS[1], ARGV[3]) "
							+ "else return setResult end ", 1, new String[] { getReqKeys().get(0), field, value,
									String.valueOf(cacheSeconds) });
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(key);
					result = (Long) jedis.eval(" local setResult" + " =redis.call('HSET', KEYS[1], ARGV[1],ARGV[2]); "
							+ "if  tonumber(ARGV[3])  >= tonumber('0') then "
							+ "return redis.call('EXPIRE', KEYS[1], ARGV[3]) "
							+ "else return setResult end ", 1, new String[] { getReqKeys().get(0), field, value,
									String.valueOf(cacheSeconds) });
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					result = (Long) jedis.eval(" local setResult" + " =redis.call('HSET', KEYS[1], ARGV[1],ARGV[2]); "
							+ "if  tonumber(ARGV[3])  >= tonumber('0') then "
							+ "return redis.call('EXPIRE', KEYS[1], ARGV[3]) "
							+ "else return setResult end ", 1, new String[] { getReqKeys().get(0), field, value,
									String.valueOf(cacheSeconds) });
				} finally {
					getPool().returnResource(jedis);
				}
				return result;
			}
		};
		return getPool().submit(runnable);
	}

	/**
	 * 设置哈希中某个字段的值(值是整型)
	 * 
	 * @param key
	 * @param field
	 * @param incr
	 * @return
	 */
	public Long setHashIncr(final String key, final String field, final long incr) {
		// HINCRBY starts a missing key or field at 0, so setHashIncr(k, f, 5) on a new hash
		// returns 5. A field holding text that is not an integer makes Redis answer with an error.
		WriteCallableSerializable<Long> runnable = new WriteCallableSerializable<Long>(Collections.singletonList(key),
				"hincrby") {
			@Override
			public Long callable() {
				Long result;
				Jedis jedis = getPool().getJedisByThreadLocal(key);
				try {
					result = jedis.hincrBy(getReqKeys().get(0), field, incr);
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(key);
					result = jedis.hincrBy(getReqKeys().get(0), field, incr);
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					result = jedis.hincrBy(getReqKeys().get(0), field, incr);
				} finally {
					getPool().returnResource(jedis);
				}
				return result;
			}
		};
		return getPool().submit(runnable);
	}

	/**
	 * 设置哈希中某个字段的值(值是浮点型)
	 * 
	 * @param key
	 * @param field
	 * @param incr
	 * @return
	 */
	public Double setHashDoubleIncr(final String key, final String field, final double incr) {
		// HINCRBYFLOAT follows the same missing-field rule, so adding 0.5 to a new field returns
		// 0.5; Redis keeps the value as decimal text and the reply is parsed to a Double.
		WriteCallableSerializable<Double> runnable = new WriteCallableSerializable<Double>(Collections.singletonList(key),
				"hincrbyfloat") {
			@Override
			public Double callable() {
				Double result;
				Jedis jedis = getPool().getJedisByThreadLocal(key);
				try {
					result = jedis.hincrByFloat(getReqKeys().get(0), field, incr);
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(key);
					result = jedis.hincrByFloat(getReqKeys().get(0), field, incr);
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					result = jedis.hincrByFloat(getReqKeys().get(0), field, incr);
				} finally {
					getPool().returnResource(jedis);
				}
				return result;
			}
		};
		return getPool().submit(runnable);
	}

	/**
	 * 添加列表
	 * 
	 * @param key
	 * @param values
	 *            值列表
	 * @param expire
	 *            过期时间
	 * @param type
	 *            RIGHT 从右侧插入，否则从左侧插入
	 */
	public Long setList(final String key, final List<String> values, final Integer expire, final Type type) {

		// Only the ASK redirect is caught here; setListByType picks the list end and applies the
		// expiry.
		WriteCallableSerializable<Long> runnable = new WriteCallableSerializable<Long>(Collections.singletonList(key),
				"rpush") {
			@Override
			public Long callable() {
				Long result;
				Jedis jedis = getPool().getJedisByThreadLocal(key);
				try {
					// A connection error is not caught, so it reaches the caller after the finally
					// block returns the connection.
					result = setListByType(jedis, getReqKeys().get(0), values, expire, type);
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					result = setListByType(jedis, getReqKeys().get(0), values, expire, type);
				} finally {
					getPool().returnResource(jedis);
				}
				return result;
			}
		};
		return getPool().submit(runnable);
	}

	/**
	 * Returns the list length after the push, so pushing two values onto a list of three gives 5.
	 * The expiry is applied afterwards as a separate command.
	 */
	private Long setListByType(Jedis jedis, String key, List<String> values, Integer expire, Type type) {
		Long result;
		if (StringUtils.equals("RIGHT", type.toString())) {
			result = jedis.rpush(key, values.toArray(new String[values.size()]));
		} else {
			result = jedis.lpush(key, values.toArray(new String[values.size()]));
		}
		// expire is unboxed here, so a null value throws after the push has already happened;
		// below 0 leaves any existing TTL in place.
		if (expire >= 0) {
			jedis.expire(key, expire);
		}
		return result;
	}

	/**
	 * setnx命令
	 * 
	 * @param key
	 * @param value
	 * @return
	 */
	public Long setNx(final String key, final String value) {
		// SETNX returns 1 when it created the key and 0 when the key already existed and was left
		// unchanged; no expiry is set either way.
		WriteCallableSerializable<Long> runnable = new WriteCallableSerializable<Long>(Collections.singletonList(key),
				"setnx") {
			@Override
			public Long callable() {
				Long result;
				Jedis jedis = getPool().getJedisByThreadLocal(key);
				try {
					result = jedis.setnx(getReqKeys().get(0), value);
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(key);
					result = jedis.setnx(getReqKeys().get(0), value);
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					result = jedis.setnx(getReqKeys().get(0), value);
				} finally {
					getPool().returnResource(jedis);
				}
				return result;
			}
		};
		return getPool().submit(runnable);
	}

	/**
	 * 给整型的值增加指定的增量
	 * 
	 * @param key
	 * @param incr
	 * @return
	 */
	public Long setValueIncr(final String key, final long incr) {
		// INCRBY treats a missing key as 0, so setValueIncr(k, -1) on a new key returns -1. A
		// value that is not an integer, or a sum outside the signed 64-bit range, makes Redis
		// answer with an error.
		WriteCallableSerializable<Long> runnable = new WriteCallableSerializable<Long>(Collections.singletonList(key),
				"incrby") {
			@Override
			public Long callable() {
				Long result;
				Jedis jedis = getPool().getJedisByThreadLocal(key);
				try {
					result = jedis.incrBy(getReqKeys().get(0), incr);
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(key);
					result = jedis.incrBy(getReqKeys().get(0), incr);
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					result = jedis.incrBy(getReqKeys().get(0), incr);
				} finally {
					getPool().returnResource(jedis);
				}
				return result;
			}
		};
		return getPool().submit(runnable);
	}

	/**
	 * 给浮点型的值增加指定的增量
	 * 
	 * @param key
	 * @param incr
	 * @return
	 */
	public Double setDoubleValueIncr(final String key, final double incr) {
		// INCRBYFLOAT treats a missing key as 0, so adding 1.5 to a new key returns 1.5; Redis
		// rejects a result that would be NaN or infinite.
		WriteCallableSerializable<Double> runnable = new WriteCallableSerializable<Double>(Collections.singletonList(key),
				"incrbyfloat") {
			@Override
			public Double callable() {
				Double result;
				Jedis jedis = getPool().getJedisByThreadLocal(key);
				try {
					result = jedis.incrByFloat(getReqKeys().get(0), incr);
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(key);
					result = jedis.incrByFloat(getReqKeys().get(0), incr);
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					result = jedis.incrByFloat(getReqKeys().get(0), incr);
				} finally {
					getPool().returnResource(jedis);
				}
				return result;
			}
		};
		return getPool().submit(runnable);
	}

	/**
	 * 获取缓存的剩余时间
	 * 
	 * @param key
	 * @return
	 */
	public Long ttl(final String key) {
		// TTL in seconds; Redis returns -1 for a key without expiry and -2 for a key that does not
		// exist.
		ReadCallableSerializable<Long> runnable = new ReadCallableSerializable<Long>(Collections.singletonList(key),
				"ttl") {
			@Override
			public Long callable() {
				Long result;
				Jedis jedis = getPool().getJedisByThreadLocal(key);
				try {
					result = jedis.ttl(getReqKeys().get(0));
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(key);
					result = jedis.ttl(getReqKeys().get(0));
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					result = jedis.ttl(getReqKeys().get(0));
				} finally {
					getPool().returnResource(jedis);
				}
				return result;
			}
		};
		return getPool().submit(runnable);
	}

	/**
	 * 解锁
	 * 
	 * @param lockKey
	 * @param requestId
	 * @return
	 */
	public Boolean unLock(final String lockKey, final String requestId) {
		// The script deletes LOCK:<key> only when its value equals requestId, and the read and the
		// delete run as one atomic script. A holder whose lock expired and was then taken by
		// another requestId therefore cannot delete the new holder's lock.
		WriteCallableSerializable<Boolean> runnable = new WriteCallableSerializable<Boolean>(
				Collections.singletonList(lockKey), "unlock") {
			@Override
			public Boolean callable() {
				Object result;
				Jedis jedis = getPool().getJedisByThreadLocal(lockKey);
				try {
					// KEYS carries the prefixed lock key and ARGV the requestId; with one key and
					// one argument the script sees them as KEYS[1] and ARGV[1].
					result = jedis.eval(
							" if redis.call('get', KEYS[1]) == ARGV[1] then return redis.call('del', KEYS[1]) else return 0 end",
							Collections.singletonList("LOCK:" + getReqKeys().get(0)), Collections.singletonList(requestId));
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(lockKey);
					result = jedis.eval(
							" if redis.call('get', KEYS[1]) == ARGV[1] then return redis.call('del', KEYS[1]) else return 0 end",
							Collections.singletonList("LOCK:" + getReqKeys().get(0)), Collections.singletonList(requestId));
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					result = jedis.eval(
							" if redis.call('get', KEYS[1]) == ARGV[1] then return redis.call('del', KEYS[1]) else return 0 end",
							Collections.singletonList("LOCK:" + getReqKeys().get(0)), Collections.singletonList(requestId));
				} finally {
					getPool().returnResource(jedis);
				}
				// DEL's reply of 1 gives true; the mismatch branch returns 0, and a lock already
				// gone makes DEL return 0 too, both giving false.
				return RELEASE_SUCCESS.equals(result);
			}
		};
		return getPool().submit(runnable);

	}

	/**
	 * 延长多个key的过期时间(在剩余时间上累加，没有剩余时间则直接设置)
	 * 
	 * @param keys
	 * @param expire
	 *            延长的时间，单位秒
	 */
	public void updateExpire(final List<String> keys, final Integer expire) {

		// updateExpireByPipelined reads each key's remaining TTL and adds expire seconds to it.
		// The callable returns true on every path that does not throw, and the submit result is
		// not passed to the caller.
		WriteCallableSerializable<Boolean> runnable = new WriteCallableSerializable<Boolean>(keys, "expire") {
			@Override
			public Boolean callable() {
				Jedis jedis = getPool().getJedisByThreadLocal(keys.get(0));
				Pipeline pipelined = jedis.pipelined();

				try {
					updateExpireByPipelined(pipelined, getReqKeys(), expire);
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(keys.get(0));
					pipelined = jedis.pipelined();
					updateExpireByPipelined(pipelined, getReqKeys(), expire);
				}  finally {
					try {
						if(!jedis.getClient().isBroken()){
							pipelined.close();
						}
					} catch (JedisConnectionException e) {
						logger.info("pipeline.close found JedisConnectionE .");
					}
					catch (IOException e) {
						logger.error("pipeline.close error ,see :{}", e);
					}
					getPool().returnResource(jedis);
				}
				return true;
			}

		};
		// The return value of submit is dropped, so the caller learns nothing about the outcome
		// except through an exception.
		getPool().submit(runnable);

	}

	/**
	 * First pass: one TTL per key, read back together, so list.get(i) is the TTL of keys.get(i).
	 */
	private void updateExpireByPipelined(Pipeline pipelined, final List<String> keys, final Integer expire) {
		for (String key : keys) {
			pipelined.ttl(key);
		}
		// All keys are read on the connection chosen by keys.get(0), so they have to live on that
		// connection's node.
		List<Object> list = pipelined.syncAndReturnAll();
		for (int i = 0; i < keys.size(); i++) {
			int ttl = Integer.parseInt(list.get(i).toString());
			// ttl 30 with expire 60 gives EXPIRE 90; ttl -1 (no expiry) or -2 (missing) gives
			// EXPIRE 60, and EXPIRE on a missing key does nothing. The EXPIRE replies are not read
			// in this method.
			pipelined.expire(keys.get(i), ttl > 0 ? ttl + expire : expire);
		}

	}

	/**
	 * 延长key的过期时间(在剩余时间上累加，没有剩余时间则直接设置)
	 * 
	 * @param key
	 * @param seconds
	 *            延长的时间，单位秒
	 */
	public void updateExpire(final String key, final Integer seconds) {

		// The same arithmetic for one key, with TTL and EXPIRE as two separate commands: a key
		// with 30 seconds left and seconds = 60 ends with 90. A key that expires between the two
		// commands gets EXPIRE on a missing key, which does nothing.
		WriteCallableSerializable<Boolean> runnable = new WriteCallableSerializable<Boolean>(
				Collections.singletonList(key), "expire") {
			@Override
			public Boolean callable() {
				Jedis jedis = getPool().getJedisByThreadLocal(key);
				Long ttl;
				try {
					ttl = jedis.ttl(getReqKeys().get(0));
					// The sum is a long cast to int, and seconds is unboxed, so a null seconds
					// throws before EXPIRE is sent.
					jedis.expire(getReqKeys().get(0), (int) (ttl > 0 ? ttl + seconds : seconds));
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(key);
					ttl = jedis.ttl(getReqKeys().get(0));
					jedis.expire(getReqKeys().get(0), (int) (ttl > 0 ? ttl + seconds : seconds));
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					ttl = jedis.ttl(getReqKeys().get(0));
					jedis.expire(getReqKeys().get(0), (int) (ttl > 0 ? ttl + seconds : seconds));
				} finally {
					getPool().returnResource(jedis);
				}
				return true;
			}

		};
		getPool().submit(runnable);

	}

	/**
	 * 判断hash中的field是否存在
	 * 
	 * @param key
	 * @param field
	 * @return
	 */
	public Boolean hexists(final String key, final String field) {
		// HEXISTS returns true only when the key exists and holds the field; a missing key gives
		// false rather than an error.
		ReadCallableSerializable<Boolean> runnable = new ReadCallableSerializable<Boolean>(
				Collections.singletonList(key), "hexists") {
			@Override
			public Boolean callable() {
				Boolean result;
				Jedis jedis = getPool().getJedisByThreadLocal(key);
				try {
					result = jedis.hexists(getReqKeys().get(0), field);
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(key);
					result = jedis.hexists(getReqKeys().get(0), field);
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					result = jedis.hexists(getReqKeys().get(0), field);
				} finally {
					getPool().returnResource(jedis);
				}
				return result;
			}
		};
		return getPool().submit(runnable);

	}

	/**
	 * 获取 hash key 的Set
	 * 
	 * @param key
	 * @return
	 */
	public Set<String> hkeys(final String key) {
		// Reads every field name in a single HKEYS reply, unlike getHash, which scans in batches;
		// a missing key gives an empty set.
		ReadCallableSerializable<Set<String>> runnable = new ReadCallableSerializable<Set<String>>(
				Collections.singletonList(key), "hkeys") {
			@Override
			public Set<String> callable() {
				Set<String> result;
				Jedis jedis = getPool().getJedisByThreadLocal(key);
				try {
					result = jedis.hkeys(getReqKeys().get(0));
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(key);
					result = jedis.hkeys(getReqKeys().get(0));
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					result = jedis.hkeys(getReqKeys().get(0));
				} finally {
					getPool().returnResource(jedis);
				}
				return result;
			}
		};
		return getPool().submit(runnable);
	}

	/**
	 * 获取 hash keys 的 fields
	 * 
	 * @param keys
	 * @param fields
	 * @return
	 */
	public List<List<String>> hkeysFields(final String[] keys, final String[] fields) {
		// Runs HMGET with the same fields on every key in one pipeline. Only keys[0] is registered
		// with the callable and picks the connection, and the helper uses the keys array as given
		// rather than getReqKeys().
		ReadCallableSerializable<List<List<String>>> runnable = new ReadCallableSerializable<List<List<String>>>(
				Collections.singletonList(keys[0]), "hkeysFields") {
			@Override
			public List<List<String>> callable() {
				Jedis jedis = getPool().getJedisByThreadLocal(keys[0]);
				Pipeline pipeline = jedis.pipelined();
				List<List<String>> result = new ArrayList<>();
				try {
					// Results are appended to the result list created above, which is the list
					// returned at the end.
					hkeysFields(pipeline, keys, fields, result);
				} catch (JedisConnectionException e) {
					// Closes the failed attempt's pipeline, skipping close on a broken client,
					// before its connection goes back and a new pipeline is made on the
					// replacement connection.
					closePipeline(pipeline, jedis);
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(keys[0]);
					pipeline = jedis.pipelined();
					hkeysFields(pipeline, keys, fields, result);
				} catch (JedisAskDataException e) {
					closePipeline(pipeline, jedis);
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					pipeline = jedis.pipelined();
					hkeysFields(pipeline, keys, fields, result);
				} finally {
					getPool().returnResource(jedis);
				}
				return result;
			}
		};
		return getPool().submit(runnable);

	}

	/**
	 * Appends one list per reply, in key order, to the caller's result list.
	 */
	private void hkeysFields(Pipeline pipeline, final String[] keys, final String[] fields, List<List<String>> result) {
		try {
			// Callers in this class always pass a pipeline made from a connection, so this branch
			// does not run from them; when it does run, it takes a connection straight from the
			// pool.
			if (pipeline == null) {
				Jedis jedis = getPool().getJedisByThreadLocal(keys[0]);
				pipeline = jedis.pipelined();
			}
			for (String key : keys) {
				pipeline.hmget(key, fields);
			}
			List<Object> resultsObj = pipeline.syncAndReturnAll();
			// Replies that are not lists, such as error replies, are skipped, so the result can be
			// shorter than keys and its positions then stop lining up with keys.
			for (Object obj : resultsObj) {
				if (obj instanceof List<?>)
					result.add((List<String>) obj);
			}
		} catch (JedisConnectionException e) {
			throw e;
		}
	}

	/**
	 * Close is attempted only on a connection not marked broken, and any failure from close is
	 * logged rather than raised, so it cannot hide the exception that led here.
	 */
	private void closePipeline(Pipeline pipeline, Jedis jedis) {
		try {
			if(!jedis.getClient().isBroken()){
				pipeline.close();
			}
		} catch (JedisConnectionException e1) {
			logger.error("pipeline.close found error:", e1);
		}
		catch (IOException e1) {
			logger.error("pipeline.close error ,see :", e1);
		}
	}


	/**
	 * 添加set
	 * 
	 * @param key
	 * @param value
	 * @param seconds
	 *            过期时间，若小于0 则不设置
	 * @param clearSet
	 *            是否清除之前的value
	 * @return
	 */
	public <T> Boolean addSet(String key, Set<T> value, Integer seconds, boolean clearSet) {
		// Without clearSet the new members are added to whatever the set already holds.
		if (!clearSet) {
			return addSet(key, value, seconds);
		}
		// delete() is a separate submitted command, so between it and the SADD a reader sees the
		// key missing.
		delete(key);
		return addSet(key, value, seconds);
		
	}

	/**
	 * 添加Set
	 * 
	 * @param key
	 * @param value
	 * @param seconds
	 * @return
	 */
	public <T> Boolean addSet(String key, Set<T> value, Integer seconds) {
		// Members are converted to byte arrays by TypeConversionUtil.parseToBytes and added with
		// binary SADD. seconds is unboxed when compared, so null throws after the members have
		// been added.
		WriteCallableSerializable<Boolean> runnable = new WriteCallableSerializable<Boolean>(Collections.singletonList(key), "sadd") {
			@Override
			public Boolean callable() {
				Boolean result =false;
				Jedis jedis = getPool().getJedisByThreadLocal(key);
				try {
					
						// SADD returns the number of new members, never negative, so the result is
						// true whenever the command returns.
						result = jedis.sadd(getReqKeys().get(0).getBytes(), TypeConversionUtil.parseToBytes(value)) >= 0;
						if (seconds >= 0) {
							// The expiry uses the key parameter, while the SADD above uses
							// getReqKeys().get(0).
							jedis.expire(key, seconds);
						}
					
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(key);
					result = jedis.sadd(getReqKeys().get(0).getBytes(), TypeConversionUtil.parseToBytes(value)) >= 0;
					if (seconds >= 0) {
						jedis.expire(key, seconds);
					}
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					result = jedis.sadd(getReqKeys().get(0).getBytes(), TypeConversionUtil.parseToBytes(value)) >= 0;
					if (seconds >= 0) {
						jedis.expire(key, seconds);
					}
				} finally {
					getPool().returnResource(jedis);
				}
				return result;
			}
		};
		return getPool().submit(runnable);
	}

	/**
	 * 获取Set的元素个数
	 * 
	 * @param key
	 * @return
	 */
	public Long count(final String key) {
		// SCARD counts the members; a missing key gives 0.
		ReadCallableSerializable<Long> runnable = new ReadCallableSerializable<Long>(Collections.singletonList(key),
				"scard") {
			@Override
			public Long callable() {
				Long result;
				Jedis jedis = getPool().getJedisByThreadLocal(key);
				try {
					result = jedis.scard(getReqKeys().get(0));
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(key);
					result = jedis.scard(getReqKeys().get(0));
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					result = jedis.scard(getReqKeys().get(0));
				} finally {
					getPool().returnResource(jedis);
				}
				return result;
			}
		};
		return getPool().submit(runnable);
	}

	/**
	 * 获取Set的值(每批取100个，避免一次性取)
	 * 
	 * @param key
	 * @param clazz
	 * @return
	 */
	public <T> Set<T> getSet(final String key, final Class<T> clazz) {
		// Delegates with a COUNT hint of 100 per SSCAN step; the whole set is still read and
		// returned.
		return getSetByLimit(key, clazz, 100);
	}

	/**
	 * 获取set值
	 * 
	 * @param key
	 * @param clazz
	 * @param count
	 * @return
	 */
	public <T> Set<T> getSetByLimit(final String key, final Class<T> clazz, final int count) {
		// Reads every member with the SSCAN loop in getSscanResultOfSet, then converts the raw
		// byte arrays to clazz with TypeConversionUtil.parseToObject. After a connection error the
		// scan restarts from cursor 0 on a new connection.
		ReadCallableSerializable<Set<T>> runnable = new ReadCallableSerializable<Set<T>>(
				Collections.singletonList(key), "sscan") {
			@Override
			public Set<T> callable() {
				Set<T> result = new HashSet<T>();
				Jedis jedis = getPool().getJedisByThreadLocal(key);
				try {
					List<byte[]> scanResult = getSscanResultOfSet(jedis, getReqKeys().get(0), count);
					// A HashSet of byte[] compares arrays by identity, not content, so it does not
					// merge members that SSCAN returned twice; that is left to the conversion
					// step.
					result = TypeConversionUtil.parseToObject(new HashSet<>(scanResult), clazz);
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(key);
					List<byte[]> scanResult = getSscanResultOfSet(jedis, getReqKeys().get(0), count);
					result = TypeConversionUtil.parseToObject(new HashSet<>(scanResult), clazz);
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					List<byte[]> scanResult = getSscanResultOfSet(jedis, getReqKeys().get(0), count);
					result = TypeConversionUtil.parseToObject(new HashSet<>(scanResult), clazz);
				} finally {
					getPool().returnResource(jedis);
				}
				return result;
			}
		};
		return getPool().submit(runnable);
	}

	/**
	 * Same cursor loop as getHscanResultOfHash, over byte arrays: start at "0", append each batch,
	 * stop when "0" comes back. The list can hold a member more than once, since SSCAN may repeat
	 * elements.
	 */
	private List<byte[]> getSscanResultOfSet(Jedis jedis, String key, int count) {
		List<byte[]> scanResult = new ArrayList<>();
		ScanParams scanParams = new ScanParams();
		scanParams.count(count);
		String cursor = "0";
		ScanResult<byte[]> sscanResult;
		do {
			// Key and cursor are sent as bytes so the binary overload returns members as raw byte
			// arrays for the later conversion.
			sscanResult = jedis.sscan(key.getBytes(), cursor.getBytes(), scanParams);
			cursor = sscanResult.getStringCursor();
			scanResult.addAll(sscanResult.getResult());
		} while (!"0".equals(cursor));
		return scanResult;
	}

	/**
	 * 获取set
	 * 
	 * @param key
	 * @param cursor
	 * @param count
	 * @return
	 */
	public ScanResult<byte[]> getScanResultByLimit(final String key, final int cursor, final int count) {
		// A single SSCAN step with a caller-supplied int cursor; the caller continues with the
		// returned cursor until it is "0". Members are returned as raw bytes without conversion.
		ReadCallableSerializable<ScanResult<byte[]>> runnable = new ReadCallableSerializable<ScanResult<byte[]>>(
				Collections.singletonList(key), "sscan") {
			@Override
			public ScanResult<byte[]> callable() {
				Jedis jedis = getPool().getJedisByThreadLocal(key);
				ScanParams scanParams = new ScanParams();
				scanParams.count(count);
				ScanResult<byte[]> sscanResult;
				try {
					sscanResult = jedis.sscan(getReqKeys().get(0).getBytes(), String.valueOf(cursor).getBytes(),
							scanParams);
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(key);
					sscanResult = jedis.sscan(getReqKeys().get(0).getBytes(), String.valueOf(cursor).getBytes(),
							scanParams);
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					sscanResult = jedis.sscan(getReqKeys().get(0).getBytes(), String.valueOf(cursor).getBytes(),
							scanParams);
				} finally {
					getPool().returnResource(jedis);
				}
				return sscanResult;
			}
		};
		return getPool().submit(runnable);
	}

	/**
	 * 判断当前value是否存在
	 * 
	 * @param key
	 * @param value
	 * @return
	 */
	public <T> Boolean containsValue(final String key, final T value) {
		// Each branch returns from inside try, and the finally block still hands the connection
		// back after the reply has been read.
		ReadCallableSerializable<Boolean> runnable = new ReadCallableSerializable<Boolean>(
				Collections.singletonList(key), "sismember") {
			@Override
			public Boolean callable() {
				Jedis jedis = getPool().getJedisByThreadLocal(key);
				try {
					// The value must use the same encoding that was used when it was stored, or
					// SISMEMBER answers false for a member that is present in another form.
					return containsValue(jedis, getReqKeys().get(0), value);
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(key);
					return containsValue(jedis, getReqKeys().get(0), value);
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					return containsValue(jedis, getReqKeys().get(0), value);
				} finally {
					getPool().returnResource(jedis);
				}
			}
		};
		return getPool().submit(runnable);
	}

	/**
	 * 判断set中是否包含value
	 * 
	 * @param jedis
	 * @param key
	 * @param value
	 * @return
	 */
	private <T> Boolean containsValue(Jedis jedis, String key, T value) {
			// A String is checked as text; anything else is first converted with
			// TypeConversionUtil.toBytes and checked with the binary overload.
			if (value instanceof String) {
				return jedis.sismember(key, (String) value);
			} else {
				return jedis.sismember(key.getBytes(), TypeConversionUtil.toBytes(value));
			}
	}

	/**
	 * 集合元素移动
	 * 
	 * @param sourceKey
	 * @param targetKey
	 * @param value
	 */
	public <T> Boolean moveValue(final String sourceKey, final String targetKey, final T value) {
		// Both keys are registered with the callable and sourceKey picks the connection. In a
		// cluster SMOVE needs both keys in the same hash slot.
		WriteCallableSerializable<Boolean> runnable = new WriteCallableSerializable<Boolean>(
				ObjectUtil.bulid2Keys(sourceKey, targetKey), "smove") {
			@Override
			public Boolean callable() {
				Jedis jedis = getPool().getJedisByThreadLocal(sourceKey);
				try {
					return moveValue(jedis, getReqKeys().get(0), getReqKeys().get(1), value);
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(sourceKey);
					return moveValue(jedis, getReqKeys().get(0), getReqKeys().get(1), value);
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					return moveValue(jedis, getReqKeys().get(0), getReqKeys().get(1), value);
				} finally {
					getPool().returnResource(jedis);
				}
			}
		};
		return getPool().submit(runnable);

	}

	/**
	 * 元素移动
	 * 
	 * @param jedis
	 * @param sourceKey
	 * @param targetKey
	 * @param value
	 */
	private <T> Boolean moveValue(Jedis jedis, String sourceKey, String targetKey, T value) {
			// TypeConversionUtil.isStringType decides between text and byte encoding; a null value
			// fails at value.getClass(). SMOVE returns 1 when the member moved and 0 when it was
			// not in the source, which the comparison turns into true or false.
			if (TypeConversionUtil.isStringType(value.getClass())) {
				return jedis.smove(sourceKey, targetKey, (String) value)>0;
			} else {
				return jedis.smove(sourceKey.getBytes(), targetKey.getBytes(), TypeConversionUtil.toBytes(value))>0;
			}
	}

	/**
	 * 删除集合中的元素
	 * 
	 * @param key
	 * @param value
	 * @return
	 */
	public <T> Boolean delValue(final String key, final T value) {
		// SREM with the value converted by TypeConversionUtil.tParseToBytes; true when at least
		// one member was removed, false when none matched.
		WriteCallableSerializable<Boolean> runnable = new WriteCallableSerializable<Boolean>(Collections.singletonList(key),
				"srem") {
			@Override
			public Boolean callable() {
				Jedis jedis = getPool().getJedisByThreadLocal(key);
				try {
					return jedis.srem(getReqKeys().get(0).getBytes(), TypeConversionUtil.tParseToBytes(value)) > 0;
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(key);
					return jedis.srem(getReqKeys().get(0).getBytes(), TypeConversionUtil.tParseToBytes(value)) > 0;
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					return jedis.srem(getReqKeys().get(0).getBytes(), TypeConversionUtil.tParseToBytes(value)) > 0;
				} finally {
					getPool().returnResource(jedis);
				}
			}
		};
		return getPool().submit(runnable);
	}

	/**
	 * 删除集合中的元素
	 * 
	 * @param key
	 * @param value
	 * @return
	 */
	public <T> Long delValueWithCount(final String key, final T value) {
		// Same removal as delValue, but returns SREM's count of removed members instead of a
		// boolean.
		WriteCallableSerializable<Long> runnable = new WriteCallableSerializable<Long>(Collections.singletonList(key),
				"srem") {
			@Override
			public Long callable() {
				Jedis jedis = getPool().getJedisByThreadLocal(key);
				try {
					return jedis.srem(getReqKeys().get(0).getBytes(), TypeConversionUtil.tParseToBytes(value));
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(key);
					return jedis.srem(getReqKeys().get(0).getBytes(), TypeConversionUtil.tParseToBytes(value));
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					return jedis.srem(getReqKeys().get(0).getBytes(), TypeConversionUtil.tParseToBytes(value));
				} finally {
					getPool().returnResource(jedis);
				}
			}
		};
		return getPool().submit(runnable);
	}

	/**
	 * 删除集合中的元素
	 * 
	 * @param key
	 * @param values
	 * @return
	 */
	public <T> Boolean delValues(final String key, final List<T> values) {
		// All values are converted by listParseToBytes and removed in one SREM; true when at least
		// one of them was present.
		WriteCallableSerializable<Boolean> runnable = new WriteCallableSerializable<Boolean>(Collections.singletonList(key),
				"srem") {
			@Override
			public Boolean callable() {
				Jedis jedis = getPool().getJedisByThreadLocal(key);
				try {
					return jedis.srem(getReqKeys().get(0).getBytes(), TypeConversionUtil.listParseToBytes(values)) > 0;
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(key);
					return jedis.srem(getReqKeys().get(0).getBytes(), TypeConversionUtil.listParseToBytes(values)) > 0;
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					return jedis.srem(getReqKeys().get(0).getBytes(), TypeConversionUtil.listParseToBytes(values)) > 0;
				} finally {
					getPool().returnResource(jedis);
				}
			}
		};
		return getPool().submit(runnable);
	}

	/**
	 * 删除集合中的元素
	 * 
	 * @param key
	 * @param values
	 * @return
	 */
	public <T> Long delValuesWithCount(final String key, final List<T> values) {
		// Same as delValues but returns how many members SREM removed, so removing [a, b] when
		// only a is present gives 1.
		WriteCallableSerializable<Long> runnable = new WriteCallableSerializable<Long>(Collections.singletonList(key),
				"srem") {
			@Override
			public Long callable() {
				Jedis jedis = getPool().getJedisByThreadLocal(key);
				try {
					return jedis.srem(getReqKeys().get(0).getBytes(), TypeConversionUtil.listParseToBytes(values));
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(key);
					return jedis.srem(getReqKeys().get(0).getBytes(), TypeConversionUtil.listParseToBytes(values));
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					return jedis.srem(getReqKeys().get(0).getBytes(), TypeConversionUtil.listParseToBytes(values));
				} finally {
					getPool().returnResource(jedis);
				}
			}
		};
		return getPool().submit(runnable);
	}

	/**
	 * 获取多个set的并集
	 * 
	 * @param clazz
	 * @param keys
	 * @return
	 */
	public <T> Set<T> getSetUnion(final Class<T> clazz, final String... keys) {
		// SUNION over the keys sent as bytes; a missing key counts as an empty set. In a cluster
		// all keys must hash to one slot, and keys[0] picks the connection.
		ReadCallableSerializable<Set<T>> runnable = new ReadCallableSerializable<Set<T>>(ObjectUtil.toList(keys),
				"sunion") {
			@Override
			public Set<T> callable() {
				Set<T> result = new HashSet<T>();
				Jedis jedis = getPool().getJedisByThreadLocal(keys[0]);
				try {
					// The raw members are converted to clazz by TypeConversionUtil.parseToObject
					// after the command returns.
					Set<byte[]> sunion = jedis.sunion(TypeConversionUtil.stringArayToBytes(ObjectUtil.toArray(getReqKeys())));
					result = TypeConversionUtil.parseToObject(sunion, clazz);
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(keys[0]);
					Set<byte[]> sunion = jedis.sunion(TypeConversionUtil.stringArayToBytes(ObjectUtil.toArray(getReqKeys())));
					result = TypeConversionUtil.parseToObject(sunion, clazz);
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					Set<byte[]> sunion = jedis.sunion(TypeConversionUtil.stringArayToBytes(ObjectUtil.toArray(getReqKeys())));
					result = TypeConversionUtil.parseToObject(sunion, clazz);
				} finally {
					getPool().returnResource(jedis);
				}
				return result;
			}
		};
		return getPool().submit(runnable);
	}

	/**
	 * 获取多个set的并集并保存到targetKey
	 * 
	 * @param targetKey
	 * @param keys
	 * @return
	 */
	public Boolean unionSetAndStore(final String targetKey, final String... keys) {
		// getReqKeys().get(0) is used as the destination and ObjectUtil.subToArray(getReqKeys())
		// supplies the sources, while the connection is chosen by keys[0], the first source.
		// SUNIONSTORE overwrites the destination and returns its size, so an empty union returns
		// false and leaves no destination key.
		WriteCallableSerializable<Boolean> runnable = new WriteCallableSerializable<Boolean>(
				ObjectUtil.bulid2Keys(targetKey, keys), "sunionstore") {
			@Override
			public Boolean callable() {
				Jedis jedis = getPool().getJedisByThreadLocal(keys[0]);
				try {
					// An empty keys array fails at keys[0] before this runs.
					return jedis.sunionstore(getReqKeys().get(0), ObjectUtil.subToArray(getReqKeys())) > 0;
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(keys[0]);
					return jedis.sunionstore(getReqKeys().get(0), ObjectUtil.subToArray(getReqKeys())) > 0;
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					return jedis.sunionstore(getReqKeys().get(0), ObjectUtil.subToArray(getReqKeys())) > 0;
				} finally {
					getPool().returnResource(jedis);
				}
			}
		};
		return getPool().submit(runnable);
	}

	/**
	 * 获取多个set的差集
	 * 
	 * @param clazz
	 * @param keys
	 * @return
	 */
	public <T> Set<T> getSetDiff(final Class<T> clazz, final String... keys) {
		// SDIFF keeps the members of the first key that appear in none of the later keys, so the
		// order matters: {a, b, c} minus {c} gives {a, b}, while {c} minus {a, b, c} gives an
		// empty set.
		ReadCallableSerializable<Set<T>> runnable = new ReadCallableSerializable<Set<T>>(ObjectUtil.toList(keys),
				"sdiff") {
			@Override
			public Set<T> callable() {
				Set<T> result = new HashSet<T>();
				Jedis jedis = getPool().getJedisByThreadLocal(keys[0]);
				try {
					Set<byte[]> sunion = jedis.sdiff(TypeConversionUtil.stringArayToBytes(ObjectUtil.toArray(getReqKeys())));
					result = TypeConversionUtil.parseToObject(sunion, clazz);
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(keys[0]);
					Set<byte[]> sunion = jedis.sdiff(TypeConversionUtil.stringArayToBytes(ObjectUtil.toArray(getReqKeys())));
					result = TypeConversionUtil.parseToObject(sunion, clazz);
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					Set<byte[]> sunion = jedis.sdiff(TypeConversionUtil.stringArayToBytes(ObjectUtil.toArray(getReqKeys())));
					result = TypeConversionUtil.parseToObject(sunion, clazz);
				} finally {
					getPool().returnResource(jedis);
				}
				return result;
			}
		};
		return getPool().submit(runnable);
	}

	/**
	 * 获取多个集合的差集并保存到targetKey中
	 * 
	 * @param targetKey
	 * @param keys
	 * @return
	 */
	public Boolean diffSetAndStore(final String targetKey, final String... keys) {
		// SDIFFSTORE stores the difference in the destination, replacing it, and returns its size;
		// the result is false when the difference is empty.
		WriteCallableSerializable<Boolean> runnable = new WriteCallableSerializable<Boolean>(
				ObjectUtil.bulid2Keys(targetKey, keys), "sdiffstore") {
			@Override
			public Boolean callable() {
				Jedis jedis = getPool().getJedisByThreadLocal(keys[0]);
				try {
					return jedis.sdiffstore(getReqKeys().get(0), ObjectUtil.subToArray(getReqKeys())) > 0;
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(keys[0]);
					return jedis.sdiffstore(getReqKeys().get(0), ObjectUtil.subToArray(getReqKeys())) > 0;
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					return jedis.sdiffstore(getReqKeys().get(0), ObjectUtil.subToArray(getReqKeys())) > 0;
				} finally {
					getPool().returnResource(jedis);
				}
			}
		};
		return getPool().submit(runnable);
	}

	/**
	 * 获取多个set的交集
	 * 
	 * @param clazz
	 * @param keys
	 * @return
	 */
	public <T> Set<T> getSetInter(final Class<T> clazz, final String... keys) {
		// SINTER keeps only members present in every key, so one missing key makes the result
		// empty.
		ReadCallableSerializable<Set<T>> runnable = new ReadCallableSerializable<Set<T>>(ObjectUtil.toList(keys),
				"sinter") {
			@Override
			public Set<T> callable() {
				Set<T> result = new HashSet<T>();
				Jedis jedis = getPool().getJedisByThreadLocal(keys[0]);
				try {
					Set<byte[]> sunion = jedis.sinter(TypeConversionUtil.stringArayToBytes(ObjectUtil.toArray(getReqKeys())));
					result = TypeConversionUtil.parseToObject(sunion, clazz);
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(keys[0]);
					Set<byte[]> sunion = jedis.sinter(TypeConversionUtil.stringArayToBytes(ObjectUtil.toArray(getReqKeys())));
					result = TypeConversionUtil.parseToObject(sunion, clazz);
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					Set<byte[]> sunion = jedis.sinter(TypeConversionUtil.stringArayToBytes(ObjectUtil.toArray(getReqKeys())));
					result = TypeConversionUtil.parseToObject(sunion, clazz);
				} finally {
					getPool().returnResource(jedis);
				}
				return result;
			}
		};
		return getPool().submit(runnable);
	}
	
	/**
	 * 获取多个set的交集并保存到targetKey中
	 * 
	 * @param targetKey
	 * @param keys
	 * @return
	 */
	public Boolean interSetAndStore(final String targetKey, final String... keys) {
		// SINTERSTORE replaces the destination with the intersection and returns its size; false
		// when nothing is common to all sources.
		WriteCallableSerializable<Boolean> runnable = new WriteCallableSerializable<Boolean>(
				ObjectUtil.bulid2Keys(targetKey, keys), "sinterstore") {
			@Override
			public Boolean callable() {
				Jedis jedis = getPool().getJedisByThreadLocal(keys[0]);
				try {
					return jedis.sinterstore(getReqKeys().get(0), ObjectUtil.subToArray(getReqKeys())) > 0;
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(keys[0]);
					return jedis.sinterstore(getReqKeys().get(0), ObjectUtil.subToArray(getReqKeys())) > 0;
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					return jedis.sinterstore(getReqKeys().get(0), ObjectUtil.subToArray(getReqKeys())) > 0;
				} finally {
					getPool().returnResource(jedis);
				}
			}
		};
		return getPool().submit(runnable);
	}
	
	/**
	 * 将一个或多个 member 元素及其 score 值加入到有序集 key 当中。
	 * 
	 * @param key
	 * @param sourceMember
	 *            member 与 score 的映射
	 * @param seconds
	 * @return
	 */
	public Boolean addSortSet(final String key, final Map<String, Double> sourceMember, final Integer seconds) {
		// ZADD with a member-to-score map; the result is true whenever ZADD returns, since its
		// count is never negative.
		WriteCallableSerializable<Boolean> runnable = new WriteCallableSerializable<Boolean>(Collections.singletonList(key),
				"zadd") {
			@Override
			public Boolean callable() {
				Boolean result =false;
				Jedis jedis = getPool().getJedisByThreadLocal(key);
				try {
					// seconds is unboxed in the comparison below, so a null value throws after the
					// members have been added.
					result = jedis.zadd(getReqKeys().get(0), sourceMember) >= 0;
					if (seconds >= 0) {
						jedis.expire(getReqKeys().get(0), seconds);
					}
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(key);
					result = jedis.zadd(getReqKeys().get(0), sourceMember) >= 0;
					if (seconds >= 0) {
						jedis.expire(getReqKeys().get(0), seconds);
					}
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					result = jedis.zadd(getReqKeys().get(0), sourceMember) >= 0;
					if (seconds >= 0) {
						jedis.expire(getReqKeys().get(0), seconds);
					}
				} finally {
					getPool().returnResource(jedis);
				}
				return result;

			}
		};
		return getPool().submit(runnable);

	}

	/**
	 * 将多组 member 元素及其 score 值分别加入到对应的有序集当中。
	 * 
	 * @param keys
	 * @param maps
	 *            每个有序集的 member 与 score 的映射
	 * @param seconds
	 * @return
	 */
	public Boolean addSortSets(final List<String> keys, final List<Map<String, Double>> maps, final Integer seconds) {
		// Writes maps.get(j) to keys.get(j) in one pipeline on the connection chosen by
		// keys.get(0), so maps needs at least as many entries as keys.
		WriteCallableSerializable<Boolean> runnable = new WriteCallableSerializable<Boolean>(keys,
				"zadd") {
			@Override
			public Boolean callable() {
				Boolean result =false;
				Jedis jedis = getPool().getJedisByThreadLocal(keys.get(0));
				Pipeline pipelined = jedis.pipelined();
				try {
					result =addSortSetsByPipelined(getReqKeys(), maps, seconds, pipelined);
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(keys.get(0));
					pipelined = jedis.pipelined();
					result =addSortSetsByPipelined(getReqKeys(), maps, seconds, pipelined);
				} finally {
					try {
						if(!jedis.getClient().isBroken()){
							pipelined.close();
						}
					} catch (JedisConnectionException e) {
						logger.info("pipeline.close found JedisConnectionE .");
					}
					catch (IOException e) {
						logger.error("pipeline.close error ,see :{}", e);
					}
					getPool().returnResource(jedis);
				}
				return result;

			}
		};
		return getPool().submit(runnable);

	}
	
	/**
	 * Queues every ZADD and EXPIRE, then sends them with one sync; the method returns true when
	 * sync completes, regardless of individual replies.
	 */
	private Boolean addSortSetsByPipelined( List<String> keys,  List<Map<String, Double>> maps,final Integer seconds,
			Pipeline pipelined) {
		for (int j = 0; j < keys.size(); j++) {
			pipelined.zadd(keys.get(j), maps.get(j));
			// Only seconds above 0 queue EXPIRE here, whereas addSortSet also applies 0.
			if(seconds>0){
				pipelined.expire(keys.get(j), seconds);
			}
		}
		 pipelined.sync();
		return true;
	}
	
	/**
	 * 获取有序集 key 的元素个数
	 * 
	 * @param key
	 * @return
	 */
	public Long countOfSortSet(final String key) {
		// ZCARD counts the members; a missing key gives 0.
		ReadCallableSerializable<Long> runnable = new ReadCallableSerializable<Long>(Collections.singletonList(key),
				"zcard") {
			@Override
			public Long callable() {
				Jedis jedis = getPool().getJedisByThreadLocal(key);
				Long result;
				try {
					result = jedis.zcard(getReqKeys().get(0));
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(key);
					result = jedis.zcard(getReqKeys().get(0));
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					result = jedis.zcard(getReqKeys().get(0));
				} finally {
					getPool().returnResource(jedis);
				}
				return result;

			}
		};
		return getPool().submit(runnable);

	}

	/**
	 * 获取有序集中score在min和max之间的元素个数
	 * 
	 * @param key
	 * @param min
	 * @param max
	 * @return
	 */
	public Long countOfSortSetLimit(final String key, final double min, final double max) {
		// ZCOUNT with inclusive bounds: min 1 and max 3 count members with scores 1, 2.5 and 3 but
		// not 3.5.
		ReadCallableSerializable<Long> runnable = new ReadCallableSerializable<Long>(Collections.singletonList(key),
				"zcount") {
			@Override
			public Long callable() {
				Jedis jedis = getPool().getJedisByThreadLocal(key);
				Long result;
				try {
					result = jedis.zcount(getReqKeys().get(0), min, max);
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(key);
					result = jedis.zcount(getReqKeys().get(0), min, max);
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					result = jedis.zcount(getReqKeys().get(0), min, max);
				} finally {
					getPool().returnResource(jedis);
				}
				return result;

			}
		};
		return getPool().submit(runnable);

	}

	
		/**
		 * 获取有序集中所有score范围(-inf到+inf)内的元素个数
		 * 
		 * @param key
		 * @return
		 */
		public Long countOfSortSetByInf(final String key) {
			// Bounds of -inf and +inf include every score, so the result equals the member count
			// from ZCARD.
			ReadCallableSerializable<Long> runnable = new ReadCallableSerializable<Long>(Collections.singletonList(key),
					"zcount") {
				@Override
				public Long callable() {
					Jedis jedis = getPool().getJedisByThreadLocal(key);
					Long result;
					try {
						result = jedis.zcount(getReqKeys().get(0), "-inf","+inf");
					} catch (JedisConnectionException e) {
						getPool().returnResource(jedis);
						jedis = getPool().getJedisByThreadLocal(key);
						result = jedis.zcount(getReqKeys().get(0), "-inf","+inf");
					} catch (JedisAskDataException e) {
						getPool().returnResource(jedis);
						jedis = redrictJedis(e);
						result = jedis.zcount(getReqKeys().get(0), "-inf","+inf");
					} finally {
						getPool().returnResource(jedis);
					}
					return result;

				}
			};
			return getPool().submit(runnable);

		}
	/**
	 * 返回有序集合中指定区间的元素
	 * 
	 * @param clazz
	 * @param key
	 * @param begin
	 *            (包括)
	 * @param end
	 *            (包括)
	 * @param sortType
	 *            :ASC|DESC
	 * @return
	 */

	public <T> Set<T> getSortSet(final Class<T> clazz, final String key, final long begin, final long end, final SortType sortType) {
		// begin and end are 0-based inclusive ranks, negative counting from the end. ASC uses
		// ZRANGE and DESC ZREVRANGE, so (0, 2, DESC) gives the three highest-scored members,
		// highest first.
		ReadCallableSerializable<Set<T>> runnable = new ReadCallableSerializable<Set<T>>(Collections.singletonList(key),
				"zrange") {
			@Override
			public Set<T> callable() {
				Jedis jedis = getPool().getJedisByThreadLocal(key);
				Set<T> result = new LinkedHashSet<T>();;
				try {
					result = getSetBySortType(clazz, getReqKeys().get(0), begin, end, sortType,jedis);
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(key);
					result = getSetBySortType(clazz, getReqKeys().get(0), begin, end, sortType,jedis);
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					result = getSetBySortType(clazz, getReqKeys().get(0), begin, end, sortType,jedis);
				} finally {
					getPool().returnResource(jedis);
				}
				return result;

			}
		};
		return getPool().submit(runnable);

	}

	/**
	 * Members are fetched as bytes and converted to clazz into a LinkedHashSet, which keeps the
	 * order Redis returned.
	 */
	private <T> Set<T> getSetBySortType(final Class<T> clazz, final String key, final long begin, final long end,
			final SortType sortType,Jedis jedis) {
		Set<byte[]> zrange = new LinkedHashSet<>();
		;
		// Only "ASC" and "DESC" choose a command; with neither, the empty starting set is
		// converted and returned.
		if ("ASC".equals(sortType.toString())) {
			
			zrange = jedis.zrange(key.getBytes(), begin, end);
		} else if ("DESC".equals(sortType.toString())) {
			zrange = jedis.zrevrange(key.getBytes(), begin, end);

		}
		return TypeConversionUtil.parseToLinkedHashSet(zrange, clazz);
	}
	
	
	
	/**
	 * 从权重小的到权重大获取值或权重大到权重小取值
	 * 
	 * @param clazz
	 * @param keys
	 * @param begin
	 * @param end
	 * @param sortType
	 * @return
	 */
	public <T> List<Set<T>> getSortSets(final Class<T> clazz, final List<String> keys, final long begin, final long end, 
			final SortType sortType) {
		// Reads the same rank range from every key in one pipeline on the connection chosen by
		// keys.get(0), giving one ordered set per key.
		ReadCallableSerializable<List<Set<T>>> runnable = new ReadCallableSerializable<List<Set<T>>>(keys,
				"zrange") {
			@Override
			public List<Set<T>> callable() {
				Jedis jedis = getPool().getJedisByThreadLocal(keys.get(0));
				Pipeline pipelined = jedis.pipelined();
				List<Set<T>> result = new ArrayList<Set<T>>();
				try {
					result =getSetsBySortType(clazz, getReqKeys(), begin, end, sortType,pipelined);
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(keys.get(0));
					pipelined = jedis.pipelined();
					result =getSetsBySortType(clazz, getReqKeys(), begin, end, sortType,pipelined);
				}finally {
					try {
						if(!jedis.getClient().isBroken()){
							pipelined.close();
						}
					} catch (JedisConnectionException e) {
						logger.info("pipeline.close found JedisConnectionE .");
					}
					catch (IOException e) {
						logger.error("pipeline.close error ,see :{}", e);
					}
					getPool().returnResource(jedis);
				}
				return result;

			}
		};
		return getPool().submit(runnable);

	}

	/**
	 * Queues one range read per key, then converts each reply in key order.
	 */
	private <T> List<Set<T>> getSetsBySortType(Class<T> clazz,List<String> keys, long begin, long end,
			SortType sortType, Pipeline pipelined) {
		List<Set<T>> result = new ArrayList<Set<T>>(keys.size());
		for (String key : keys) {
			if ("ASC".equals(sortType.toString())) {
				pipelined.zrange(key.getBytes(), begin, end);
			} else if ("DESC".equals(sortType.toString())) {
				pipelined.zrevrange(key.getBytes(), begin, end);
			}
		}
		// The replies come back in the order the reads were queued, so index i belongs to
		// keys.get(i).
		List<Object> pipelinedResult = pipelined.syncAndReturnAll();
		
		if (!ObjectUtil.isEmpty(pipelinedResult)) {
			for (Object obj : pipelinedResult) {
				// Each reply is cast to Set<byte[]>; a reply of any other type, such as an error
				// reply, would fail this cast.
				Set<byte[]> set = (Set<byte[]>) obj;
				result.add(TypeConversionUtil.parseToLinkedHashSet(set, clazz));
			}
		}
		return result;
	}

	/**
	 * 返回有序集合中指定区间的元素及其score
	 * 
	 * @param key
	 * @param begin
	 *            (包括)
	 * @param end
	 *            (包括)
	 * @param sortType
	 *            :ASC|DESC
	 * @return
	 */

	public Set<Tuple> getSortSetWithScore(final String key, final long begin, final long end, final SortType sortType) {
		// Like getSortSet, but each Tuple carries both the member and its score, and no conversion
		// to another type happens.
		ReadCallableSerializable<Set<Tuple>> runnable = new ReadCallableSerializable<Set<Tuple>>(Collections.singletonList(key),
				"zrangeWithScores") {
			@Override
			public Set<Tuple> callable() {
				Jedis jedis = getPool().getJedisByThreadLocal(key);
				Set<Tuple> result = new LinkedHashSet<>();
				;
				try {
					result = getSetWithScoreBySortType(getReqKeys().get(0), begin, end, sortType,jedis);
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(key);
					result = getSetWithScoreBySortType(getReqKeys().get(0), begin, end, sortType,jedis);
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					result = getSetWithScoreBySortType(getReqKeys().get(0), begin, end, sortType,jedis);
				} finally {
					getPool().returnResource(jedis);
				}
				return result;

			}
		};
		return getPool().submit(runnable);

	}

	/**
	 * Jedis returns the tuples ordered as Redis sent them; with neither sort value the empty
	 * starting set is returned.
	 */
	private Set<Tuple> getSetWithScoreBySortType(final String key, final long begin, final long end,
			final SortType sortType, Jedis jedis) {
		Set<Tuple> result = new LinkedHashSet<>();
		if ("ASC".equals(sortType.toString())) {

			result = jedis.zrangeWithScores(key, begin, end);
		} else if ("DESC".equals(sortType.toString())) {
			result = jedis.zrevrangeWithScores(key, begin, end);

		}
		return result;
	}
	
	/**
	 * 从权重小的到权重大获取值或权重大到权重小取值
	 * 
	 * @param keys
	 * @param begin
	 * @param end
	 * @param sortType
	 * @return
	 */
	public List<Set<Tuple>> getSortSetsWithScore(final List<String> keys, final long begin, final long end, 
			final SortType sortType) {
		// Rank range with scores for every key in one pipeline, one set of tuples per key in key
		// order.
		ReadCallableSerializable<List<Set<Tuple>>> runnable = new ReadCallableSerializable<List<Set<Tuple>>>(keys,
				"zrangeWithScores") {
			@Override
			public List<Set<Tuple>> callable() {
				Jedis jedis = getPool().getJedisByThreadLocal(keys.get(0));
				Pipeline pipelined = jedis.pipelined();
				List<Set<Tuple>> result = new ArrayList<Set<Tuple>>();
				try {
					result =getSetsWithScoreBySortType(getReqKeys(), begin, end, sortType,pipelined);
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(keys.get(0));
					pipelined = jedis.pipelined();
					result =getSetsWithScoreBySortType(getReqKeys(), begin, end, sortType,pipelined);
				}finally {
					try {
						if(!jedis.getClient().isBroken()){
							pipelined.close();
						}
					} catch (JedisConnectionException e) {
						logger.info("pipeline.close found JedisConnectionE .");
					}
					catch (IOException e) {
						logger.error("pipeline.close error ,see :{}", e);
					}
					getPool().returnResource(jedis);
				}
				return result;

			}
		};
		return getPool().submit(runnable);

	}

	/**
	 * Replies are cast to Set<Tuple> in queue order, so index i belongs to keys.get(i).
	 */
	private List<Set<Tuple>> getSetsWithScoreBySortType(List<String> keys, long begin, long end,
			SortType sortType,Pipeline pipelined) {
		List<Set<Tuple>> result = new ArrayList<Set<Tuple>>(keys.size());
		for (String key : keys) {
			if ("ASC".equals(sortType.toString())) {
				pipelined.zrangeWithScores(key, begin, end);
			} else if ("DESC".equals(sortType.toString())) {
				pipelined.zrevrangeWithScores(key, begin, end);
			}
		}
		List<Object> pipelinedResult =pipelined.syncAndReturnAll();
		
		if (!ObjectUtil.isEmpty(pipelinedResult)) {
			for (Object obj : pipelinedResult) {
				result.add((Set<Tuple>)obj);
			}
		}
		return result;
	}

	/**
	 * 通过分数取值（在min和max之间）
	 * 
	 * @param clazz
	 * @param key
	 * @param min
	 * @param max
	 * @param sortType
	 * @return
	 */
	public <T> Set<T> getSortSetByScore(final Class<T> clazz,final String key, final double min, final double max, final SortType sortType) {

		// Returns members whose scores lie between min and max, both inclusive, converted to
		// clazz.
		ReadCallableSerializable<Set<T>> runnable = new ReadCallableSerializable<Set<T>>(
				Collections.singletonList(key), "zrangeByScore") {
			@Override
			public Set<T> callable() {
				Jedis jedis = getPool().getJedisByThreadLocal(key);
				Set<T> result = new LinkedHashSet<>();
				try {
					result = getSetByScoreAndSortType(clazz, getReqKeys().get(0), min, max,sortType,jedis);
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(key);
					result = getSetByScoreAndSortType(clazz, getReqKeys().get(0), min, max,sortType,jedis);
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					result =getSetByScoreAndSortType(clazz, getReqKeys().get(0), min, max,sortType,jedis);
				} finally {
					getPool().returnResource(jedis);
				}
				return result;

			}
		};
		return getPool().submit(runnable);

	}

	/**
	 * Members are fetched as bytes and converted in order into a LinkedHashSet.
	 */
	private <T> Set<T> getSetByScoreAndSortType(Class<T> clazz, final String key, final double min, final double max,
			final SortType sortType,Jedis jedis) {
		Set<byte[]> zrangeByScore = new LinkedHashSet<byte[]>();
		if ("ASC".equals(sortType.toString())) {
			zrangeByScore = jedis.zrangeByScore(key.getBytes(), min, max);
		} else if ("DESC".equals(sortType.toString())) {
			// DESC passes max before min because ZREVRANGEBYSCORE takes the upper bound first;
			// passing min first would match nothing.
			zrangeByScore = jedis.zrevrangeByScore(key.getBytes(), max, min);
		}
		return TypeConversionUtil.parseToLinkedHashSet(zrangeByScore, clazz);
	}

	/**
	 * 通过分数取值并通过limit分批取
	 * 
	 * @param clazz
	 * @param key
	 * @param min
	 * @param max
	 * @param offset
	 * @param count
	 * @param sortType
	 * @return
	 */
	public <T> Set<T> getSortSetByScoreAndLimit(final Class<T> clazz,final String key, final double min, final double max, final int offset,
			final int count, final SortType sortType) {
		// offset and count page through the score range in the chosen order: offset 20 and count
		// 10 return the 21st to 30th matches.
		ReadCallableSerializable<Set<T>> runnable = new ReadCallableSerializable<Set<T>>(Collections.singletonList(key),
				"zrangeByScore") {
			@Override
			public Set<T> callable() {
				Jedis jedis = getPool().getJedisByThreadLocal(key);
				Set<T> result = new LinkedHashSet<>();;
				try {
					result = getSetByScoreAndLimitWithType(clazz, getReqKeys().get(0), min, max, offset, count,sortType,jedis);
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(key);
					result = getSetByScoreAndLimitWithType(clazz, getReqKeys().get(0), min, max, offset, count,sortType,jedis);
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					result =getSetByScoreAndLimitWithType(clazz, getReqKeys().get(0), min, max, offset, count,sortType,jedis);
				} finally {
					getPool().returnResource(jedis);
				}
				return result;

			}
		};
		return getPool().submit(runnable);

	}

	/**
	 * The same bound order rule applies as in getSetByScoreAndSortType, with LIMIT offset count
	 * added.
	 */
	private <T> Set<T> getSetByScoreAndLimitWithType(Class<T> clazz, final String key, final double min,
			final double max, final int offset, final int count, final SortType sortType,Jedis jedis) {
		Set<byte[]> zrangeByScore = new LinkedHashSet<byte[]>();
		if ("ASC".equals(sortType.toString())) {
			zrangeByScore = jedis.zrangeByScore(key.getBytes(), min, max, offset, count);
		} else if ("DESC".equals(sortType.toString())) {
			zrangeByScore = jedis.zrevrangeByScore(key.getBytes(), max, min, offset, count);
		}
		return TypeConversionUtil.parseToLinkedHashSet(zrangeByScore, clazz);
	}

	/**
	 * 取所有分数范围(-inf到+inf)内的值
	 * 
	 * @param clazz
	 * @param key
	 * @param sortType
	 * @return
	 */
	public <T> Set<T> getSortSetInf(final Class<T> clazz, final String key, final SortType sortType) {

		// Reads every member ordered by score; unlike the other readers, members are fetched as
		// strings and converted with TypeConversionUtil.parseStrToObject.
		ReadCallableSerializable<Set<T>> runnable = new ReadCallableSerializable<Set<T>>(
				Collections.singletonList(key), "zrangeByScore") {
			@Override
			public Set<T> callable() {
				Jedis jedis = getPool().getJedisByThreadLocal(key);
				Set<T> result = new LinkedHashSet<>();
				try {
					result = getSetInfWithType(clazz, getReqKeys().get(0), sortType,jedis);
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(key);
					result = getSetInfWithType(clazz, getReqKeys().get(0), sortType,jedis);
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					result =getSetInfWithType(clazz, getReqKeys().get(0), sortType,jedis);
				} finally {
					getPool().returnResource(jedis);
				}
				return result;

			}
		};
		return getPool().submit(runnable);
	}

	/**
	 * DESC passes "+inf" first because the reverse command takes the upper bound first.
	 */
	private <T> Set<T> getSetInfWithType(Class<T> clazz, final String key, final SortType sortType,Jedis jedis) {
		Set<String> zrangeByScore = new LinkedHashSet<String>();
		if ("ASC".equals(sortType.toString())) {
			zrangeByScore = jedis.zrangeByScore(key, "-inf","+inf");
		} else if ("DESC".equals(sortType.toString())) {
			zrangeByScore = jedis.zrevrangeByScore(key, "+inf","-inf");
		}
		return TypeConversionUtil.parseStrToObject(zrangeByScore, clazz);
	}

	/**
	 * 获取有序集合（分批取）
	 * 
	 * @param key
	 * @param count
	 * @return
	 */
	public List<Tuple> getSortSetLimit(final String key, final int count) {
		// Reads the whole sorted set with a ZSCAN loop, with count as the hint per step. The order
		// is scan order, not score order, and a member can appear twice.
		ReadCallableSerializable<List<Tuple>> runnable = new ReadCallableSerializable<List<Tuple>>(Collections.singletonList(key),
				"zscan") {
			@Override
			public List<Tuple> callable() {
				Jedis jedis = getPool().getJedisByThreadLocal(key);
					List<Tuple> result;
				try {
					result = getZscanResultOfSortSet(jedis, getReqKeys().get(0), count);
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(key);
					result = getZscanResultOfSortSet(jedis, getReqKeys().get(0), count);
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					result = getZscanResultOfSortSet(jedis, getReqKeys().get(0), count);
				} finally {
					getPool().returnResource(jedis);
				}
				return result;

			}
		};
		return getPool().submit(runnable);

	}

	/**
	 * Same do-while cursor loop as the other scan helpers: start at "0", append each batch, stop
	 * when "0" comes back.
	 */
	private List<Tuple> getZscanResultOfSortSet(Jedis jedis, String key, int count) {
		List<Tuple> scanResult = new ArrayList<>();
		ScanParams scanParams = new ScanParams();
		scanParams.count(count);
		String cursor = "0";
		ScanResult<Tuple> zscanResult;
		do {
			zscanResult = jedis.zscan(key.getBytes(), cursor.getBytes(), scanParams);
			cursor = zscanResult.getStringCursor();
			scanResult.addAll(zscanResult.getResult());
		} while (!"0".equals(cursor));
		return scanResult;
	}

	/**
	 * 返回有序集key中，score值在min和max之间(默认包括score值等于min或max)的成员以及成员的score值。
	 * 
	 * @param key
	 * @param min
	 * @param max
	 * @param sortType
	 *            ： ASC|DESC
	 * @return
	 */
	public Set<Tuple> getSortSetByScoreWithScores(final String key, final double min, final double max,
			final SortType sortType) {
		// The starting HashSet is replaced by the set the command returns, so the order seen by
		// the caller is the one Jedis produced for the reply.
		ReadCallableSerializable<Set<Tuple>> runnable = new ReadCallableSerializable<Set<Tuple>>(
				Collections.singletonList(key), "zrangeByScoreWithScores") {
			@Override
			public Set<Tuple> callable() {
				Jedis jedis = getPool().getJedisByThreadLocal(key);
				Set<Tuple> result = new HashSet<Tuple>();
				try {
					result =getSetByScoreWithScoresAndSortType( getReqKeys().get(0), min, max, sortType,jedis);
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(key);
					result = getSetByScoreWithScoresAndSortType( getReqKeys().get(0), min, max, sortType,jedis);
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					result =getSetByScoreWithScoresAndSortType( getReqKeys().get(0), min, max, sortType,jedis);
				} finally {
					getPool().returnResource(jedis);
				}
				return result;

			}
		};
		return getPool().submit(runnable);

	}

	/**
	 * Both bounds are inclusive; DESC takes max first for the reverse command.
	 */
	private Set<Tuple> getSetByScoreWithScoresAndSortType(final String key, final double min, final double max,
			final SortType sortType,Jedis jedis) {
		Set<Tuple> result = new LinkedHashSet<>();;
		if ("ASC".equals(sortType.toString())) {
			result = jedis.zrangeByScoreWithScores(key, min, max);
		} else if ("DESC".equals(sortType.toString())) {
			result = jedis.zrevrangeByScoreWithScores(key, max, min);
		}
		return result;
	}

	/**
	 * 分批获取数据
	 * 
	 * @param key
	 * @param min
	 * @param max
	 * @param offset
	 * @param count
	 * @param sortType
	 *            ： ASC|DESC
	 * @return
	 */
	public Set<Tuple> getSortSetByScoreWithScoresAndLimit(final String key, final double min, final double max, final int offset,
			final int count, final SortType sortType) {
		// Adds paging to getSortSetByScoreWithScores: offset skips matches in the chosen order and
		// count caps how many are returned.
		ReadCallableSerializable<Set<Tuple>> runnable = new ReadCallableSerializable<Set<Tuple>>(
				Collections.singletonList(key), "zrangeByScoreWithScores") {
			@Override
			public Set<Tuple> callable() {
				Jedis jedis = getPool().getJedisByThreadLocal(key);
				Set<Tuple> result = new HashSet<Tuple>();
				try {
					result = getSetByScoreWithScoresBySortTypeAndLimit(getReqKeys().get(0), min, max, offset, count, sortType,jedis);
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(key);
					result = getSetByScoreWithScoresBySortTypeAndLimit(getReqKeys().get(0), min, max, offset, count, sortType,jedis);
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					result =getSetByScoreWithScoresBySortTypeAndLimit(getReqKeys().get(0), min, max, offset, count, sortType,jedis);
				} finally {
					getPool().returnResource(jedis);
				}
				return result;

			}
		};
		return getPool().submit(runnable);

	}

	/**
	 * With neither sort value the empty LinkedHashSet is returned.
	 */
	private Set<Tuple> getSetByScoreWithScoresBySortTypeAndLimit(final String key, final double min, final double max,
			final int offset, final int count, final SortType sortType,Jedis jedis) {
		Set<Tuple> result = new LinkedHashSet<>();
		if ("ASC".equals(sortType.toString())) {
			result = jedis.zrangeByScoreWithScores(key, min, max, offset, count);
		} else if ("DESC".equals(sortType.toString())) {
			result = jedis.zrevrangeByScoreWithScores(key, max, min, offset, count);
		}
		return result;
	}

	/**
	 * 返回有序集key中成员member的排名
	 * 
	 * @param key
	 * @param member
	 * @param sortType 
	 * @return
	 */
	public Long getRankOfMember(final String key, final String member, final SortType sortType) {
		// ZRANK counts from the lowest score and ZREVRANK from the highest, both 0-based; with
		// scores a=1, b=5, c=9, b has rank 1 either way while c has 2 ascending and 0 descending.
		// A missing member gives null.
		ReadCallableSerializable<Long> runnable = new ReadCallableSerializable<Long>(
				Collections.singletonList(key), "zrank") {
			@Override
			public Long callable() {
				Jedis jedis = getPool().getJedisByThreadLocal(key);
				Long result;
				try {
					result = getRankOfMemberBySortType( getReqKeys().get(0), member,jedis,sortType);
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(key);
					result = getRankOfMemberBySortType( getReqKeys().get(0), member,jedis,sortType);
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					result =  getRankOfMemberBySortType( getReqKeys().get(0), member,jedis,sortType);
				} finally {
					getPool().returnResource(jedis);
				}
				return result;

			}
		};
		return getPool().submit(runnable);

	}

	/**
	 * Chooses the rank direction from sortType's text.
	 */
	private Long getRankOfMemberBySortType(final String key, final String member, Jedis jedis,SortType sortType) {
		if ("ASC".equals(sortType.toString())) {
			return jedis.zrank(key, member);
		} else if ("DESC".equals(sortType.toString())) {
			return jedis.zrevrank(key, member);
		}
		// Reached only when sortType's text is neither "ASC" nor "DESC".
		return null;
		
	}

	/**
	 * 删除有序集key中的成员
	 * 
	 * @param key
	 * @param members
	 * @return
	 */
	public Boolean delMembers(final String key, final String... members) {
		// ZREM removes the named members; true when at least one was present.
		WriteCallableSerializable<Boolean> runnable = new WriteCallableSerializable<Boolean>(
				Collections.singletonList(key), "zrem") {
			@Override
			public Boolean callable() {
				Jedis jedis = getPool().getJedisByThreadLocal(key);
				Boolean result =false;
				try {
					result = jedis.zrem(getReqKeys().get(0), members) > 0;
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(key);
					result = jedis.zrem(getReqKeys().get(0), members) > 0;
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					result = jedis.zrem(getReqKeys().get(0), members) > 0;
				} finally {
					getPool().returnResource(jedis);
				}
				return result;

			}
		};
		return getPool().submit(runnable);

	}

	/**
	 * 删除有序集key中的成员(根据分数删除，包括min和max)
	 * 
	 * @param key
	 * @param min
	 * @param max
	 * @return
	 */
	public Boolean delMembersByScore(final String key, final double min, final double max) {
		// ZREMRANGEBYSCORE removes members with scores between min and max inclusive; true when
		// anything was removed.
		WriteCallableSerializable<Boolean> runnable = new WriteCallableSerializable<Boolean>(
				Collections.singletonList(key), "zremrangeByScore") {
			@Override
			public Boolean callable() {
				Jedis jedis = getPool().getJedisByThreadLocal(key);
				Boolean result =false;;
				try {
					result = jedis.zremrangeByScore(getReqKeys().get(0), min, max) > 0;
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(key);
					result = jedis.zremrangeByScore(getReqKeys().get(0), min, max) > 0;
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					result = jedis.zremrangeByScore(getReqKeys().get(0), min, max) > 0;
				} finally {
					getPool().returnResource(jedis);
				}
				return result;

			}
		};
		return getPool().submit(runnable);

	}

	/**
	 * 删除有序集key中的成员(根据排名删除，包括begin和end)
	 * 
	 * @param key
	 * @param begin
	 * @param end
	 * @return
	 */
	public Boolean delMembersByRank(final String key, final long begin, final long end) {
		// Ranks are 0-based and negative ones count from the end, so (0, -11) removes everything
		// except the ten highest-scored members; true when anything was removed.
		WriteCallableSerializable<Boolean> runnable = new WriteCallableSerializable<Boolean>(
				Collections.singletonList(key), "zremrangeByRank") {
			@Override
			public Boolean callable() {
				Jedis jedis = getPool().getJedisByThreadLocal(key);
				Boolean result =false;
				try {
					result = jedis.zremrangeByRank(getReqKeys().get(0), begin, end) > 0;
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(key);
					result = jedis.zremrangeByRank(getReqKeys().get(0), begin, end) > 0;
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					result = jedis.zremrangeByRank(getReqKeys().get(0), begin, end) > 0;
				} finally {
					getPool().returnResource(jedis);
				}
				return result;

			}
		};
		return getPool().submit(runnable);

	}

	/**
	 * 获取有序集key中成员member的score值
	 * 
	 * @param key
	 * @param member
	 * @return
	 */
	public Double getScoreOfMember(final String key, final String member) {
		// ZSCORE returns the member's score, or null when the key or member does not exist.
		WriteCallableSerializable<Double> runnable = new WriteCallableSerializable<Double>(
				Collections.singletonList(key), "zscore") {
			@Override
			public Double callable() {
				Jedis jedis = getPool().getJedisByThreadLocal(key);
				Double result;
				try {
					result = jedis.zscore(getReqKeys().get(0), member);
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(key);
					result = jedis.zscore(getReqKeys().get(0), member);
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					result = jedis.zscore(getReqKeys().get(0), member);
				} finally {
					getPool().returnResource(jedis);
				}
				return result;

			}
		};
		return getPool().submit(runnable);
	}

	/**
	 * 为有序集key的成员member的score值加上增量increment
	 * 
	 * @param key
	 * @param incrScore
	 * @param member
	 * @return
	 */
	public Double increaseScoreOfMember(final String key, final Double incrScore, final String member) {
		// ZINCRBY adds incrScore to the member's score and returns the new score; a missing member
		// is created with score incrScore, so adding 2.0 to a new member gives 2.0.
		WriteCallableSerializable<Double> runnable = new WriteCallableSerializable<Double>(
				Collections.singletonList(key), "zincrby") {
			@Override
			public Double callable() {
				Jedis jedis = getPool().getJedisByThreadLocal(key);
				Double result;
				try {
					result = jedis.zincrby(getReqKeys().get(0), incrScore, member);
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(key);
					result = jedis.zincrby(getReqKeys().get(0), incrScore, member);
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					result = jedis.zincrby(getReqKeys().get(0), incrScore, member);
				} finally {
					getPool().returnResource(jedis);
				}
				return result;

			}
		};
		return getPool().submit(runnable);
	}

	/**
	 * 求多个有序集合的并集并保存到指定的key中，score按aggregate方式聚合
	 * 
	 * @param targetKey
	 * @param aggregate
	 * @param sets
	 * @return
	 */
	public Boolean getUnionOfSetsAndSave(final String targetKey, final Aggregate aggregate,
			final String... sets) {
		// ZUNIONSTORE with the chosen aggregate: a member scored 2 and 3 in two sets gets 5 under
		// SUM, 2 under MIN and 3 under MAX. sets[0] picks the connection, the destination is
		// replaced, and the result is true when the stored set is non-empty.
		WriteCallableSerializable<Boolean> runnable = new WriteCallableSerializable<Boolean>(
				ObjectUtil.bulid2Keys(targetKey, sets), "zunionstore") {
			@Override
			public Boolean callable() {
				Jedis jedis = getPool().getJedisByThreadLocal(sets[0]);
				Boolean result =false;
				// Only the aggregate is set, so each source set keeps the default weight of 1.
				ZParams zParams = new ZParams();
				zParams.aggregate(aggregate);
				try {
					result = jedis.zunionstore(getReqKeys().get(0), zParams,
							ObjectUtil.subToArray(getReqKeys())) > 0;
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(sets[0]);
					result = jedis.zunionstore(getReqKeys().get(0), zParams,
							ObjectUtil.subToArray(getReqKeys())) > 0;
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					result = jedis.zunionstore(getReqKeys().get(0), zParams,
							ObjectUtil.subToArray(getReqKeys())) > 0;
				} finally {
					getPool().returnResource(jedis);
				}
				return result;

			}
		};
		return getPool().submit(runnable);

	}

	/**
	 * 脚本执行命令(参数类型是array)
	 * 
	 * @param script
	 * @param keyCount
	 * @param params
	 * @return
	 */
	public <T> T evalByArray(final String script, final int keyCount, final String... params) {
		// params[0] is registered with the callable and picks the connection;
		// ObjectUtil.arrayTransform builds the argument list from getReqKeys().get(0) and params,
		// and keyCount tells Redis how many leading entries are KEYS.
		WriteCallableSerializable<T> runnable = new WriteCallableSerializable<T>(
				Collections.singletonList(params[0]), "eval") {
			@Override
			public T callable() {
				Jedis jedis = getPool().getJedisByThreadLocal(params[0]);
				T result ;
				try {
					// The cast to T is unchecked and erased, so a mismatched T surfaces as a
					// ClassCastException where the caller uses the value, not here.
					result = (T) jedis.eval(script, keyCount,
							ObjectUtil.arrayTransform(getReqKeys().get(0), params));
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(params[0]);
					result = (T) jedis.eval(script, keyCount,
							ObjectUtil.arrayTransform(getReqKeys().get(0), params));
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					result = (T) jedis.eval(script, keyCount,
							ObjectUtil.arrayTransform(getReqKeys().get(0), params));
				} finally {
					getPool().returnResource(jedis);
				}
				return result;

			}
		};
		return getPool().submit(runnable);
	}

	/**
	 * 脚本执行命令(参数类型是list)
	 * 
	 * @param script
	 * @param keys
	 * @param args
	 * @return
	 */
	public <T> T evalByList(final String script, final List<String> keys, final List<String> args) {
		// keys become KEYS and args become ARGV; keys.get(0) picks the connection, so in a cluster
		// every key has to hash to the same slot. The reply is cast unchecked to T.
		WriteCallableSerializable<T> runnable = new WriteCallableSerializable<T>(keys, "eval") {
			@Override
			public T callable() {
				Jedis jedis = getPool().getJedisByThreadLocal(keys.get(0));
				T result;
				try {
					result = (T) jedis.eval(script, getReqKeys(), args);
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(keys.get(0));
					result = (T) jedis.eval(script, getReqKeys(), args);
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					result = (T) jedis.eval(script, getReqKeys(), args);
				} finally {
					getPool().returnResource(jedis);
				}
				return result;

			}
		};
		return getPool().submit(runnable);
	}

	/**
	 * 插入bloom filter元素
	 * 
	 * @param bloomFilter
	 * @param key
	 * @param elements
	 * @param expire
	 */
	public void insertElements(final BloomFilter bloomFilter, final String key, final List<String> elements,
			final int expire) {
		// 不考虑运行时的异常(运行期错误)
		WriteCallableSerializable<Boolean> runnable = new WriteCallableSerializable<Boolean>(
				Collections.singletonList(key), "setbit") {
			// Sets every bit index the BloomFilter gives for each element on one pipeline, then
			// optionally refreshes the key's expiry. The callable returns true whenever it does
			// not throw, and the submit result is discarded.
			@Override
			public Boolean callable() {
				Jedis jedis = getPool().getJedisByThreadLocal(key);
				Pipeline pipeline = jedis.pipelined();
				try {
					setbitByPipelined(bloomFilter, pipeline, getReqKeys().get(0), elements, expire);
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(key);
					pipeline = jedis.pipelined();
					setbitByPipelined(bloomFilter, pipeline, getReqKeys().get(0), elements, expire);
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					pipeline = jedis.pipelined();
					setbitByPipelined(bloomFilter, pipeline, getReqKeys().get(0), elements, expire);
				} finally {
					try {
						pipeline.close();
					} catch (IOException e) {
						logger.error("pipeline.close error ,see :{}", e);
					}
					getPool().returnResource(jedis);
				}
				return true;
			}
		};
		getPool().submit(runnable);
	}

	/**
	 * For each element, every index from bloomFilter.getBitIndices gets SETBIT 1, so two elements
	 * with three indices each queue six SETBITs. Setting a bit that is already 1 changes nothing.
	 */
	private void setbitByPipelined(final BloomFilter bloomFilter, Pipeline pipeline, final String key,
			final List<String> elements, final int expire) {
		for (final String element : elements) {
			for (final long index : bloomFilter.getBitIndices(element)) {
				pipeline.setbit(key, index, true);
			}
		}
		// Only expire above 0 queues EXPIRE; 0 or below keeps whatever TTL the key has.
		if (expire > 0) {
			pipeline.expire(key, expire);
		}
		pipeline.syncAndReturnAll();
	}

	/**
	 * 判断元素是否可能存在
	 * 
	 * @param bloomFilter
	 * @param key
	 * @param element
	 * @return
	 */
	public Boolean mayExist(final BloomFilter bloomFilter, final String key, final String element) {
		// Reads the element's bits; true only when every one is 1. false means the element was
		// never inserted with this filter and key, while true can still be a false positive.
		ReadCallableSerializable<Boolean> runnable = new ReadCallableSerializable<Boolean>(
				Collections.singletonList(key), "getbit") {
			@Override
			public Boolean callable() {
				Jedis jedis = getPool().getJedisByThreadLocal(key);
				Boolean result=false;;
				try {
					result = mayExist(bloomFilter,jedis, getReqKeys().get(0), element);
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(key);
					result = mayExist(bloomFilter, jedis,getReqKeys().get(0), element);
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					result = mayExist(bloomFilter,jedis, getReqKeys().get(0), element);
				} finally {
					getPool().returnResource(jedis);
				}
				return result;
			}
		};
		return getPool().submit(runnable);
	}

	/**
	 * Queues one GETBIT per index of the element and reads them all in one round trip.
	 */
	private Boolean mayExist(final BloomFilter bloomFilter,Jedis jedis, final String key, final String element) {
		// Any exception, including a connection error, is passed on, so the caller's retry
		// branches handle it and a read failure is not taken as "absent".
		Pipeline pipeline = jedis.pipelined();
		for (final long index : bloomFilter.getBitIndices(element)) {
			pipeline.getbit(key, index);
		}
		// GETBIT replies arrive as Boolean, so a single Boolean.FALSE means some bit is 0 and the
		// element is absent. An element with no indices gives an empty list and true.
		return !pipeline.syncAndReturnAll().contains(Boolean.FALSE);
	}

	/**
	 * 对运算元进行位运算，并将结果存在目标key上
	 * 
	 * @param bitOP
	 * @param targetKey
	 * @param srcKeys
	 * @return
	 */
	public Long bitop(final BitOP bitOP, final String targetKey, final String... srcKeys) {
		// BITOP applies AND, OR, XOR or NOT over the source keys and stores the result in
		// targetKey; the reply is the result length in bytes, the size of the longest source. NOT
		// takes exactly one source key.
		WriteCallableSerializable<Long> runnable = new WriteCallableSerializable<Long>(
				ObjectUtil.bulid2Keys(targetKey, srcKeys), "bitop") {
			@Override
			public Long callable() {
				Jedis jedis = getPool().getJedisByThreadLocal(targetKey);
				Long result;
				try {
					result = jedis.bitop(bitOP, getReqKeys().get(0), ObjectUtil.subToArray(getReqKeys()));
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(targetKey);
					result = jedis.bitop(bitOP, getReqKeys().get(0), ObjectUtil.subToArray(getReqKeys()));
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					result = jedis.bitop(bitOP, getReqKeys().get(0), ObjectUtil.subToArray(getReqKeys()));
				} finally {
					getPool().returnResource(jedis);
				}
				return result;
			}
		};
		return getPool().submit(runnable);
	}

	/**
	 * 消息订阅
	 * 
	 * @param jedisPubSub
	 * @param jedisKey
	 * @param channels
	 */
	public void subscribe(final JedisPubSub jedisPubSub, final String jedisKey, final String... channels) {
		
		// SUBSCRIBE blocks the worker thread until jedisPubSub unsubscribes, so finally hands the
		// connection back only after the subscription ends.
		ReadCallableSerializable<Boolean> runnable = new ReadCallableSerializable<Boolean>(Collections.singletonList(jedisKey), "subscribe") {
			@Override
			public Boolean callable() {
				Jedis jedis = getPool().getJedisByThreadLocal(jedisKey);
				try {
					
					// channels is passed as given, not through getReqKeys(); jedisKey only picks
					// the connection.
					jedis.subscribe(jedisPubSub, channels);
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					// After a connection error the replacement connection is chosen by channels[0]
					// rather than jedisKey.
					jedis = getPool().getJedisByThreadLocal(channels[0]);
					jedis.subscribe(jedisPubSub, channels);
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					jedis.subscribe(jedisPubSub, channels);
				} finally {
					getPool().returnResource(jedis);
				}
			
				return true;
			}
		};
		getPool().submit(runnable);
	
	}

	/**
	 * 消息发布
	 * 
	 * @param channel
	 * @param message
	 * @param jedisKey
	 * @return
	 */
	public Long publish(final String channel, final String message, final String jedisKey) {
		// PUBLISH returns the number of clients that received the message; jedisKey picks the
		// connection, and after a connection error channel picks the replacement.
		WriteCallableSerializable<Long> runnable = new WriteCallableSerializable<Long>(
				Collections.singletonList(jedisKey), "publish") {
			@Override
			public Long callable() {
				Jedis jedis = getPool().getJedisByThreadLocal(jedisKey);
				Long result;
				try {
					result = jedis.publish(channel, message);
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					// After a connection error the replacement connection is chosen by channel
					// instead of jedisKey.
					jedis = getPool().getJedisByThreadLocal(channel);
					result = jedis.publish(channel, message);
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					result = jedis.publish(channel, message);
				} finally {
					getPool().returnResource(jedis);
				}
				return result;
			}
		};
		return getPool().submit(runnable);
	}

	/**
	 * 设置过期时间
	 * 
	 * @param key
	 * @param seconds
	 * @return
	 */
	public Boolean expire(final String key, final Integer seconds) {
		// EXPIRE in seconds; true when the timeout was set, false when the key does not exist.
		WriteCallableSerializable<Boolean> runnable = new WriteCallableSerializable<Boolean>(
				Collections.singletonList(key), "expire") {
			@Override
			public Boolean callable() {
				Jedis jedis = getPool().getJedisByThreadLocal(key);
				Long result = 0l;
				try {
					result = jedis.expire(getReqKeys().get(0), seconds);
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(key);
					result = jedis.expire(getReqKeys().get(0), seconds);
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					result = jedis.expire(getReqKeys().get(0), seconds);
				} finally {
					getPool().returnResource(jedis);
				}
				// The 1 or 0 reply becomes the boolean here.
				return result > 0;
			}
		};
		return getPool().submit(runnable);
	}
	/**
	 * 设置多个key的过期时间
	 * 
	 * @param seconds
	 * @param keys
	 * @return
	 */
	public List<Object> expire(final Integer seconds, final String... keys) {
		// One EXPIRE per key in one pipeline on the connection chosen by keys[0]; the replies
		// follow key order, 1 for a key whose timeout was set and 0 for a missing key.
		WriteCallableSerializable<List<Object>> runnable = new WriteCallableSerializable<List<Object>>(
				ObjectUtil.toList(keys), "expire") {
			@Override
			public List<Object> callable() {
				Jedis jedis = getPool().getJedisByThreadLocal(keys[0]);
				Pipeline pipeline =jedis.pipelined();
				List<Object> result=null;;
				try {
					// The loop uses getReqKeys() while the connection is chosen by the raw
					// keys[0].
					for (String key : getReqKeys()) {
						pipeline.expire(key, seconds);
					}
					result = pipeline.syncAndReturnAll();;
				} catch (JedisConnectionException e) {
					jedis = getPool().getJedisByThreadLocal(keys[0]);
					pipeline =jedis.pipelined();
					for (String key : getReqKeys()) {
						pipeline.expire(key, seconds);
					}
					result = pipeline.syncAndReturnAll();;
				} finally {
					try {
						pipeline.close();
					} catch (IOException e) {
						logger.error("pipeline.close error ,see :{}", e);
					}
					getPool().returnResource(jedis);
				}
				return result;
			}
		};
		return getPool().submit(runnable);
	}

	/**
	 * 设置过期时间(毫秒)
	 * 
	 * @param key
	 * @param milliseconds
	 * @return
	 */
	public Boolean pexpire(final String key, final long milliseconds) {
		// PEXPIRE with a millisecond timeout; true when it was set, false for a missing key.
		WriteCallableSerializable<Boolean> runnable = new WriteCallableSerializable<Boolean>(
				Collections.singletonList(key), "pexpire") {
			@Override
			public Boolean callable() {
				Jedis jedis = getPool().getJedisByThreadLocal(key);
				Long result = 0l;
				try {
					result = jedis.pexpire(getReqKeys().get(0), milliseconds);
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(key);
					result = jedis.pexpire(getReqKeys().get(0), milliseconds);
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					result = jedis.pexpire(getReqKeys().get(0), milliseconds);
				} finally {
					getPool().returnResource(jedis);
				}
				return result > 0;
			}
		};
		return getPool().submit(runnable);

	}
	/**
	 * 设置多个key的过期时间(毫秒)
	 * 
	 * @param milliseconds
	 * @param keys
	 * @return
	 */
	public List<Object> pexpire(final Long milliseconds, final String... keys) {
		// One PEXPIRE per key in one pipeline, replies in key order with 1 for set and 0 for
		// missing.
		WriteCallableSerializable<List<Object>> runnable = new WriteCallableSerializable<List<Object>>(
				ObjectUtil.toList(keys), "pexpire") {
			@Override
			public List<Object> callable() {
				Jedis jedis = getPool().getJedisByThreadLocal(keys[0]);
				Pipeline pipeline =jedis.pipelined();
				List<Object> result=null;;
				try {
					for (String key : getReqKeys()) {
						pipeline.pexpire(key, milliseconds);
					}
					result = pipeline.syncAndReturnAll();;
				} catch (JedisConnectionException e) {
					jedis = getPool().getJedisByThreadLocal(keys[0]);
					pipeline =jedis.pipelined();
					for (String key : getReqKeys()) {
						pipeline.pexpire(key, milliseconds);
					}
					result = pipeline.syncAndReturnAll();;
				} finally {
					try {
						pipeline.close();
					} catch (IOException e) {
						logger.error("pipeline.close error ,see :{}", e);
					}
					getPool().returnResource(jedis);
				}
				return result;
			}
		};
		return getPool().submit(runnable);
	}

	/**
	 * 返回 key 的剩余的过期时间(毫秒)
	 * 
	 * @param key
	 * @return
	 */
	public Long pttl(final String key) {
		// PTTL in milliseconds; -1 for a key without expiry and -2 for a missing key.
		ReadCallableSerializable<Long> runnable = new ReadCallableSerializable<Long>(
				Collections.singletonList(key), "pttl") {
			@Override
			public Long callable() {
				Jedis jedis = getPool().getJedisByThreadLocal(key);
				Long result;
				try {
					result = jedis.pttl(getReqKeys().get(0));
				} catch (JedisConnectionException e) {
					getPool().returnResource(jedis);
					jedis = getPool().getJedisByThreadLocal(key);
					result = jedis.pttl(getReqKeys().get(0));
				} catch (JedisAskDataException e) {
					getPool().returnResource(jedis);
					jedis = redrictJedis(e);
					result = jedis.pttl(getReqKeys().get(0));
				} finally {
					getPool().returnResource(jedis);
				}
				return result;
			}
		};
		return getPool().submit(runnable);

	}

	/**
	 * Every callable in this class goes through this getter both for connections and for
	 * submission.
	 */
	public CachePoolProxy getPool() {
		return cachePoolProxy;
	}

	/**
	 * getInstance calls this while building an instance, before it is stored in the registry.
	 */
	public void setCachePoolProxy(CachePoolProxy cachePoolProxy) {
		this.cachePoolProxy = cachePoolProxy;
	}

	/**
	 * Returns the registered instance for the factory's config key, or builds one with its factory
	 * and proxy, adds cluster helpers for the cluster configuration type, and registers it.
	 */
	public static CacheUtils getInstance(CachePoolFactory factory) {
		// The lookup uses only the config key; the factory passed on a later call with the same
		// key is not compared with the stored one.
		CacheUtils cache = T3CACHE_POOL.get(factory.getConfig().getKey());
		if (cache == null) {
			cache = new CacheUtils();
			// 工厂初始化
			cache.setFactory(factory);
			// 代理初始化
			cache.setCachePoolProxy(new CachePoolProxy(factory));
			// Only a configuration whose type equals CacheType.CLUSTER.getStatus() gets the
			// pipeline thread service and CacheExpand; other types leave both null.
			if(factory.getConfig().getType()==CacheType.CLUSTER.getStatus()){
				cache.setPipelineThreadService(new CacheClusterPipelineThreadService(factory.getConfig())); //进行线程池的初始化
				cache.setCacheExpand(new CacheExpand());
			}
		
			// Stored only after all setters ran, so the map holds instances whose factory and
			// proxy are set.
			T3CACHE_POOL.put(factory.getConfig().getKey(), cache);
		
		} 
		return cache;
	}

	/**
	 * Private, so the factory can only be set by getInstance.
	 */
	private void setFactory(CachePoolFactory factory) {
		this.factory = factory;

	}

	/**
	 * Exposes the factory whose pool redrictJedis casts to the cluster pool type.
	 */
	public CachePoolFactory getFactory() {
		return this.factory;
	}

	

	/**
	 * 集群模式通过多线程方式
	 * @param calls
	 * @return
	 */
	public <T> List<Object> getResultByCluster(List<CallableSerializable<T>> calls) {
		// Delegates to the pipeline thread service, which is set only on cluster instances.
		return pipelineThreadService.getAllResultByThreadPool(calls);
	}
	
	/**
	 * 集群模式通过多线程方式
	 * @param calls
	 * @return
	 */
	public <T> Map<String, Object> invokeByCluster(List<CallableSerializable<T>> calls) {
		// Same delegation as getResultByCluster, but returns the service's map form of the
		// results.
		return pipelineThreadService.invokeByThreadPool(calls);
	}

	/**
	 * Null on instances built for a non-cluster configuration type.
	 */
	public CacheClusterPipelineThreadService getPipelineThreadService() {
		return pipelineThreadService;
	}

	public void setPipelineThreadService(CacheClusterPipelineThreadService pipelineThreadService) {
		this.pipelineThreadService = pipelineThreadService;
	}

	/**
	 * Null on instances built for a non-cluster configuration type.
	 */
	public CacheExpand getCacheExpand() {
		return cacheExpand;
	}

	public void setCacheExpand(CacheExpand cacheExpand) {
		this.cacheExpand = cacheExpand;
	}

	/**
	 * 重定向redis集群节点
	 * 
	 * @param obj
	 */
	private Jedis redrictJedis(Object obj) {
		// Requires the factory's pool to be a ClusterCachePoolImpl; obj is the caught
		// JedisAskDataException, passed on so the cluster pool can supply the redirect connection.
		ClusterCachePoolImpl clusterCachePool = (ClusterCachePoolImpl) factory.getCachePool();
		return clusterCachePool.getRedrictJedis(obj);
	}
	
}
