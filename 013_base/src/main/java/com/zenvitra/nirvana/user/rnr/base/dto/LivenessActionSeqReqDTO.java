/*
 * Liveness action sequence request carrying only the inherited authentication request fields.
 */
package com.zenvitra.nirvana.user.rnr.base.dto;

import com.zenvitra.nirvana.user.rnr.base.common.BaseAuthenticationReqDTO;
import lombok.Data;

@Data
public class LivenessActionSeqReqDTO extends BaseAuthenticationReqDTO {
}
