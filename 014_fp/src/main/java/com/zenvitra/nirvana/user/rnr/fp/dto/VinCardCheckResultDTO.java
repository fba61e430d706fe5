package com.zenvitra.nirvana.user.rnr.fp.dto;

import java.util.List;

import lombok.Data;

/**
 * 车卡校验结果
 */
@Data
public class VinCardCheckResultDTO {

    /**
     * 校验结果
     */
    private Boolean checkResult;

    /**
     * 车辆VIN号
     */
    private String vin;

    /**
     * 校验的卡
     */
    private List<String> iccidList;

    /**
     * 失败原因
     */
    private String errorMsg;
}
