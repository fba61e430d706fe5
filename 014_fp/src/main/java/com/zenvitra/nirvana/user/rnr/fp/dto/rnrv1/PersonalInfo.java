package com.zenvitra.nirvana.user.rnr.fp.dto.rnrv1;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 个人用户信息
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class PersonalInfo {
    /** 姓名 */
    private String fullName;
    /** 性别 1 男 2 女 */
    private Integer gender;
    /** 证件类型，见 CertTypeEnum */
    private String certType;
    /** 证件号码 */
    private String certNumber;
    /** 证件地址 */
    private String certAddress;
    /** 联系地址 */
    private String contactAddress;
    /** 手机号 */
    private String phone;
}
