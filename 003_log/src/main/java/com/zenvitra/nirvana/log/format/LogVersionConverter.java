/*
 * Converter for the log_format_version keyword: every event yields V1's version text, whatever its
 * content.
 */
package com.zenvitra.nirvana.log.format;

import ch.qos.logback.classic.pattern.ClassicConverter;
import ch.qos.logback.classic.spi.ILoggingEvent;

public class LogVersionConverter extends ClassicConverter {
    @Override
    public String convert(ILoggingEvent event) {
        return LogFormatVersion.V1.version;
    }
}
