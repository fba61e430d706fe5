/*
 * A single request body serves the SMS calls. Sending a code uses the phone, checking a code also
 * sets the captcha, and business messages use the template code with its parameter list.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import java.util.List;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 短信请求参数（验证码发送/校验，业务短信发送）
 */
@Data
public class SmsRequestDTO {

    @ApiModelProperty("手机号")
    private String phone;

    @ApiModelProperty("短信验证码（校验时传）")
    private String captcha;

    @ApiModelProperty("业务链接uuid")
    private String bizUuid;

    @ApiModelProperty("租户编号")
    private String tenantNo;

    @ApiModelProperty("短信模板Code")
    private String templateCode;

    @ApiModelProperty("短信模板参数")
    private List<String> templateParams;
}
