/*
 * Request payload for an H5 identity check with OCR, carrying the captured images, device and
 * tenant identifiers, and the recognized certificate fields.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import java.util.Date;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString, so every field stays nullable
 * and unvalidated.
 */
@Data
public class H5ValidationOCRReqDTO {
    // 租户
    private String tenantNo;

    // 业务链接uuid
    private String bizUuid;

    // 设备序列号
    private String serialNumber;

    // 识别成功后提供的person_id
    private String personId;

    // 是否是身份证，true为身份证false为外国人居留证
    private Boolean isIdentityCard;

    // 人脸照片base64
    private String facePicBase64;

    // 国徽面照片base64
    private String nationalEmblemPicBase64;

    // 证件号，识别成功后提供，证件id
    private String certNumber;

    // 姓名，识别成功后提供
    private String fullName;

    // 有效期限，识别成功后提供,格式yyyyMMdd或longTerm
    private String expiredDateStr;

    /**
     * 证件有效期止
     */
    private Date expiredDate;

    // 性别，1：男  2：女
    private Integer gender;

    // 组织
    private String orgId;
}
