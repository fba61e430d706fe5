/*
 * Row of eiam_resource: a menu or button entry in an application, with its front-end path, backing
 * url and icon. parentId names the parent resource's uuid, or 0 at the top level, and displaySort
 * orders siblings. applicationId holds an application code, not a numeric id.
 */
package com.zenvitra.nirvana.user.eiam.dao.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.zenvitra.nirvana.user.eiam.common.BaseIamPO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 资源（菜单/按钮）
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName("eiam_resource")
public class ResourcePO extends BaseIamPO {

    private static final long serialVersionUID = 1L;

    /**
     * 唯一标识
     */
    private String uuid;

    /**
     * 资源编码
     */
    private String resourceCode;

    /**
     * 资源名称
     */
    private String resourceName;

    /**
     * 前端路径
     */
    private String resourceUiPath;

    /**
     * 资源url
     */
    private String resourceUrl;

    /**
     * 父资源uuid，顶层为0
     */
    private String parentId;

    /**
     * 资源类型
     */
    private Integer resourceType;

    /**
     * 描述
     */
    private String description;

    /**
     * 图标
     */
    private String icon;

    /**
     * 排序
     */
    private Integer displaySort;

    /**
     * 应用编码
     */
    private String applicationId;

    /**
     * 状态 0停用 1启用
     */
    private Integer status;

    /**
     * 操作人
     */
    private String operator;

    /**
     * 树编码
     */
    private String treeCode;
}
