package com.zenvitra.nirvana.user.eiam.constants;

/**
 * @desc 常量
 */
public class EiamClientConstant {

    /**
     * 用户服务地址
     */
    public static final String USER_EIAM_URL = "http://local-rnr-user";

}
