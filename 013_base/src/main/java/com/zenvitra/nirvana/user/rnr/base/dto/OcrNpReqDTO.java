/*
 * OCR request with a required non-blank ID card front image and a face-crop flag, where 0 skips
 * cropping and 1 crops.
 */
package com.zenvitra.nirvana.user.rnr.base.dto;

import com.zenvitra.nirvana.user.rnr.base.common.BaseAuthenticationReqDTO;
import lombok.Data;

import javax.validation.constraints.NotBlank;

@Data
public class OcrNpReqDTO extends BaseAuthenticationReqDTO {

    /**
     * 身份证正面照片
     */
    @NotBlank(message = "图片不能为空")
    private String ocrPic;
    /**
     * 人脸裁剪 0:不人脸裁剪 1:裁剪 默认为:1
     */
    private String faceCut;
}
