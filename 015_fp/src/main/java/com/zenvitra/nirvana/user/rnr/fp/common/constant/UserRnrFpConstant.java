/*
 * Holds a single shared string constant, a base HTTP URL.
 */
package com.zenvitra.nirvana.user.rnr.fp.common.constant;

public class UserRnrFpConstant {

   /**
    * Scheme and host only, with no trailing slash or path.
    */
   public static final String USER_RNR_FP_URL = "http://local-rnr-fp";
}
