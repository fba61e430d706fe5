/*
 * Name-and-certificate check request; full name and certificate number must be non-blank, while
 * idType is optional.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import com.zenvitra.nirvana.user.rnr.fp.common.BaseAuthenticationReqDTO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.validation.constraints.NotBlank;

/**
 * Equality covers only the three fields declared here.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class CertCheckReqDTO extends BaseAuthenticationReqDTO{

    @NotBlank(message = "姓名不能为空")
    private String fullName;

    @NotBlank(message = "证件号不能为空")
    private String certNumber;

    private String idType;

}
