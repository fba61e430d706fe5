package com.zenvitra.nirvana.user.rnr.base.dto;

import com.zenvitra.nirvana.user.rnr.base.common.BaseAuthenticationReqDTO;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * 姓名证件号码验证请求DTO
 */
@Data
public class CertCheckReqDTO extends BaseAuthenticationReqDTO {

    /**
     * 姓名
     */
    @NotBlank(message = "姓名不能为空")
    private String fullName;

    /**
     * 证件号码
     */
    @NotBlank(message = "证件号不能为空")
    private String certNumber;

}
