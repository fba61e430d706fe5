/*
 * Lists the file storage backends, each with a lowercase code and an uppercase description;
 * getBytype maps a code string back to its constant.
 */
package com.zenvitra.nirvana.user.rnr.mg.constants;

import com.zenvitra.nirvana.user.exception.CuscUserException;

import java.util.Arrays;

/**
 * 描述:  文件系统类型
 */
public enum FIleSystemType {
    /**
     * Minio
     */
    MINIO("minio", "MINIO"),

    /**
     * OSS
     */
    OSS("oss", "OSS");

    private String code;
    private String descprition;

    /**
     * Matches exactly and case-sensitively: "minio" gives MINIO, but "MINIO" or null matches
     * nothing and throws CuscUserException with an empty code.
     */
    public static FIleSystemType getBytype(String code) {
        return Arrays.stream(values())
                .filter(businessDetail -> businessDetail.getCode().equals(code)).findFirst()
                .orElseThrow(() -> new CuscUserException("", "未查询到对应的文件系统类型:" + code));
    }

    FIleSystemType(final String code, final String descprition) {
        this.code = code;
        this.descprition = descprition;
    }

    public String getCode() {
        return code;
    }

    public String getDescprition() {
        return descprition;
    }
}
