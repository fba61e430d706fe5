/*
 * Request that pairs a face image with a certificate number and full name. Validation requires all
 * three to be non-blank, and equality compares only these three fields.
 */
package com.zenvitra.nirvana.user.rnr.base.dto;

import com.zenvitra.nirvana.user.rnr.base.common.BaseAuthenticationReqDTO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.validation.constraints.NotBlank;

@EqualsAndHashCode(callSuper=false)
@Data
public class IdCompareReqDTO extends BaseAuthenticationReqDTO {

    @NotBlank(message = "人脸照片不能为空")
    private String faceImg;

    @NotBlank(message = "证件号码不能为空")
    private String certNumber;

    @NotBlank(message = "证件姓名不能为空")
    private String fullName;

}
