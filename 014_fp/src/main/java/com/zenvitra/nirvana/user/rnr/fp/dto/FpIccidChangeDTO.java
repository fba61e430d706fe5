package com.zenvitra.nirvana.user.rnr.fp.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 卡信息
 */
@Data
public class FpIccidChangeDTO implements Serializable {

    /**
     * 原iccid
     */
    @ApiModelProperty(value = "原iccid")
    private String oldIccid;

    /**
     * 新iccid
     */
    @ApiModelProperty(value = "新iccid")
    private String newIccid;
}
