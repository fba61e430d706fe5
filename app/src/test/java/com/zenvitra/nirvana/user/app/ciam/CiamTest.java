/*
 * Exercises the end-user (CIAM) HTTP endpoints against the running application: user creation and
 * lookup, updates sent as forms, SMS and code-free mobile logins, and third-party binding records.
 * Each test makes fresh phone numbers, and the login test also makes a fresh application, so rows
 * and cached counters from other tests do not leak in. Login steps depend on order: a code must be
 * sent before the matching login call, and lastSmsCode takes the newest message for the phone, so
 * another send to that phone in between would change which code is used.
 */
package com.zenvitra.nirvana.user.app.ciam;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenvitra.nirvana.user.app.auth.AuthTestSupport;
import org.junit.jupiter.api.Test;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** End users (CIAM): user API, CIAM logins, third-party bindings. */
class CiamTest extends AuthTestSupport {

    /**
     * Sends the pairs as a form-encoded body for endpoints that bind request parameters; kv needs
     * an even count of names and values, or kv[i + 1] throws on the last name. With no pairs, as
     * in the page call, the body is empty and the parameters ride in the path's query string.
     */
    private JSONObject form(String path, String... kv) {
        MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            form.add(kv[i], kv[i + 1]);
        }
        return JSON.parseObject(http.postForObject("http://127.0.0.1:" + port + path, form, String.class));
    }

    @Test
    void ciamUsers() {
        String phone = phone();
        // Creating for a new phone answers status 1 and a routing key; the call just below repeats
        // it with the same tenant and phone and must get back the same uuid rather than a second
        // user.
        JSONObject user = post("/user/ciam/createUser", json("tenantNo", TENANT, "phoneNum", phone)).getJSONObject("data");
        String uuid = user.getString("uuid");
        assertEquals(1, user.getIntValue("status"));
        assertNotNull(user.getLong("routingKey"));
        assertEquals(uuid, post("/user/ciam/createUser", json("tenantNo", TENANT, "phoneNum", phone)).getJSONObject("data").getString("uuid"));
        assertEquals(uuid, post("/user/ciam/getByPhoneTenantNo", json("tenantNo", TENANT, "phoneNum", phone)).getJSONObject("data").getString("uuid"));
        assertEquals(1, post("/user/ciam/getByPhone", json("tenantNo", TENANT, "phoneNum", phone)).getJSONArray("data").size());
        // Leaving out tenantNo makes the single-user lookup fail with code 1009 instead of
        // answering by phone alone.
        assertCode(1009, post("/user/ciam/getByPhoneTenantNo", json("phoneNum", phone)));

        // update and get take form fields and the numeric id, while queryUserByUuid takes JSON and
        // the uuid; both keys come from the create reply.
        assertTrue(form("/user/ciam/update", "id", user.getString("id"), "nickName", "nick").getBooleanValue("success"));
        assertEquals("nick", post("/user/ciam/queryUserByUuid", json("uuid", uuid)).getJSONObject("data").getString("nickName"));
        assertEquals(phone, form("/user/ciam/get", "id", user.getString("id")).getJSONObject("data").getString("phoneNum"));
        // An id that matches no row still answers a JSON reply, whose msg must carry the not-found
        // text checked here.
        assertEquals("没有查询到用户信息", form("/user/ciam/get", "id", "999999999").getString("msg"));
        // The query over an empty JSON body answers every end user, and the one made above must be
        // among them.
        assertTrue(post("/user/ciam/query", "{}").getJSONArray("data").stream().anyMatch(o -> uuid.equals(((JSONObject) o).getString("uuid"))));
        // With size 2 the first page must hold exactly two rows, which needs at least two end
        // users to exist while this test creates only one.
        JSONObject page = form("/user/ciam/page?current=1&size=2");
        assertEquals(2, page.getJSONArray("list").size(), page.toJSONString());
        assertTrue(page.getIntValue("totalCount") >= 2);
    }

    @Test
    void ciamLogins() {
        String app = newApp();
        String fresh = phone();
        // mobileXP logs in a phone that has no user and no sent code, and creates the end user on
        // the way, as the lookup below confirms.
        JSONObject xp = post("/ciam/login/mobileXP", mobileReq(app, fresh));
        assertTrue(xp.getBooleanValue("success"), xp.toJSONString());
        JSONObject created = post("/user/ciam/getByPhoneTenantNo", json("tenantNo", TENANT, "phoneNum", fresh)).getJSONObject("data");
        // The token from that login is checked through accessVerify, whose userId must equal the
        // new user's uuid.
        assertEquals(created.getString("uuid"), verify(xp.getJSONObject("data").getString("accessToken"), "svc", "/a")
                .getJSONObject("data").getString("userId"));

        // SMS login of a known end user
        assertTrue(post("/login/sendSmsCaptcha", mobileReq(app, fresh, "userType", 2)).getBooleanValue("success"));
        // The send carries userType 2, and the code is read back only after the send returns,
        // since lastSmsCode takes the newest message.
        assertTrue(post("/ciam/login/mobile", mobileReq(app, fresh, "checkCaptcha", true, "captcha", lastSmsCode(fresh))).getBooleanValue("success"));

        // unknown phone: code sent with loginType allow, the login creates the user
        String other = phone();
        assertTrue(post("/login/sendSmsCaptchaNew", mobileReq(app, other, "userType", 2, "loginType", "allow")).getBooleanValue("success"));
        // With a valid code, userLoginAdd both logs in and creates the account, so the lookup
        // below must find a row.
        JSONObject added = post("/ciam/login/userLoginAdd", mobileReq(app, other, "checkCaptcha", true, "captcha", lastSmsCode(other)));
        assertTrue(added.getBooleanValue("success"), added.toJSONString());
        JSONObject otherUser = post("/user/ciam/getByPhoneTenantNo", json("tenantNo", TENANT, "phoneNum", other)).getJSONObject("data");
        assertNotNull(otherUser);

        // a stopped account is refused, not re-created
        form("/user/ciam/update", "id", otherUser.getString("id"), "status", "0");
        // Status 0 was set through the form update just above; all three routes, including those
        // sent without any code, must then answer 1204.
        assertCode(1204, post("/ciam/login/userLoginAdd", mobileReq(app, other)));
        assertCode(1204, post("/login/customerMobile", mobileReq(app, other)));
        assertCode(1204, post("/ciam/login/mobileXP", mobileReq(app, other)));
    }

    @Test
    void thirdPartyBindings() {
        // One binding on a fresh end user is taken through add, read, update, list, page, delete
        // and read after delete.
        String userId = post("/user/ciam/createUser", json("tenantNo", TENANT, "phoneNum", phone())).getJSONObject("data").getString("uuid");
        JSONObject added = post("/userThirdparty/add", json("userId", userId, "thirdPartyType", 1, "thirdPartyId", "wx-1", "tenantNo", TENANT));
        String uuid = added.getJSONObject("data").getString("uuid");
        assertEquals("wx-1", post("/userThirdparty/getByUuid", json("uuid", uuid)).getJSONObject("data").getString("thirdPartyId"));
        // update answers the stored record, so the changed id is read straight from its data.
        assertEquals("wx-2", post("/userThirdparty/update", json("uuid", uuid, "thirdPartyId", "wx-2")).getJSONObject("data").getString("thirdPartyId"));
        assertEquals(1, post("/userThirdparty/queryByList", json("userId", userId)).getJSONArray("data").size());
        assertEquals(1, post("/userThirdparty/queryByPage", json("userId", userId)).getJSONObject("data").getIntValue("totalCount"));
        // deleteById answers true in data; afterwards getByUuid answers null data and the user's
        // list is empty.
        assertTrue(post("/userThirdparty/deleteById", json("uuid", uuid)).getBooleanValue("data"));
        assertNull(post("/userThirdparty/getByUuid", json("uuid", uuid)).get("data"));
        assertEquals(0, post("/userThirdparty/queryByList", json("userId", userId)).getJSONArray("data").size());
    }
}
