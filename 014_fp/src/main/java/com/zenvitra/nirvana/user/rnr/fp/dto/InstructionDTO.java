/*
 * Models a T1 instruction report. Each fastjson @JSONField name maps a field to the capitalised
 * wire key (Auth, RequestID, Code, InstructionType, ICCID, VIN, Data), while the Swagger
 * annotations only document the fields.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import com.alibaba.fastjson.annotation.JSONField;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * T1 指令上报
 */
@Data
@ApiModel(value = "指令上报")
public class InstructionDTO {

    @ApiModelProperty(value = "认证信息")
    @JSONField(name = "Auth")
    private T1AuthDTO auth;

    @ApiModelProperty(value = "指令标识")
    @JSONField(name = "RequestID")
    private String requestId;

    @ApiModelProperty(value = "道路机动车辆生产企业编码")
    @JSONField(name = "Code")
    private String code;

    @ApiModelProperty(value = "指令类型")
    @JSONField(name = "InstructionType")
    private String instructionType;

    @ApiModelProperty(value = "车联网卡ICCID")
    @JSONField(name = "ICCID")
    private String iccid;

    @ApiModelProperty(value = "车辆识别代号")
    @JSONField(name = "VIN")
    private String vin;

    /**
     * Typed as Object, so any JSON value is accepted here and left for the consumer to interpret.
     */
    @ApiModelProperty(value = "指令内容")
    @JSONField(name = "Data")
    private Object data;
}
