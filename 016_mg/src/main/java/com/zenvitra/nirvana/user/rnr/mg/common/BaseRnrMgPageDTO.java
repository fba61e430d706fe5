/*
 * Adds paging to BaseRnrMgDTO. The field initializers default to page 1 with 10 rows when the
 * caller sets neither value.
 */
package com.zenvitra.nirvana.user.rnr.mg.common;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 带分页参数的 rnr-mg 传输对象
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class BaseRnrMgPageDTO extends BaseRnrMgDTO {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "当前页，默认1")
    private Integer currPage = 1;

    @ApiModelProperty(value = "每页条数，默认10")
    private Integer pageSize = 10;
}
