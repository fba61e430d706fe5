/*
 * Logback message converter that the custom layouts register for the m, msg and message keywords;
 * it returns each event's formatted message.
 */
package com.zenvitra.nirvana.log.format;

import ch.qos.logback.classic.pattern.MessageConverter;
import ch.qos.logback.classic.spi.ILoggingEvent;

public class LogMsgConverter extends MessageConverter {

    static final int FIXED_LENGTH = 512;

    @Override
    public String convert(ILoggingEvent event) {
            return event.getFormattedMessage();
    }
}
