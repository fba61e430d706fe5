/*
 * Liveness response adding an array of encoded best-frame images cropped from the liveness video.
 */
package com.zenvitra.nirvana.user.rnr.base.dto;

import com.zenvitra.nirvana.user.rnr.base.common.BaseAuthenticationRespDTO;
import lombok.Data;

@Data
public class LivenessRespDTO extends BaseAuthenticationRespDTO {

    /**
     * 活体裁剪最优帧图片base编码
     */
    public String[] bestFrameList;
}
