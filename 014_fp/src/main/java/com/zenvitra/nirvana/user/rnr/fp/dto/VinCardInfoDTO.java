package com.zenvitra.nirvana.user.rnr.fp.dto;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 车辆VIN与绑定的ICCID信息
 */
@Data
@Accessors(chain = true)
public class VinCardInfoDTO {

    /**
     * 车辆vin号
     */
    @NotBlank(message = "VIN不能为空")
    private String vin;

    /**
     * 绑定的Iccid
     */
    @NotEmpty(message = "ICCID不能为空")
    private List<String> iccidList;

}
