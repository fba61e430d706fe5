/*
 * Pairs a work order id with the outcome of the SMS reply that confirms its tail-package binding;
 * a timeout has its own status, distinct from a No reply.
 */
package com.zenvitra.nirvana.user.rnr.mg.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 尾包绑定确认（短信回复结果）
 */
@Data
public class SurplusConfirmDto implements Serializable {
    private static final long serialVersionUID = 1L;
    @ApiModelProperty("工单id")
    private String orderId;
    @ApiModelProperty("回复状态 MessageCallbackStatusEnum：0 超时, 1 Y, 2 N")
    private Integer callbackStatusEnum;
}
