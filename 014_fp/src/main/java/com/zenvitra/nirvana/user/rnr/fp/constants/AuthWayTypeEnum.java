/*
 * Lists the identity-check methods as fixed pairs of a string code and a Chinese display name;
 * each code is spelled the same as its constant's name. getEnumByCode maps a stored or received
 * code back to the constant.
 */
package com.zenvitra.nirvana.user.rnr.fp.constants;

/**
 * @Desc 核查方式
 */
public enum AuthWayTypeEnum {

    /**
     * 身份信息核查
     */
    CERT_CHECK("CERT_CHECK", "身份信息核查"),
    /**
     * 人证比对
     */
    ID_COMPARE("ID_COMPARE", "人证比对"),
    /**
     * 人脸比对
     */
    FACE_COMPARE("FACE_COMPARE", "人脸比对"),
    /**
     * 活体后端校验
     */
    FMP("FMP", "活体后端校验"),

    /**
     * 光符识别
     */
    OCR("OCR", "光符识别"),
    /**
     * 活体检测
     */
    LIVENESS("LIVENESS", "活体检测"),
    /**
     * 活体数字验证码
     */
    LIVENESS_CODE("LIVENESS_CODE", "活体数字验证码"),
    /**
     * 活体序列
     */
    ACTION_SEQ("ACTION_SEQ", "活体序列"),
    /**
     * 车联网一证十卡
     */
    CARD_NUM_IOV("CARD_NUM_IOV", "车联网一证十卡");


    private String code;
    private String name;

    AuthWayTypeEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Scans the constants in declaration order and returns the first whose code equals the
     * argument; an unknown code, or null, matches nothing and yields null, so callers must
     * null-check.
     */
    public static AuthWayTypeEnum getEnumByCode(String code) {
        for (AuthWayTypeEnum sys : values()) {
            if (sys.getCode().equals(code)) {
                return sys;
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
