package com.zenvitra.nirvana.user.rnr.fp.dto;

import java.util.List;

import lombok.Data;

/**
 * 车辆VIN和ICCID校验信息
 *
 */
@Data
public class VinCardCheckMessageRequestDTO {

    /**
     * 业务类型
     */
    private Integer businessType;

    /**
     * VIN
     */
    private String vin;

    /**
     * 绑定的Iccid列表
     */
    private List<String> bindIccidList;

    /**
     * RnR的Id
     */
    private String rnrId;

    /**
     * File id
     */
    private String fileId;

    /**
     * 解绑的Iccid列表
     */
    private List<String> unBindIccidList;
}
