/*
 * Real-name business operation types, codes 1 to 5 each with a Chinese label; constant names
 * differ in case, so lookups by name must match exactly, e.g. Bind versus INFO_CHANGE.
 */
package com.zenvitra.nirvana.user.rnr.mg.constants;

public enum RnrBizzTypeEnum {

    Bind(1,"实名"),
    Unbound(2,"解绑"),

    ChangeBinding(3,"换件"),

    INFO_CHANGE(4,"信息变更"),

    REPEAT_BIND(5,"重绑")
    ;


    private int code;
    private String comment;

    RnrBizzTypeEnum(int code, String comment) {
        this.code = code;
        this.comment = comment;
    }

    public int getCode() {
        return code;
    }

    public String getComment() {
        return comment;
    }
}
