/*
 * Maps one VIN to its ICCIDs, and the list may be null or empty.
 */
package com.zenvitra.nirvana.user.rnr.mg.dto;

import io.swagger.annotations.ApiModel;

import java.util.List;

import lombok.Data;

@Data
@ApiModel("vin和iccid对应类")
public class VinIccidMapDTO {

    private List<String> iccids;

    private String vin;

}
