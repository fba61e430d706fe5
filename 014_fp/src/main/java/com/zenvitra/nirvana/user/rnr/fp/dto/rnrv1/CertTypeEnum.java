/*
 * Enumerates identity certificate kinds, each paired with an integer type code and a name string,
 * and offers a lookup from a constant's name to its code.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto.rnrv1;

public enum CertTypeEnum {

    /**
     * 马来西亚证件
     */
    PLAIDCARD( 1,"PLAIDCARD"),

    /**
     * 护照
     */
    PASSPORT(2, "PASSPORT"),

    /**
     * 国内身份证
     */
    IDCARD(3, "IDCARD"),

    /**
     * 新加坡证件
     */
    CAPFIDCARD(4,"CAPFIDCARD"),

    /**
     * 香港证件
     */
    HKIDCARD(5,"HKIDCARD"),

    /**
     * 台湾同胞证
     */
    TAIBAOZHENG(6,"TAIBAOZHENG"),

    /**
     * 台湾居住证
     */
    TWRESIDENCECARD(7,"TWRESIDENCECARD"),

    HOUSEHOLD(7, "HOUSEHOLD"),

    HKRESIDENCECARD(7, "HKRESIDENCECARD"),

    NON_NATIONAL_VALID_CERTIFICATE(7, "NON_NATIONAL_VALID_CERTIFICATE"),

    OTHER(7, "OTHER"),

    ;

    private Integer type;

    private String name;

    /**
     * Resolves through Enum.valueOf, which matches the constant identifier rather than the name
     * field, so lowercase "passport" or any unknown name throws IllegalArgumentException and null
     * throws NullPointerException.
     */
    public static int getTypeByName(String name){
       return  CertTypeEnum.valueOf(name).getType();
    }

    public int getType(){
        return  this.type;
    }

    private CertTypeEnum(int type, String name) {
        this.type = type;
        this.name = name;
    }
}
