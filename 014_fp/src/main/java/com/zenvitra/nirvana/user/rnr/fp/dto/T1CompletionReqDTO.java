/*
 * Request body of a T1 result notification: the nested auth block, request and callback IDs,
 * manufacturer code, callback type and payload, card ICCID and real-name status. The @NotNull
 * rules apply only when a validator runs on it.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotNull;

/**
 * @Description T1结果通知dto
 */
@Data
public class T1CompletionReqDTO {

    @ApiModelProperty(value = "认证信息")
    private T1AuthDTO Auth;

    @NotNull(message = "请求标识不可为空")
    @ApiModelProperty(value = "请求标识")
    private String RequestID;

    @ApiModelProperty(value = "报竣标识")
    private String CallbackID;

    @NotNull(message = "道路机动车辆生产企业编码不可为空")
    @ApiModelProperty(value = "道路机动车辆生产企业编码")
    private String Code;

    @NotNull(message = "业务类型不可为空")
    @ApiModelProperty(value = "业务类型")
    private String CallbackType;

    @NotNull(message = "业务类型不可为空")
    @ApiModelProperty(value = "业务类型")
    private Object CallbackData;

    @NotNull(message = "车联网卡ICCID不可为空")
    @ApiModelProperty(value = "车联网卡ICCID")
    private String ICCID;

    @NotNull(message = "状态")
    @ApiModelProperty(value = "true:已实名、false:未实名")
    private Boolean IsAuth;

    @ApiModelProperty(value = "信息内容")
    private String Message;

    @ApiModelProperty(value = "实名状态变更时间")
    private String Date;
}
