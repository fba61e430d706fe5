/*
 * Batch outcome: success and failure counts plus the failed vehicle entries.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import lombok.Data;

import java.util.List;

@Data
public class CarInfoResult {

    private Integer successCount;

    private Integer failCount;

    List<FpCarInfoDTO> failData ;

}
