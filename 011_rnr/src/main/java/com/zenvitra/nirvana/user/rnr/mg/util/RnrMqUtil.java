/*
 * Converts between a delay in seconds and a 1-based delay level, where level n is entry n-1 of an
 * 18-entry ascending table of seconds.
 */
package com.zenvitra.nirvana.user.rnr.mg.util;

/**
 * 延迟消息的延迟级别表（级别从1开始，对应秒数：1s 5s 10s 30s 1m 2m ... 10m 20m 30m 1h 2h）
 */
public class RnrMqUtil {

    private static final int[] LEVEL_SECONDS = {1, 5, 10, 30, 60, 120, 180, 240, 300, 360, 420, 480, 540, 600,
            1200, 1800, 3600, 7200};

    private RnrMqUtil() {
    }

    /**
     * 不超过给定秒数的最大延迟级别（最小为1）
     */
    public static int getLevel(int seconds) {
        // Seconds below 1 match no entry, so the result stays at level 1.
        int level = 1;
        for (int i = 0; i < LEVEL_SECONDS.length; i++) {
            // Because the table ascends, the last match is the largest entry not above the input;
            // for example, 90 matches 1, 5, 10, 30 and 60, giving level 5.
            if (LEVEL_SECONDS[i] <= seconds) {
                level = i + 1;
            }
        }
        return level;
    }

    /**
     * 级别表下标（级别-1）对应的秒数，越界返回0
     */
    public static int getValue(int index) {
        // This takes a zero-based index, so level 5 is read with getValue(4) and returns 60.
        if (index < 0 || index >= LEVEL_SECONDS.length) {
            return 0;
        }
        return LEVEL_SECONDS[index];
    }
}
