package com.zenvitra.nirvana.user.rnr.fp.dto.rnrv1;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 企业用户信息
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class EnterpriseInfo {
    /** 企业名称 */
    private String companyName;
    /** 企业证件类型 */
    private String companyCertType;
    /** 企业证件号码 */
    private String companyCertNumber;
    /** 企业证件地址 */
    private String companyCertAddress;
    /** 企业联系地址 */
    private String companyContactAddress;
    /** 责任人信息 */
    private PersonalInfo liaisonInfo;
}
