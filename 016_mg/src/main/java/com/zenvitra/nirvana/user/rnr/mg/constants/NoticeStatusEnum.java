/*
 * Delivery states of a user notice, codes 0 to 3 each with a Chinese label; no lookup from code is
 * defined here, so turning a stored code back into a constant is left to callers.
 */
package com.zenvitra.nirvana.user.rnr.mg.constants;

/**
 * <p>
 * 通知用户状态 0 不需要发送   1 待发送  2 成功 3 失败
 * </p>
 *
 */
public enum NoticeStatusEnum {

    /**
     * 不需要发送
     */
    NONEED(0,"不需要发送"),
    /**
     * 待发送
     */
    NEED(1,"待发送"),
    /**
     * 成功
     */
    SUCCESS(2,"成功"),
    /**
     * 失败
     */
    FAILED(3,"失败");

    private int code;
    private String commit;

    NoticeStatusEnum(int code, String commit) {
        this.code = code;
        this.commit = commit;
    }

    public int getCode() {
        return code;
    }

    public String getCommit() {
        return commit;
    }
}
