/*
 * Holds the base URL that the auth clients put in front of every endpoint path.
 */
package com.zenvitra.nirvana.user.auth.constants;

public class UserAuthClientConstant {
    public static final String USER_AUTH_URL = "http://local-rnr-user";
}
