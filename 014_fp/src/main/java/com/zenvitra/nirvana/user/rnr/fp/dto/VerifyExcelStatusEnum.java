/*
 * Two outcomes, SUCCESS and FAILED, each holding a Chinese label that getCode returns.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

public enum VerifyExcelStatusEnum {
    /**
     * 成功
     */
    SUCCESS("成功"),
    /**
     * 失败
     */
    FAILED("失败");

    private String code;

    private VerifyExcelStatusEnum(String code){
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
