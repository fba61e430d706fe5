/*
 * Builds digit strings from one shared SecureRandom, one uniform digit per position, so leading
 * zeros are kept.
 */
package com.zenvitra.nirvana.user.util;

import java.security.SecureRandom;

/**
 * 随机数工具
 */
public final class CuscRandomUtils {

    private static final SecureRandom RANDOM = new SecureRandom();

    private CuscRandomUtils() {
    }

    /**
     * 指定长度的数字串（如短信验证码）
     */
    public static String randomNumeric(int len) {
        // A zero len yields an empty string; a negative len makes this constructor throw
        // NegativeArraySizeException.
        StringBuilder sb = new StringBuilder(len);
        for (int i = 0; i < len; i++) {
            sb.append(RANDOM.nextInt(10));
        }
        return sb.toString();
    }
}
