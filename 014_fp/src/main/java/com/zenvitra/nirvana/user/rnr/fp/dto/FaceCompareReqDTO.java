package com.zenvitra.nirvana.user.rnr.fp.dto;

import com.zenvitra.nirvana.user.rnr.fp.common.BaseAuthenticationReqDTO;
import lombok.Data;

import javax.validation.constraints.NotBlank;

/**
 * 人脸比对请求
 */
@Data
public class FaceCompareReqDTO extends BaseAuthenticationReqDTO {

    /**
     * 人脸照片
     */
    @NotBlank(message = "人脸照片不能为空")
    private String faceImg;

    /**
     * 基础照片
     */
    @NotBlank(message = "基础照片不能为空")
    private String baseImg;
}
