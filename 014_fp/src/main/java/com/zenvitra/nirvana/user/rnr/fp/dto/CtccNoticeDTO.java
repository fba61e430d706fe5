/*
 * Maps the real-name result notice pushed by the carrier, whose capitalized JSON keys are bound to
 * fields through @JSONField. Every field, the operation time included, is kept as the raw string.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.Data;

/**
 * 电信推送的实名结果通知
 */
@Data
public class CtccNoticeDTO {

    /**
     * Request id of the notice.
     */
    @JSONField(name = "RequestID")
    private String requestId;
    @JSONField(name = "OprRst")
    private String oprRst;
    @JSONField(name = "FailureCause")
    private String failureCause;
    @JSONField(name = "ICCID")
    private String iccid;
    @JSONField(name = "OprTime")
    private String oprTime;
}
