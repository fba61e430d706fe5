package com.zenvitra.nirvana.user.rnr.fp.dto;

import java.util.Date;

import lombok.Data;

/**
 * 埋点日志
 */
@Data
public class EventTrackingLogDTO {

    /**
     * 租户编号
     */
    private String tenantNo;

    /**
     * 业务链接uuid
     */
    private String bizUuid;

    /**
     * 流水号
     */
    private String serialNumber;

    /**
     * 事件编码
     */
    private String eventCode;

    /**
     * 事件名称
     */
    private String eventName;

    /**
     * 事件发生时间
     */
    private Date eventTime;

    /**
     * 扩展内容
     */
    private String content;
}
