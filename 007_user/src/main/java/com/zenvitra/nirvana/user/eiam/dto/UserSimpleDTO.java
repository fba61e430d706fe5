/*
 * Serializable summary of one user with no password or paging data: uuid, login and display names,
 * contact data, enable status, tenant and tenant-admin flag. The 0/1 flags are Integer, so they
 * stay null when unset rather than defaulting to 0.
 */
package com.zenvitra.nirvana.user.eiam.dto;


import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel(value = "用户简要信息", description = "用户简要信息")
public class UserSimpleDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("用户uuid")
    private String uuid;

    @ApiModelProperty("用户名")
    private String userName;

    @ApiModelProperty("昵称")
    private String nickName;

    @ApiModelProperty("姓名")
    private String fullName;

    @ApiModelProperty("手机号")
    private String phone;

    @ApiModelProperty("邮箱")
    private String email;

    @ApiModelProperty("状态： 0 禁用 1启用")
    private Integer status;

    @ApiModelProperty("租户编号")
    private String tenantNo;

    @ApiModelProperty("是否租户管理员：0 否 1 是")
    private Integer isTenantAdmin;
}
