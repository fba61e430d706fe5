/*
 * Serializable settings bean for one cache instance: single host and port, cluster nodes,
 * sentinel, codis, pool limits and connection test flags. CacheConfigUtil fills most fields from
 * properties and stores the instance name in key. A few fields have defaults; the rest stay null
 * until set. equalsTo treats two configs as the same when type, host, port and key match.
 */
package com.dralafen.redis.config;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import redis.clients.jedis.HostAndPort;

/** CacheConfig 缓存配置类
 */

public class CacheConfig implements Serializable {

	private static final long serialVersionUID = 5209089259076999483L;

	/**
	 * Starts as an empty mutable HashSet. The getter returns this set itself, not a copy, so
	 * changes through it alter the config.
	 */
	private Set<HostAndPort> clusterNodes = new HashSet<>();

	private String codisProxyPath;

	// 配置codis连接信息
	private String codisZookeeper;

	// redis database
	private Integer database;

	// 配置 单机redis信息
	private String hostName;

	/**
	 * CacheConfigUtil sets this to the instance name from the instances list, which makes it part
	 * of the identity used by equalsTo.
	 */
	private String key; // 新增加 key

	private String masterOrSlave; // 是否读操作在slave上
	// jedis pool config
	private Integer maxActive;

	private Integer maxIdle;

	/**
	 * CacheConfigUtil never sets maxQPS, pipelineThreadMax or cacheHandlers, so they keep whatever
	 * a caller assigns, or null.
	 */
	private Integer maxQPS;

	private Integer maxWaitMillis;

	private Integer minIdle;

	// redis password
	private String password;

	private Integer port;

	private String sentinelMasterName;

	private Set<String> sentinelSet = new HashSet<>();

	private String slaveOf; // 配置从哪个实例复制

	/**
	 * These defaults hold only until CacheConfigUtil overwrites them. A missing key gives false on
	 * the env-map path and null on the properties-map path.
	 */
	private Boolean testOnBorrow = false;

	private Boolean testOnReturn = true;

	private Boolean testWhileIdle = true;

	/**
	 * CacheConfigUtil overwrites this default too: a missing key gives 0 from the env map and null
	 * from the properties map.
	 */
	private Integer timeBetweenEvictionRunsMillis = 2000;

	private Integer timeout; // #连接超时时间（毫秒）

	/**
	 * equalsTo unboxes type and port with intValue, so both must be non-null on both configs when
	 * comparing.
	 */
	private Integer type;

	private Integer pipelineThreadMax;

	
	private String cacheHandlers;

	/** 获取const cacheHandlers
	 * @return the cacheHandlers */
	public String getCacheHandlers() {
		return cacheHandlers;
	}

	/** 设置const cacheHandlers
	 * @param cacheHandlers the cacheHandlers to set */
	public void setCacheHandlers(String cacheHandlers) {
		this.cacheHandlers = cacheHandlers;
	}

	/** 获取const p pipelineThreadMax
	 * @return the pipelineThreadMax */
	public Integer getPipelineThreadMax() {
		return pipelineThreadMax;
	}

	/** 设置const p pipelineThreadMax
	 * @param pipelineThreadMax the pipelineThreadMax to set */
	public void setPipelineThreadMax(Integer pipelineThreadMax) {
		this.pipelineThreadMax = pipelineThreadMax;
	}

	public Set<HostAndPort> getClusterNodes() {
		return clusterNodes;
	}

	public String getCodisProxyPath() {
		return codisProxyPath;
	}

	public String getCodisZookeeper() {
		return codisZookeeper;
	}

	public Integer getDatabase() {
		return database;
	}

	public String getHostName() {
		return hostName;
	}

	public String getKey() {
		return key;
	}

	public String getMasterOrSlave() {
		return masterOrSlave;
	}

	public Integer getMaxActive() {
		return maxActive;
	}

	public Integer getMaxIdle() {
		return maxIdle;
	}

	/** 获取const max q p s
	 * @return the maxQPS */
	public Integer getMaxQPS() {
		return maxQPS;
	}

	public Integer getMaxWaitMillis() {
		return maxWaitMillis;
	}

	public Integer getMinIdle() {
		return minIdle;
	}

	public String getPassword() {
		return password;
	}

	public Integer getPort() {
		return port;
	}

	public String getSentinelMasterName() {
		return sentinelMasterName;
	}

	public Set<String> getSentinelSet() {
		return sentinelSet;
	}

	public String getSlaveOf() {
		return slaveOf;
	}

	public Boolean getTestOnBorrow() {
		return testOnBorrow;
	}

	public Boolean getTestOnReturn() {
		return testOnReturn;
	}

	public Boolean getTestWhileIdle() {
		return testWhileIdle;
	}

	public Integer getTimeBetweenEvictionRunsMillis() {
		return timeBetweenEvictionRunsMillis;
	}

	public Integer getTimeout() {
		return timeout;
	}

	public Integer getType() {
		return type;
	}

	/**
	 * These is-getters read the same fields as the matching get-getters, so either name gives the
	 * same Boolean, which may be null.
	 */
	public Boolean isTestOnBorrow() {
		return testOnBorrow;
	}

	public Boolean isTestOnReturn() {
		return testOnReturn;
	}

	public Boolean isTestWhileIdle() {
		return testWhileIdle;
	}

	/**
	 * Stores the given set itself, so later changes the caller makes to that set show up here.
	 */
	public void setClusterNodes(Set<HostAndPort> clusterNodes) {
		this.clusterNodes = clusterNodes;
	}

	public void setCodisProxyPath(String codisProxyPath) {
		this.codisProxyPath = codisProxyPath;
	}

	public void setCodisZookeeper(String codisZookeeper) {
		this.codisZookeeper = codisZookeeper;
	}

	public void setDatabase(Integer database) {
		this.database = database;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setMasterOrSlave(String masterOrSlave) {
		this.masterOrSlave = masterOrSlave;
	}

	/***** jedis pool config ************/
	public void setMaxActive(Integer maxActive) {
		this.maxActive = maxActive;
	}

	public void setMaxIdle(Integer maxIdle) {
		this.maxIdle = maxIdle;
	}

	/** 设置const max q p s
	 * @param maxQPS the maxQPS to set */
	public void setMaxQPS(Integer maxQPS) {
		this.maxQPS = maxQPS;
	}

	public void setMaxWaitMillis(Integer maxWaitMillis) {
		this.maxWaitMillis = maxWaitMillis;
	}

	public void setMinIdle(Integer minIdle) {
		this.minIdle = minIdle;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setPort(Integer port) {
		this.port = port;
	}

	public void setSentinelMasterName(String sentinelMasterName) {
		this.sentinelMasterName = sentinelMasterName;
	}

	public void setSentinelSet(Set<String> sentinelSet) {
		this.sentinelSet = sentinelSet;
	}

	public void setSlaveOf(String slaveOf) {
		this.slaveOf = slaveOf;
	}

	public void setTestOnBorrow(Boolean testOnBorrow) {
		this.testOnBorrow = testOnBorrow;
	}

	public void setTestOnReturn(Boolean testOnReturn) {
		this.testOnReturn = testOnReturn;
	}

	public void setTestWhileIdle(Boolean testWhileIdle) {
		this.testWhileIdle = testWhileIdle;
	}

	public void setTimeBetweenEvictionRunsMillis(Integer timeBetweenEvictionRunsMillis) {
		this.timeBetweenEvictionRunsMillis = timeBetweenEvictionRunsMillis;
	}

	public void setTimeout(Integer timeout) {
		this.timeout = timeout;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	/**
	 * Lists most fields, including password, but leaves out pipelineThreadMax and cacheHandlers.
	 */
	@Override
	public String toString() {
		return "CacheConfig [clusterNodes=" + clusterNodes + ", codisProxyPath=" + codisProxyPath + ", codisZookeeper=" + codisZookeeper + ", database=" + database + ", hostName=" + hostName
				+ ", key=" + key + ", masterOrSlave=" + masterOrSlave + ", maxActive=" + maxActive + ", maxIdle=" + maxIdle + ", maxQPS=" + maxQPS + ", maxWaitMillis=" + maxWaitMillis + ", minIdle="
				+ minIdle + ", password=" + password + ", port=" + port + ", sentinelMasterName=" + sentinelMasterName + ", sentinelSet=" + sentinelSet + ", slaveOf=" + slaveOf + ", testOnBorrow="
				+ testOnBorrow + ", testOnReturn=" + testOnReturn + ", testWhileIdle=" + testWhileIdle + ", timeBetweenEvictionRunsMillis=" + timeBetweenEvictionRunsMillis + ", timeout=" + timeout
				+ ", type=" + type + "]";
	}

	/** 自定义比较方法 */
	public boolean equalsTo(CacheConfig a, CacheConfig b) {
		// The receiver is ignored; only a and b are compared. Host and key use equals, so they
		// must be non-null on a. Example: same type, host and port with keys "m1" and "m2" gives
		// false.
		return a.getType().intValue() == b.getType().intValue() && a.getHostName().equals(b.getHostName()) && a.getPort().intValue() == b.getPort().intValue() && a.getKey().equals(b.getKey());
	}
}
