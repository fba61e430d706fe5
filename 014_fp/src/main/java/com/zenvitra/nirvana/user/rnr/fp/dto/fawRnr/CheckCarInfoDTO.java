/*
 * Carries the outcome of checking a vehicle and its card: an availability status, a face-scan URL,
 * the vehicle's login, sales and channel details, plus order, organisation and ICCID identifiers,
 * with accessors generated by Lombok @Data.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto.fawRnr;

import lombok.Data;

@Data
public class CheckCarInfoDTO {

    /**
     * 可用状态
     */
    private Integer status;

    /**
     * 已经进行过活体校验的情况下 扫脸的URL
     */
    private String h5LivenessUrl;

    /**
     * 车辆的登入地址
     */
    private String vehicleLogginAddress;

    /**
     * 车辆的销售员姓名
     */
    private String vehicleStaffName;

    /**
     * 车辆的渠道类型
     */
    private String vehicleChannelType;

    /**
     * 车辆的渠道名称
     */
    private String vehicleChannelName;

    /**
     * 车辆的售卖时间
     */
    private String vehicleSalesTime;

    private String fpCarInfoId;

    private String orderNo;

    private String orgId;

    private String orgCode;

    private Integer type;

    private String iccid;

}
