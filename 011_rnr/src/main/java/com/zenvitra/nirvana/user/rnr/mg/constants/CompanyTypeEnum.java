/*
 * Lists company types with string codes "0" to "11" and their display labels. getEnumByCode turns
 * a stored code back into a constant.
 */
package com.zenvitra.nirvana.user.rnr.mg.constants;

/**
 * 企业性质（公司类型），code 按字符串存于 company_type
 */
public enum CompanyTypeEnum {

    STATE_OWNED("0", "国有企业"),

    COLLECTIVE("1", "集体企业"),

    PRIVATE("2", "私营企业"),

    LIMITED_LIABILITY("3", "有限责任公司"),

    JOINT_STOCK("4", "股份有限公司"),

    PARTNERSHIP("5", "合伙企业"),

    FOREIGN_INVESTED("6", "外商投资企业"),

    HMT_INVESTED("7", "港澳台投资企业"),

    INDIVIDUAL("8", "个体工商户"),

    INSTITUTION("9", "事业单位"),

    SOCIAL_ORGANIZATION("10", "社会团体"),

    OTHER("11", "其他");

    private final String code;
    private final String value;

    CompanyTypeEnum(String code, String value) {
        this.code = code;
        this.value = value;
    }

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

    /**
     * 按 code 查找，未知或null返回null
     */
    public static CompanyTypeEnum getEnumByCode(String code) {
        for (CompanyTypeEnum item : values()) {
            // Calling equals on the constant's code means a null argument returns false instead of
            // throwing. Matching is exact, so "01" or " 1" find nothing and yield null.
            if (item.code.equals(code)) {
                return item;
            }
        }
        return null;
    }
}
