/*
 * Carries a certificate number, certificate type and organisation id as request input; Lombok
 * @Data generates accessors, equals, hashCode and toString.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotBlank;

@Data
public class ChastiseQueryDTO {

    @NotBlank(message = "证件号码不能为空")
    private String certNumber;

    /**
     * Declared as a plain String, so the codes listed below are documentation only and nothing
     * here limits certType to them.
     */
    @NotBlank(message = "证件类型不能为空")
    @ApiModelProperty(value = "证件类型 'IDCARD'：居民身份证 'HOUSEHOLD'：户口簿 'PLAIDCARD'：中国人民解放军军人身份证件 "
            + "'POLICEPAPER'：中国人民武装警察身份证件 'HKIDCARD'：港澳居民来往内地通行证 "
            + "'TAIBAOZHENG'：台湾居民来往大陆通行证 'PASSPORT'：外国公民护照 'HKRESIDENCECARD'：港澳居民居住证 "
            + "'TWRESIDENCECARD'：台湾居民居住证"
            + "'PASSPORT'：外国公民护照"
            + "'HKRESIDENCECARD'：港澳居民居住证"
            + "'TWRESIDENCECARD'：台湾居民居住证"
            + "'OTHER'：其他证件"
            + "'OVERSEAS_CHINESE_PASSPORT'：华侨护照"
            + "'TEMP_IDCAED'：临时身份证"
            + "'OTHER_CREDENTIALS'：法律、行政法规和国家规定的其他有效证件或者证明文件"
            + "'FOREIGNERRESIDENCEIDCARD'：外国人永久居留身份证"
            + "'0'：统一社会信用代码"
            + "'1'：组织机构代码证"
            + "'2'：营业执照号"
            + "'3'：事业代为法人证书或社会团体法人证书"
            + "'4'：法律、行政法规和国家规定的其他有效证件或者证明文件")
    private String certType;

    /**
     * Has no constraint, so orgId may be null or blank.
     */
    private String orgId;

}
