/*
 * Shared placeholder values: not-available text, -1 default, and zero.
 */
package com.zenvitra.nirvana.log;

public interface LogConst {

    String NA = "N/A";

    int DEFAULT_INT = -1;

    int ZERO = 0;

}
