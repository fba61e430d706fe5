/*
 * Serializable data for a direct TBOX card transfer, with tenant, vehicle, real-name and order
 * identifiers. The map is keyed by new ICCID, so each new ICCID points to exactly one old ICCID.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Map;

/**
 * @Class FpDirectTboxChangeDTO
 * @Description 直接过户tbox卡数据传输对象
 */
@Data
public class FpDirectTboxChangeDTO implements Serializable {
    /**
     * 新老iccid对应关系  key-newiccid,value-oldIccid
     */
    @ApiModelProperty(value = "新老iccid对应关系key-newiccid,value-oldIccid")
    private Map<String,String> newOldIccidRelMap;

    @ApiModelProperty(value = "租户编号")
    private String tenantNo;

    @ApiModelProperty(value = "vin")
    private String vin;

    @ApiModelProperty(value = "实名id")
    private String rnrId;

    @ApiModelProperty(value = "orderUuid")
    private String orderUuid;

    @ApiModelProperty(value = "最后一次操作人")
    private String operator;

    /**
     * A boxed Long, so it may be null when no routing value for the split tables is set.
     */
    @ApiModelProperty(value = "分表路由键")
    private Long routingKey;
}
