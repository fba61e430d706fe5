/*
 * Computes an HMAC over a string's UTF-8 bytes and returns it as text through
 * Util.parseByte2HexStr. The public sign method rejects blank content and routes HmacSHA224 and
 * HmacSHA384 to bouncyCastle and the other algorithms to jdk. It wraps any failure in a
 * RuntimeException. jdk keys the MAC with the key's own bytes, while bouncyCastle first derives a
 * generated key from them through the BC provider that the static block registers.
 */
package com.zenvitra.nirvana.common.encrypt.sign;

import com.zenvitra.nirvana.common.encrypt.Util;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.Security;

import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.lang3.StringUtils;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * Util for HMAC sign, support algorithm{
 * HmacSHA1,HmacSHA224,HmacSHA256,HmacSHA384,HmacSHA512,HmacMD5 }.
 * 
 *         
 */
public class HMAC {

    /** 
     * Type is specific algorithm.
     * 
     *         
     */
    public enum Type {
        HmacSHA1("HmacSHA1"),

        HmacSHA224("HmacSHA224"),

        HmacSHA256("HmacSHA256"),

        HmacSHA384("HmacSHA384"),

        HmacSHA512("HmacSHA512"),

        HmacMD5("HmacMD5");

        /**
         * Standard JCA name, used as the Mac and KeyGenerator algorithm and as the SecretKeySpec
         * algorithm.
         */
        String algorithm;

        private Type(String algorithm) {
            this.algorithm = algorithm;
        }
    }

    /*
     * Registered the BouncyCastleProvider provider.
     */
    static {
        // Adds the provider only when it is absent, so whichever class sharing this check loads
        // first installs it once.
        if (null == Security.getProvider("BC")) Security.addProvider(new BouncyCastleProvider());
    }

    /**
     * Blank content (null, empty or only whitespace) returns null rather than a MAC; a null key
     * fails inside the try and comes back as a RuntimeException.
     */
    public static String sign(String content, String key, Type algorithm) {
        if (StringUtils.isBlank(content)) return null;
        try {
            // HmacSHA224 and HmacSHA384 go through the BC key generator, the rest through the JDK
            if (Type.HmacSHA224.equals(algorithm) || Type.HmacSHA384.equals(algorithm)) {
                return bouncyCastle(content, key, algorithm);
            } else {
                return jdk(content, key, algorithm);
            }
        } catch (Exception e) {
            throw new RuntimeException("HMAC " + algorithm.algorithm + e.getMessage());
        }
    }

    private static String jdk(String content, String key, Type algorithm) throws NoSuchAlgorithmException,
                                                                        UnsupportedEncodingException, InvalidKeyException {
        Mac mac = Mac.getInstance(algorithm.algorithm);
        // The key's UTF-8 bytes are the MAC key as given; SecretKeySpec rejects an empty array, so
        // an empty key fails here.
        mac.init(new SecretKeySpec(key.getBytes("UTF-8"), algorithm.algorithm));
        // The digest fixes the result length, for example 32 bytes for HmacSHA256 and 16 for
        // HmacMD5, whatever the content length.
        byte[] bytes = mac.doFinal(content.getBytes("UTF-8"));
        return Util.parseByte2HexStr(bytes);
    }

    private static String bouncyCastle(String content, String key, Type algorithm) throws NoSuchAlgorithmException,
                                                                                  UnsupportedEncodingException,
                                                                                  InvalidKeyException,
                                                                                  NoSuchProviderException {
        // The BC provider is named here, so it must already be registered, which the static block
        // ensures.
        KeyGenerator keyGenerator = KeyGenerator.getInstance(algorithm.algorithm, "BC");
        // The MAC key is not the supplied key but one generated from a SHA1PRNG seeded with its
        // UTF-8 bytes, so the same key repeats it, and results differ from jdk() for the same key.
        SecureRandom random = SecureRandom.getInstance("SHA1PRNG");
        random.setSeed(key.getBytes("UTF-8"));
        keyGenerator.init(random);
        SecretKey secretKey = keyGenerator.generateKey();
        byte[] secret = secretKey.getEncoded();

        SecretKey macKey = new SecretKeySpec(secret, algorithm.algorithm);
        // No provider is named here, so the first registered provider that supports the name
        // computes the MAC.
        Mac mac = Mac.getInstance(macKey.getAlgorithm());
        mac.init(macKey);

        byte[] bytes = mac.doFinal(content.getBytes("UTF-8"));
        return Util.parseByte2HexStr(bytes);
    }

}
