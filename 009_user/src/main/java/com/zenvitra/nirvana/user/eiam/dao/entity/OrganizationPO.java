/*
 * Row of eiam_organization: one node in a tenant's organization tree, with codes, names, region
 * fields and a sort order. parentId holds the parent's uuid, or 0 at the root. queryCode spells
 * out the path from 0 through each ancestor's uuid to this node, so node B under root-level A
 * reads 0-A-B. Status follows the 0 disabled, 1 enabled convention.
 */
package com.zenvitra.nirvana.user.eiam.dao.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.zenvitra.nirvana.user.eiam.common.BaseIamPO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 组织机构
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName("eiam_organization")
public class OrganizationPO extends BaseIamPO {

    private static final long serialVersionUID = 1L;

    /**
     * 唯一标识
     */
    private String uuid;

    /**
     * 组织场景
     */
    private String organScene;

    /**
     * 组织编码
     */
    private String organCode;

    /**
     * 组织名称
     */
    private String organName;

    /**
     * 组织类型
     */
    private Integer organType;

    /**
     * 父组织uuid，根节点为0
     */
    private String parentId;

    /**
     * 备注
     */
    private String comment;

    /**
     * 第三方id
     */
    private String thirdPartyId;

    /**
     * 省
     */
    private String province;

    /**
     * 市
     */
    private String city;

    /**
     * 区
     */
    private String district;

    /**
     * 排序
     */
    private Integer displaySort;

    /**
     * 状态 0停用 1启用
     */
    private Integer status;

    /**
     * 租户编号
     */
    private String tenantNo;

    /**
     * 操作人
     */
    private String operator;

    /**
     * 业务类型
     */
    private Integer bizType;

    /**
     * 查询编码：0-祖先uuid-...-本节点uuid
     */
    private String queryCode;

    /**
     * 唯一编码
     */
    private String uniqueCode;

    /**
     * 组织简称
     */
    private String organSimpleName;
}
