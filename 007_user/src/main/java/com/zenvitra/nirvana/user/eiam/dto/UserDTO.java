/*
 * Broad user body that the shown tests use both as the query sent to user endpoints and as the
 * type that returned data is parsed into. It holds account identity, contact data, admin flags as
 * 0/1 Integer codes, tenant and employee data, and operation inputs such as a uuid batch, a new
 * password and a role id. Lombok's generated equals and hashCode compare only the fields declared
 * here, not those inherited from BaseIamPageDTO.
 */
package com.zenvitra.nirvana.user.eiam.dto;

import com.zenvitra.nirvana.user.eiam.common.BaseIamPageDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel(value = "用户信息", description = "用户信息")
public class UserDTO extends BaseIamPageDTO {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("用户名")
    private String userName;

    @ApiModelProperty("昵称")
    private String nickName;

    @ApiModelProperty("姓名")
    private String fullName;

    @ApiModelProperty("密码")
    private String password;

    @ApiModelProperty("邮箱")
    private String email;

    @ApiModelProperty("手机号")
    private String phone;

    @ApiModelProperty("状态： 0 禁用 1启用")
    private Integer status;

    @ApiModelProperty("是否平台管理员：0 否 1 是")
    private Integer isPlatformAdmin;

    @ApiModelProperty("是否租户管理员：0 否 1 是")
    private Integer isTenantAdmin;

    @ApiModelProperty("是否普通管理员：0 否 1 是")
    private Integer ordinaryAdmin;

    @ApiModelProperty("租户编号")
    private String tenantNo;

    @ApiModelProperty("工号")
    private String empNo;

    /**
     * Held as a String, so its format is whatever the caller sends; nothing here parses or checks
     * it.
     */
    @ApiModelProperty("入职日期")
    private String entryDate;

    @ApiModelProperty("应用id")
    private String applicationId;

    @ApiModelProperty("用户uuid集合")
    private List<String> uuidList;

    @ApiModelProperty("新密码")
    private String newPassword;

    @ApiModelProperty("角色id")
    private String roleId;
}
