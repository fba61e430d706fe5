/*
 * Looks up the Nacos config or discovery settings for a runtime environment in one of two static
 * per-environment maps. An environment with no entry gets a shared default object instead.
 */
package com.zenvitra.nirvana.nacos;

import com.zenvitra.nirvana.common.evn.EnvHelper;

import java.util.HashMap;
import java.util.Map;

public class NacosAddressList {

  private static final Map<EnvHelper.RtEnv, NacosDefaultConfig> CONFIG = new HashMap<>(8);
  private static final Map<EnvHelper.RtEnv, NacosDefaultConfig> DISCOVERY = new HashMap<>(8);
  /**
   * One instance is returned by both getters. Its fields are package-private, so a change made
   * through one lookup shows up in the other.
   */
  private static final NacosDefaultConfig EMPTY_CONF = new NacosDefaultConfig("", "");

  public static NacosDefaultConfig getConfigAddress(EnvHelper.RtEnv currentEnv) {
    return CONFIG.getOrDefault(currentEnv, EMPTY_CONF);
  }

  public static NacosDefaultConfig getDiscoveryAddress(EnvHelper.RtEnv currentEnv) {
    return DISCOVERY.getOrDefault(currentEnv, EMPTY_CONF);
  }
}
