/*
 * Masks phone numbers and names for display; null, empty or whitespace-only input is returned
 * unchanged.
 */
package com.zenvitra.nirvana.user.rnr.mg.util.crypt;

import org.apache.commons.lang3.StringUtils;

/**
 * @Description: 脱敏工具类
 */
public class DesensitizationUtil {

    /**
     * 手机号脱敏
     *
     * @param phone
     * @return
     */
    public static String desensitizePhone(String phone) {
        if (StringUtils.isNotBlank(phone)) {
            // Each match of eleven word characters keeps its first three and last four, e.g.
            // 13812345678 becomes 138****5678; shorter input comes back unchanged.
            return phone.replaceAll("(\\w{3})\\w{4}(\\w{4})", "$1****$2");
        }
        return phone;
    }

    /**
     * 姓名脱敏，只显示第一个字，其余*
     *
     * @param name
     * @return
     */
    public static String desensitizeName(String name) {
        if (StringUtils.isNotBlank(name)) {
            String s = StringUtils.left(name, 1);
            // Keeps the first character and pads with * up to the original length, e.g. 张三丰
            // becomes 张**.
            return StringUtils.rightPad(s, name.length(), "*");
        }
        return name;
    }
}
