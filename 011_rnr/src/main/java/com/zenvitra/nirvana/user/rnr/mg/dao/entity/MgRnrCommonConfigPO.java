/*
 * Maps one configuration entry holding a key, a value and an order. Entries point to their parent
 * through parentPath and parentId, so one table can hold nested settings.
 */
package com.zenvitra.nirvana.user.rnr.mg.dao.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.zenvitra.nirvana.user.rnr.common.po.BaseRnrPO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 实名制公共配置项（按 config_path / parent_path 组成树）
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("mg_rnr_common_config")
public class MgRnrCommonConfigPO extends BaseRnrPO {

    private static final long serialVersionUID = 1L;

    @TableField("uuid")
    private String uuid;

    @TableField("config_key")
    private String configKey;

    @TableField("config_value")
    private String configValue;

    /**
     * The entry's own path, which child rows repeat in their parentPath.
     */
    @TableField("config_path")
    private String configPath;

    @TableField("parent_path")
    private String parentPath;

    @TableField("parent_id")
    private String parentId;

    @TableField("config_order")
    private Integer configOrder;

    @TableField("comments")
    private String comments;

    @TableField("operator")
    private String operator;
}
