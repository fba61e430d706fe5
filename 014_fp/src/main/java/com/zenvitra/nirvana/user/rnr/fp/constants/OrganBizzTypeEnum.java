/*
 * Classifies organizations by an integer code with a Chinese name, with reverse lookup from the
 * int.
 */
package com.zenvitra.nirvana.user.rnr.fp.constants;

/**
 * 机构分类
 */
public enum OrganBizzTypeEnum {

    /**
     * 车厂
     */
    CAR_FACTORY(1, "车厂"),
    /**
     * 经销商
     */
    DISTRIBUTOR(2, "经销商"),
    /**
     * 车企子组织
     */
    CAR_SUB_ORGAN(3, "车企子组织");


    private int code;
    private String name;

    OrganBizzTypeEnum(int code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Compares primitive ints with ==. For example, 2 returns DISTRIBUTOR, while 0 or 4 returns
     * null.
     */
    public static OrganBizzTypeEnum getEnumByCode(int code) {
        for (OrganBizzTypeEnum e : values()) {
            if (e.getCode() == code) {
                return e;
            }
        }
        return null;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

}
