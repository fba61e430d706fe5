/*
 * Industry categories, each a numeric code paired with a Chinese label, looked up from an int or a
 * numeric string.
 */
package com.zenvitra.nirvana.user.rnr.mg.constants;

import lombok.Getter;

import org.apache.commons.lang3.StringUtils;

@Getter
public enum IndustryTypeEnum {
    /**
     * Codes run 0 to 20 without gaps in declaration order, so each code equals the constant's
     * ordinal.
     */
    blmy(0, "农、林、牧、渔业"),

    cky(1, "采矿业"),


    zzy(2, "制造业"),

    dlrlrqjsschgyy(3, "电力、热力、燃气及水生产和供应业"),

    jzy(4, "建筑业"),

    pfhlsy(5, "批发和零售业"),

    jtyscchyzy(6, "交通运输、仓储和邮政业"),

    zshcyy(7, "住宿和餐饮业"),

    xxcsrjhxxjsfwy(8, "信息传输、软件和信息技术服务业"),
    /**
     * 金融业
     */
    jry(9, "金融业"),

    fdcy(10, "房地产业"),

    zlhswfwy(11, "租赁和商务服务业"),

    kxyjhjsfwy(12, "科学研究和技术服务业"),

    sl_hjhggssgly(13, "水利、环境和公共设施管理业"),

    jmfw_xlhqtfwy(14, "居民服务、修理和其他服务业"),

    jy(15, "教育"),

    wshshgz(16, "卫生和社会工作"),

    wh_tyhyly(17, "文化、体育和娱乐业"),

    gggl_shbzhshzz(18, "公共管理、社会保障和社会组织"),

    gjzz(19, "国际组织"),

    qt(20, "其他");

    private int code;
    private String value;

    IndustryTypeEnum(int code, String value) {
        this.code = code;
        this.value = value;
    }

    /**
     * 根据code获取枚举
     *
     * @param code
     * @return
     */
    public static IndustryTypeEnum getEnumByCode(int code) {
        // Returns null when no constant has the code, e.g. 21 or -1.
        for (IndustryTypeEnum item : IndustryTypeEnum.values()) {
            if (item.getCode() == code) {
                return item;
            }
        }
        return null;
    }

    /**
     * Blank input, null included, returns null; otherwise the text goes through Integer.parseInt,
     * so non-numeric text such as "abc" throws NumberFormatException, while "9" returns jry.
     */
    public static IndustryTypeEnum getEnumByCode(String codeStr) {
        if (StringUtils.isBlank(codeStr)) {
            return null;
        }
        for (IndustryTypeEnum item : IndustryTypeEnum.values()) {
            if (item.getCode() == Integer.parseInt(codeStr)) {
                return item;
            }
        }
        return null;
    }
}
