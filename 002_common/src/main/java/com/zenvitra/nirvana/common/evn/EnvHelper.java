/*
 * Resolves the runtime environment afresh on every call to getCurrentEnv. It reads the runtime-env
 * key first and then the active-profile key, each from system properties before environment
 * variables. The value is trimmed and matched to EnvEnum names ignoring case; if nothing is set or
 * nothing matches, the result is LOCAL.
 */
package com.zenvitra.nirvana.common.evn;

import com.zenvitra.nirvana.common.ConfigKeys;

/**
 * 运行环境帮助类：先读系统属性/环境变量 env，再读 spring.profiles.active，都没有时为 LOCAL
 */
public final class EnvHelper {

    private static final EnvHelper INSTANCE = new EnvHelper();

    /**
     * 运行环境（小写名，与配置中的取值一致）
     */
    public enum RtEnv {
        local, dev, k8s_dev, pst, test, k8s_test, exe, cupre, cuprod, prod
    }

    private EnvHelper() {
    }

    public static EnvHelper getInstance() {
        return INSTANCE;
    }

    public EnvEnum getCurrentEnv() {
        String env = read(ConfigKeys.NIRVANA_RT_ENV_KEY);
        if (env == null) {
            env = read(ConfigKeys.ACTIVE_PROFILE);
        }
        if (env == null) {
            return EnvEnum.LOCAL;
        }
        for (EnvEnum e : EnvEnum.values()) {
            if (e.name().equalsIgnoreCase(env.trim())) {
                return e;
            }
        }
        return EnvEnum.LOCAL;
    }

    private static String read(String key) {
        String value = System.getProperty(key);
        // A blank system property counts as unset and falls through to the environment variable of
        // the same name.
        if (value == null || value.trim().isEmpty()) {
            value = System.getenv(key);
        }
        return value == null || value.trim().isEmpty() ? null : value;
    }
}
