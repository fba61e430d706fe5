/*
 * Maps numeric message callback codes to a description and the name of that business type's
 * callback handler. getBizType resolves a code to its constant.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import java.util.Arrays;

/**
 * @Description: 消息回调类型
 */
public enum  MessageBizTypeEnum {
    BIND(1, "一车多卡绑定", "surplusMessageCallBackHandler"),
    UBIND(2, "原车主解绑", "cardUnBindMessageCallBackHandler"),
    SECOND_UNBIND(3, "二手车解绑", ""),
    CHANGETBOX(4, "换件", "changeTBoxMessageCallBackHandler"),
    UNBIND(5, "企业解绑", "enterpriseUnBindCallBackHandler")
    ;

    private int code;
    private String value;
    private String callBackHandlerName;

    MessageBizTypeEnum(int code, String value, String callBackHandlerName){
        this.code = code;
        this.value = value;
        this.callBackHandlerName = callBackHandlerName;
    }

    /**
     * Searches values() in order. A code outside 1 to 5 leaves the stream empty, so get() throws
     * NoSuchElementException. Each code from 1 to 5 matches exactly one constant.
     */
    public static MessageBizTypeEnum getBizType(int code){
        return Arrays.stream(values()).filter(b -> b.getCode() == code).findFirst().get();
    }

    public int getCode(){
        return this.code;
    }

    public String getValue(){
        return this.value;
    }

    public String getMessageCallBackHandlerName(){
        return this.callBackHandlerName;
    }
}
