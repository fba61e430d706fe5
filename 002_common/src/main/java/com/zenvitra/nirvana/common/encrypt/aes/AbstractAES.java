/*
 * Base for the AES variants. It holds the per-instance key, IV, their specs and the Cipher that
 * subclass constructors fill in. It also offers static helpers for key and IV specs, NUL padding,
 * zero stripping, Base64 and length checks. A constructor must run checkViLen and setSecretKey and
 * set ivSpec and cipher before encrypt or decrypt is used.
 */
package com.zenvitra.nirvana.common.encrypt.aes;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;

public abstract class AbstractAES {
	
	protected static final int IV_LEN = 16;
	/**
	 * Used when no IV is given; its 16 characters match IV_LEN.
	 */
	protected static final String DEFAULT_IV = "NLRUZyE8lX2K3ABC";
	
	/**
	 * Holds the raw password bytes; the actual AES key lives in keySpec and differs from these
	 * bytes on the generator path.
	 */
	protected byte[] key;
	protected String iv = DEFAULT_IV;
	protected IvParameterSpec ivSpec;
	protected SecretKeySpec keySpec;
	protected Cipher cipher;

    
	protected final void setSecretKey(byte[] passwd,boolean  useKeyGenerator , SecretLevel level)throws Exception {
		checkKeyLen(passwd);
		this.key = passwd;
		// With the generator, the password must still pass the 16/24/32-byte check, even though
		// the key size comes from level.
		this.keySpec =  useKeyGenerator ? newSecretKeySpec(key ,level)  :newSecretKeySpec(key);
	}
	
	protected static final SecretKeySpec newSecretKeySpec(byte[] passwd) throws Exception {
		return new SecretKeySpec(passwd, "AES");
	}

	protected static final SecretKeySpec newSecretKeySpec(byte[] passwd ,SecretLevel level) throws Exception {
		KeyGenerator keyGen = KeyGenerator.getInstance("AES");
		SecureRandom random = SecureRandom.getInstance("SHA1PRNG");
		// The generator is seeded before any bytes are drawn, so with the SUN provider the
		// generated key depends only on the password.
		random.setSeed(passwd);
		keyGen.init(level.level, random);
		SecretKey secretKey = keyGen.generateKey();
		byte[] bytes = secretKey.getEncoded();
		return new SecretKeySpec(bytes, "AES");
	}
	
	
	protected  static final IvParameterSpec  newIvParameterSpec(String iv)throws Exception{
		return new IvParameterSpec(iv.getBytes("UTF-8"));
	}
	

	/**
	 * 填充
	 * 
	 * @param source
	 *            待填充字符串
	 * @return 以空字符填充到16的倍数长度的字符串
	 */
	protected static final String padString(String source) {
		char paddingChar = 0;
		int size = 16;
		int x = source.length() % size;
		// padLength is between 1 and 16. Length 20 gets 12 NULs to reach 32, and length 32 gets a
		// full 16 to reach 48. Lengths are counted in chars, not UTF-8 bytes.
		int padLength = size - x;
		for (int i = 0; i < padLength; i++) {
			source += paddingChar;
		}
		return source;
	}

	/**
	 * 去除末尾空字符串
	 * @param decrypted
	 *            解密后的二进制数组
	 * @return 去除末尾空字符后的UTF-8字符串
	 * @throws Exception
	 *            编码不支持时
	 */
	protected static final String removeTrailingZeroes(byte[] decrypted) throws Exception {
		if (decrypted.length > 0) {
			int trim = 0;
			// Counts zero bytes from the end up to the first non-zero one, so an all-zero array
			// ends up as an empty string.
			for (int i = decrypted.length - 1; i >= 0; i--)
				if (decrypted[i] == 0)
					trim++;
				else
					break;
			if (trim > 0) {
				byte[] newArray = new byte[decrypted.length - trim];
				System.arraycopy(decrypted, 0, newArray, 0, decrypted.length - trim);
				decrypted = newArray;
			}
		}
		return new String(decrypted,"UTF-8");
	}

	/**
	 * 加密
	 * 
	 * @param text
	 *            待加密字符串
	 * @return String 加密完成的字符串
	 * @throws Exception
	 *            加密失败时
	 */
	public abstract String encrypt(String text) throws Exception;

	/**
	 * 解密
	 * 
	 * @param code
	 *            待解密字符串
	 * @return String 解密完成的字符串
	 * @throws Exception
	 *            解密失败时
	 */
	public abstract String decrypt(String code) throws Exception;

	/**
	 * BASE64字符集编码
	 * 
	 * @param buffer
	 *            待编码二进制数组
	 * @return String 编码完成字符串
	 */
	public static final String encodeBase64(byte[] buffer) {
		return Base64.encodeBase64String(buffer);
	}

	/**
	 * BASE64字符集解码
	 * 
	 * @param input
	 *            待解码字符串
	 * @return 解码完成二进制数组
	 */
	public static final byte[] decodeBase64(String input) {
		return Base64.decodeBase64(input);
	}
	
	protected static final void checkViLen(String iv )throws Exception{
		if( iv.length()  !=  IV_LEN ){
			throw new Exception("IV length must 16");
		}
	}
	
	protected static final void checkKeyLen(byte[] passwd)throws Exception{
		// These are the AES key lengths in bytes for 128, 192 and 256 bits.
		if( passwd.length  != 16 &&  passwd.length  !=  24  &&  passwd.length  != 32  ){
			throw new Exception("Key length must in {16, 24, 32}");
		}
	}
	
	
	public enum SecretLevel{
		AES128(128),AES192(192),AES256(256);
		/**
		 * Always overwritten by the constructor; level is the key size in bits given to
		 * KeyGenerator.init.
		 */
		int level =  128;
		SecretLevel(int level){
			this.level = level;
		}
		
	}
	
}
