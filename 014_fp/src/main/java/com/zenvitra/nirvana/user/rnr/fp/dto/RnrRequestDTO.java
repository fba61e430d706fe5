/*
 * Holds a request to match a base64-encoded video against people: a required serial number, one
 * designated person, an organisation and a candidate list. Lombok generates accessors, equals,
 * hashCode and toString.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import java.util.List;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper = false, equals and hashCode compare only the fields declared here, so requests
 * differing only in inherited fields count as equal.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class RnrRequestDTO extends BaseBusinessDTO {

    private String tenantNo;

    private String bizUuid;
    /**
     * 流水号
     */
    @NotBlank(message = "流水号不能为空")
    private String serialNumber;
    /**
     * 视频流
     */
    private String videoBase64;
    /**
     * 业务单号
     */
    private String requestId;
    /**
     * 指定身份证
     */
    private RnrPersonInfo matchVideoPerosinInfo;

    /**
     * 机构
     */
    private String orgId;

    /**
     * Candidates share the nested type with matchVideoPerosinInfo.
     */
    private List<RnrPersonInfo> peorsonList;


    /**
     * 刷脸比对人员
     */
    @Data
    public static class RnrPersonInfo {

        private String personId;
        /**
         * A Boolean wrapper, so it may be null; Lombok names its getter getIsIdentityCard.
         */
        private Boolean isIdentityCard;
        /**
         * 人脸照片
         */
        private String facePicBase64;
        /**
         * 国徽照片
         */
        private String nationalEmblemPicBase64;
        /**
         * 证件号码
         */
        private String certNumber;
        /**
         * 姓名
         */
        private String fullName;

        /**
         * 证件有效期
         */
        private String expiredDate;
        /**
         * 性别
         */
        private Integer gender;

        /**
         * 证件类型
         */
        private String certType;
        /**
         * Also nullable; its getter is getIsIdType.
         */
        private Boolean isIdType;

    }
}
