/*
 * Response that adds three string scores (graphics, mask and replay) to the base authentication
 * response; equals skips the inherited fields.
 */
package com.zenvitra.nirvana.user.rnr.base.dto;

import com.zenvitra.nirvana.user.rnr.base.common.BaseAuthenticationRespDTO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper=false)
@Data
public class FmpRespDTO extends BaseAuthenticationRespDTO {
    private String scoreGraphics;

    private String scoreMask;

    private String scoreReplay;


}
