/*
 * Null-safe emptiness checks plus uuid generation; a string of only spaces counts as non-empty
 * here.
 */
package com.zenvitra.nirvana.user.util;

import java.util.UUID;

/**
 * 字符串工具
 */
public final class CuscStringUtils {

    private CuscStringUtils() {
    }

    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence cs) {
        return !isEmpty(cs);
    }

    /**
     * 32位小写十六进制uuid（无"-"）
     */
    public static String generateUuid() {
        // toString gives 36 characters with four hyphens, so removing them leaves 32 hex digits.
        return UUID.randomUUID().toString().replace("-", "");
    }
}
