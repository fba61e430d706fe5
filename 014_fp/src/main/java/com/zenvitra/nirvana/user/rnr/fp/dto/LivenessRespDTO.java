/*
 * Liveness response that adds best frames to the shared authentication response fields.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import com.zenvitra.nirvana.user.rnr.fp.common.BaseAuthenticationRespDTO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 活体检测响应类
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
public class LivenessRespDTO extends BaseAuthenticationRespDTO {

    /**
     * Public, so it is reachable without the Lombok accessors.
     */
    public String[] bestFrameList;
}
