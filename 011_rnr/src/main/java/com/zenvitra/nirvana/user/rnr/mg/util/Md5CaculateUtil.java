/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the 16-byte digest as lowercase hexadecimal
 * text.
 */
package com.zenvitra.nirvana.user.rnr.mg.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 摘要（小写十六进制）
 */
public class Md5CaculateUtil {

    private Md5CaculateUtil() {
    }

    public static String MD5(String s) {
        try {
            // A null argument throws NullPointerException here.
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // %02x prints each byte unsigned and zero-padded, so byte 0x0a becomes "0a" and
                // the result is always 32 characters.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must support MD5, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
