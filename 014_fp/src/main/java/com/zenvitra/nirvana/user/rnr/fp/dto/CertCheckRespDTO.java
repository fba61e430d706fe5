package com.zenvitra.nirvana.user.rnr.fp.dto;

import com.zenvitra.nirvana.user.rnr.fp.common.BaseAuthenticationRespDTO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 *
 * 姓名实名校验响应类
 *
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class CertCheckRespDTO extends BaseAuthenticationRespDTO{

    /**
     * 证件姓名比对结果
     */
    private String certNameResult;

    /**
     * 证件号码比对结果
     */
    private String certNumResult;

    /**
     * 证照照片数据
     */
    private String certPhoto;



}
