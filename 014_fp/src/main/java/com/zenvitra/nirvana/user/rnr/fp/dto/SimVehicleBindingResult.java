/*
 * Reports a binding batch's success and failure counts, with each failed pair listed in failData.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import lombok.Data;

import java.util.List;

/**
 * VIN卡绑定条件返回结果
 */
@Data
public class SimVehicleBindingResult {

    private Integer successCount;

    private Integer failCount;

    List<SimVehicleDTO> failData;
}
