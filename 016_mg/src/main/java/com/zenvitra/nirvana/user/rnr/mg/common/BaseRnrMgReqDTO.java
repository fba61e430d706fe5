/*
 * Shared request fields with snake_case names, so Lombok accessors come out as getSerial_number
 * and similar.
 */
package com.zenvitra.nirvana.user.rnr.mg.common;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
public class BaseRnrMgReqDTO implements Serializable{

	private static final long serialVersionUID = 1L;

    /**
     * A serial built this way is 24 characters plus the length of the initiator mark, since the
     * timestamp pattern yields 17 digits and the random part 7.
     */
    @ApiModelProperty(value = "流水号：yyyyMMddHHmmssSSS+发起方标识+7 位随机数")
    private String serial_number;//流水号：yyyyMMddHHmmssSSS+发起方标识+7 位随机数
    @ApiModelProperty(value = "发起平台类型 默认值：CUNT")
    private String platform_type;//发起平台类型 默认值：CUNT
    @ApiModelProperty(value = "uuid主键")
    private String uuid;

}
