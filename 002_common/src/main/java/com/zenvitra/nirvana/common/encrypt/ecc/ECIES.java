package com.zenvitra.nirvana.common.encrypt.ecc;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Security;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import org.apache.commons.codec.binary.Base64;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * ECIES is Elliptic Curve Integrated Encryption Scheme
 * 
 * 
 */
public class ECIES {

    /*
     * Registered the BouncyCastleProvider provider.
     */
    static {
        // This must run before any call, because the "ECIES" cipher and the EC key generator are
        // requested by the "BC" name.
        if (null == Security.getProvider("BC")) Security.addProvider(new BouncyCastleProvider());
    }

    /**
     * @param keySize key length
     * @return KeyPair include PublicKey and PrivateKey
     */
    public static KeyPair initKeyPair(int keySize) {
        try {
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("EC", "BC");
            keyPairGenerator.initialize(keySize);
            return keyPairGenerator.generateKeyPair();
        } catch (Exception ex) {
            throw new RuntimeException("[ECIES initKeyPair]:" + ex.getMessage());
        }
    }

    /**
     * ECIES encryption.
     * 
     * @param content need encrypt data
     * @param publicKey the public key represent Base64
     * @return represent content Base64
     */
    public static String encrypt(String content, String publicKey) {
        try {
            byte[] decoded = Base64.decodeBase64(publicKey);
            // Expects Base64 of an X.509-encoded EC public key, such as getEncoded() of a key from
            // initKeyPair.
            ECPublicKey pubKey = (ECPublicKey) KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(decoded));

            Cipher cipher = Cipher.getInstance("ECIES", "BC");
            cipher.init(Cipher.ENCRYPT_MODE, pubKey);
            // Null content throws and is rethrown as RuntimeException. The result is Base64 text,
            // which is what decrypt expects.
            return Base64.encodeBase64String(cipher.doFinal(content.getBytes("UTF-8")));
        } catch (Exception ex) {
            throw new RuntimeException("[ECIES encrypt]: " + ex.getMessage());
        }
    }

    /**
     * ECIES decryption.
     * 
     * @param content need decrypt data Base64
     * @param privateKey the private key represent Base64
     * @return represent content
     */
    public static String decrypt(String content, String privateKey) {
        try {
            byte[] decoded = Base64.decodeBase64(privateKey);
            // Expects Base64 of the PKCS#8 encoding of the private key matching the encrypting
            // public key.
            ECPrivateKey priKey = (ECPrivateKey) KeyFactory.getInstance("EC").generatePrivate(new PKCS8EncodedKeySpec(decoded));

            Cipher cipher = Cipher.getInstance("ECIES", "BC");
            cipher.init(Cipher.DECRYPT_MODE, priKey);
            byte[] inputByte = Base64.decodeBase64(content.getBytes("UTF-8"));
            // Plaintext bytes are read back as UTF-8, mirroring the encoding used in encrypt.
            return new String(cipher.doFinal(inputByte), "UTF-8");
        } catch (Exception ex) {
            throw new RuntimeException("[ECIES decrypt]: " + ex.getMessage());
        }
    }

}
