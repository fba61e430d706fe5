/*
 * Names the keys under which the interceptors store, and UserSubjectUtil reads, the current
 * request's user, app, tenant and organization identifiers in ThreadLocalUtil, and holds three
 * integer auth model values.
 */
package com.zenvitra.nirvana.user.auth.authentication.plug.constants;

/**
 * 类AuthConstant.java的实现描述：鉴权常量
 */
public class AuthConstant {
    /**
     * 用户标识Key
     */
    public static final String USER_ID_NAME = "userId";

    /**
     * 应用标识Key
     */
    public static final String APP_ID_NAME = "appId";

    /**
     * 租户标识Key
     */
    public static final String TENANT_NO_NAME = "tenantNo";

    /**
     * 组织结构标识Key
     */
    public static final String ORGAN_ID_NAME = "organId";


    /**
     * 鉴权模型
     */
    public static final int AUTH_MODEL_1 = 1;
    public static final int AUTH_MODEL_2 = 2;
    public static final int AUTH_MODEL_3 = 3;
}
