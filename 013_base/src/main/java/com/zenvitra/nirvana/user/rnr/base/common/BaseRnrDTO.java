/*
 * Common fields of the authentication service's transfer objects: primary key, uuid, soft-delete
 * flag, and creation and update audit data.
 */
package com.zenvitra.nirvana.user.rnr.base.common;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 认证服务传输对象公共字段
 */
@Data
public class BaseRnrDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "主键")
    private Long id;

    @ApiModelProperty(value = "uuid主键")
    private String uuid;

    /**
     * Soft-delete flag, 0 for active and 1 for deleted.
     */
    @ApiModelProperty(value = "是否删除 0 否 1 是")
    private Integer isDelete;

    @ApiModelProperty(value = "创建时间")
    private Date createTime;

    @ApiModelProperty(value = "修改时间")
    private Date updateTime;

    @ApiModelProperty(value = "创建人")
    private String creator;
}
