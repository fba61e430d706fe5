/*
 * Serializable record linking a card UUID to a T1 request ID and request count; only getters and
 * setters are generated.
 */
package com.zenvitra.nirvana.user.rnr.mg.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * @Description: T1upload hash对象
 */
@Getter
@Setter
@ApiModel(value = "T1upload hash对象", description = "T1upload hash对象")
public class T1uploadHashDTO implements Serializable {

    /**
     * A fixed value keeps earlier serialized forms readable while the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "card表uuid")
    private String cardUuid;

    @ApiModelProperty(value = "T1请求的RequestID")
    private String requestId;

    /**
     * Boxed Integer, so it is null until set.
     */
    @ApiModelProperty("请求次数")
    private Integer countNum;

}
