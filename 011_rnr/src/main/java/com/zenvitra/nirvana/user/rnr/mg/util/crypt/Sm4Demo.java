/*
 * Sample business object that pairs a sensitive value and its type with a list of detail rows,
 * each holding an encrypted and a decrypted string; Lombok @Data supplies the accessors.
 */
package com.zenvitra.nirvana.user.rnr.mg.util.crypt;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * @Description: Sm4 业务类示例
 */
@Data
public class Sm4Demo {

    /**
     * 敏感数据类型
     */
    private Integer type;
    /**
     * 敏感数据字符串
     */
    private String value;
    /**
     * 业务对象明细集合
     */
    private List<Sm4DemoDeatail> detailList;

    /**
     * Starts detailList empty so callers can add details without a null check.
     */
    public Sm4Demo() {
        this.detailList = new ArrayList<>();
    }

    /**
     * Sm4DemoDetail 业务对象明细类示例
     */
    @Data
    public static class Sm4DemoDeatail {

        /**
         * 加密处理后的字符串
         */
        private String encryptStr;
        /**
         * 解密处理后的字符串
         */
        private String decryptStr;
    }
}
