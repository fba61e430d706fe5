/*
 * Carries the input for one real-name SMS send: the SMS request itself, the business id, the
 * ICCIDs as a single string, the operator and the work order.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 实名业务短信发送参数
 */

@Data
public class FpSendMessageDTO implements Serializable {

    @ApiModelProperty("短信参数实体类")
    private SmsRequestDTO smsRequestDTO;

    @ApiModelProperty("实名业务id")
    private String rnrid;

    @ApiModelProperty("ICCID编码集合")
    private String iccidLists;

    @ApiModelProperty("更新操作人")
    private String user;

    @ApiModelProperty("工单id")
    private String orderId;
}
