/*
 * Holds one entry of the real-name general configuration, a tree of key/value settings in which
 * each entry names its parent both by path and by id and carries a sort order; Lombok's equals
 * ignores inherited fields because callSuper is false.
 */
package com.zenvitra.nirvana.user.rnr.mg.dto;

import com.zenvitra.nirvana.user.rnr.mg.common.BaseRnrMgDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @desc 实名通用配置表
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "实名通用配置表", description = "实名通用配置表")
public class MgRnrCommonConfigDTO extends BaseRnrMgDTO {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("配置键")
    private String configKey;

    @ApiModelProperty("配置值")
    private String configValue;

    @ApiModelProperty("配置路径（唯一）")
    private String configPath;

    @ApiModelProperty("上级配置路径")
    private String parentPath;

    @ApiModelProperty("上级配置id")
    private String parentId;

    @ApiModelProperty("排序")
    private Integer configOrder;

    @ApiModelProperty("说明")
    private String comments;
}
