/*
 * Common columns of EIAM DTOs, like the CIAM base class but without a routing key: id, uuid
 * business key, a 0 or 1 delete flag, timestamps, creator and last operator.
 */
package com.zenvitra.nirvana.user.eiam.common;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * eiam 基础DTO
 */
@Data
public class BaseIamDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("主键id")
    private Long id;

    @ApiModelProperty("业务主键")
    private String uuid;

    @ApiModelProperty("是否删除：0 未删除 1 已删除")
    private Integer isDelete;

    @ApiModelProperty("创建时间")
    private Date createTime;

    @ApiModelProperty("修改时间")
    private Date updateTime;

    @ApiModelProperty("创建人")
    private String creator;

    @ApiModelProperty("最后一次操作人")
    private String operator;
}
