/*
 * Row of eiam_user: a tenant's user account with login name, names, contact details, employee
 * number and status. The three admin flags are separate integer columns, and entryDate is held as
 * a String, not a date. The password field's comment ties its key to the uuid, so changing a
 * user's uuid would leave the stored password undecryptable.
 */
package com.zenvitra.nirvana.user.eiam.dao.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.zenvitra.nirvana.user.eiam.common.BaseIamPO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 用户
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName("eiam_user")
public class UserPO extends BaseIamPO {

    private static final long serialVersionUID = 1L;

    /**
     * 唯一标识
     */
    private String uuid;

    /**
     * 登录名
     */
    private String userName;

    /**
     * 昵称
     */
    private String nickName;

    /**
     * 姓名
     */
    private String fullName;

    /**
     * 密码（SM4，密钥为uuid后16位）
     */
    private String password;

    /**
     * 邮箱
     */
    private String email;

    /**
     * 手机号
     */
    private String phone;

    /**
     * 状态 0停用 1启用
     */
    private Integer status;

    /**
     * 是否平台管理员
     */
    private Integer isPlatformAdmin;

    /**
     * 是否租户管理员
     */
    private Integer isTenantAdmin;

    /**
     * 是否普通管理员
     */
    private Integer ordinaryAdmin;

    /**
     * 租户编号
     */
    private String tenantNo;

    /**
     * 工号
     */
    private String empNo;

    /**
     * 入职日期
     */
    private String entryDate;

    /**
     * 操作人
     */
    private String operator;
}
