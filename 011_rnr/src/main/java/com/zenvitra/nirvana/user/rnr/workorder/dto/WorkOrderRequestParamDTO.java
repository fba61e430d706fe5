/*
 * One key-value extension parameter sent when a work order is started.
 */
package com.zenvitra.nirvana.user.rnr.workorder.dto;

import lombok.Data;

/**
 * 发起工单时的扩展参数（键值对）
 */
@Data
public class WorkOrderRequestParamDTO {

    private String key;

    private String value;
}
