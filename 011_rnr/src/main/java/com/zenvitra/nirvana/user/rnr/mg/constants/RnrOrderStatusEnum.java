/*
 * Maps each work-order status code to a constant and label, and groups the open states for
 * notFinished.
 */
package com.zenvitra.nirvana.user.rnr.mg.constants;

/**
 * 工单状态：0 待分派/认领，1 待审核，2 审核通过，3 未通过，4 已分配，5 已认领，6 解绑成功，7 解绑失败，
 * 8 重绑成功，9 超过24小时关卡，10 已取消
 */
public enum RnrOrderStatusEnum {

    ASSIGNMENT(0, "待分派/认领"),

    TO_AUDIT(1, "待审核"),

    PASS(2, "审核通过"),

    NOT_PASS(3, "未通过"),

    ASSIGNED(4, "已分配"),

    CLAIMED(5, "已认领"),

    UNBIND_SUCCESS(6, "解绑成功"),

    UNBIND_FAIL(7, "解绑失败"),

    REBIND_SUCCESS(8, "重绑成功"),

    TIME_OUT(9, "超过24小时关卡"),

    CANCEL(10, "已取消");

    private final Integer code;
    private final String comment;

    RnrOrderStatusEnum(Integer code, String comment) {
        this.code = code;
        this.comment = comment;
    }

    public Integer getCode() {
        return code;
    }

    public String getComment() {
        return comment;
    }

    /**
     * 工单是否仍在处理中（待分派、待审核、已分配、已认领）
     */
    public static boolean notFinished(Integer status) {
        // Calling equals on the constants' codes makes a null status return false. For example, 5
        // (CLAIMED) is unfinished, while 2, 9 (TIME_OUT) and 10 (CANCEL) count as finished.
        return ASSIGNMENT.code.equals(status) || TO_AUDIT.code.equals(status)
                || ASSIGNED.code.equals(status) || CLAIMED.code.equals(status);
    }
}
