/*
 * Holds a vehicle VIN and a card ICCID for querying registration info.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto.rnrv1;

import lombok.Data;

@Data
public class QueryRnrInfoDTO {

    private String vin;
    private String iccid;

}
