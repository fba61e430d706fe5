/*
 * Static accessors that read the identity values the interceptors stored in ThreadLocalUtil for
 * the current request, each returning its string form or null.
 */
package com.zenvitra.nirvana.user.auth.authentication.plug.user;

import com.zenvitra.nirvana.user.auth.authentication.plug.constants.AuthConstant;
import com.zenvitra.nirvana.user.auth.authentication.plug.util.ThreadLocalUtil;

/**
 * 类UserSubjectUtil.java的实现描述：用户信息
 */
public class UserSubjectUtil {

    /**
     * 获取用户id
     *
     * @return 用户Id
     */
    public static String getUserId() {
        // Null when no interceptor stored a user, for example on a whitelisted request without a
        // token, or after afterCompletion cleared the keys.
        Object ret = ThreadLocalUtil.getCache(AuthConstant.USER_ID_NAME);
        if (ret != null) {
            // String.valueOf turns whatever object was stored into text, so a stored Long 42 comes
            // back as "42".
            return String.valueOf(ret);
        }
        return null;
    }

    /**
     * 获取应用 id
     *
     * @return 应用 id
     */
    public static String getAppId() {
        Object ret = ThreadLocalUtil.getCache(AuthConstant.APP_ID_NAME);
        if (ret != null) {
            return String.valueOf(ret);
        }
        return null;
    }

    /**
     * 获取租户 id
     *
     * @return 租户 id
     */
    public static String getTenantNo() {
        Object ret = ThreadLocalUtil.getCache(AuthConstant.TENANT_NO_NAME);
        if (ret != null) {
            return String.valueOf(ret);
        }
        return null;
    }

    /**
     * 获取组织 id
     *
     * @return 组织 id
     */
    public static String getOrganId() {
        Object ret = ThreadLocalUtil.getCache(AuthConstant.ORGAN_ID_NAME);
        if (ret != null) {
            return String.valueOf(ret);
        }
        return null;
    }
}
