/*
 * Formats a Date as text with a caller-chosen SimpleDateFormat pattern; the two constants are the
 * date-only and date-time patterns callers can pass as that pattern.
 */
package com.zenvitra.nirvana.user.rnr.mg.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期格式化
 */
public class DateUtil {

    public static final String yyyy_MM_dd = "yyyy-MM-dd";

    public static final String yyyy_MM_dd_HH_mm_ss = "yyyy-MM-dd HH:mm:ss";

    private DateUtil() {
    }

    /**
     * 按格式输出日期，日期为null时返回null
     */
    public static String toString(Date date, String pattern) {
        if (date == null) {
            return null;
        }
        // A new formatter is built on each call because SimpleDateFormat keeps mutable state and
        // cannot be shared safely between threads.
        return new SimpleDateFormat(pattern).format(date);
    }
}
