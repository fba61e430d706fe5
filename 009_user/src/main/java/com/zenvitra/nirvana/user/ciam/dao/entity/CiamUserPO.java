/*
 * Maps one row of ciam_user for MyBatis-Plus, with Lombok generating accessors;
 * CiamUserServiceImpl reads and writes rows through it, finding users by uuid or by phone number
 * within a tenant.
 */
package com.zenvitra.nirvana.user.ciam.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 终端用户（ciam_user）
 */
@Data
@TableName("ciam_user")
public class CiamUserPO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Generated by the database; the service clears it before insert and reads the row back by it
     * afterwards.
     */
    @TableId(type = IdType.AUTO)
    private Long id;

    /**
     * 业务主键
     */
    private String uuid;

    /**
     * 是否删除：0 未删除 1 已删除
     */
    private Integer isDelete;

    private Date createTime;

    private Date updateTime;

    private String creator;

    /**
     * 最后一次操作人
     */
    private String operator;

    /**
     * 分表路由键
     */
    private Long routingKey;

    /**
     * Matched together with tenantNo to find an existing user before a new one is created.
     */
    private String phoneNum;

    /**
     * 状态： 0 禁用 1启用
     */
    private Integer status;

    private String tenantNo;

    private String nickName;

    /**
     * 头像
     */
    private String headPortrait;
}
