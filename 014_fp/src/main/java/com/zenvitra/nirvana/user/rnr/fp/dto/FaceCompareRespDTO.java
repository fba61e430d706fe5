package com.zenvitra.nirvana.user.rnr.fp.dto;

import com.zenvitra.nirvana.user.rnr.fp.common.BaseAuthenticationRespDTO;
import lombok.Data;

/**
 * 人脸比对resultBean
 */
@Data
public class FaceCompareRespDTO extends BaseAuthenticationRespDTO {

    /**
     * 相似度
     */
    private String similarity;
}
