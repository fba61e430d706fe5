/*
 * Adds paging input to the EIAM base fields, defaulting to page 1 with 10 rows when a caller sets
 * neither; equals and hashCode include the base fields.
 */
package com.zenvitra.nirvana.user.eiam.common;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * eiam 分页基础DTO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class BaseIamPageDTO extends BaseIamDTO {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "当前页", example = "1")
    private Integer currPage = 1;

    @ApiModelProperty(value = "每页条数", example = "10")
    private Integer pageSize = 10;
}
