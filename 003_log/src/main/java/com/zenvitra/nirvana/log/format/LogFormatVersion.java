/*
 * Log format versions; V1 carries the text written by LogVersionConverter.
 */
package com.zenvitra.nirvana.log.format;

public enum LogFormatVersion {

    /**
     * log format version1.0
     */
    V1("v1.0");

    String version;

    LogFormatVersion(String version) {
        this.version = version;
    }
}
