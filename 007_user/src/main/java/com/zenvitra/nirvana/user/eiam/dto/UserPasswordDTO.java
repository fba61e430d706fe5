/*
 * Input for a user password reset. Besides what BaseIamDTO carries, it names the application and
 * tenant and the SMS template, strategy, signature and platform-key codes that go with the reset.
 * Unlike UserDTO, it extends the non-paged base.
 */
package com.zenvitra.nirvana.user.eiam.dto;

import com.zenvitra.nirvana.user.eiam.common.BaseIamDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "用户密码重置", description = "用户密码重置")
public class UserPasswordDTO extends BaseIamDTO {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("应用id")
    private String applicationId;

    @ApiModelProperty("租户编号")
    private String tenantNo;

    @ApiModelProperty("短信模板编码")
    private String smsTemplateCode;

    @ApiModelProperty("短信策略编码")
    private String strategyCode;

    @ApiModelProperty("短信签名编码")
    private String smsSignatureCode;

    @ApiModelProperty("短信平台key")
    private String smsPlatformKey;
}
