/*
 * Builds deferred Redis commands: each public method turns its keys into a list of
 * CallableSerializable objects, one per key in key order, and no Redis traffic happens until a
 * caller invokes callable() on them. Every callable borrows a Jedis for its own key from the
 * CachePoolProxy, queues its command or commands on a pipeline, flushes with syncAndReturnAll and
 * hands back that raw reply list cast unchecked to T. Most callables, on a
 * JedisConnectionException, borrow another connection for the same key and run the same commands
 * once more. In a finally block the pipeline is closed and the Jedis held at that point is
 * returned to the pool.
 */
package com.dralafen.expand;

import com.dralafen.constants.CacheConstants;
import com.dralafen.redis.CachePoolProxy;
import com.dralafen.redis.cmd.CallableSerializable;
import com.dralafen.redis.cmd.ReadCallableSerializable;
import com.dralafen.redis.cmd.WriteCallableSerializable;
import com.dralafen.redis.util.FastJsonUtils;
import com.dralafen.utils.CacheUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.Pipeline;
import redis.clients.jedis.exceptions.JedisConnectionException;

/**
 * 缓存一些拓展方法
 * 
 */
public class CacheExpand {
	
	/**
	 * Shared by every callable; it only reports a failed pipeline close, which is logged rather
	 * than rethrown so the reply list can still be returned.
	 */
	private static Logger logger = LoggerFactory.getLogger(CacheExpand.class);
	
	/**
	 * 获取删除数据的对象集合
	 * @param keys
	 * @return
	 */
	public <T> List<CallableSerializable<T>> getDelCalls(CachePoolProxy pool, String... keys) {
		// One delete callable per key, in argument order; an empty keys array yields an empty list
		// and nothing is ever sent to Redis.
		final List<CallableSerializable<T> >calls = new ArrayList<>();
		for (int i = 0; i < keys.length; i++) {
			getDelsCalls(keys[i], calls, pool);
		}
		return calls;
	}
	
	/**
	 * 获取删除数据的对象
	 * 实质是封装了一个对象的删除方法
	 */
	private <T> List<CallableSerializable<T>> getDelsCalls(
			final String key, List<CallableSerializable<T> >calls, final CachePoolProxy pool) {
		
		// The callable's reply list holds one DEL reply, the count of keys removed: 1 if the key
		// existed, 0 if it did not.
		CallableSerializable<T> runnable = new WriteCallableSerializable<T>() {
			@Override
			public T callable() {
				// The connection is looked up by this key and only when callable() runs, not while
				// the list of calls is being built.
				Jedis jedis = pool.getJedisByThreadLocal(key);
				Pipeline pipeline = jedis.pipelined();
				List<Object> syncAndReturnAll = null;
				try {
					pipeline.del(key);
					// syncAndReturnAll sends everything queued and gathers the replies in queue
					// order; here the list has the single DEL reply.
					syncAndReturnAll = pipeline.syncAndReturnAll();
				} catch (JedisConnectionException e) {
					// Single retry: a second connection for the same key replays the same command.
					// If this attempt also fails, the exception leaves callable() after the
					// finally block has run.
					jedis = pool.getJedisByThreadLocal(key);
					pipeline = jedis.pipelined();
					pipeline.del(key);
					syncAndReturnAll = pipeline.syncAndReturnAll();
				} finally {
					try {
						// The pipeline is closed before the connection goes back; an IOException
						// from close is only logged, so the reply list is still returned.
						pipeline.close();
					} catch (IOException e) {
						logger.error("pipeline.close error ,see :{}", e);
					}	
					// Hands back the Jedis held at this point, which after a retry is the second
					// connection.
					pool.returnResource(jedis);
				}
				// Unchecked cast: the value is really a List<Object> of replies, so callers must
				// read it as that list whatever T they chose.
				return (T) syncAndReturnAll;
			}
		};
		
		// Appends to the caller's list and returns that same list; the public builders ignore the
		// return value and use their own reference.
		calls.add(runnable);
		return calls;
	}
	
	/**
	 * 获取数据的对象集合
	 * @param keys
	 * @return
	 */
	public <T> List<CallableSerializable<T>> getCalls(CachePoolProxy pool, List<String> keys) {
		// One read callable per key in list order; an empty list gives no calls, and a null list
		// throws NullPointerException while iterating.
		final List<CallableSerializable<T> >calls = new ArrayList<>();
		for (String key : keys) {
			getValCall(key, calls, pool);
		}
		return calls;
	}
	
	/**
	 * 获取数据的对象
	 * 实质是封装了一个对象的读取方法
	 */
	private <T> List<CallableSerializable<T>> getValCall(
			final String key, List<CallableSerializable<T> >calls, final CachePoolProxy pool) {
		
		CallableSerializable<T> runnable = new ReadCallableSerializable<T>() {
			@Override
			public T callable() {
				Jedis jedis = pool.getJedisByThreadLocal(key);
				Pipeline pipeline = jedis.pipelined();
				List<Object> syncAndReturnAll = null;
				try {
					// The GET reply is the stored string, or null when the key is absent, as the
					// only element of the returned list.
					pipeline.get(key);
					syncAndReturnAll = pipeline.syncAndReturnAll();
				} catch (JedisConnectionException e) {
					jedis = pool.getJedisByThreadLocal(key);
					pipeline = jedis.pipelined();
					pipeline.get(key);
					syncAndReturnAll = pipeline.syncAndReturnAll();
				} finally {
					try {
						pipeline.close();
					} catch (IOException e) {
						logger.error("pipeline.close error ,see :{}", e);
					}	
					pool.returnResource(jedis);
				}
				return (T) syncAndReturnAll;
			}
		};
		
		calls.add(runnable);
		return calls;
	}
	
	/**
	 * 插入数据的对象集合
	 * @param keys
	 * @return
	 */
	public <T> List<CallableSerializable<T>> setCalls(
			CachePoolProxy pool, List<String> keys, List<String> values, int expire) {
		final List<CallableSerializable<T> >calls = new ArrayList<>();
		// Pairs keys.get(i) with values.get(i): values must be at least as long as keys, surplus
		// values are ignored, and a shorter list throws IndexOutOfBoundsException while the calls
		// are being built.
		for (int i = 0; i < keys.size(); i++) {
			setCalls(keys.get(i), values.get(i), expire, calls, pool);
		}
		return calls;
	}
	
	/**
	 * 设置数据的对象
	 * 实质是封装了一个对象的插入方法
	 */
	private <T> List<CallableSerializable<T>> setCalls(
			final String key, final String value, final int expire, 
			List<CallableSerializable<T> >calls, final CachePoolProxy pool) {
		
		CallableSerializable<T> runnable = new WriteCallableSerializable<T>() {
			@Override
			public T callable() {
				Jedis jedis = pool.getJedisByThreadLocal(key);
				Pipeline pipeline = jedis.pipelined();
				List<Object> syncAndReturnAll = null;
				try {
					// An expire of 0 or more uses SETEX with that many seconds, so expire 60 keeps
					// the value for a minute; any negative expire, such as -1, uses plain SET with
					// no time to live.
					if (expire >= 0) {
						pipeline.setex(key, expire, value);
					} else {
						pipeline.set(key, value);
					}
					syncAndReturnAll = pipeline.syncAndReturnAll();
				} catch (JedisConnectionException e) {
					jedis = pool.getJedisByThreadLocal(key);
					pipeline = jedis.pipelined();
					// The retry makes the same expire choice, so both attempts write the key the
					// same way.
					if (expire >= 0) {
						pipeline.setex(key, expire, value);
					} else {
						pipeline.set(key, value);
					}
					syncAndReturnAll = pipeline.syncAndReturnAll();
				} finally {
					try {
						pipeline.close();
					} catch (IOException e) {
						logger.error("pipeline.close error ,see :{}", e);
					}	
					pool.returnResource(jedis);
				}
				return (T) syncAndReturnAll;
			}
		};
		
		calls.add(runnable);
		return calls;
	}
	
	/**
	 * 获取redis中list类型的数据内容
	 * @param pool
	 * @param keys
	 * @param start
	 * @param end
	 * @return
	 */
	public <T> List<CallableSerializable<T>> getListsCalls(CachePoolProxy pool, List<String> keys, final long start, final long end) {
		final List<CallableSerializable<T> >calls = new ArrayList<>();
		// start and end are shared by every key; they are LRANGE indexes, inclusive at both ends,
		// and negatives count from the tail, so 0 and -1 read a whole list while 0 and 9 read the
		// first ten elements.
		for (String key : keys) {
			getListCalls(key, calls, pool, start, end);
		}
		return calls;
	}
	
	/**
	 * 获取redis中list类型的数据内容
	 * @param key
	 * @param calls
	 * @param pool
	 * @param start
	 * @param end
	 * @return
	 */
	private <T> List<CallableSerializable<T>> getListCalls(
			final String key, List<CallableSerializable<T> >calls, final CachePoolProxy pool, final long start, final long end) {
		
		CallableSerializable<T> runnable = new ReadCallableSerializable<T>() {
			@Override
			public T callable() {
				Jedis jedis = pool.getJedisByThreadLocal(key);
				Pipeline pipeline = jedis.pipelined();
				List<Object> syncAndReturnAll = null;
				try {
					// The reply is the list of elements in that range, empty when the key does not
					// exist.
					pipeline.lrange(key, start, end);
					syncAndReturnAll = pipeline.syncAndReturnAll();
				} catch (JedisConnectionException e) {
					jedis = pool.getJedisByThreadLocal(key);
					pipeline = jedis.pipelined();
					pipeline.lrange(key, start, end);
					syncAndReturnAll = pipeline.syncAndReturnAll();
				} finally {
					try {
						pipeline.close();
					} catch (IOException e) {
						logger.error("pipeline.close error ,see :{}", e);
					}	
					pool.returnResource(jedis);
				}
				return (T) syncAndReturnAll;
			}
		};
		
		calls.add(runnable);
		return calls;
	}
	
	/**
	 * 插入数据的对象集合
	 * @param pool
	 * @param keys
	 * @param values
	 * @param expire
	 * @return
	 */
	public <T> List<CallableSerializable<T>> setListsCalls(
			final CachePoolProxy pool, List<String> keys, final List<List<String>> values, final int expire, final CacheConstants.Type type) {
		final List<CallableSerializable<T> >calls = new ArrayList<>();
		// Same pairing as setCalls: values.get(i) is the element list pushed to keys.get(i), while
		// expire and type apply to every key alike.
		for (int i = 0; i < keys.size(); i++) {
			setListCalls(keys.get(i), values.get(i), expire, type, calls, pool);
		}
		return calls;
	}
	
	/**
	 * 插入数据的对象集合
	 * @param key
	 * @param value
	 * @param expire
	 * @param type
	 * @param calls
	 * @param pool
	 * @return
	 */
	private <T> List<CallableSerializable<T>> setListCalls(
			final String key, final List<String> value, final int expire, 
			final CacheConstants.Type type, 
			List<CallableSerializable<T> >calls, final CachePoolProxy pool) {
		
		CallableSerializable<T> runnable = new WriteCallableSerializable<T>() {
			@Override
			public T callable() {
				Jedis jedis = pool.getJedisByThreadLocal(key);
				Pipeline pipeline = jedis.pipelined();
				List<Object> syncAndReturnAll = null;
				// This callable has no JedisConnectionException branch, so a connection failure is
				// not retried and reaches the caller once the finally block has run.
				try {
					// Push and optional EXPIRE go on one pipeline, so the reply list has two
					// entries when expire is 0 or more (the list length after the push, then the
					// EXPIRE result) and one entry otherwise.
					setListWithType(key, value, expire, type, pipeline);
					syncAndReturnAll = pipeline.syncAndReturnAll();
				} finally {
					try {
						pipeline.close();
					} catch (IOException e) {
						logger.error("pipeline.close error ,see :{}", e);
					}	
					pool.returnResource(jedis);
				}
				return (T) syncAndReturnAll;
			}
		};
		
		calls.add(runnable);
		return calls;
	}

	private void setListWithType(final String key, final List<String> value,
			final int expire, final CacheConstants.Type type, Pipeline pipeline) {
		// type is matched by its string form: exactly RIGHT appends with RPUSH, and every other
		// value prepends with LPUSH. LPUSH inserts one element at a time at the head, so pushing
		// [a, b, c] leaves the list reading c, b, a.
		if (StringUtils.equals("RIGHT", type.toString())) {
			pipeline.rpush(key, value.toArray(new String[value.size()]));
		} else {
			pipeline.lpush(key, value.toArray(new String[value.size()]));
		}
		// The TTL covers the whole key, elements pushed by earlier calls included, and every call
		// with expire of 0 or more sets it anew.
		if (expire >= 0) { pipeline.expire(key, expire); }
	}
	
	/**
	 * 向缓存中插入hash类型的数据
	 * @param pool
	 * @param keys
	 * @param hashs
	 * @param expire
	 * @return
	 */
	public <T> List<CallableSerializable<T>> setHashsCalls(
			final CachePoolProxy pool, List<String> keys, final List<Map<String, Object>> hashs, final int expire) {
		final List<CallableSerializable<T> >calls = new ArrayList<>();
		for (int i = 0; i < keys.size(); i++) {
			// hashs.get(i) is the field map written to keys.get(i); hashs must be at least as long
			// as keys, and expire applies to every key.
			setHashsCalls(keys.get(i), hashs.get(i), expire, calls, pool);
		}
		return calls;
	}

	/**
	 * 向缓存中插入hash类型的数据
	 * @param key
	 * @param value
	 * @param expire
	 * @param calls
	 * @param pool
	 * @return
	 */
	private <T> List<CallableSerializable<T>> setHashsCalls(
			final String key, final Map<String, Object> value, final int expire, 
			List<CallableSerializable<T> >calls, final CachePoolProxy pool) {
		
		CallableSerializable<T> runnable = new WriteCallableSerializable<T>() {
			@Override
			public T callable() {
				Jedis jedis = pool.getJedisByThreadLocal(key);
				Pipeline pipeline = jedis.pipelined();
				List<Object> syncAndReturnAll = null;
				try {
					// Each field value is turned into a string by FastJsonUtils.toJSONNoFeatures
					// before HMSET, and getHashCall later returns those strings unconverted. Field
					// names come from a Map and are therefore distinct, so toMap never meets a
					// duplicate key.
					pipeline.hmset(key, 
							value.entrySet().stream().collect(
									Collectors.toMap(
											entry -> entry.getKey(), 
											entry -> FastJsonUtils.toJSONNoFeatures(entry.getValue())))); 
					// HMSET and EXPIRE share one round trip; the reply list holds the HMSET status
					// and, when expire is 0 or more, the EXPIRE result after it.
					if (expire >= 0) { pipeline.expire(key, expire); }
					syncAndReturnAll = pipeline.syncAndReturnAll();
				} catch (JedisConnectionException e) {
					// The retry rebuilds the string map from the same source map, so both attempts
					// send identical fields.
					jedis = pool.getJedisByThreadLocal(key);
					pipeline = jedis.pipelined();
					pipeline.hmset(key, 
							value.entrySet().stream().collect(
									Collectors.toMap(
											entry -> entry.getKey(), 
											entry -> FastJsonUtils.toJSONNoFeatures(entry.getValue())))); 
					if (expire >= 0) { pipeline.expire(key, expire); }
					syncAndReturnAll = pipeline.syncAndReturnAll();
				} finally {
					try {
						pipeline.close();
					} catch (IOException e) {
						logger.error("pipeline.close error ,see :{}", e);
					}	
					pool.returnResource(jedis);
				}
				return (T) syncAndReturnAll;
			}
		};
		
		calls.add(runnable);
		return calls;
	}
	
	/**
	 * 获取redis中hash类型的数据
	 * @param keys
	 * @return
	 */
	public <T> List<CallableSerializable<T>> getHashsCalls(CachePoolProxy pool, String... keys) {
		final List<CallableSerializable<T> >calls = new ArrayList<>();
		// One HGETALL callable per key, in argument order; an empty keys array yields an empty
		// list.
		for (int i = 0; i < keys.length; i++) {
			getHashCall(keys[i], calls, pool);
		}
		return calls;
	}
	
	/**
	 * 获取hash类型的读取操作
	 * @param key
	 * @param calls
	 * @param pool
	 * @return
	 */
	private <T> List<CallableSerializable<T>> getHashCall(
			final String key, List<CallableSerializable<T> >calls, final CachePoolProxy pool) {
		
		CallableSerializable<T> runnable = new ReadCallableSerializable<T>() {
			@Override
			public T callable() {
				Jedis jedis = pool.getJedisByThreadLocal(key);
				Pipeline pipeline = jedis.pipelined();
				List<Object> syncAndReturnAll = null;
				try {
					// The HGETALL reply is a map of field names to stored strings, empty when the
					// key does not exist.
					pipeline.hgetAll(key);
					syncAndReturnAll = pipeline.syncAndReturnAll();
				} catch (JedisConnectionException e) {
					jedis = pool.getJedisByThreadLocal(key);
					pipeline = jedis.pipelined();
					pipeline.hgetAll(key);
					syncAndReturnAll = pipeline.syncAndReturnAll();
				} finally {
					try {
						pipeline.close();
					} catch (IOException e) {
						logger.error("pipeline.close error ,see :{}", e);
					}	
					pool.returnResource(jedis);
				}
				return (T) syncAndReturnAll;
			}
		};
		
		calls.add(runnable);
		return calls;
	}
	
	/**
	 * 向redis中插入sortSet类型的数据集合
	 * @param pool
	 * @param keys
	 * @param maps
	 * @param expire
	 * @return
	 */
	public <T> List<CallableSerializable<T>> addSortSetsCalls(
			final CachePoolProxy pool, List<String> keys, final List<Map<String, Double>> maps, final int expire) {
		final List<CallableSerializable<T> >calls = new ArrayList<>();
		// maps.get(i) maps each member of keys.get(i) to its score; maps must be at least as long
		// as keys.
		for (int i = 0; i < keys.size(); i++) {
			addSortSetsCalls(keys.get(i), maps.get(i), expire, calls, pool);
		}
		return calls;
	}
	
	/**
	 * 向redis中插入sortSet类型的数据
	 * @param key
	 * @param value
	 * @param expire
	 * @param calls
	 * @param pool
	 * @return
	 */
	private <T> List<CallableSerializable<T>> addSortSetsCalls(
			final String key, final Map<String, Double> value, final int expire, 
			List<CallableSerializable<T> >calls, final CachePoolProxy pool) {
		
		CallableSerializable<T> runnable = new WriteCallableSerializable<T>() {
			@Override
			public T callable() {
				Jedis jedis = pool.getJedisByThreadLocal(key);
				Pipeline pipeline = jedis.pipelined();
				List<Object> syncAndReturnAll = null;
				try {
					// zadd queues, flushes and returns the replies itself, so the retry path
					// reuses it unchanged on the fresh pipeline.
					syncAndReturnAll = zadd(pipeline, key, value, expire);
				} catch (JedisConnectionException e) {
					jedis = pool.getJedisByThreadLocal(key);
					pipeline = jedis.pipelined();
					syncAndReturnAll = zadd(pipeline, key, value, expire);
				} finally {
					try {
						pipeline.close();
					} catch (IOException e) {
						logger.error("pipeline.close error ,see :{}", e);
					}	
					pool.returnResource(jedis);
				}
				return (T) syncAndReturnAll;
			}
		};
		
		calls.add(runnable);
		return calls;
	}

	private List<Object> zadd(Pipeline pipeline, final String key,
			final Map<String, Double> value, final int expire) {
		// ZADD takes member-to-score pairs; its reply counts only members newly added, so changing
		// the score of an existing member counts 0.
		pipeline.zadd(key, value);
		if (expire >= 0) { pipeline.expire(key, expire); }
		return pipeline.syncAndReturnAll();
	}
	
	/**
	 * 获取redis中的数据
	 * @param keys
	 * @return
	 */
	public <T> List<CallableSerializable<T>> getSortSetsCalls(
			CachePoolProxy pool, Class<T> clazz, List<String> keys, final long begin, final long end, final CacheUtils.SortType sortType) {
		final List<CallableSerializable<T> >calls = new ArrayList<>();
		for (int i = 0; i < keys.size(); i++) {
			// begin and end are rank positions shared by every key, inclusive at both ends, with
			// negatives counting from the last rank.
			getSortSetsCalls(keys.get(i), clazz, begin, end, calls, pool, sortType);
		}
		return calls;
	}
	
	/**
	 * 获取SortedSet类型的数据
	 * @param key
	 * @param clazz
	 * @param begin
	 * @param end
	 * @param calls
	 * @param pool
	 * @param sortType
	 * @return
	 */
	private <T> List<CallableSerializable<T>> getSortSetsCalls(
			final String key, Class<T> clazz, final long begin, final long end, 
			List<CallableSerializable<T> >calls, final CachePoolProxy pool, final CacheUtils.SortType sortType) {
		
		CallableSerializable<T> runnable = new WriteCallableSerializable<T>() {
			@Override
			public T callable() {
				Jedis jedis = pool.getJedisByThreadLocal(key);
				Pipeline pipeline = jedis.pipelined();
				List<Object> syncAndReturnAll = null;
				try {
					// rangeBySortType both queues and flushes; the reply holds the members of the
					// requested rank range in the chosen order.
					syncAndReturnAll = rangeBySortType(pipeline, key, begin, end, sortType);
				} catch (JedisConnectionException e) {
					jedis = pool.getJedisByThreadLocal(key);
					pipeline = jedis.pipelined();
					syncAndReturnAll = rangeBySortType(pipeline, key, begin, end, sortType);
				} finally {
					try {
						pipeline.close();
					} catch (IOException e) {
						logger.error("pipeline.close error ,see :{}", e);
					}	
					pool.returnResource(jedis);
				}
				return (T) syncAndReturnAll;
			}
		};
		
		calls.add(runnable);
		return calls;
	}

	/**
	 * zset的范围查询，按sortType升序或降序
	 * @param pipeline
	 * @param key
	 * @param begin
	 * @param end
	 * @param sortType
	 * @return
	 */
	private List<Object> rangeBySortType(Pipeline pipeline, final String key,
			final long begin, final long end, final CacheUtils.SortType sortType) {
		// sortType is matched by its string form: ASC reads ranks from the lowest score up with
		// ZRANGE, DESC from the highest down with ZREVRANGE. Any other value queues nothing, and
		// syncAndReturnAll then returns an empty list.
		if ("ASC".equals(sortType.toString())) {
			// The key is sent as key.getBytes(), which uses the platform default charset, so
			// members come back as byte arrays rather than strings; begin 0 and end 2 with ASC
			// give the three lowest-scored members.
			pipeline.zrange(key.getBytes(), begin, end);
		} else if ("DESC".equals(sortType.toString())) {
			pipeline.zrevrange(key.getBytes(), begin, end);
		}
		return pipeline.syncAndReturnAll();
	}
	

	/**
	 * 获取redis中的数据
	 * @param pool
	 * @param keys
	 * @param begin
	 * @param end
	 * @param sortType
	 * @return
	 */
	public <T> List<CallableSerializable<T>> getSortSetsWithScoreCalls(
			CachePoolProxy pool, List<String> keys, final long begin, final long end, final CacheUtils.SortType sortType) {
		final List<CallableSerializable<T> >calls = new ArrayList<>();
		for (int i = 0; i < keys.size(); i++) {
			// Builds one callable per key with the same rank range and order; an empty keys list
			// gives no calls.
			getSortSetsWithScoreCalls(keys.get(i), begin, end, calls, pool, sortType);
		}
		return calls;
	}
	
	/**
	 * 获取带score的sortSet数据
	 * @param key
	 * @param begin
	 * @param end
	 * @param calls
	 * @param pool
	 * @param sortType
	 * @return
	 */
	private <T> List<CallableSerializable<T>> getSortSetsWithScoreCalls(
			final String key, final long begin, final long end,
			List<CallableSerializable<T> >calls, final CachePoolProxy pool, final CacheUtils.SortType sortType) {
		
		CallableSerializable<T> runnable = new WriteCallableSerializable<T>() {
			@Override
			public T callable() {
				Jedis jedis = pool.getJedisByThreadLocal(key);
				Pipeline pipeline = jedis.pipelined();
				List<Object> syncAndReturnAll = null;
				try {
					// As with the plain range, but each element of the reply pairs a member with
					// its score.
					syncAndReturnAll = rangeWithScoresBySortType(pipeline, key, begin, end, sortType);
				} catch (JedisConnectionException e) {
					jedis = pool.getJedisByThreadLocal(key);
					pipeline = jedis.pipelined();
					syncAndReturnAll = rangeWithScoresBySortType(pipeline, key, begin, end, sortType);
				} finally {
					try {
						pipeline.close();
					} catch (IOException e) {
						logger.error("pipeline.close error ,see :{}", e);
					}	
					pool.returnResource(jedis);
				}
				return (T) syncAndReturnAll;
			}
		};
		
		calls.add(runnable);
		return calls;
	}

	/**
	 * 获取score集合
	 * @param pipeline
	 * @param key
	 * @param begin
	 * @param end
	 * @param sortType
	 * @return
	 */
	private List<Object> rangeWithScoresBySortType(Pipeline pipeline, final String key, 
			final long begin, final long end, final CacheUtils.SortType sortType) {
		// Same rank rules as rangeBySortType, but each member in the reply carries its score, and the
		// key is sent as a String.
		if ("ASC".equals(sortType.toString())) {
			pipeline.zrangeWithScores(key, begin, end);
		} else if ("DESC".equals(sortType.toString())) {
			pipeline.zrevrangeWithScores(key, begin, end);
		}
		return pipeline.syncAndReturnAll();
	}
	
	
	/**
	 * 判断key是否存在
	 * @param keys
	 * @return
	 */
	public <T> List<CallableSerializable<T>> getExistsCalls(CachePoolProxy pool, String... keys) {
		final List<CallableSerializable<T> >calls = new ArrayList<>();
		// One EXISTS callable per key, in argument order; an empty keys array yields an empty
		// list.
		for (int i = 0; i < keys.length; i++) {
			getExistsCalls(keys[i], calls, pool);
		}
		return calls;
	}
	
	/**
	 * 获取判断key是否存在的对象
	 * 实质是封装了一个exists方法
	 */
	private <T> List<CallableSerializable<T>> getExistsCalls(
			final String key, List<CallableSerializable<T> >calls, final CachePoolProxy pool) {
		
		CallableSerializable<T> runnable = new ReadCallableSerializable<T>() {
			@Override
			public T callable() {
				Jedis jedis = pool.getJedisByThreadLocal(key);
				Pipeline pipeline = jedis.pipelined();
				List<Object> result = null;
				try {
					// The EXISTS reply, a Boolean, is the only element of the returned list.
					pipeline.exists(key);
					result = pipeline.syncAndReturnAll();
				} catch (JedisConnectionException e) {
					jedis = pool.getJedisByThreadLocal(key);
					pipeline = jedis.pipelined();
					pipeline.exists(key);
					result = pipeline.syncAndReturnAll();
				} finally {
					try {
						pipeline.close();
					} catch (IOException e) {
						logger.error("pipeline.close error ,see :{}", e);
					}	
					pool.returnResource(jedis);
				}
				return (T) result;
			}
		};
		
		calls.add(runnable);
		return calls;
	}
	
	
	/**
	 * 获取设置键的超时时间
	 * @param keys
	 * @return
	 */
	public <T> List<CallableSerializable<T>> getExpireCalls(CachePoolProxy pool, int expire, String... keys) {
		final List<CallableSerializable<T> >calls = new ArrayList<>();
		// The same expire, in seconds, is applied to every key.
		for (int i = 0; i < keys.length; i++) {
			getExpireCalls(expire, keys[i], calls, pool);
		}
		return calls;
	}
	
	/**
	 * 获取设置超时时间的对象
	 * 实质是封装了一个设置时间的方法
	 */
	private <T> List<CallableSerializable<T>> getExpireCalls(
			final int expire, final String key, List<CallableSerializable<T> >calls, final CachePoolProxy pool) {
		
		CallableSerializable<T> runnable = new WriteCallableSerializable<T>() {
			@Override
			public T callable() {
				Jedis jedis = pool.getJedisByThreadLocal(key);
				Pipeline pipeline = jedis.pipelined();
				List<Object> result = null;
				try {
					// EXPIRE replies 1 when the timeout was set and 0 when the key does not exist;
					// expire 30 makes an existing key vanish after thirty seconds.
					pipeline.expire(key, expire);
					result = pipeline.syncAndReturnAll();
				} catch (JedisConnectionException e) {
					jedis = pool.getJedisByThreadLocal(key);
					pipeline = jedis.pipelined();
					pipeline.expire(key, expire);
					result = pipeline.syncAndReturnAll();
				} finally {
					try {
						pipeline.close();
					} catch (IOException e) {
						logger.error("pipeline.close error ,see :{}", e);
					}	
					pool.returnResource(jedis);
				}
				return (T) result;
			}
		};
		
		calls.add(runnable);
		return calls;
	}
	
	/**
	 * 获取设置键的超时时间(毫秒级)
	 * @param keys
	 * @return
	 */
	public <T> List<CallableSerializable<T>> getPExpireCalls(CachePoolProxy pool, long expire, String... keys) {
		final List<CallableSerializable<T> >calls = new ArrayList<>();
		// Same as getExpireCalls but expire is in milliseconds, so 1500 keeps each key for one and
		// a half seconds.
		for (int i = 0; i < keys.length; i++) {
			getPExpireCalls(expire, keys[i], calls, pool);
		}
		return calls;
	}
	
	/**
	 * 获取设置超时时间(毫秒级)的对象
	 * 实质是封装了一个设置时间的方法
	 */
	private <T> List<CallableSerializable<T>> getPExpireCalls(
			final long expire, final String key, List<CallableSerializable<T> >calls, final CachePoolProxy pool) {
		
		CallableSerializable<T> runnable = new WriteCallableSerializable<T>() {
			@Override
			public T callable() {
				Jedis jedis = pool.getJedisByThreadLocal(key);
				Pipeline pipeline = jedis.pipelined();
				List<Object> result = null;
				try {
					// The PEXPIRE reply follows EXPIRE: 1 if the timeout was set, 0 if the key is
					// missing.
					pipeline.pexpire(key, expire);
					result = pipeline.syncAndReturnAll();
				} catch (JedisConnectionException e) {
					jedis = pool.getJedisByThreadLocal(key);
					pipeline = jedis.pipelined();
					pipeline.pexpire(key, expire);
					result = pipeline.syncAndReturnAll();
				} finally {
					try {
						pipeline.close();
					} catch (IOException e) {
						logger.error("pipeline.close error ,see :{}", e);
					}	
					pool.returnResource(jedis);
				}
				return (T) result;
			}
		};
		
		calls.add(runnable);
		return calls;
	}
	
}
