/*
 * Soft-delete flag values. @EnumValue on code makes MyBatis-Plus store 0 or 1, not the constant
 * name, whenever this enum is mapped to a column.
 */
package com.zenvitra.nirvana.user.eiam.constants;

import com.baomidou.mybatisplus.annotation.EnumValue;

/**
 * 删除标识（is_delete），以 code 入库
 */
public enum CommonDeleteEnum {

    NORMAL(0, "正常"),
    DELETED(1, "已删除");

    @EnumValue
    private final int code;

    private final String msg;

    CommonDeleteEnum(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
