/*
 * Tells which kind of record an operation log entry concerns: card information (1) or real-name
 * information (2). getEnumByCode scans the constants and returns null when no code matches, so
 * callers must check the result.
 */
package com.zenvitra.nirvana.user.rnr.mg.constants;

public enum RnrOptLogBizTypeEnum {

    /**
     * 卡信息日志
     */
    CARD(1, "卡信息日志"),

    /**
     * 实名信息日志
     */
    INFO(2, "实名信息日志");

    private int code;
    private String name;

    RnrOptLogBizTypeEnum(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public static RnrOptLogBizTypeEnum getEnumByCode(int code) {
        for (RnrOptLogBizTypeEnum sys : RnrOptLogBizTypeEnum.values()) {
            if (sys.getCode() == code) {
                return sys;
            }
        }
        return null;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
