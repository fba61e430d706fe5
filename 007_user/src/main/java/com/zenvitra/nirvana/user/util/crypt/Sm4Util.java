/*
 * Encrypts and decrypts strings with SM4 through the Bouncy Castle provider. Both public methods
 * convert text and bytes as UTF-8 and ciphertext as Base64, and both share doFinal for the cipher
 * work.
 */
package com.zenvitra.nirvana.user.util.crypt;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * 国密SM4：ECB 模式、PKCS5 填充；密钥为16个字符的字符串（取其UTF-8字节），密文以Base64表示
 */
public final class Sm4Util {

    private static final String ALGORITHM = "SM4";

    private static final String TRANSFORMATION = "SM4/ECB/PKCS5Padding";

    /**
     * Passed straight to Cipher.getInstance, so the provider need not be registered with
     * java.security.Security.
     */
    private static final Provider PROVIDER = new BouncyCastleProvider();

    private Sm4Util() {
    }

    /**
     * 加密，返回Base64密文
     */
    public static String encryptEcbPadding(String key, String plain) {
        // Padding fills whole 16-byte blocks: 11 UTF-8 bytes become 16 and 16 become 32, so the
        // Base64 text is 24 or 44 characters.
        byte[] out = doFinal(Cipher.ENCRYPT_MODE, key, plain.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(out);
    }

    /**
     * 解密Base64密文，返回明文
     */
    public static String decryptEcbPadding(String key, String cipherText) {
        // Surrounding whitespace is trimmed before decoding. Malformed Base64 throws
        // IllegalArgumentException from the decoder, outside the wrapping in doFinal.
        byte[] out = doFinal(Cipher.DECRYPT_MODE, key, Base64.getDecoder().decode(cipherText.trim()));
        return new String(out, StandardCharsets.UTF_8);
    }

    private static byte[] doFinal(int mode, String key, byte[] input) {
        try {
            // A new Cipher is built per call, because Cipher objects hold state and cannot be
            // shared between threads.
            Cipher cipher = Cipher.getInstance(TRANSFORMATION, PROVIDER);
            cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), ALGORITHM));
            return cipher.doFinal(input);
        } catch (GeneralSecurityException e) {
            // Checked failures, such as bad padding when decrypting under a different key, become
            // one unchecked exception whose message names the mode.
            throw new IllegalStateException("SM4 " + (mode == Cipher.ENCRYPT_MODE ? "encrypt" : "decrypt") + " failed", e);
        }
    }
}
