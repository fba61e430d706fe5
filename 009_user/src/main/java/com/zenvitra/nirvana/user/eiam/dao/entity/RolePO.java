/*
 * Row of eiam_role: a role for an application and tenant, identified by both uuid and roleCode.
 * roleScene uses the RoleSceneEnum codes and status uses 0 and 1 as in CommonStatusEnum.
 * hideSensitiveInfo chooses whether holders see data masked (0) or unmasked (1).
 */
package com.zenvitra.nirvana.user.eiam.dao.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.zenvitra.nirvana.user.eiam.common.BaseIamPO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 角色
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName("eiam_role")
public class RolePO extends BaseIamPO {

    private static final long serialVersionUID = 1L;

    /**
     * 唯一标识
     */
    private String uuid;

    /**
     * 角色场景 1租户 2用户
     */
    private Integer roleScene;

    /**
     * 角色类型
     */
    private Integer roleType;

    /**
     * 角色编码
     */
    private String roleCode;

    /**
     * 角色名称
     */
    private String roleName;

    /**
     * 描述
     */
    private String description;

    /**
     * 父角色
     */
    private String parentId;

    /**
     * 应用编码
     */
    private String applicationId;

    /**
     * 租户编号
     */
    private String tenantNo;

    /**
     * 状态 0停用 1启用
     */
    private Integer status;

    /**
     * 排序
     */
    private Integer displaySort;

    /**
     * 操作人
     */
    private String operator;

    /**
     * 敏感信息 0脱敏 1不脱敏
     */
    private Integer hideSensitiveInfo;
}
