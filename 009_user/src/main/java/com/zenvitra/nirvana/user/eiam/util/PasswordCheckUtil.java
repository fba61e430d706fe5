/*
 * Validates a plaintext password against a fixed sequence of rules and throws on the first rule it
 * breaks, so only the earliest failing rule's code is reported. Most checks run case-insensitively
 * on a root-locale lowercase copy. The final character-class count uses the original password.
 * Nothing is returned on success.
 */
package com.zenvitra.nirvana.user.eiam.util;

import com.zenvitra.nirvana.user.eiam.constants.PasswordCheckCode;
import com.zenvitra.nirvana.user.exception.CuscUserException;
import com.zenvitra.nirvana.user.util.CuscStringUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 密码规则校验，不通过时抛出对应的 PasswordCheckCode（1601-1606）
 */
public class PasswordCheckUtil {

    /**
     * 键盘上的横排字符
     */
    private static final List<String> KEYBOARD_ROWS = Arrays.asList(
            "`1234567890-=", "qwertyuiop[]\\", "asdfghjkl;'", "zxcvbnm,./");

    /**
     * 操作系统、数据库等相关词组
     */
    private static final List<String> SYSTEM_WORDS = Arrays.asList(
            "admin", "root", "system", "oracle", "mysql", "mariadb", "postgres", "redis", "mongodb",
            "sqlserver", "windows", "linux", "ubuntu", "centos", "password", "guest");

    private PasswordCheckUtil() {
    }

    /**
     * 校验密码
     *
     * @param password 明文密码
     * @param userName 登录名，可为空
     */
    public static void check(String password, String userName) {
        // Null is tested first, so a null password reports the length code instead of throwing a
        // NullPointerException. Lengths from 8 to 20 inclusive pass.
        if (password == null || password.length() < 8 || password.length() > 20) {
            fail(PasswordCheckCode.PASSWORD_LENGTH);
        }
        String lower = password.toLowerCase(Locale.ROOT);
        // The user name is matched as a substring of the lowercased password, so the name "Bob"
        // rejects "xxbobxx99".
        if (CuscStringUtils.isNotEmpty(userName) && lower.contains(userName.toLowerCase(Locale.ROOT))) {
            fail(PasswordCheckCode.CONTAINS_USER_NAME);
        }
        for (int i = 0; i + 2 < lower.length(); i++) {
            char a = lower.charAt(i), b = lower.charAt(i + 1), c = lower.charAt(i + 2);
            // 相同或顺序（正序、倒序）的3个字母/数字，如 aaa、abc、321
            boolean alnum = Character.isLetterOrDigit(a) && Character.isLetterOrDigit(b) && Character.isLetterOrDigit(c);
            // Equal steps of 0, +1 or -1 between adjacent characters catch runs like aaa, abc and
            // cba. "admin123" fails here on "123" before the system-word check ever sees "admin".
            if (alnum && b - a == c - b && Math.abs(b - a) <= 1) {
                fail(PasswordCheckCode.CONTINUOUS_CHARACTER);
            }
        }
        // Each 3-character window and its reverse are looked up in the keyboard rows. So "qwe" and
        // "ewq" both fail, as does a symbol run like "90-".
        for (int i = 0; i + 2 < lower.length(); i++) {
            String part = lower.substring(i, i + 3);
            String reversed = new StringBuilder(part).reverse().toString();
            for (String row : KEYBOARD_ROWS) {
                if (row.contains(part) || row.contains(reversed)) {
                    fail(PasswordCheckCode.KEYBOARD_CONTINUOUS_CHARACTERS);
                }
            }
        }
        for (String word : SYSTEM_WORDS) {
            if (lower.contains(word)) {
                fail(PasswordCheckCode.CONTAINS_SYSTEM_PASSWORD);
            }
        }
        // Each flag is 0 or 1, so the sum counts distinct classes. Any character that is not a
        // digit, a lowercase letter or an uppercase letter counts as special.
        int digit = 0, low = 0, up = 0, special = 0;
        for (char ch : password.toCharArray()) {
            if (Character.isDigit(ch)) {
                digit = 1;
            } else if (Character.isLowerCase(ch)) {
                low = 1;
            } else if (Character.isUpperCase(ch)) {
                up = 1;
            } else {
                special = 1;
            }
        }
        // At least three of the four classes are required. "Xq7#mP2z" has all four and passes
        // every rule, while a password of only lowercase letters and digits reaches at most two.
        if (digit + low + up + special < 3) {
            fail(PasswordCheckCode.TOO_LOW_COMPLEXITY);
        }
    }

    /**
     * Always throws, which is what stops check at the rule that failed.
     */
    private static void fail(PasswordCheckCode code) {
        throw new CuscUserException(code.getCode(), code.getMsg());
    }
}
