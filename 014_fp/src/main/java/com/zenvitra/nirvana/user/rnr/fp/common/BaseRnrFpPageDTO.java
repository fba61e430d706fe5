/*
 * Paging base for rnr-fp transfer objects, with a business key, the last operator, and paging
 * defaults of page 1 and 10 rows.
 */
package com.zenvitra.nirvana.user.rnr.fp.common;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 带分页参数的 rnr-fp 传输对象
 */
@Data
public class BaseRnrFpPageDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "业务主键")
    private String uuid;

    @ApiModelProperty(value = "最后一次操作人")
    private String operator;

    /**
     * Page 1 with 10 rows per page when a request leaves these fields out.
     */
    @ApiModelProperty(value = "当前页，默认1")
    private Integer currPage = 1;

    @ApiModelProperty(value = "每页条数，默认10")
    private Integer pageSize = 10;
}
