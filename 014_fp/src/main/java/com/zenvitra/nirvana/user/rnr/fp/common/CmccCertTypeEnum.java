/*
 * Maps internal certificate-type codes to one-letter carrier codes, matching on the code field
 * rather than the constant name.
 */
package com.zenvitra.nirvana.user.rnr.fp.common;

/**
 * 移动证件类型
 *
 */
public enum CmccCertTypeEnum {
    IDCARD("IDCARD", "居民身份证", "A"),
    HKIDCARD("HKIDCARD", "港澳居民来往内地通行证", "E"),
    PASSPORT("PASSPORT", "护照", "G"),
    PLA("PLAIDCARD", "军官证", "C"),
    POLICEPAPER("POLICEPAPER", "警官证", "D"),
    TAIBAOZHENG("TAIBAOZHENG", "台湾居民来往大陆通行证", "F"),
    HKRESIDENCECARD("HKRESIDENCECARD", "港澳居民居住证", "E"),
    TWRESIDENCECARD("TWRESIDENCECARD", "台湾居民居住证", "T"),
    /**
     * These codes are digit strings, and lookup matches them by exact string equality like the
     * word codes.
     */
    UNITCREDITCODE("0", "统一社会信用代码", "K"),
    BUSINESS_LICENSE_NO("2", "营业执照号", "I"),
    SOCIAL_ORG_LEGAL_PERSON_CERT("3", "事业代为法人证书或社会团体法人证书", "J"),
    RESIDENCE("HOUSEHOLD", "户口簿", "B"),

    ;

    private String code;
    private String name;
    private String cmccCode;

    CmccCertTypeEnum(String code, String name, String cmccCode) {
        this.code = code;
        this.name = name;
        this.cmccCode = cmccCode;
    }

    /**
     * Scans every constant and returns null when nothing matches, so getCmccCode("PLAIDCARD")
     * gives "C" but "PLA" gives null. A null argument throws NullPointerException. HKIDCARD and
     * HKRESIDENCECARD both yield "E", so that letter cannot be traced back to a single code.
     */
    public static String getCmccCode(String code) {
        for (CmccCertTypeEnum e : CmccCertTypeEnum.values()) {
            if (code.equals(e.getCode())) {
                return e.getCmccCode();
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getCmccCode() {
        return cmccCode;
    }
}
