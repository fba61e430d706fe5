/*
 * Response that adds current and historical card counts, as nullable Integers, to the base
 * authentication response.
 */
package com.zenvitra.nirvana.user.rnr.base.dto;

import com.zenvitra.nirvana.user.rnr.base.common.BaseAuthenticationRespDTO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper=false)
@Data
public class IotCardNumRespDTO extends BaseAuthenticationRespDTO {
    private Integer nowCardNum;

    private Integer hisCardNum;

}
