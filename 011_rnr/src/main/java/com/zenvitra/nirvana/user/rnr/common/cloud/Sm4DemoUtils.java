/*
 * Encrypts and decrypts UTF-8 text with SM4 through the BouncyCastle provider. Both directions
 * build a new Cipher from the hex key on every call and exchange ciphertext as hex.
 */
package com.zenvitra.nirvana.user.rnr.common.cloud;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.util.encoders.Hex;

import java.nio.charset.StandardCharsets;
import java.security.Security;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 与云平台交互的报文加解密：SM4/ECB/PKCS5Padding，密钥为32位十六进制串，密文为十六进制串
 */
public class Sm4DemoUtils {

    private static final String ALGORITHM = "SM4";
    private static final String TRANSFORMATION = "SM4/ECB/PKCS5Padding";

    static {
        // Registration happens once at class load, before any method can request the "BC" provider
        // by name. The null check avoids adding the provider twice.
        if (Security.getProvider(BouncyCastleProvider.PROVIDER_NAME) == null) {
            Security.addProvider(new BouncyCastleProvider());
        }
    }

    private Sm4DemoUtils() {
    }

    /**
     * 加密明文，返回十六进制密文
     */
    public static String encryptEcbPaddingHexString(String hexKey, String plain) throws Exception {
        Cipher cipher = cipher(Cipher.ENCRYPT_MODE, hexKey);
        // PKCS5 padding rounds up to whole 16-byte blocks. A 5-byte plaintext becomes 16 bytes, or
        // 32 hex characters, and a 16-byte plaintext becomes 32 bytes.
        return Hex.toHexString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * 解密十六进制密文，返回明文
     */
    public static String decryptEcbPaddingString(String hexKey, String hexCipher) throws Exception {
        Cipher cipher = cipher(Cipher.DECRYPT_MODE, hexKey);
        // The hex must decode to whole 16-byte blocks, as produced by the encrypt method with the
        // same key.
        return new String(cipher.doFinal(Hex.decode(hexCipher)), StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode, String hexKey) throws Exception {
        // A fresh Cipher per call keeps its internal state out of other threads. The hex key must
        // decode to 16 bytes, the SM4 key size.
        Cipher cipher = Cipher.getInstance(TRANSFORMATION, BouncyCastleProvider.PROVIDER_NAME);
        cipher.init(mode, new SecretKeySpec(Hex.decode(hexKey), ALGORITHM));
        return cipher;
    }
}
