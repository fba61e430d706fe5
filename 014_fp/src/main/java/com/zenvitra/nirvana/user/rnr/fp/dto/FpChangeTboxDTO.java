/*
 * Serializable carrier for one vehicle: its VIN, which must be non-empty, and a list of old-to-new
 * ICCID pairs that carries no validation constraint.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotEmpty;

/**
 * 车辆及其ICCID变更信息
 */
@Data
public class FpChangeTboxDTO implements Serializable {
    /**
     * A fixed serialization version keeps serialized forms compatible when fields change.
     */
    private static final long serialVersionUID = -5712879585098743410L;
    /**
     * 车辆VIN号
     */
    @NotEmpty(message = "vin不能为空")
    @ApiModelProperty("车辆VIN号")
    private String vin;

    /**
     * ICCID编码集合
     */
    @ApiModelProperty("ICCID编码集合")
    private List<FpIccidChangeDTO> iccidList;
}
