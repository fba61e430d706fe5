/*
 * Lists audit result reasons, each with a numeric code and a display comment. Code 0 means the
 * audit passed, and the other codes name a failure or closing cause.
 */
package com.zenvitra.nirvana.user.rnr.mg.constants;

/**
 * The enum Pass code enum.
 *
 */
public enum PassCodeEnum {

    /**
     * 审核通过
     */
    SUCCESS(0, "人工审核通过"),

    /**
     * Shares code 0 with SUCCESS, so get(0) never returns this constant; reach it by name.
     */
    AUTO_SUCC(0, "自动审核通过"),

    INFO_INCOMPLETE(1, "证件信息不齐"),

    INFO_ATYPISM(2, "证件信息不一致"),

    INFO_NOT_FOUND(3, "查不到证件信息"),

    PIC_FORMAT_ERROR(4, "照片格式不正确"),

    PIC_BLURRING(5, "照片不清晰"),

    OTHER_REASON(6, "其他原因"),

    PIC_NOT_ACCESS(7, "照片识别未超过阈值！"),

    TIME_OUT_FAIL(8,"超过24小时未审核"),

    /**
     * Shares code 8 with TIME_OUT_FAIL, which is declared first, so get(8) always returns
     * TIME_OUT_FAIL.
     */
    TIME_OUT_DEACTIVE_FAIL(8,"未审核通过，超过24小时去激活"),

    HAS_FALLBACK(9, "已回退"),

    CLOSED(10, "关闭审核"),

    UNBIND_SUCC(11, "解绑成功"),

    UNBIND_FAIL(12, "解绑失败"),

    VENUS_FAIL_13(13, "身份证人面像识别失败"),

    VENUS_FAIL_14(14, "身份证国徽像识别失败"),

    VENUS_FAIL_15(15, "手持身份证照片识别错误"),

    VENUS_FAIL_16(16, "身份证过期"),

    VENUS_FAIL_17(17, "人脸比对未通过"),

    VENUS_FAIL_18(18, "实名认证失败"),

    VENUS_FAIL_19(19, "企业信息审核未通过"),

    VENUS_FAIL_20(20, "授权书信息有误"),;

    PassCodeEnum(Integer code, String comment) {
        this.code = code;
        this.comment = comment;
    }

    private Integer code;
    private String comment;

    public Integer getCode() {
        return code;
    }

    public String getComment() {
        return comment;
    }


    /**
     * Code 0 returns SUCCESS at once; otherwise the first constant in declaration order whose code
     * matches wins, and an unknown code returns null. A null argument throws NullPointerException
     * when unboxed for the 0 check.
     */
    public static PassCodeEnum get(Integer code) {
        if (0 == code) {
            return SUCCESS;
        }

        PassCodeEnum[] reasons = PassCodeEnum.values();
        for (int i = 0; i < reasons.length; i++) {
            if (reasons[i].getCode().equals(code)) {
                return reasons[i];
            }
        }
        return null;
    }


}
