/*
 * Lists the two liveness-check styles as code/name pairs, with lookup by code.
 */
package com.zenvitra.nirvana.user.rnr.fp.constants;

/**
 * @Desc 活体方式
 */
public enum LivenessTypeEnum {

    /**
     * 唇语验证码
     */
    LIP("LIP", "唇语验证码"),
    /**
     * 动作序列
     */
    ACTION("ACTION", "动作序列");


    private String code;
    private String name;

    LivenessTypeEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * A linear scan by code: "LIP" gives LIP, while an unknown or null code returns null.
     */
    public static LivenessTypeEnum getEnumByCode(String code) {
        for (LivenessTypeEnum sys : values()) {
            if (sys.getCode().equals(code)) {
                return sys;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
