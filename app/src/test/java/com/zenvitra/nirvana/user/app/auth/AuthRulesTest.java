/*
 * Checks the limits and lifetimes the auth service enforces, each against an application created
 * with the setting under test. The rules are the SMS send interval and daily total, wrong and
 * expired SMS codes, lock after password failures, and token expiry and renewal. The tests also
 * cover single-device and freeze or delete kick-out, and whitelist and per-user URL access. Timing
 * rules use real sleeps slightly longer than the configured seconds.
 */
package com.zenvitra.nirvana.user.app.auth;

import com.alibaba.fastjson.JSONObject;
import com.zenvitra.nirvana.user.eiam.service.IUrlService;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import java.util.Collections;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Rules behind the auth jobs: SMS limits and code checks, password lock, token lifetime, URL checks. */
class AuthRulesTest extends AuthTestSupport {

    @Autowired
    private IUrlService urlService;

    @Test
    void smsIntervalAndDailyLimits() throws Exception {
        // Limits for this app: at most 2 sends in total and at least 2 seconds between sends.
        String app = newApp("sms_total_limit", 2, "sms_interval_limit", 2);
        String phone = phone();
        newUser(app, phone, "u" + phone, "Passw0rd!");
        assertTrue(post("/login/sendSmsCaptcha", mobileReq(app, phone)).getBooleanValue("success"));
        String code = lastSmsCode(phone);
        // within the interval: refused, and the code already sent stays valid
        assertCode(1119, post("/login/sendSmsCaptcha", mobileReq(app, phone)));
        // The other send endpoint is also refused inside the interval, but with its own code,
        // 1115.
        assertCode(1115, post("/login/sendSmsCaptchaNew", mobileReq(app, phone)));
        assertEquals(1, smsMessages(phone).size());
        assertTrue(post("/login/mobile", mobileReq(app, phone, "checkCaptcha", true, "captcha", code)).getBooleanValue("success"));

        // 2.2 s outlasts the 2-second interval, so the second send goes out.
        Thread.sleep(2200);
        assertTrue(post("/login/sendSmsCaptcha", mobileReq(app, phone)).getBooleanValue("success"));
        Thread.sleep(2200);
        // The interval has passed again, but two sends have already gone out, so the total of 2
        // refuses the third with 1118 and no message is added.
        assertCode(1118, post("/login/sendSmsCaptcha", mobileReq(app, phone)));
        assertEquals(2, smsMessages(phone).size());

        // an interval of 0 is no interval: back-to-back sends both go out
        String free = newApp("sms_interval_limit", 0);
        String other = phone();
        newUser(free, other, "u" + other, "Passw0rd!");
        assertTrue(post("/login/sendSmsCaptcha", mobileReq(free, other)).getBooleanValue("success"));
        assertTrue(post("/login/sendSmsCaptcha", mobileReq(free, other)).getBooleanValue("success"));
        assertEquals(2, smsMessages(other).size());

        // a send that the gateway refuses is a failed send
        String keyless = newApp("sms_platform_key", "");
        String third = phone();
        newUser(keyless, third, "u" + third, "Passw0rd!");
        assertCode(1116, post("/login/sendSmsCaptchaNew", mobileReq(keyless, third)));
    }

    @Test
    void wrongOrExpiredSmsCode() throws Exception {
        String app = newApp();
        String phone = phone();
        newUser(app, phone, "u" + phone, "Passw0rd!");
        post("/login/sendSmsCaptcha", mobileReq(app, phone));
        String code = lastSmsCode(phone);
        // errorCount (5) wrong codes are allowed; the next wrong one voids the code
        for (int i = 0; i < 6; i++) {
            assertCode(1114, post("/login/mobile", mobileReq(app, phone, "checkCaptcha", true, "captcha", "x" + i)));
        }
        assertCode(1114, post("/login/mobile", mobileReq(app, phone, "checkCaptcha", true, "captcha", code)));

        String other = phone();
        newUser(app, other, "u" + other, "Passw0rd!");
        // captchaExpire 1 gives this code a one-second life, and the 1.5 s pause lets it lapse
        // before use.
        post("/login/sendSmsCaptcha", mobileReq(app, other, "captchaExpire", 1));
        Thread.sleep(1500);
        assertCode(1114, post("/login/mobile", mobileReq(app, other, "checkCaptcha", true, "captcha", lastSmsCode(other))));
    }

    @Test
    void passwordFailuresLockTheAccount() {
        String app = newApp("pws_error_lock_num", 3);
        String phone = phone();
        newUser(app, phone, "u" + phone, "Passw0rd!");
        JSONObject wrong = json("applicationId", app, "tenantNo", TENANT, "userName", "u" + phone, "password", "nope");
        // Each of the 3 allowed failures returns the plain wrong-password code, 1201.
        for (int i = 0; i < 3; i++) {
            assertCode(1201, post("/login/username", wrong));
        }
        wrong.put("password", "Passw0rd!");
        // After the third failure the account is locked, so even the correct password gets 1216.
        assertCode(1216, post("/login/username", wrong));
    }

    @Test
    void tokenExpiryRenewalAndKickOut() throws Exception {
        String shortApp = newApp("access_token_term", 2);
        // Both apps issue 2-second tokens; only renewApp also sets renewal_token_time to 30.
        String renewApp = newApp("access_token_term", 2, "renewal_token_time", 30);
        String phone = phone();
        String user = newUser(shortApp, phone, "u" + phone, "Passw0rd!");
        // The same user logs in to both apps by phone, although it was created under shortApp.
        String expiring = smsLogin(shortApp, phone);
        String renewed = smsLogin(renewApp, phone);
        assertTrue(verify(expiring, "svc", "/a").getBooleanValue("success"));
        assertTrue(verify(renewed, "svc", "/a").getBooleanValue("success"));
        Thread.sleep(3000);
        // 3 s exceeds the 2-second term: the plain token fails with 1101, while the renewable one
        // still passes.
        assertCode(1101, verify(expiring, "svc", "/a"));
        assertTrue(verify(renewed, "svc", "/a").getBooleanValue("success"));

        String singleApp = newApp("is_device_login", 1);
        String first = smsLogin(singleApp, phone);
        Thread.sleep(1100);
        String second = smsLogin(singleApp, phone);
        // With is_device_login 1, a new login displaces the earlier token, which now fails with
        // 1102 rather than the expiry code 1101.
        assertCode(1102, verify(first, "svc", "/a"));
        assertTrue(verify(second, "svc", "/a").getBooleanValue("success"));

        // freezing kicks the user's tokens out; unfrozen, a new login works
        assertTrue(post("/user/frozen", json("uuid", user, "tenantNo", TENANT, "applicationId", singleApp)).getBooleanValue("success"));
        assertCode(1103, verify(second, "svc", "/a"));
        // The renewApp token is kicked out too, so freezing reaches the user's tokens in every
        // application, not just in singleApp.
        assertCode(1103, verify(renewed, "svc", "/a"));
        assertTrue(post("/user/unfreeze", json("uuid", user, "tenantNo", TENANT, "applicationId", singleApp)).getBooleanValue("success"));
        Thread.sleep(1100);
        String last = smsLogin(singleApp, phone);
        assertTrue(verify(last, "svc", "/a").getBooleanValue("success"));
        // deleting the user ends its sessions too
        assertTrue(post("/user/delete", json("uuid", user, "tenantNo", TENANT, "applicationId", singleApp)).getBooleanValue("success"));
        assertCode(1103, verify(last, "svc", "/a"));
    }

    @Test
    void whitelistAndUrlAccess() throws Exception {
        String app = newApp("open_auth", 1);
        String phone = phone();
        String uuid = newUser(app, phone, "u" + phone, "Passw0rd!");
        String token = smsLogin(app, phone);
        String open = "/open/" + rnd(6);
        String granted = "/granted/" + rnd(6);
        // Before any grant, the protected URL is refused with 1050.
        assertCode(1050, verify(token, "svc", granted));

        // The new row reaches the whitelist check only after whiteListToRedis copies the table
        // into Redis.
        jdbc.update("INSERT INTO eiam_url (url, server_name, is_auth, application_id) VALUES (?, 'svc', 1, ?)", open, app);
        urlService.whiteListToRedis();
        assertTrue(post("/auth/isWhiteList", json("serverName", "svc", "url", open)).getBooleanValue("data"));
        // Entries are keyed by server name as well as URL, so the same path under another server
        // is not whitelisted.
        assertFalse(post("/auth/isWhiteList", json("serverName", "other", "url", open)).getBooleanValue("data"));
        assertTrue(verify(token, "svc", open).getBooleanValue("success"));

        Thread.sleep(500); // the login's own URL refresh runs in the background
        // Grants are read from a per-user set keyed by tenant, user uuid and application. Each
        // entry is the server name joined to the URL, for example svc followed by /granted/ and
        // six random characters.
        cacheFactory.getSetService().addSet("CT:USER:AUTH:URL:USER:" + TENANT + ":" + uuid + "_" + app, Collections.singleton("svc" + granted), true);
        assertTrue(verify(token, "svc", granted).getBooleanValue("success"));

        // A whitelist query without url is rejected with 1055, and accessVerify with only a token
        // is rejected with 1051.
        assertCode(1055, post("/auth/isWhiteList", json("serverName", "svc")));
        assertCode(1051, post("/auth/accessVerify", json("token", token)));
    }
}
