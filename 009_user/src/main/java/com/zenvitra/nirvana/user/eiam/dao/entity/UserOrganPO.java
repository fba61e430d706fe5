/*
 * Row of eiam_user_organ placing a user uuid in an organization uuid within one tenant. A user in
 * several organizations takes one row for each of them.
 */
package com.zenvitra.nirvana.user.eiam.dao.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.zenvitra.nirvana.user.eiam.common.BaseIamPO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 用户-组织关联
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName("eiam_user_organ")
public class UserOrganPO extends BaseIamPO {

    private static final long serialVersionUID = 1L;

    /**
     * 用户uuid
     */
    private String userId;

    /**
     * 组织uuid
     */
    private String organId;

    /**
     * 租户编号
     */
    private String tenantNo;

    /**
     * 操作人
     */
    private String operator;
}
