package com.zenvitra.nirvana.user.rnr.fp.dto;

import lombok.Data;

/**
 * 企业实名责任人信息
 */
@Data
public class EnterpriseRnrPersonNameResponseDTO {

    /**
     * 实名id
     */
    private String rnrId;

    /**
     * 企业名称
     */
    private String companyName;

    /**
     * 责任人姓名
     */
    private String fullName;

    /**
     * 责任人手机号
     */
    private String phone;
}
