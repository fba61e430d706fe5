/*
 * Logback pattern layout whose static block, run once when the class loads, puts custom converters
 * into Logback's shared static default converter map.
 */
package com.zenvitra.nirvana.log.format;

import ch.qos.logback.classic.PatternLayout;

public class PatternLogbackLayout extends PatternLayout {
    static {
        // Entries for log_format_version, d, date, m, msg and message, so patterns use this
        // package's converters for those keywords.
        PatternLayout.defaultConverterMap.put("log_format_version", LogVersionConverter.class.getName());
        PatternLayout.defaultConverterMap.put("d", LogDateConverter.class.getName());
        PatternLayout.defaultConverterMap.put("date", LogDateConverter.class.getName());
        PatternLayout.defaultConverterMap.put("m", LogMsgConverter.class.getName());
        PatternLayout.defaultConverterMap.put("msg", LogMsgConverter.class.getName());
        PatternLayout.defaultConverterMap.put("message", LogMsgConverter.class.getName());
    }
}
