package com.zenvitra.nirvana.user.rnr.fp.dto.rnrv1;

import lombok.Data;

/**
 * 车辆基本信息
 */
@Data
public class VehicleInfo {

    /**
     * 汽车品牌
     */
    private String vehicleBrand;

    /**
     * 车辆型号
     */
    private String vehicleMode;
    /**
     * 车辆序列号
     */
    private String vehicleSerial;

    /**
     * SIM卡位置
     */
    private Integer simPosition;
}
