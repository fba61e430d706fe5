/*
 * Liveness code response: the inherited authentication response fields plus one liveness code
 * string.
 */
package com.zenvitra.nirvana.user.rnr.base.dto;

import com.zenvitra.nirvana.user.rnr.base.common.BaseAuthenticationRespDTO;
import lombok.Data;

@Data
public class LivenessCodeRespDTO extends BaseAuthenticationRespDTO {


    private String livenessCode;
}
