package com.zenvitra.nirvana.log.format;

import ch.qos.logback.classic.pattern.DateConverter;

/**
 * %d / %date 的转换器，沿用 logback 的日期格式（默认 ISO8601，可带格式与时区选项）
 */
public class LogDateConverter extends DateConverter {
}
