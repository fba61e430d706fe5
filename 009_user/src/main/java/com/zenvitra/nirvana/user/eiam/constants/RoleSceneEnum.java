/*
 * Role scene codes, 1 for tenant and 2 for user, matching the roleScene fields of the role and
 * role-tenant entities.
 */
package com.zenvitra.nirvana.user.eiam.constants;

/**
 * 角色场景：1租户 2用户
 */
public enum RoleSceneEnum {

    TENANT(1, "租户"),
    USER(2, "用户");

    private final int code;

    private final String msg;

    RoleSceneEnum(int code, String msg) {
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
