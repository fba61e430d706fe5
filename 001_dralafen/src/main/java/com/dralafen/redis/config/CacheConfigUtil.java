/*
 * Builds CacheConfig lists from flat property keys of the form cache.<id>.<instance>.<name>. It
 * reads one of two sources. The first is the env map given to the constructor, whose instances
 * value is a List. The second is a per-call HashMap of strings, whose instances value is a
 * comma-separated string. A missing value yields 0, "" or false on the env path, but null on the
 * properties path. Each instance name becomes the config's key.
 */
package com.dralafen.redis.config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

import redis.clients.jedis.HostAndPort;

public class CacheConfigUtil {

    /**
     * Held as passed to the constructor and only read, never written.
     */
    private Map<String, Object> env;

    public CacheConfigUtil(Map<String, Object> config) {
        env = config;
    }

    /**
     * Root segment of every key that getPrefix builds.
     */
    private String prefix = "cache";

    /**
     * Looks up propPath exactly as given, without the cache prefix; a missing entry gives an empty
     * string.
     */
    public String getApplicationName(String propPath) {
        return env.get(propPath) == null ? "" : env.get(propPath).toString();
    }

    /** 从 Environment 中获取redis的配置 */
    public List<CacheConfig> getConfig(String id) {

        List<CacheConfig> list = new ArrayList<>();

        // getPrefix(id) yields "cache.<id>.", so for id "user" the list is read from
        // "cache.user.instances".
        String pre_fix = getPrefix(id).toString();
        // The value must be a List of String; any other type fails with a ClassCastException,
        // either here or while iterating.
        List<String> instances = (List<String>) env.get(pre_fix + "instances");

        if (instances != null && instances.size() > 0) {
            for (String instance : instances) {
                // Passing null properties makes every value helper read from env.
                CacheConfig cacheConfig = getCacheConfig(null, id, instance);
                cacheConfig.setKey(instance);
                list.add(cacheConfig);
            }
        }
        return list;
    }

    public List<CacheConfig> getConfig(String id, HashMap<String, String> properties) {

        List<CacheConfig> list = new ArrayList<>();
        String pre_fix = getPrefix(id).toString();
        // The string is split on commas after only outer trimming, so "m1, m2" yields "m1" and "
        // m2", and the leading space becomes part of the instance's keys.
        String instanceStrings = properties.get(pre_fix + "instances");
        List<String> instances = getStringSet(instanceStrings);

        if (instances != null && instances.size() > 0) {
            for (String instance : instances) {
                CacheConfig cacheConfig = getCacheConfig(properties, id, instance);
                cacheConfig.setKey(instance);
                list.add(cacheConfig);
            }
        }
        return list;
    }

    /**
     * Does one lookup per field. For id "user", instance "m1" and name "port", the key read is
     * "cache.user.m1.port".
     */
    private CacheConfig getCacheConfig(HashMap<String, String> properties, String id, String instance) {
        CacheConfig cacheConfig = new CacheConfig();
        cacheConfig.setHostName(getStrValByName("host", properties, id, instance));
        cacheConfig.setPort(getIntValByName("port", properties, id, instance));
        cacheConfig.setDatabase(getIntValByName("database", properties, id, instance));
        cacheConfig.setPassword(getStrValByName("password", properties, id, instance));
        cacheConfig.setType(getIntValByName("type", properties, id, instance));
        cacheConfig.setTimeout(getIntValByName("timeout", properties, id, instance));
        //jedis pool 相关
        cacheConfig.setMaxIdle(getIntValByName("jedis.pool.max-idle", properties, id, instance));
        cacheConfig.setMinIdle(getIntValByName("jedis.pool.min-idle", properties, id, instance));
        cacheConfig.setMaxWaitMillis(getIntValByName("jedis.pool.max-wait-millis", properties, id, instance));
        cacheConfig.setMaxActive(getIntValByName("jedis.pool.max-active", properties, id, instance));

        //redis cluster 相关
        cacheConfig.setClusterNodes(getClusterNodes(getSetNodes(getStrValByName("cluster.nodes", properties, id, instance))));

        //sentinel 相关
        cacheConfig.setSentinelMasterName(getStrValByName("sentinel.master", properties, id, instance));
        cacheConfig.setSentinelSet(getSetNodes(getStrValByName("sentinel.nodes", properties, id, instance)));

        //codis 相关
        cacheConfig.setCodisProxyPath(getStrValByName("codis.proxy-path", properties, id, instance));
        cacheConfig.setCodisZookeeper(getStrValByName("codis.zookeeper", properties, id, instance));

        cacheConfig.setTestOnBorrow(getBoolValByName("testOnBorrow", properties, id, instance));
        cacheConfig.setTestOnReturn(getBoolValByName("testOnReturn", properties, id, instance));
        cacheConfig.setTestWhileIdle(getBoolValByName("testWhileIdle", properties, id, instance));
        cacheConfig.setTimeBetweenEvictionRunsMillis(getIntValByName("jedis.pool.timeBetweenEvictionRunsMillis", properties, id, instance));

        //主从同步配置
        cacheConfig.setMasterOrSlave(getStrValByName("masterOrSlave", properties, id, instance));
        cacheConfig.setSlaveOf(getStrValByName("slaveOf", properties, id, instance));
        return cacheConfig;
    }

    /**
     * On the env path a missing key gives 0 and the value is parsed untrimmed, so " 6379" throws
     * NumberFormatException. On the properties path a missing key gives null and the value is
     * trimmed first.
     */
    private Integer getIntValByName(String name, HashMap<String, String> properties, String id, String instance) {
        if (properties == null) {
            Object val = env.get(getPrefix(id, instance).toString() + name);
            return val == null ? 0 : Integer.parseInt(val.toString());
        } else {
            return properties.get(getPrefix(id, instance).toString() + name) == null ? null : Integer.valueOf(properties.get(getPrefix(id, instance).toString() + name).trim());
        }
    }

    /**
     * On the env path a missing key gives ""; on the properties path it gives null, and values are
     * never trimmed.
     */
    private String getStrValByName(String name, HashMap<String, String> properties, String id, String instance) {
        if (properties == null) {
            Object val = env.get(getPrefix(id, instance).toString() + name);
            return val == null ? "" : val.toString();
        } else {
            return properties.get(getPrefix(id, instance).toString() + name);
        }
    }

    /**
     * parseBoolean and valueOf give true only for "true" in any letter case; any other text gives
     * false. On the properties path a missing key gives null.
     */
    private Boolean getBoolValByName(String name, HashMap<String, String> properties, String id, String instance) {
        if (properties == null) {
            Object val = env.get(getPrefix(id, instance).toString() + name);
            return val == null ? false : Boolean.parseBoolean(val.toString());
        } else {
            return properties.get(getPrefix(id, instance).toString() + name) == null ? null : Boolean.valueOf(properties.get(getPrefix(id, instance).toString() + name).trim());
        }
    }

    /**
     * A blank input gives an immutable empty list; otherwise Arrays.asList gives a fixed-size
     * list.
     */
    private List<String> getStringSet(String v) {
        if (StringUtils.isBlank(v)) {
            return Collections.emptyList();
        }
        return Arrays.asList(v.trim().split(","));
    }

    /**
     * Joins prefix and keys with dots and adds a trailing dot. For example ("user", "m1") gives
     * "cache.user.m1." and no keys gives "cache.".
     */
    private StringBuilder getPrefix(String... keys) {
        StringBuilder builder = new StringBuilder(prefix);
        for (String key : keys) {
            builder.append(".");
            builder.append(key);
        }
        builder.append(".");
        return builder;
    }

    /**
     * A blank input gives an immutable empty set; otherwise duplicate entries collapse into one.
     */
    private Set<String> getSetNodes(String node) {
        if (StringUtils.isBlank(node)) {
            return Collections.emptySet();
        }

        return new HashSet<String>(getStringSet(node));
    }

    /**
     * Always returns a new mutable HashSet, which is empty for null or empty input.
     */
    private Set<HostAndPort> getClusterNodes(Set<String> setString) {
        Set<HostAndPort> setClusterNodes = new HashSet<>();

        if (setString != null && setString.size() > 0) {
            for (String node : setString) {
                setClusterNodes.add(HostAndPort.parseString(node));
            }
        }
        return setClusterNodes;
    }
}
