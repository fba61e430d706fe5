/*
 * Holds a certificate OCR result on top of the shared authentication response fields: the
 * recognised name, gender code, certificate number and address, an expiry string, and a cropped
 * face image in base64. Equals and hashCode compare only the fields declared here.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import com.zenvitra.nirvana.user.rnr.fp.common.BaseAuthenticationRespDTO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 证件OCR识别结果
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class OcrNpRespDTO extends BaseAuthenticationRespDTO {

    private static final long serialVersionUID = 1L;

    /**
     * 识别成功后提供的person_id
     */
    private String personId;

    /**
     * 姓名
     */
    private String fullName;

    /**
     * 性别，1：男  2：女
     */
    private Integer gender;

    /**
     * 证件号
     */
    private String certNumber;

    /**
     * 证件地址
     */
    private String certAddress;

    /**
     * 有效期限，格式yyyyMMdd或longTerm
     */
    private String expiredDateStr;

    /**
     * 人像裁剪图base64
     */
    private String faceImg;
}
