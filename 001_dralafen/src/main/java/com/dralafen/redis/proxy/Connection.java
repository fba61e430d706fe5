/*
 * Holds the Jedis a thread is reusing together with the time it was borrowed.
 * StandaloneCachePoolImpl keeps one per thread and recycles the connection once createTime is old
 * enough; createTime starts at construction and is reset whenever a new connection is borrowed.
 */
package com.dralafen.redis.proxy;

import redis.clients.jedis.Jedis;

/**
 * 缓存连接
 */
public class Connection {

  private Long createTime = System.currentTimeMillis();
  private Jedis jedis;
  private Long lastTimePing = 0L;

  public Connection() {
  }

  public Long getCreateTime() {
    return createTime;
  }

  public Jedis getJedis() {
    return jedis;
  }

  public Long getLastTimePing() {
    return lastTimePing;
  }

  public void setCreateTime(Long createTime) {
    this.createTime = createTime;
  }

  public void setJedis(Jedis jedis) {
    this.jedis = jedis;
  }

  public void setLastTimePing(Long lastTimePing) {
    this.lastTimePing = lastTimePing;
  }
}
