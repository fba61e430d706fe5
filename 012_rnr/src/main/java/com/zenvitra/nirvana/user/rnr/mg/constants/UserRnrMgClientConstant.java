/*
 * Holds the base HTTP address that client calls prefix to each endpoint path.
 */
package com.zenvitra.nirvana.user.rnr.mg.constants;

public class UserRnrMgClientConstant {

    public static final String USER_RNR_MG_URL = "http://local-rnr-mg";
}
