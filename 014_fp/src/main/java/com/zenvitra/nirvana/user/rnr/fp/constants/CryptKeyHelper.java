/*
 * Exposes encryption and decryption as static methods by storing a Spring-injected
 * DataCryptService in a static field. Until Spring has created this component and called the
 * setter, that field is null and any static call throws NullPointerException.
 */
package com.zenvitra.nirvana.user.rnr.fp.constants;

import com.zenvitra.nirvana.user.util.crypt.DataCryptService;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

/**
 * 加解密助手
 */
@Component
public class CryptKeyHelper {
    private static DataCryptService cryptService;

    /**
     * Setter injection on an instance method is what lets Spring fill the static field, which
     * field injection cannot do.
     */
    @Autowired
    public void setDataCryptService(DataCryptService cryptService) {
        CryptKeyHelper.cryptService = cryptService;
    }

    /**
     * 列表加密
     * @param list
     * @return
     */
    public static List<String> encrypt(List<String> list) {
        // A null or empty list returns an immutable empty list rather than null. Otherwise each
        // element is encrypted in order into a new list.
        if(CollectionUtils.isEmpty(list)){
            return Collections.emptyList();
        }
        return list.stream().map(CryptKeyHelper::encrypt).collect(Collectors.toList());
    }
    /**
     * 加密
     * @param s
     * @return
     */
    public static String encrypt(String s) {
        return cryptService.encryptData(s);
    }

    /**
     * 解密
     * @param s
     * @return
     */
    public static String decrypt(String s) {
        return cryptService.decryptData(s);
    }
}
