/*
 * MyBatis-Plus entity for rnr_notice_content_log; each row records one delivery attempt of a
 * notice content, with request and response times, the response message and a success flag.
 */
package com.zenvitra.nirvana.user.rnr.notice.dao.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.zenvitra.nirvana.user.rnr.common.po.BaseRnrPO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 通知内容日志表
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("rnr_notice_content_log")
public class RnrNoticeContentLogPO extends BaseRnrPO {

    private static final long serialVersionUID = 1L;

    @TableField("uuid")
    private String uuid;

    /**
     * References the notice content row this attempt delivered.
     */
    @TableField("notice_content_id")
    private String noticeContentId;

    @TableField("rnr_bizz_type")
    private String rnrBizzType;

    /**
     * Trace id used to match this attempt to its request in logs.
     */
    @TableField("trace_id")
    private String traceId;

    @TableField("request_time")
    private java.util.Date requestTime;

    @TableField("response_time")
    private java.util.Date responseTime;

    @TableField("response_msg")
    private String responseMsg;

    /**
     * Success flag for this attempt.
     */
    @TableField("is_success")
    private Integer isSuccess;
}
