package com.zenvitra.nirvana.common.encrypt.ecc;

import com.zenvitra.nirvana.common.encrypt.Util;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Security;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang3.StringUtils;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * ECDSA is a Digital Signature Algorithm (DSA) using Elliptic Curve Cryptography.
 * support algorithm{NONEwithECDSA,RIPEMD160withECDSA,SHA1withECDSA,SHA224withECDSA,SHA384withECDSA,SHA512withECDSA}
 * 
 * 
 */
public class ECDSA {

    /** 
     * Type is specific algorithm.
     * 
     *         
     */
    public enum Type {
        NONEwithECDSA("NONEwithECDSA"),

        RIPEMD160withECDSA("RIPEMD160withECDSA"),

        SHA1withECDSA("SHA1withECDSA"),

        SHA224withECDSA("SHA224withECDSA"),

        SHA384withECDSA("SHA384withECDSA"),

        SHA512withECDSA("SHA512withECDSA");

        String algorithm;

        private Type(String algorithm) {
            this.algorithm = algorithm;
        }
    }

    /*
     * Registered the BouncyCastleProvider provider.
     */
    static {
        // BouncyCastle is added only when no "BC" provider is present, so loading ECDSA, ECIES and
        // HMAC together never registers it twice.
        if (null == Security.getProvider("BC")) Security.addProvider(new BouncyCastleProvider());
    }

    /**
     * @param keySize key length
     * @return KeyPair include PublicKey and PrivateKey
     */
    public static KeyPair initKeyPair(int keySize) {
        try {
            // The generator is bound to "BC". A key size it cannot map to a curve fails here and
            // surfaces as RuntimeException.
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("EC", "BC");
            keyPairGenerator.initialize(keySize);
            return keyPairGenerator.generateKeyPair();
        } catch (Exception ex) {
            // Every checked failure becomes an unchecked RuntimeException carrying only the
            // original message.
            throw new RuntimeException("ECDSA initKeyPair:" + ex.getMessage());
        }
    }

    /**
     * ECDSA Signature.
     * 
     * @param content need sign data
     * @param privateKey represent Base64
     * @param algorithm specific algorithm{NONEwithECDSA,RIPEMD160withECDSA,SHA1withECDSA,SHA224withECDSA,SHA384withECDSA,SHA512withECDSA}
     * @return string represent signature in HEX
     */
    public static String sign(String content, String privateKey, Type algorithm) {
        // Blank content (null, empty or whitespace) yields null, not a signature. verify answers
        // false for the same input.
        if (StringUtils.isBlank(content)) return null;
        try {
            // privateKey is Base64 of the PKCS#8 encoding, which is the form
            // PrivateKey.getEncoded() returns for keys from initKeyPair.
            PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(Base64.decodeBase64(privateKey));
            KeyFactory keyFactory = KeyFactory.getInstance("EC");
            PrivateKey priKey = keyFactory.generatePrivate(pkcs8KeySpec);

            Signature signature = Signature.getInstance(algorithm.algorithm);
            signature.initSign(priKey);
            // Content is signed as UTF-8 bytes. verify encodes it the same way, so both sides must
            // agree.
            signature.update(content.getBytes("UTF-8"));
            byte[] signed = signature.sign();
            return Util.parseByte2HexStr(signed);
        } catch (Exception ex) {
            throw new RuntimeException("ECDSA sign:" + ex.getMessage());
        }
    }

    /**
     * ECDSA Verification.
     * 
     * @param content need verify data
     * @param sign need verify signature
     * @param publicKey represent Base64
     * @param algorithm specific algorithm{NONEwithECDSA,RIPEMD160withECDSA,SHA1withECDSA,SHA224withECDSA,SHA384withECDSA,SHA512withECDSA}
     * @return boolean correct return true, else false
     */
    public static boolean verify(String content, String sign, String publicKey, Type algorithm) {
        if (StringUtils.isBlank(content)) return false;
        try {
            // publicKey is Base64 of the X.509 encoding returned by PublicKey.getEncoded().
            X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(Base64.decodeBase64(publicKey));
            KeyFactory keyFactory = KeyFactory.getInstance("EC");
            PublicKey pubKey = keyFactory.generatePublic(x509KeySpec);

            Signature signature = Signature.getInstance(algorithm.algorithm);
            signature.initVerify(pubKey);
            signature.update(content.getBytes("UTF-8"));
            // sign must be the hex text produced by sign(). A malformed signature can throw
            // instead of returning false.
            return signature.verify(Util.parseHexStr2Byte(sign));
        } catch (Exception ex) {
            throw new RuntimeException("ECDSA verify:" + ex.getMessage());
        }
    }
}
