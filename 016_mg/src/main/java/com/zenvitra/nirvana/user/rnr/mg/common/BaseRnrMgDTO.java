/*
 * Adds the common table columns to BaseRnrMgReqDTO for rnr-mg transfer objects: id, delete flag,
 * create and update times, creator and operator. Lombok equals and hashCode here ignore superclass
 * fields. BaseRnrMgPageDTO extends this class.
 */
package com.zenvitra.nirvana.user.rnr.mg.common;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * rnr-mg 传输对象公共字段（对应表的 id、is_delete、create_time、update_time、creator 及 operator）
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class BaseRnrMgDTO extends BaseRnrMgReqDTO {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "主键")
    private Long id;

    @ApiModelProperty(value = "是否删除 0 否 1 是")
    private Integer isDelete;

    @ApiModelProperty(value = "创建时间")
    private Date createTime;

    @ApiModelProperty(value = "修改时间")
    private Date updateTime;

    @ApiModelProperty(value = "创建人")
    private String creator;

    @ApiModelProperty(value = "最后一次操作人")
    private String operator;
}
