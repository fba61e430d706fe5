/*
 * SkyWalking trace-id MDC layout that installs the same converter entries as PatternLogbackLayout.
 * Both write identical values, so loading either or both gives the same mapping.
 */
package com.zenvitra.nirvana.log.format;

import ch.qos.logback.classic.PatternLayout;
import org.apache.skywalking.apm.toolkit.log.logback.v1.x.mdc.TraceIdMDCPatternLogbackLayout;

public class TraceIdSkyWalkingLogbackLayout extends TraceIdMDCPatternLogbackLayout {

    static {
        // Entries go into PatternLayout's static map, which is shared, so every pattern layout in
        // the JVM resolves these keywords to the custom converters once this class has loaded.
        PatternLayout.defaultConverterMap.put("log_format_version", LogVersionConverter.class.getName());
        PatternLayout.defaultConverterMap.put("d", LogDateConverter.class.getName());
        PatternLayout.defaultConverterMap.put("date", LogDateConverter.class.getName());
        PatternLayout.defaultConverterMap.put("m", LogMsgConverter.class.getName());
        PatternLayout.defaultConverterMap.put("msg", LogMsgConverter.class.getName());
        PatternLayout.defaultConverterMap.put("message", LogMsgConverter.class.getName());
    }

}
