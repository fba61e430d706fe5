/*
 * Request to compare a face image with a base image. Bean validation rejects a null, empty or
 * whitespace-only value in either field, and equals ignores inherited fields.
 */
package com.zenvitra.nirvana.user.rnr.base.dto;

import com.zenvitra.nirvana.user.rnr.base.common.BaseAuthenticationReqDTO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.validation.constraints.NotBlank;

@EqualsAndHashCode(callSuper=false)
@Data
public class FaceCompareReqDTO extends BaseAuthenticationReqDTO {
    @NotBlank(message = "人脸照片不能为空")
    private String faceImg;

    @NotBlank(message = "基础照片不能为空")
    private String baseImg;


}
