/*
 * Builds logback layouts in a bare LoggerContext, lays out hand-made events and compares the exact
 * text. It covers the date converter, the version converter and the trace id slot, plus the
 * environment check that opens verbose logs.
 */
package com.zenvitra.nirvana.log.format;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.spi.LoggingEvent;
import com.zenvitra.nirvana.log.LogOpenMaxEnv;
import org.junit.jupiter.api.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import static org.junit.jupiter.api.Assertions.*;

class PatternLogbackLayoutTest {

    @Test
    void layoutPrintsDateVersionAndMessage() {
        LoggerContext context = new LoggerContext();
        PatternLogbackLayout layout = new PatternLogbackLayout();
        layout.setContext(context);
        // The date option carries a format and a time zone, so timestamp 0 prints as 1970-01-01
        // 00:00:00 on any machine; %-5level pads INFO to five characters and %msg fills {} with
        // u1.
        layout.setPattern("%d{yyyy-MM-dd HH:mm:ss, UTC} [%log_format_version] %-5level %msg%n");
        layout.start();

        LoggingEvent event = new LoggingEvent("x", context.getLogger("biz"), Level.INFO, "user {} login", null,
                new Object[]{"u1"});
        event.setTimeStamp(0L);
        assertEquals("1970-01-01 00:00:00 [v1.0] INFO  user u1 login" + System.lineSeparator(), layout.doLayout(event));

        // 不带格式的 %d 沿用 ISO8601 格式
        layout.stop();
        // The layout was stopped above and is started again below, because the pattern is parsed
        // only on start.
        layout.setPattern("%d");
        layout.start();
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss,SSS");
        // The expected text uses the default time zone and the same form as logback's ISO8601
        // output, so it matches wherever the test runs.
        iso.setTimeZone(TimeZone.getDefault());
        assertEquals(iso.format(new Date(0L)), layout.doLayout(event));
    }

    @Test
    void skyWalkingLayoutPrintsTraceId() {
        LoggerContext context = new LoggerContext();
        TraceIdSkyWalkingLogbackLayout layout = new TraceIdSkyWalkingLogbackLayout();
        layout.setContext(context);
        layout.setPattern("[%X{tid}] [%log_format_version] %msg");
        layout.start();

        LoggingEvent event = new LoggingEvent("x", context.getLogger("biz"), Level.INFO, "hello", null, null);
        // Without a SkyWalking agent the trace id is not available.
        assertEquals("[TID: N/A] [v1.0] hello", layout.doLayout(event));
    }

    @Test
    void verboseLogsOpenOnlyInLocalAndDev() {
        // dev passes and pre does not; the finally block removes the property so other tests see
        // the default environment.
        try {
            System.setProperty("env", "dev");
            assertTrue(LogOpenMaxEnv.pass());
            System.setProperty("env", "pre");
            assertFalse(LogOpenMaxEnv.pass());
        } finally {
            System.clearProperty("env");
        }
    }
}
