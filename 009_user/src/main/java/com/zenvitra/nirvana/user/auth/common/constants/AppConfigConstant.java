/*
 * Holds int flags for device login and forced password change, plus a list of user-source codes.
 */
package com.zenvitra.nirvana.user.auth.common.constants;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用配置信息
 */
public class AppConfigConstant {

    /**
     * 允许设备登录
     */
    public static final int IS_DEVICE_LOGIN_0 = 0;

    /**
     * 不允许设备登录
     */
    public static final int IS_DEVICE_LOGIN_1 = 1;

    /**
     * 强制修改密码
     */
    public static final int IS_FORCE_CHANGE_PWD_0 = 0;

    /**
     * 不强制修改密码
     */
    public static final int IS_FORCE_CHANGE_PWD_1 = 1;



    //用户来源
    public final static List<String> APP_LIST = new ArrayList<String>() {
        {
            // The anonymous ArrayList subclass adds "3" in its initializer. final fixes only the
            // reference, so the list itself can still be changed.
            add("3");//租户
        }
    };

}
