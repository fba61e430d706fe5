/*
 * Static java.time helpers. Date conversion and pattern formatting use the JVM's default zone, and
 * getDayEnd combined with secondBetween gives the seconds left in a day.
 */
package com.zenvitra.nirvana.user.util;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Date;

/**
 * 日期工具
 */
public final class DateUtils {

    public static final String TIMESTAMP_PATTERN = "yyyyMMddHHmmss";

    private DateUtils() {
    }

    /**
     * 两个时间相差的秒数（end - begin）
     */
    public static Long secondBetween(LocalDateTime begin, LocalDateTime end) {
        // getSeconds drops the nanosecond part, so 23:59:00 to the day end 23:59:59.999999999
        // gives 59; an end before begin gives a negative value.
        return Duration.between(begin, end).getSeconds();
    }

    /**
     * 当天的最后时刻 23:59:59.999999999
     */
    public static LocalDateTime getDayEnd(LocalDateTime time) {
        return time.with(LocalTime.MAX);
    }

    /**
     * 小时数（字符串）转毫秒
     */
    public static long stringHourToMills(String hours) {
        // Trims, then parses as a double: "0.5" becomes 0.5 × 3,600,000 = 1,800,000. A non-numeric
        // string throws NumberFormatException and null throws NullPointerException.
        return Math.round(Double.parseDouble(hours.trim()) * 3600_000L);
    }

    public static LocalDateTime convertDateToLDT(Date date) {
        return date == null ? null : LocalDateTime.ofInstant(date.toInstant(), ZoneId.systemDefault());
    }

    public static String formatDate(LocalDateTime time, String pattern) {
        return time == null ? null : time.format(DateTimeFormatter.ofPattern(pattern));
    }

    /**
     * 当前时间 yyyyMMddHHmmss（用作签名时间戳）
     */
    public static String currentTimeStr() {
        return formatDate(LocalDateTime.now(), TIMESTAMP_PATTERN);
    }
}
