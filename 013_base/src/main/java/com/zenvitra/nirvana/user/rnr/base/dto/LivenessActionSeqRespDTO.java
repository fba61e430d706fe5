/*
 * Liveness action sequence response: the inherited authentication response fields plus one action
 * sequence string.
 */
package com.zenvitra.nirvana.user.rnr.base.dto;

import com.zenvitra.nirvana.user.rnr.base.common.BaseAuthenticationRespDTO;
import lombok.Data;

@Data
public class LivenessActionSeqRespDTO extends BaseAuthenticationRespDTO {

    private String actionSeq;
}
