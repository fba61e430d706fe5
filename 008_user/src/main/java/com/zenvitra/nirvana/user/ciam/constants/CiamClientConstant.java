/*
 * Holds the base URL that every client in these files puts in front of its request path.
 */
package com.zenvitra.nirvana.user.ciam.constants;

public class CiamClientConstant {
    /**
     * 用户微服务地址路径
     */
    public static final String USER_CIAM_URL = "http://local-rnr-user";
}
