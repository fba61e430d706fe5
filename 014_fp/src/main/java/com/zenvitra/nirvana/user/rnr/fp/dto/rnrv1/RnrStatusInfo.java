package com.zenvitra.nirvana.user.rnr.fp.dto.rnrv1;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 车辆主驾身份-身份 rnrStatusInfo DTO
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class RnrStatusInfo {
    /**iccid*/
    private String iccid;
    /** vin */
    private String vin;
    /**rnr状态*/
    private String rnrStatus;
}
