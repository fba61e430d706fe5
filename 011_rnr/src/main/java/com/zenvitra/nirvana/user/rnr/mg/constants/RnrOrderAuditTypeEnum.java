/*
 * Pairs each audit type's stored Integer code with its label. Compare codes with equals, since
 * they are boxed.
 */
package com.zenvitra.nirvana.user.rnr.mg.constants;

/**
 * 工单审核类型：0 自动，1 手动
 */
public enum RnrOrderAuditTypeEnum {

    AUTO(0, "自动审核"),

    MANUAL(1, "人工审核");

    private final Integer code;
    private final String comment;

    RnrOrderAuditTypeEnum(Integer code, String comment) {
        this.code = code;
        this.comment = comment;
    }

    public Integer getCode() {
        return code;
    }

    public String getComment() {
        return comment;
    }
}
