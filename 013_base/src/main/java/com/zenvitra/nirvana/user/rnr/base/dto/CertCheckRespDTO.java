package com.zenvitra.nirvana.user.rnr.base.dto;

import com.zenvitra.nirvana.user.rnr.base.common.BaseAuthenticationRespDTO;

import lombok.Data;

/**
 * 姓名证件号码验证响应DTO
 */
@Data
public class CertCheckRespDTO extends BaseAuthenticationRespDTO {

    /**
     * 姓名验证结果
     */
    private String certNameResult;

    /**
     * 证件号码验证结果
     */
    private String certNumResult;

    /**
     * 证件照
     */
    private String certPhoto;


}
