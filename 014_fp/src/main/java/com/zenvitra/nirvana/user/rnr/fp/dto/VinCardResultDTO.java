package com.zenvitra.nirvana.user.rnr.fp.dto;

import java.util.List;

import lombok.Data;

/**
 * 绑定后信息
 *
 */
@Data
public class VinCardResultDTO {

    /**
     * 车辆VIN
     */
    private String vin;

    /**
     * 绑定的Iccid列表
     */
    private List<String> iccidList;

    /**
     * 记录ID
     */
    private String rnrId;

}
