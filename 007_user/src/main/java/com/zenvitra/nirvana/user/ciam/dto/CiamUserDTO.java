/*
 * An end user with phone number, status 0 or 1, tenant, nickname and head portrait, on top of the
 * CIAM base fields; callSuper = true makes equals and hashCode include those base fields too.
 */
package com.zenvitra.nirvana.user.ciam.dto;

import com.zenvitra.nirvana.user.ciam.common.BaseIamDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 终端用户
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "终端用户", description = "终端用户")
public class CiamUserDTO extends BaseIamDTO {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("手机号")
    private String phoneNum;

    @ApiModelProperty("状态： 0 禁用 1启用")
    private Integer status;

    @ApiModelProperty("租户编号")
    private String tenantNo;

    @ApiModelProperty("昵称")
    private String nickName;

    @ApiModelProperty("头像")
    private String headPortrait;
}
