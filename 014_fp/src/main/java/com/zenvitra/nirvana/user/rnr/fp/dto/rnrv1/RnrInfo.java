/*
 * Carries one vehicle's iccid, vin and nested vehicle details, with Lombok-generated accessors,
 * field-wise equality and toString.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto.rnrv1;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class RnrInfo {
    /**iccid*/
    private String iccid;
    /**vin*/
    private String vin; 
    /**车辆信息*/
    private VehicleInfo vehicleInfo;
}
