/*
 * Generic response envelope carrying a status code, a message list, a typed result payload, a
 * response timestamp, an interaction serial and an operation result flag. Four static factories
 * each fill a different subset: the two error builders set a status and a one-message list, the
 * success builder adds a fixed status, a fixed message and the current time, and createJfSuccess
 * sets only the operation result and copies the serial from an incoming notice. Any field a
 * factory does not touch stays null, and the setters let callers fill result and the rest
 * afterwards.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto.t1;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @Description: 服务响应
 **/
public class CMCCResponse <T> {

    /**
     * 状态码
     */
    private String status;

    /**
     * 响应消息信息
     */
    private List<String> messages;

    /**
     * 返回参数
     */
    private T result;

    /**
     * 响应时间
     */
    private Long responseTime;

    /**
     * 交互流水
     */
    @JSONField(name = "requestID")
    private String requestId;

    /**
     * 操作结果
     */
    private String oprRst;

    /**
     * Returns a raw CMCCResponse with status "500" and the message wrapped in a mutable
     * one-element list; responseTime, result, requestId and oprRst stay null.
     */
    public static CMCCResponse createError(String msg) {
        CMCCResponse response = new CMCCResponse();
        List<String> messages = new ArrayList<>();
        messages.add(msg);
        response.setMessages(messages);
        response.setStatus("500");
        return response;
    }

    /**
     * Same as the one-argument form but takes the status from code; a null msg is stored as a null
     * element, since ArrayList accepts it.
     */
    public static CMCCResponse createError(String msg, String code) {
        CMCCResponse response = new CMCCResponse();
        List<String> messages = new ArrayList<>();
        messages.add(msg);
        response.setMessages(messages);
        response.setStatus(code);
        return response;
    }

    public static CMCCResponse createSuccess() {
        CMCCResponse response = new CMCCResponse();
        // Collections.singletonList gives an immutable list, so calling add on getMessages() of a
        // success response throws UnsupportedOperationException, unlike the ArrayList built by
        // createError.
        response.setMessages(Collections.singletonList("执行成功"));
        response.setStatus("000_0000_0000");
        // Only this factory stamps a time, as epoch milliseconds at creation; the error and Jf
        // factories leave responseTime null.
        response.setResponseTime(System.currentTimeMillis());
        return response;
    }

    /**
     * Leaves status, messages and responseTime null; bean must not be null, or the call to
     * getRequestId throws NullPointerException.
     */
    public static CMCCResponse createJfSuccess(CmccNoticeDTO bean) {
        CMCCResponse response = new CMCCResponse();
        // 操作结果
        response.setOprRst("1");
        // 交互流水
        response.setRequestId(bean.getRequestId());
        return response;
    }

    public String getStatus() {
        return status;
    }

    public List<String> getMessages() {
        return messages;
    }

    public T getResult() {
        return result;
    }

    public Long getResponseTime() {
        return responseTime;
    }

    /**
     * The field's JSONField annotation maps this value to the JSON key "requestID", while the Java
     * accessor keeps the lower-case spelling requestId.
     */
    public String getRequestId() {
        return requestId;
    }

    public String getOprRst() {
        return oprRst;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    public void setMessages(final List<String> messages) {
        this.messages = messages;
    }

    public void setResult(final T result) {
        this.result = result;
    }

    public void setResponseTime(final Long responseTime) {
        this.responseTime = responseTime;
    }

    public void setRequestId(final String requestId) {
        this.requestId = requestId;
    }

    public void setOprRst(final String oprRst) {
        this.oprRst = oprRst;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof CMCCResponse)) return false;
        final CMCCResponse<?> other = (CMCCResponse<?>) o;
        if (!other.canEqual((Object) this)) return false;
        // responseTime takes part in equality, so two responses from createSuccess made in
        // different milliseconds are unequal even when every other field matches.
        final Object this$responseTime = this.getResponseTime();
        final Object other$responseTime = other.getResponseTime();
        if (this$responseTime == null ? other$responseTime != null : !this$responseTime.equals(other$responseTime))
            return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$messages = this.getMessages();
        final Object other$messages = other.getMessages();
        if (this$messages == null ? other$messages != null : !this$messages.equals(other$messages)) return false;
        final Object this$result = this.getResult();
        final Object other$result = other.getResult();
        // The payload is compared with T's own equals, so equality of responses that carry a
        // result depends on how T defines it.
        if (this$result == null ? other$result != null : !this$result.equals(other$result)) return false;
        final Object this$requestId = this.getRequestId();
        final Object other$requestId = other.getRequestId();
        if (this$requestId == null ? other$requestId != null : !this$requestId.equals(other$requestId)) return false;
        final Object this$oprRst = this.getOprRst();
        final Object other$oprRst = other.getOprRst();
        if (this$oprRst == null ? other$oprRst != null : !this$oprRst.equals(other$oprRst)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof CMCCResponse;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $responseTime = this.getResponseTime();
        // Each field folds in as result*59 plus its hash, or 43 when null, in the same order
        // equals checks them; int arithmetic wraps on overflow, so the value can be negative.
        result = result * PRIME + ($responseTime == null ? 43 : $responseTime.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $messages = this.getMessages();
        result = result * PRIME + ($messages == null ? 43 : $messages.hashCode());
        final Object $result = this.getResult();
        result = result * PRIME + ($result == null ? 43 : $result.hashCode());
        final Object $requestId = this.getRequestId();
        result = result * PRIME + ($requestId == null ? 43 : $requestId.hashCode());
        final Object $oprRst = this.getOprRst();
        result = result * PRIME + ($oprRst == null ? 43 : $oprRst.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "CMCCResponse(status=" + this.getStatus() + ", messages=" + this.getMessages() + ", result=" + this.getResult() + ", responseTime=" + this.getResponseTime() + ", requestId=" + this.getRequestId() + ", oprRst=" + this.getOprRst() + ")";
    }
}
