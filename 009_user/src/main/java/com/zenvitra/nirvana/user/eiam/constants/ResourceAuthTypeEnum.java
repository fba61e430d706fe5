/*
 * Codes for how a resource is granted: 1 through a role, 2 directly to a user. Numbering starts at
 * 1, so 0 matches no constant.
 */
package com.zenvitra.nirvana.user.eiam.constants;

/**
 * 资源授权方式：1角色授权 2用户授权
 */
public enum ResourceAuthTypeEnum {

    ROLE(1, "角色"),
    USER(2, "用户");

    private final int code;

    private final String msg;

    ResourceAuthTypeEnum(int code, String msg) {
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
