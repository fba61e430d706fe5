/*
 * Checks SM4 output against an external reference value and round trips. Also checks that the bean
 * and static paths share one deterministic cipher, and how the key setting and its default apply.
 */
package com.zenvitra.nirvana.user.util.crypt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class CryptTest {

    private static final String KEY = "1234567890abcdef";

    /**
     * The key lives in static state shared by every test, so each test resets it to keep results
     * independent of test order.
     */
    @AfterEach
    void resetKey() {
        CryptKeyUtil.setKey(CryptKeyUtil.DEFAULT_KEY);
    }

    @Test
    void sm4EcbPkcs5MatchesStandardCipherAndRoundTrips() {
        // 参考值：openssl enc -sm4-ecb（PKCS#7 填充）对同一明文、同一密钥的结果
        assertEquals("ERWLk79UE8FAHWRJR8j78w==", Sm4Util.encryptEcbPadding(KEY, "13800000000"));
        // Non-ASCII text checks that UTF-8 encoding round trips through multi-byte characters.
        String cipher = Sm4Util.encryptEcbPadding(KEY, "密码Pass#2024");
        assertEquals("密码Pass#2024", Sm4Util.decryptEcbPadding(KEY, cipher));
    }

    @Test
    void serviceAndStaticUtilShareOneDeterministicCipher() {
        // Constructing the service is what installs KEY into CryptKeyUtil for the rest of this
        // test.
        DataCryptService service = new DataCryptService(KEY);
        String byService = service.encryptData("LSVAU2180N2183294");
        // 与 Sm4Util 同密钥同结果，多次加密结果不变（加密字段可按密文查询）
        assertEquals(Sm4Util.encryptEcbPadding(KEY, "LSVAU2180N2183294"), byService);
        assertEquals(byService, CryptKeyUtil.encryptToBase64("LSVAU2180N2183294"));
        assertEquals(byService, service.encryptData("LSVAU2180N2183294"));
        // 一方加密，另一方解密
        assertEquals("LSVAU2180N2183294", CryptKeyUtil.decryptByBase64(byService));
        assertEquals("89860", service.decryptData(CryptKeyUtil.encryptToBase64("89860")));
        assertNull(service.encryptData(null));
        assertNull(service.decryptData(null));
        assertNull(CryptKeyUtil.encryptToBase64(null));
    }

    @Test
    void keyComesFromSettingWithDefaultWhenAbsent() {
        // Assumes the key system property is unset, so the key loaded with the class is
        // DEFAULT_KEY; resetKey restores it after the other tests.
        String withDefault = CryptKeyUtil.encryptToBase64("13800000000");
        assertEquals(Sm4Util.encryptEcbPadding(CryptKeyUtil.DEFAULT_KEY, "13800000000"), withDefault);
        // 设置为空时保留原密钥
        new DataCryptService("");
        assertEquals(withDefault, CryptKeyUtil.encryptToBase64("13800000000"));
        new DataCryptService(KEY);
        assertNotEquals(withDefault, CryptKeyUtil.encryptToBase64("13800000000"));
    }
}
