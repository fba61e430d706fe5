/*
 * Checks DateUtils against hand-worked values: seconds to the end of the day, hour strings in
 * milliseconds, date formatting and the shape of the timestamp.
 */
package com.zenvitra.nirvana.user.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;

import org.junit.jupiter.api.Test;

class DateUtilsTest {

    @Test
    void secondsUntilDayEndForSmsDailyLimit() {
        LocalDateTime begin = LocalDateTime.of(2024, 3, 1, 23, 59, 0);
        LocalDateTime end = DateUtils.getDayEnd(begin);
        assertEquals(LocalDateTime.of(2024, 3, 1, 23, 59, 59), end.withNano(0));
        assertEquals(59L, DateUtils.secondBetween(begin, end));
        // From midnight, 24 × 3600 = 86400, minus one because the final fractional second is
        // dropped, gives 86399.
        assertEquals(86399, DateUtils.secondBetween(begin.toLocalDate().atStartOfDay(), end).intValue());
    }

    @Test
    void hoursToMillisAndDateFormatting() {
        assertEquals(4 * 3600_000L, DateUtils.stringHourToMills("4"));
        assertEquals(1800_000L, DateUtils.stringHourToMills("0.5"));
        Date date = Date.from(LocalDateTime.of(2024, 12, 31, 22, 5).atZone(ZoneId.systemDefault()).toInstant());
        // Converting to a Date and back uses the same default zone both ways, so the calendar date
        // survives in any zone.
        assertEquals("2024-12-31", DateUtils.formatDate(DateUtils.convertDateToLDT(date), "yyyy-MM-dd"));
        assertTrue(DateUtils.currentTimeStr().matches("\\d{14}"));
    }
}
