/*
 * Diffie-Hellman key agreement helpers for two parties. The sender calls initSenderKeyPair with a
 * key size and hands its public key, Base64-encoded in X.509 form, to the receiver.
 * initReceiverKeyPair reads the DH parameters out of that key and builds a matching pair. Each
 * side then calls initSecretKey with the other side's public key and its own private key, and both
 * derive the same secret key for the chosen Type. The methods share no state, and every call gets
 * fresh provider instances.
 */
package com.zenvitra.nirvana.common.encrypt;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.KeyAgreement;
import javax.crypto.SecretKey;
import javax.crypto.interfaces.DHPublicKey;
import javax.crypto.spec.DHParameterSpec;

import org.apache.commons.codec.binary.Base64;

public class DH {
	
	/**
	 * Target algorithm for the derived secret; its name is passed to KeyAgreement.generateSecret.
	 */
	public enum   Type  {
    	 DES("DES"),
    	 AES("AES"),
    	 ;
    	 String algorithm;

		private Type(String algorithm) {
			this.algorithm = algorithm;
		}
     }

	/**
	 * Generates the sender's DH key pair.
	 * 
	 * @param keySize  the DH key size
	 * @return the generated key pair
	 * @throws NoSuchAlgorithmException if DH is not available
	 */
	public static KeyPair initSenderKeyPair(int keySize) throws NoSuchAlgorithmException {
		KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("DH");
		keyPairGenerator.initialize(keySize);
		return keyPairGenerator.generateKeyPair();
	}

	public static KeyPair initReceiverKeyPair(String senderPublicKey)
			throws  NoSuchAlgorithmException, InvalidKeySpecException,  InvalidAlgorithmParameterException,
			InvalidKeyException {
		// Decode sender public key
		KeyFactory keyFactory = KeyFactory.getInstance("DH");
		X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(
				Base64.decodeBase64(senderPublicKey));
		PublicKey initPublicKey = keyFactory.generatePublic(x509EncodedKeySpec);
		// The receiver reuses the sender's prime and generator, because agreement only works when
		// both key pairs share these parameters.
		DHParameterSpec dhParameterSpec = ((DHPublicKey) initPublicKey).getParams();
		// Must same  with  sender public key
		KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("DH");
		keyPairGenerator.initialize(dhParameterSpec);
		return keyPairGenerator.generateKeyPair();
	}

	public static SecretKey initSecretKey(PublicKey publicKey, PrivateKey privateKey,Type type)
			throws NoSuchAlgorithmException, InvalidKeyException {
		KeyAgreement keyAgreement = KeyAgreement.getInstance("DH");
		keyAgreement.init(privateKey);
		// This is a two-party exchange, so the single phase is also the last one.
		keyAgreement.doPhase(publicKey, true);

		return keyAgreement.generateSecret(type.algorithm);
	}
	
	
	/**
	 * Takes Base64 strings, with the public key in X.509 form and the private key in PKCS#8 form,
	 * and decodes both with one DH key factory.
	 */
	public static SecretKey initSecretKey(String publicKeyStr, String privateKeyStr,Type type)
			throws NoSuchAlgorithmException, InvalidKeyException, InvalidKeySpecException {
        KeyFactory keyFactory = KeyFactory.getInstance("DH");
		X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(
				Base64.decodeBase64(publicKeyStr));
		PublicKey publicKey = keyFactory.generatePublic(x509EncodedKeySpec);

		PKCS8EncodedKeySpec pKCS8EncodedKeySpec = new PKCS8EncodedKeySpec(
				Base64.decodeBase64(privateKeyStr));

		PrivateKey privateKey = keyFactory.generatePrivate(pKCS8EncodedKeySpec);

		return initSecretKey(publicKey, privateKey,type);

	}
}
