/*
 * Lists the password-rule violations. Each one pairs a code in the 1601–1606 range with a message
 * shown to the user. The constructor sets both values and the getters read them.
 */
package com.zenvitra.nirvana.user.eiam.constants;

/**
 * 描述: 常量字典
 *
 */
public enum PasswordCheckCode{


    PASSWORD_LENGTH(1601, "密码长度限制为8-20个字符"),
    CONTAINS_USER_NAME(1602,"密码不能包含用户名"),
    CONTINUOUS_CHARACTER(1603, "密码不能包含3个连续的字符"),
    KEYBOARD_CONTINUOUS_CHARACTERS(1604, "密码不能包含3个及以上键盘连续字符"),
    CONTAINS_SYSTEM_PASSWORD(1605, "密码不能使用操作系统、数据库等相关词组"),
    TOO_LOW_COMPLEXITY(1606, "数字、小写字母、大写字母、特殊字符，至少包含三种");


    PasswordCheckCode(Integer code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * 错误码
     */
    private Integer code;

    /**
     * 错误信息
     */
    private String msg;

    public Integer getCode() {
        return code;
    }

    /**
     * Each enum constant is a single shared instance, so changing its code or message here changes
     * it for every user of that constant in the JVM.
     */
    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
