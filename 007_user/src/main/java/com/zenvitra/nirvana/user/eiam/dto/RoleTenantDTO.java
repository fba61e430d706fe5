/*
 * Carries role-to-tenant association data. Each of role, tenant and application comes as both a
 * single id and an id list, alongside the role scene (1 tenant role, 2 user role) and the last
 * operator.
 */
package com.zenvitra.nirvana.user.eiam.dto;

import com.zenvitra.nirvana.user.eiam.common.BaseIamPageDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * Lombok's generated equals and hashCode default to callSuper false, so instances differing only
 * in inherited fields compare equal.
 */
@Data
@ApiModel(value = "角色租户信息表", description ="角色租户信息表")
public class RoleTenantDTO extends BaseIamPageDTO {

    /**
     * 序列化ID
     */
    private static final long serialVersionUID = -14598847304289815L;

    /**
     * 角色类型
     */
    @ApiModelProperty(value ="角色类型：1 租户角色  2 用户角色")
    private Integer roleScene;

    /**
     * 角色uuid
     */
    @ApiModelProperty(value ="角色uuid")
    private String roleId;

    /**
     * 角色uuid集合
     */
    @ApiModelProperty(value = "角色uuid集合")
    private List<String> roleIdList;


    /**
     * 租户编号
     */
    @ApiModelProperty(value ="租户编号")
    private String tenantNo;

    /**
     * 租户编号集合
     */
    @ApiModelProperty(value = "租户编号集合")
    private List<String> tenantNoList;

    /**
     * 应用ID
     */
    @ApiModelProperty(value ="应用id")
    private String applicationId;

    /**
     * 应用id集合
     */
    @ApiModelProperty(value = "应用id集合")
    private List<String> appIdList;

    /**
     * 最后一次操作人
     */
    @ApiModelProperty(value ="最后一次操作人")
    private String operator;



}
