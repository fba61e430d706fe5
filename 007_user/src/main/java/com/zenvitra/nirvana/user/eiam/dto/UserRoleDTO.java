/*
 * Data holder for user-to-role relations: user, role, tenant and application ids, lists of role,
 * tenant and user ids, a result size, operator and authorization type, with Lombok @Data
 * generating the accessors.
 */
package com.zenvitra.nirvana.user.eiam.dto;

import com.zenvitra.nirvana.user.eiam.common.BaseIamDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@ApiModel(value = "UserRoleDTO对象",description = "")
@Data
public class UserRoleDTO extends BaseIamDTO {
    @ApiModelProperty(value = "用户id")
    private String userId;

    @ApiModelProperty(value = "角色id")
    private String roleId;

    @ApiModelProperty(value = "租户编号")
    private String tenantNo;

    @ApiModelProperty(value = "应用id")
    private String applicationId;

    @ApiModelProperty(value = "角色uuid集合")
    private List<String> roleUuidList;

    @ApiModelProperty(value = "租户编号集合")
    private List<String> tenantNoList;

    /**
     * Integer rather than int, so it stays null when the caller leaves it unset.
     */
    @ApiModelProperty(value = "控制查询的数量")
    private Integer size ;

    @ApiModelProperty(value = "操作人")
    private String operator;

    @ApiModelProperty(value = "用户uuid集合")
    private List<String> userIdList;

    /**
     * Expected values are 1 for a grant through a role and 2 for a grant made straight to the
     * user.
     */
    @ApiModelProperty(value = "授权类型：1 角色授权 2 用户直接授权")
    private Integer authType;
}
