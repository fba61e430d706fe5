/*
 * Exercises the auth API end to end over HTTP through the post helper, one flow per test. The
 * flows are issuing an image captcha and checking it once, request ids and their stored content,
 * SMS login followed by token checks and logout, and user-name login with a password encrypted by
 * Sm4Util under a per-request secret key.
 */
package com.zenvitra.nirvana.user.app.auth;

import com.alibaba.fastjson.JSONObject;
import com.zenvitra.nirvana.user.util.crypt.Sm4Util;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** One test per job of the auth API: captcha, request ids, SMS and user-name login, token checks, logout. */
class AuthFlowTest extends AuthTestSupport {

    @Test
    void imageCaptchaVerifiesOnlyOnce() throws Exception {
        JSONObject r = post("/captcha/simpleGraphic", json("applicationId", "app1", "captchaType", "ONLY_NUMBER",
                "captchaWidth", 130, "captchaHeight", 48, "captchaLength", 4));
        String requestId = r.getJSONObject("data").getString("requestId");
        assertTrue(r.getJSONObject("data").getString("captchaImg").startsWith("data:image"));
        // The test cannot read the image, so it reads the expected text straight from the cache
        // under the key built from the request id and the application id.
        String text = cacheFactory.getExpireStringService().getValue("CT:USER:AUTH:CAPTCHA:IMAGE:" + requestId + "_app1", String.class);
        JSONObject check = json("requestId", requestId, "applicationId", "app1", "captchaValue", text);
        assertTrue(post("/captcha/verificationCaptcha", check).getBooleanValue("data"));
        // The same correct value fails the second time, so a successful check consumes the
        // captcha.
        assertFalse(post("/captcha/verificationCaptcha", check).getBooleanValue("data"));
    }

    @Test
    void randomRequestIds() {
        String id = post("/random/getRequestIdByCaptcha", json("applicationId", "app1")).getString("data");
        JSONObject ref = json("requestId", id, "applicationId", "app1");
        assertEquals("127.0.0.1", post("/random/getContentByRequestId", ref).getString("data"));
        assertTrue(post("/random/delByRequestId", ref).getBooleanValue("data"));
        // After deletion the same id reads as null, not as an error.
        assertNull(post("/random/getContentByRequestId", ref).getString("data"));

        JSONObject login = post("/random/getRequestIdByLogin", json("applicationId", "app1")).getJSONObject("data");
        // A login request id stores a 16-character secret key instead, which is returned both here
        // and by getContentByRequestId.
        assertEquals(16, login.getString("secretKey").length());
        assertEquals(login.getString("secretKey"), post("/random/getContentByRequestId",
                json("requestId", login.getString("requestId"), "applicationId", "app1")).getString("data"));
    }

    @Test
    void smsLoginThenTokenChecksAndLogout() {
        String app = newApp();
        String phone = phone();
        // newUser returns the user's uuid, which verify later reports as userId.
        String uuid = newUser(app, phone, "u" + phone, "Passw0rd!");
        String token = smsLogin(app, phone);
        JSONObject sms = smsMessages(phone).getJSONObject(0);
        assertEquals("SIG", sms.getString("signatureCode"));
        assertEquals(6, sms.getJSONArray("templateParams").getString(0).length());

        JSONObject ok = verify(token, "svc", "/any");
        assertTrue(ok.getBooleanValue("success"), ok.toJSONString());
        assertEquals(uuid, ok.getJSONObject("data").getString("userId"));
        assertEquals(TENANT, ok.getJSONObject("data").getString("tenantNo"));
        assertEquals(uuid, post("/auth/getUserByToken", json("token", token)).getJSONObject("data").getString("userId"));
        // verify accepted /any above even though /any is not on the whitelist.
        assertFalse(post("/auth/isWhiteList", json("serverName", "svc", "url", "/any")).getBooleanValue("data"));

        assertTrue(post("/logout", json("accessToken", token, "applicationId", app)).getBooleanValue("success"));
        // After logout the same token fails verification with 1101 and resolves to no user.
        assertCode(1101, verify(token, "svc", "/any"));
        assertNull(post("/auth/getUserByToken", json("token", token)).get("data"));
    }

    @Test
    void userNameLoginWithSm4Password() {
        String app = newApp();
        String phone = phone();
        String uuid = newUser(app, phone, "u" + phone, "Passw0rd!");
        JSONObject key = post("/random/getRequestIdByLogin", json("applicationId", app)).getJSONObject("data");
        JSONObject req = json("applicationId", app, "tenantNo", TENANT, "userName", "u" + phone,
                "requestId", key.getString("requestId"), "password", Sm4Util.encryptEcbPadding(key.getString("secretKey"), "Passw0rd!"));
        JSONObject r = post("/login/username", req);
        assertTrue(r.getBooleanValue("success"), r.toJSONString());
        String token = r.getJSONObject("data").getString("accessToken");
        assertNotNull(token);
        assertEquals(uuid, verify(token, "svc", "/any").getJSONObject("data").getString("userId"));
        // the request id (and its key) is used up by the login
        assertCode(1214, post("/login/username", req));
    }
}
