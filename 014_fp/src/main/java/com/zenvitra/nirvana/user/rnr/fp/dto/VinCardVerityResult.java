package com.zenvitra.nirvana.user.rnr.fp.dto;

import lombok.Data;

/**
 * 单张卡的解绑校验结果
 */
@Data
public class VinCardVerityResult {

    /**
     * 车辆VIN号
     */
    private String vin;

    /**
     * ICCID
     */
    private String iccid;

    /**
     * 校验是否通过
     */
    private Boolean verifyResult;

    /**
     * 结果码
     */
    private String resultCode;

    /**
     * 失败原因
     */
    private String errorMsg;
}
