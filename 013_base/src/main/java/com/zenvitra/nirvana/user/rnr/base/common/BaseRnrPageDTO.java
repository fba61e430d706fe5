/*
 * Adds paging parameters to BaseRnrDTO, with page 1 and 10 rows as defaults.
 */
package com.zenvitra.nirvana.user.rnr.base.common;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 带分页参数的认证服务传输对象
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class BaseRnrPageDTO extends BaseRnrDTO {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "当前页，默认1")
    private Integer currPage = 1;

    @ApiModelProperty(value = "每页条数，默认10")
    private Integer pageSize = 10;
}
