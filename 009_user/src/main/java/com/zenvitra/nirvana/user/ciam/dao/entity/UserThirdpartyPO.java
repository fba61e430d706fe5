/*
 * Maps one row of ciam_user_thirdparty, linking an end user to an external identity;
 * UserThirdpartyServiceImpl creates, filters and soft-deletes rows through it.
 */
package com.zenvitra.nirvana.user.ciam.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 终端用户三方认证（ciam_user_thirdparty）
 */
@Data
@TableName("ciam_user_thirdparty")
public class UserThirdpartyPO implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(type = IdType.AUTO)
    private Long id;

    /**
     * 0 marks a live row and 1 a deleted one; the service's uuid lookups and searches filter on 0.
     */
    private Integer isDelete;

    private Date createTime;

    private Date updateTime;

    private String creator;

    /**
     * 业务主键
     */
    private String uuid;

    /**
     * 终端用户id（ciam_user.uuid）
     */
    private String userId;

    /**
     * 认证类型:1 微信  2 支付宝 3 钉钉
     */
    private Integer thirdPartyType;

    /**
     * 三方id
     */
    private String thirdPartyId;

    /**
     * Optional on add; used as a search filter when given.
     */
    private String tenantNo;

    /**
     * 分表路由键
     */
    private Long routingKey;

    /**
     * 最后一次操作人
     */
    private String operator;
}
