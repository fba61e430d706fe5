/*
 * Lists the accepted certificate types, each with a lookup code, a display name, a fixed-size flag
 * and the document-image file types it takes. Every type flagged fixed-size takes exactly two
 * files, a front and a back, and every other type takes one. Codes differ from constant names in
 * places (PLA uses PLAIDCARD, RESIDENCE uses HOUSEHOLD, organisation types use digits), so stored
 * codes must be resolved with getEnumByCode, not valueOf.
 */
package com.zenvitra.nirvana.user.rnr.mg.constants;

/**
 * <p>
 * 证件类型
 * </p>
 *
 */
public enum CertTypeEnum {
    /**
     * 居民身份证
     */
    IDCARD("IDCARD", "居民身份证", true, RnrFileType.IDENTITY_CARD_BACK, RnrFileType.IDENTITY_CARD_FRONT),
    /**
     * 港澳居民来往内地通行证
     */
    HKIDCARD("HKIDCARD", "港澳居民来往内地通行证", true, RnrFileType.HK_MACAO_PASSPORT_FRONT, RnrFileType.HK_MACAO_PASSPORT_BACK),
    /**
     * 台湾居民来往大陆通行证
     */
    TAIBAOZHENG("TAIBAOZHENG", "台湾居民来往大陆通行证", true, RnrFileType.TAIWAN_CARD_FRONT, RnrFileType.TAIWAN_CARD_BACK),
    /**
     * 港澳居民居住证
     */
    HKRESIDENCECARD("HKRESIDENCECARD", "港澳居民居住证", true, RnrFileType.HK_MACAO_RESIDENCE_PERMIT_FRONT, RnrFileType.HK_MACAO_RESIDENCE_PERMIT_BACK),
    /**
     * 台湾居民居住证
     */
    TWRESIDENCECARD("TWRESIDENCECARD", "台湾居民居住证", true, RnrFileType.TAIWAN_RESIDENCE_PERMIT_FRONT, RnrFileType.TAIWAN_RESIDENCE_PERMIT_BACK),
    /**
     * 护照
     */
    PASSPORT("PASSPORT", "护照", true, RnrFileType.FOREIGN_NATIONAL_PASSPORT_FRONT, RnrFileType.FOREIGN_NATIONAL_PASSPORT_BACK),
    /**
     * 军官证
     */
    PLA("PLAIDCARD", "军官证", true, RnrFileType.OFFICIAL_CARD_FRONT, RnrFileType.OFFICIAL_CARD_BACK),
    /**
     * 警官证
     */
    POLICEPAPER("POLICEPAPER", "警官证", true, RnrFileType.POLICE_CARD_FRONT, RnrFileType.POLICE_CARD_BACK),

    /**
     * 统一社会信用代码
     */
    UNITCREDITCODE("0", "统一社会信用代码", false, RnrFileType.UNITCREDITCODE),

    /**
     * 营业执照
     */
    BUSINESS_LICENSE_NO("2", "营业执照号", false, RnrFileType.OTHER),

    /**
     * 事业代为法人证书或社会团体法人证书
     */
    SOCIAL_ORG_LEGAL_PERSON_CERT("3", "事业代为法人证书或社会团体法人证书", false, RnrFileType.ENTERPRISE_AUTH_FILE),

    /**
     * 户口簿
     */
    RESIDENCE("HOUSEHOLD", "户口簿", true, RnrFileType.RESIDENCE_BOOKLET_FRONT, RnrFileType.RESIDENCE_BOOKLET_BACK),
    /**
     * 其它非国家规定有效证件类型
     */
    NON_NATIONAL_VALID_CERTIFICATE("NON_NATIONAL_VALID_CERTIFICATE", "非国家规定有效证件", false, RnrFileType.OTHER),

    /**
     * 其他证件类型
     */
    OTHER("OTHER", "其他证件", false, RnrFileType.OTHER),

    /**
     * 外国人永久居留证
     */
    FOREIGNERLIVECARD("FOREIGNERLIVECARD", "外国人永久居留证", true, RnrFileType.FOREIGNER_LIVE_CARD_BACK, RnrFileType.FOREIGNER_LIVE_CARD_FRONT)
    ;

    /**
     * 编码
     */
    private String code;
    /**
     * 名称
     */
    private String name;
    /**
     * 图片大小确定性
     */
    private boolean fixedSize;
    /**
     * 资料类型
     */
    private RnrFileType[] fileTypes;

    /**
     * Varargs collects the file types into an array in the order given; IDCARD, for example,
     * stores back before front.
     */
    CertTypeEnum(String code, String name, boolean fixedSize, RnrFileType... fileTypes) {
        this.code = code;
        this.name = name;
        this.fixedSize = fixedSize;
        this.fileTypes = fileTypes;
    }


    /**
     * 根据code获取枚举
     *
     * @param code
     * @return
     */
    public static CertTypeEnum getEnumByCode(String code) {
        // Linear scan over all constants; an unknown code returns null, and so does a null code
        // since equals(null) is false, so callers must handle null. Example: "2" returns
        // BUSINESS_LICENSE_NO.
        for (CertTypeEnum sys : CertTypeEnum.values()) {
            if (sys.getCode().equals(code))
                return sys;
        }
        return null;
    }

    public boolean isFixedSize() {
        return fixedSize;
    }

    /**
     * Returns the enum's own array rather than a copy, so a write into it changes the constant for
     * every later caller.
     */
    public RnrFileType[] getFileTypes() {
        return fileTypes;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
