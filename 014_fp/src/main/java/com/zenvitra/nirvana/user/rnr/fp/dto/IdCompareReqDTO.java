/*
 * Person-to-certificate comparison request that adds the face image and certificate fields to the
 * inherited authentication request data.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import com.zenvitra.nirvana.user.rnr.fp.common.BaseAuthenticationReqDTO;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * 人证比对请求类
 */
@Data
public class IdCompareReqDTO extends BaseAuthenticationReqDTO {

    /**
     * NotBlank rejects null, empty and whitespace-only values.
     */
    @NotBlank(message = "人脸照片不能为空")
    private String faceImg;

    @NotBlank(message = "证件号码不能为空")
    private String certNumber;

    @NotBlank(message = "证件姓名不能为空")
    private String fullName;

    /**
     * Has no constraint, so it may be null.
     */
    private String idType;
}
