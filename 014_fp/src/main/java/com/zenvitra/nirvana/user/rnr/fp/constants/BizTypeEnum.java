/*
 * Business types for SMS and card operations, each pairing a lowercase code with a Chinese label.
 */
package com.zenvitra.nirvana.user.rnr.fp.constants;

public enum  BizTypeEnum {
    RNR("rnr", "实名短信"),
    BIND("bind", "一车多卡绑定"),
    UNBOUND("unbound","卡解绑"),
    CHANGETBOX("changetbox","换卡"),
    ENTERPRISE_CHANGE("enterprise_change","企业变更责任人"),
    ENTERPRISE_UNBIND("enterprise_unbind","企业解绑");
    /**
     * The code is lowercase, unlike the constant name (RNR has "rnr"), so name() and getCode() are
     * not interchangeable.
     */
    private String code;
    private String value;

    BizTypeEnum(String code, String value) {
        this.code = code;
        this.value = value;
    }

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

}
