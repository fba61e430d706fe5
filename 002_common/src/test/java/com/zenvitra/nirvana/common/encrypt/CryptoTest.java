/*
 * Round-trips sample text through the AES, ECDSA, ECIES, Diffie-Hellman and HMAC helpers and
 * checks that a wrong key, changed content or another key pair fails. Keys from JDK key pairs
 * reach the helpers as Base64 strings of their encoded form, built by b64. Each test makes its own
 * keys, so the tests share only the constant text and the two AES keys.
 */
package com.zenvitra.nirvana.common.encrypt;

import com.zenvitra.nirvana.common.encrypt.aes.AESCBCPKCS5;
import com.zenvitra.nirvana.common.encrypt.aes.AESCBCPKCS7;
import com.zenvitra.nirvana.common.encrypt.aes.AbstractAES;
import com.zenvitra.nirvana.common.encrypt.ecc.ECDSA;
import com.zenvitra.nirvana.common.encrypt.ecc.ECIES;
import com.zenvitra.nirvana.common.encrypt.sign.HMAC;
import org.apache.commons.codec.binary.Base64;
import org.junit.jupiter.api.Test;

import javax.crypto.SecretKey;
import java.security.KeyPair;
import java.util.concurrent.Callable;

import static org.junit.jupiter.api.Assertions.*;

class CryptoTest {

    /**
     * Holds non-ASCII characters, so a round trip also checks that the helpers' text encoding
     * keeps them.
     */
    private static final String TEXT = "iccid=89860000000000000001&手机号=13800000000";
    /**
     * Both AES keys are 16 characters long, unlike the five-character key that encrypt must reject
     * below.
     */
    private static final String KEY = "0123456789abcdef";
    private static final String OTHER_KEY = "fedcba9876543210";

    private static String b64(byte[] b) {
        return Base64.encodeBase64String(b);
    }

    /**
     * Turns any exception into null, so a wrong-key decryption counts as not recovering the text
     * whether it throws or returns other output.
     */
    private static String orNull(Callable<String> c) {
        try {
            return c.call();
        } catch (Exception e) {
            return null;
        }
    }

    @Test
    void aesCbcRoundTripsAndWrongKeyDoesNotRecoverText() throws Exception {
        String c5 = AESCBCPKCS5.encrypt(TEXT, KEY);
        assertEquals(TEXT, AESCBCPKCS5.decrypt(c5, KEY));
        // Static and instance forms are interchangeable: the static ciphertext decrypts through an
        // object built with the same key, and a PKCS7 object's output decrypts through the static
        // PKCS7 method.
        assertEquals(TEXT, new AESCBCPKCS5(KEY).decrypt(c5));
        String c7 = new AESCBCPKCS7(KEY).encrypt(TEXT);
        assertEquals(TEXT, AESCBCPKCS7.decrypt(c7, KEY));

        assertNotEquals(TEXT, orNull(() -> AESCBCPKCS5.decrypt(c5, OTHER_KEY)));
        assertNotEquals(TEXT, orNull(() -> AESCBCPKCS7.decrypt(c7, OTHER_KEY)));
        // The five-character key makes encrypt throw instead of producing a ciphertext.
        assertThrows(Exception.class, () -> AESCBCPKCS5.encrypt(TEXT, "short"));

        // a key derived from the password by the key generator repeats: another object decrypts
        String g = new AESCBCPKCS5(KEY, KEY, true, AbstractAES.SecretLevel.AES256).encrypt(TEXT);
        assertEquals(TEXT, new AESCBCPKCS5(KEY, KEY, true, AbstractAES.SecretLevel.AES256).decrypt(g));
    }

    @Test
    void ecdsaSignsAndVerifiesOnlyWithMatchingKeyAndContent() {
        // Two independent 256-bit pairs: one signs, the other supplies the wrong public key.
        KeyPair pair = ECDSA.initKeyPair(256);
        KeyPair other = ECDSA.initKeyPair(256);
        String sign = ECDSA.sign(TEXT, b64(pair.getPrivate().getEncoded()), ECDSA.Type.SHA512withECDSA);
        String pub = b64(pair.getPublic().getEncoded());

        assertTrue(ECDSA.verify(TEXT, sign, pub, ECDSA.Type.SHA512withECDSA));
        // Appending one character to the content, or verifying with the other pair's public key,
        // makes verify return false rather than throw.
        assertFalse(ECDSA.verify(TEXT + "x", sign, pub, ECDSA.Type.SHA512withECDSA));
        assertFalse(ECDSA.verify(TEXT, sign, b64(other.getPublic().getEncoded()), ECDSA.Type.SHA512withECDSA));
    }

    @Test
    void eciesDecryptsWithOwnPrivateKeyOnly() {
        KeyPair pair = ECIES.initKeyPair(256);
        KeyPair other = ECIES.initKeyPair(256);
        String cipher = ECIES.encrypt(TEXT, b64(pair.getPublic().getEncoded()));

        assertEquals(TEXT, ECIES.decrypt(cipher, b64(pair.getPrivate().getEncoded())));
        // Decrypting with a private key that does not match the encrypting public key ends in a
        // RuntimeException.
        assertThrows(RuntimeException.class, () -> ECIES.decrypt(cipher, b64(other.getPrivate().getEncoded())));
    }

    @Test
    void dhBothSidesAgreeOnTheSameSecret() throws Exception {
        KeyPair sender = DH.initSenderKeyPair(1024);
        // The receiver pair is generated from the sender's encoded public key; the 1024 above is
        // the sender's key size.
        KeyPair receiver = DH.initReceiverKeyPair(b64(sender.getPublic().getEncoded()));

        // Each side combines the other's public key with its own private key, once through the
        // Base64-string overload and once through the key-object overload, and both must yield
        // identical bytes.
        SecretKey senderSide = DH.initSecretKey(b64(receiver.getPublic().getEncoded()),
                b64(sender.getPrivate().getEncoded()), DH.Type.AES);
        SecretKey receiverSide = DH.initSecretKey(sender.getPublic(), receiver.getPrivate(), DH.Type.AES);
        assertArrayEquals(senderSide.getEncoded(), receiverSide.getEncoded());

        // 双方协商出的密钥可直接用于 AES 加解密
        String cipher = AESCBCPKCS5.encrypt(TEXT, senderSide.getEncoded());
        assertEquals(TEXT, AESCBCPKCS5.decrypt(cipher, receiverSide.getEncoded()));
    }

    @Test
    void hmacSha256GivesUpperCaseHexOfTheStandardMac() {
        // RFC 4231 test case 2
        assertEquals("5BDCC146BF60754E6A042426089575C75A003F089D2739839DEC58B964EC3843",
                HMAC.sign("what do ya want for nothing?", "Jefe", HMAC.Type.HmacSHA256));
        // Changing only the key changes the MAC.
        assertNotEquals(HMAC.sign(TEXT, KEY, HMAC.Type.HmacSHA256), HMAC.sign(TEXT, OTHER_KEY, HMAC.Type.HmacSHA256));
        // Content that is only a space yields null instead of a MAC.
        assertNull(HMAC.sign(" ", KEY, HMAC.Type.HmacSHA256));
        // HmacSHA384 derives its key from the given one: the same key and content sign alike
        assertEquals(HMAC.sign(TEXT, KEY, HMAC.Type.HmacSHA384), HMAC.sign(TEXT, KEY, HMAC.Type.HmacSHA384));
        // 0x0F and 0xA0 check that hex conversion keeps a leading zero and a byte with its high
        // bit set, which is negative as a Java byte: both convert to hex and back to the same two
        // bytes.
        assertArrayEquals(new byte[]{0x0F, (byte) 0xA0}, Util.parseHexStr2Byte(Util.parseByte2HexStr(new byte[]{0x0F, (byte) 0xA0})));
    }
}
