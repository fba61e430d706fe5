/*
 * Holds the process-wide data key in a static volatile field and routes encryption and decryption
 * through Sm4Util, passing null through unchanged.
 */
package com.zenvitra.nirvana.user.util.crypt;

/**
 * 数据加解密（静态入口）：SM4-ECB-PKCS5，Base64 密文；同一明文总是得到同一密文，加密字段可直接按密文查询。
 * <p>
 * 密钥取设置 {@value #KEY_PROPERTY}（16个字符）：Spring 环境由 {@link DataCryptService} 启动时传入；
 * 无 Spring 时读取同名系统属性；都没有时用 {@link #DEFAULT_KEY}（仅供本地运行，部署时应设置自己的密钥）。
 */
public final class CryptKeyUtil {

    public static final String KEY_PROPERTY = "nirvana.crypt.data-key";

    public static final String DEFAULT_KEY = "YOUR_SM4_KEY_16B";

    /**
     * Read once when the class loads; volatile makes a later setKey visible to every thread for
     * all later calls.
     */
    private static volatile String key = System.getProperty(KEY_PROPERTY, DEFAULT_KEY);

    private CryptKeyUtil() {
    }

    /**
     * 设置数据密钥（16个字符）
     */
    public static void setKey(String dataKey) {
        // No length or null check happens here; the key is first used when the next encrypt or
        // decrypt builds a cipher, and data stored under the previous key stops decrypting with
        // the new one.
        key = dataKey;
    }

    public static String encryptToBase64(String plain) {
        return plain == null ? null : Sm4Util.encryptEcbPadding(key, plain);
    }

    public static String decryptByBase64(String cipherText) {
        return cipherText == null ? null : Sm4Util.decryptEcbPadding(key, cipherText);
    }
}
