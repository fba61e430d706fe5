/*
 * Response that adds a similarity string to the base authentication response; equals and hashCode
 * ignore the inherited fields.
 */
package com.zenvitra.nirvana.user.rnr.base.dto;

import com.zenvitra.nirvana.user.rnr.base.common.BaseAuthenticationRespDTO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper=false)
@Data
public class FaceCompareRespDTO extends BaseAuthenticationRespDTO {
    private String similarity;

}
