/*
 * Enumerates the authentication way types, each pairing a code string with a Chinese display name,
 * and maps a code back to its constant.
 */
package com.zenvitra.nirvana.user.rnr.base.constants;

/**
 * 认证方式类型枚举（业务类型）
 **/
public enum AuthWayTypeEnum {
    CERT_CHECK("CERT_CHECK","身份信息核查"),
    ID_COMPARE("ID_COMPARE","人证比对"),
    FACE_COMPARE("FACE_COMPARE","人脸比对"),
    FMP("FMP","活体后端校验"),
    OCR("OCR","光符识别"),
    LIVENESS("LIVENESS","活体检测"),
    LIVENESS_CODE("LIVENESS_CODE","活体数字验证码"),
    ACTION_SEQ("ACTION_SEQ","活体序列"),
    CARD_NUM_IOT("CARD_NUM_IOT","物联网一证十卡"),
    CARD_NUM_IOV("CARD_NUM_IOV","车联网一证十卡"),
    CARD_NUM("CARD_NUM","一证十卡（含物联网和车联网）"),
    ;

    private String code;

    private String name;


    AuthWayTypeEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Walks values() in declaration order and returns the first constant whose code equals the
     * argument. An unknown code returns null, and so does a null code, because equals(null) is
     * false, so callers must check the result.
     */
    public static AuthWayTypeEnum getEnumByCode(String code) {
        for (AuthWayTypeEnum type: AuthWayTypeEnum.values()) {
            if(type.getCode().equals(code)) {
                return type;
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
}
