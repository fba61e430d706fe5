/*
 * AES in CBC mode with PKCS5 padding, used either through an instance that holds a fixed key and
 * IV or through static methods that take them on each call. Plaintext is first NUL-padded to a
 * multiple of 16 characters, then encrypted and Base64-encoded. Decryption reverses this and
 * strips trailing zero bytes. An instance reuses one Cipher and re-initialises it on every call.
 */
package com.zenvitra.nirvana.common.encrypt.aes;

import javax.crypto.Cipher;

/**
 * 
 * AES/CBC/PKCS5PADDING 加解密 <BR/>
 * 
 */
public class AESCBCPKCS5 extends AbstractAES {

	public AESCBCPKCS5(String key) throws Exception {
		// Uses the default IV and the raw UTF-8 key bytes; the level has no effect because the key
		// generator is off.
		this(DEFAULT_IV, key, false, SecretLevel.AES128);
	}

	public AESCBCPKCS5(String iv, String passwd,
			boolean useKeyGenerator, SecretLevel level) throws Exception {		
		this(iv, passwd.getBytes("UTF-8"),useKeyGenerator,level);
	}
	
	public AESCBCPKCS5(String iv, byte[]  passwd ,
			boolean useKeyGenerator, SecretLevel level) throws Exception {
		checkViLen(iv);
		this.iv = iv;
		setSecretKey(passwd, useKeyGenerator, level);
		this.ivSpec = newIvParameterSpec(iv);
		this.cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
	}

	@Override
	public final String encrypt(String text) throws Exception {
		try {
			cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
			// For example, "abc" becomes 16 characters with 13 NULs, and PKCS5 then adds one full
			// extra block, giving 32 bytes of ciphertext.
			byte[] encrypted = cipher.doFinal(padString(text).getBytes("UTF-8"));
			return encodeBase64(encrypted);
		} catch (Exception e) {
			// Only the message survives; the original exception type and cause are dropped.
			throw new Exception("[encrypt] " + e.getMessage());
		}
	}

	@Override
	public final String decrypt(String code) throws Exception {

		if (code == null || code.length() == 0)
			return null;

		try {
			cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
			byte[] decrypted = cipher.doFinal(decodeBase64(code));
			// Zero bytes at the end are stripped, so plaintext that itself ended in NULs comes
			// back shorter.
			return removeTrailingZeroes(decrypted);
		} catch (Exception e) {
			throw new Exception("[decrypt] " + e.getMessage());
		}
	}
	
	public static final String encrypt(String text ,String key)throws Exception{
		return encrypt(text ,key ,AbstractAES.DEFAULT_IV);
	}
	
	public static final String encrypt(String text ,byte[] key)throws Exception{
		return encrypt(text ,key ,AbstractAES.DEFAULT_IV);
	}
	
	public static final String encrypt(String text ,String key ,String iv)throws Exception{
		return encrypt(text,key.getBytes("UTF-8"),iv);
	}
	
	public static final String encrypt(String text ,byte[] key ,String iv )throws Exception{
		checkViLen(iv);
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		try {
			// On this static path the key bytes skip checkKeyLen, so an unsupported length fails
			// in init and is rethrown as an [encrypt] message.
			cipher.init(Cipher.ENCRYPT_MODE, newSecretKeySpec(key), newIvParameterSpec(iv));
			byte[] encrypted = cipher.doFinal(padString(text).getBytes("UTF-8"));
			return encodeBase64(encrypted);
		} catch (Exception e) {
			throw new Exception("[encrypt] " + e.getMessage());
		}
	}
	
	public static final String decrypt(String code ,String key)throws Exception{
		return decrypt(code ,key  ,AbstractAES.DEFAULT_IV);
	}
	
	public static final String decrypt(String code ,byte[]  key)throws Exception{
		return decrypt(code ,key  ,AbstractAES.DEFAULT_IV);
	}
	
	public static final String decrypt(String code ,String key ,String iv)throws Exception{
		return decrypt(code ,key.getBytes("UTF-8")  ,iv);
	}
    
	public static final String decrypt(String code ,byte[] key ,String iv)throws Exception{
		// The IV is validated before the empty check, so a wrong IV throws even when code is
		// empty.
		checkViLen(iv);
		if (code == null || code.length() == 0)
			return null;
		
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		try {
			cipher.init(Cipher.DECRYPT_MODE, newSecretKeySpec(key), newIvParameterSpec(iv));
			byte[] decrypted = cipher.doFinal(decodeBase64(code));
			return removeTrailingZeroes(decrypted);
		} catch (Exception e) {
			throw new Exception("[decrypt] " + e.getMessage());
		}
	}
}
