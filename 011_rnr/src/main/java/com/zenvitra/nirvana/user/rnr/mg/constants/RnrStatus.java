/*
 * Converts between the stored real-name status codes and their constants.
 */
package com.zenvitra.nirvana.user.rnr.mg.constants;

/**
 * 卡/实名信息的实名状态：0 未实名（认证中），1 已实名，2 实名失败，3 已解绑
 */
public enum RnrStatus {

    INIT(0, "未实名"),

    RNR(1, "已实名"),

    RNR_FAIL(2, "实名失败"),

    UNBOUND(3, "已解绑");

    private final int code;
    private final String comment;

    RnrStatus(int code, String comment) {
        this.code = code;
        this.comment = comment;
    }

    public int getCode() {
        return code;
    }

    public String getComment() {
        return comment;
    }

    /**
     * 按状态码查找，未知或null返回null
     */
    public static RnrStatus getEnumByCode(Integer code) {
        for (RnrStatus status : values()) {
            // The null check must come first, because comparing an int with a null Integer unboxes
            // it and throws. An input of 3 returns UNBOUND, and 4 returns null.
            if (code != null && status.code == code) {
                return status;
            }
        }
        return null;
    }
}
