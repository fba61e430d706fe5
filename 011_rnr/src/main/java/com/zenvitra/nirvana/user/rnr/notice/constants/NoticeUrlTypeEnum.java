/*
 * Codes for how a notice config's address is called; the code is the value held in the config's
 * urlType field.
 */
package com.zenvitra.nirvana.user.rnr.notice.constants;

/**
 * 通知地址类型
 */
public enum NoticeUrlTypeEnum {

    /**
     * 完整地址（经 thirdPartyRnr 调用）
     */
    URL(0, "完整地址"),

    /**
     * 服务名地址（经负载均衡 restTemplate 调用）
     */
    SERVER_NAME(1, "服务名");

    /**
     * Stored code: 0 for a full address, 1 for a service name.
     */
    private final int code;

    private final String comment;

    NoticeUrlTypeEnum(int code, String comment) {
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
