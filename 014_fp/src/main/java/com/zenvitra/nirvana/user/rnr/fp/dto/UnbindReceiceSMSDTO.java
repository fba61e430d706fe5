/*
 * Holds one upstream SMS reply: the phone number, the reply content, a message id, a failure
 * message, the reply time as a Long and a callback parameter. Swagger annotations describe each
 * field, and with no JSON renaming, serializers use the field names as they stand. equals and
 * hashCode check replyTime first and then the other five fields, whereas toString follows
 * declaration order.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * The class declares no serialVersionUID, so the Java runtime derives one from the class
 * structure, and any change to the fields or methods changes that derived value.
 */
public class UnbindReceiceSMSDTO implements Serializable {

    /**
     *手机号
     */
    @ApiModelProperty("手机号")
    private String phoneNumber;


    /**
     *发送内容
     */
    @ApiModelProperty("发送内容")
    private String replyContent;


    /**
     *消息id
     */
    @ApiModelProperty("消息id")
    private String messageId;


    /**
     *失败信息
     */
    @ApiModelProperty("失败信息")
    private String message;


    /**
     *上行消息时间
     */
    @ApiModelProperty("上行消息时间")
    private Long replyTime;


    /**
     *上行消息回调参数
     */
    @ApiModelProperty("上行消息回调参数")
    private String upstreamCallbackParam;


    public String getPhoneNumber() {
        return phoneNumber;
    }


    public String getReplyContent() {
        return replyContent;
    }


    public String getMessageId() {
        return messageId;
    }


    public String getMessage() {
        return message;
    }


    /**
     * This field is a boxed Long, so it may be null; equals and hashCode handle null, but unboxing
     * it into a long would throw.
     */
    public Long getReplyTime() {
        return replyTime;
    }


    public String getUpstreamCallbackParam() {
        return upstreamCallbackParam;
    }


    public void setPhoneNumber(final String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }


    public void setReplyContent(final String replyContent) {
        this.replyContent = replyContent;
    }


    public void setMessageId(final String messageId) {
        this.messageId = messageId;
    }


    public void setMessage(final String message) {
        this.message = message;
    }


    public void setReplyTime(final Long replyTime) {
        this.replyTime = replyTime;
    }


    public void setUpstreamCallbackParam(final String upstreamCallbackParam) {
        this.upstreamCallbackParam = upstreamCallbackParam;
    }


    /**
     * The order of the checks differs from the field order, but that affects only which mismatch
     * is found first, not the result.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof UnbindReceiceSMSDTO)) {
            return false;
        }
        final UnbindReceiceSMSDTO other = (UnbindReceiceSMSDTO) o;
        // This calls canEqual on the other object, so a subclass that overrides canEqual can
        // refuse to equal a base instance, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        // Long.equals returns true only for another Long with the same value, so two replies with
        // the same time compare equal even when they are separate objects.
        final Object this$replyTime = this.getReplyTime();
        final Object other$replyTime = other.getReplyTime();
        if (this$replyTime == null ? other$replyTime != null : !this$replyTime.equals(other$replyTime)) {
            return false;
        }
        final Object this$phoneNumber = this.getPhoneNumber();
        final Object other$phoneNumber = other.getPhoneNumber();
        if (this$phoneNumber == null ? other$phoneNumber != null : !this$phoneNumber.equals(other$phoneNumber)) {
            return false;
        }
        final Object this$replyContent = this.getReplyContent();
        final Object other$replyContent = other.getReplyContent();
        if (this$replyContent == null ? other$replyContent != null : !this$replyContent.equals(other$replyContent)) {
            return false;
        }
        final Object this$messageId = this.getMessageId();
        final Object other$messageId = other.getMessageId();
        if (this$messageId == null ? other$messageId != null : !this$messageId.equals(other$messageId)) {
            return false;
        }
        final Object this$message = this.getMessage();
        final Object other$message = other.getMessage();
        if (this$message == null ? other$message != null : !this$message.equals(other$message)) {
            return false;
        }
        final Object this$upstreamCallbackParam = this.getUpstreamCallbackParam();
        final Object other$upstreamCallbackParam = other.getUpstreamCallbackParam();
        if (this$upstreamCallbackParam == null ? other$upstreamCallbackParam != null : !this$upstreamCallbackParam.equals(other$upstreamCallbackParam)) {
            return false;
        }
        return true;
    }


    /**
     * Any subclass that adds fields should override this so that base and subclass instances never
     * compare equal.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof UnbindReceiceSMSDTO;
    }


    /**
     * Every field that equals compares is folded in here, so equal objects get equal hashes. With
     * all six fields null, the steps 1 → 102 → 6061 → 357642 → 21100921 → 1244954382 → 73452308581
     * wrap in int arithmetic to 437864549.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $replyTime = this.getReplyTime();
        result = result * 59 + ($replyTime == null ? 43 : $replyTime.hashCode());
        final Object $phoneNumber = this.getPhoneNumber();
        result = result * 59 + ($phoneNumber == null ? 43 : $phoneNumber.hashCode());
        final Object $replyContent = this.getReplyContent();
        result = result * 59 + ($replyContent == null ? 43 : $replyContent.hashCode());
        final Object $messageId = this.getMessageId();
        result = result * 59 + ($messageId == null ? 43 : $messageId.hashCode());
        final Object $message = this.getMessage();
        result = result * 59 + ($message == null ? 43 : $message.hashCode());
        final Object $upstreamCallbackParam = this.getUpstreamCallbackParam();
        result = result * 59 + ($upstreamCallbackParam == null ? 43 : $upstreamCallbackParam.hashCode());
        return result;
    }


    /**
     * Fields appear in declaration order, not the order equals uses, and null values print as
     * "null".
     */
    @Override
    public String toString() {
        return "UnbindReceiceSMSDTO(phoneNumber=" + this.getPhoneNumber() + ", replyContent=" + this.getReplyContent() + ", messageId=" + this.getMessageId() + ", message=" + this.getMessage() + ", replyTime=" + this.getReplyTime() + ", upstreamCallbackParam=" + this.getUpstreamCallbackParam() + ")";
    }
}
