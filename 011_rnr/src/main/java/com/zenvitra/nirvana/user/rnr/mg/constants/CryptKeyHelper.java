/*
 * Exposes the injected DataCryptService through static methods, so callers need no reference to a
 * bean to encrypt or decrypt strings. Spring calls the autowired setter when it builds this
 * component and stores the service in a static field. Until then, the static methods find that
 * field null and throw NullPointerException.
 */
package com.zenvitra.nirvana.user.rnr.mg.constants;

import com.zenvitra.nirvana.user.util.crypt.DataCryptService;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

@Component
public class CryptKeyHelper {

    /**
     * Shared by every caller in the JVM and assigned only through the setter below.
     */
    private static DataCryptService cryptService;

    @Autowired
    public void setDataCryptService(final DataCryptService cryptService) {
        CryptKeyHelper.cryptService = cryptService;
    }

    /**
     * 描述：批量加密
     *
     * @return list
     */
    public static List<String> encrypt(List<String> list) {
        // Null or empty input yields an empty immutable list rather than null; otherwise each
        // element is encrypted in its original order.
        if (CollectionUtils.isEmpty(list)) {
            return Collections.emptyList();
        }
        return list.stream().map(CryptKeyHelper::encrypt).collect(Collectors.toList());
    }

    /**
     * 描述：数据加密
     *
     * @param s the s
     * @return string
     */
    public static String encrypt(String s) {
        return cryptService.encryptData(s);
    }

    /**
     * 描述：数据解密
     *
     * @param s the s
     * @return string
     */
    public static String decrypt(String s) {
        return cryptService.decryptData(s);
    }

}
